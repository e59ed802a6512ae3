/*
 * Keeps one static list of SelIrpListener objects shared by all callers and calls each in
 * registration order when the IRP changes; an IOException from one listener stops the rest.
 */
package BeldeZo.Java.API;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelIRPHandler {
    private static List<SelIrpListener> Listeners = new ArrayList<SelIrpListener>();

    public static void addListner(SelIrpListener toAdd) {
        Listeners.add(toAdd);
    }

    public static void ChangeIrp(int irp) throws IOException {
        for (SelIrpListener listener : Listeners)
            listener.SelectedIPRChanged(irp);
    }
}
