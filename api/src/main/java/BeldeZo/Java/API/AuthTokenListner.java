/*
 * Callback run when the token for a numbered IRP is renewed.
 */
package BeldeZo.Java.API;

import java.io.IOException;

public interface AuthTokenListner {
    void ReceivedAuthToken(int irp) throws IOException;
}
