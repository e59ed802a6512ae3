/*
 * Callback that receives the newly selected IRP and may throw IOException.
 */
package BeldeZo.Java.API;

import java.io.IOException;

public interface SelIrpListener {
    public void SelectedIPRChanged(int irp) throws IOException;
}
