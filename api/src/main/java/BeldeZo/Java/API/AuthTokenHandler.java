package BeldeZo.Java.API;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AuthTokenHandler {
    private static List<AuthTokenListner> Listeners = new ArrayList<AuthTokenListner>();

    public static void addListner(AuthTokenListner toAdd) {
        Listeners.add(toAdd);
    }

    // Notifies every registered listener that the token for this IRP was renewed
    public static void RenewedAuthToken(int irp) throws IOException {
        for (AuthTokenListner listener : Listeners)
            listener.ReceivedAuthToken(irp);
    }
}
