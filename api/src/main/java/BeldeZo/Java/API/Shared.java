/*
 * Reads and writes Gson JSON files in the working directory: an API settings object, and a login
 * file holding either an array of per-IRP entries or one object. Loading picks the entry whose IRP
 * matches, or tags a single object with the requested IRP; saving replaces the matching entry, or
 * turns a single-object file into two entries tagged IRP 1 and 2.
 */
package BeldeZo.Java.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Shared {
    public static void SaveApiLoginDetail(EWBAPILoginDetails e_invoiceAPILoginDetails) throws IOException {

        List<EWBAPILoginDetails> lsteInvLoginDtls = null;
        // The reader opens outside any try, so a missing file throws FileNotFoundException to the
        // caller.
        Reader reader = new FileReader("EwbApiLoginDetails.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        try {
            // A parse failure, such as a file holding one object rather than an array, leaves the
            // list null and selects the conversion branch.
            lsteInvLoginDtls = Arrays.asList(gson.fromJson(reader, EWBAPILoginDetails[].class));
        } catch (Exception e) {
        }
        reader.close();

        if (lsteInvLoginDtls != null) {
            for (EWBAPILoginDetails einv : lsteInvLoginDtls) {
                // Only an entry with a matching IRP is replaced; with no match the array is
                // written back unchanged, so new IRPs are never appended.
                if (einv.IRP == e_invoiceAPILoginDetails.IRP) {
                    int index = lsteInvLoginDtls.indexOf(einv);
                    if (index != -1)
                        lsteInvLoginDtls.set(index, e_invoiceAPILoginDetails);
                    break;
                }
            }
        } else {
            // The file is read twice so the entries tagged IRP 1 and IRP 2 are separate objects.
            lsteInvLoginDtls = new ArrayList<>();
            reader = new FileReader("EwbApiLoginDetails.json");
            EWBAPILoginDetails eInv1LoginDtls = gson.fromJson(reader, EWBAPILoginDetails.class);
            reader.close();
            reader = new FileReader("EwbApiLoginDetails.json");
            EWBAPILoginDetails eInv2LoginDtls = gson.fromJson(reader, EWBAPILoginDetails.class);
            reader.close();
            eInv1LoginDtls.IRP = 1;
            lsteInvLoginDtls.add(eInv1LoginDtls);
            eInv2LoginDtls.IRP = 2;
            lsteInvLoginDtls.add(eInv2LoginDtls);
        }
        try {
            try (Writer writer = new FileWriter("EwbApiLoginDetails.json")) {
                gson.toJson(lsteInvLoginDtls, writer);
            }
        } catch (Exception e) {

        }
    }

    public static EWBAPISetting LoadAPISetting(){

        EWBAPISetting EWBSettings = new EWBAPISetting();
        Gson gson = new Gson();
        try {
            try (Reader reader = new FileReader("EwbApiSettings.json")) {
                EWBSettings = gson.fromJson(reader, EWBAPISetting.class);
            }
        }
        catch (Exception e) {

        }
        return EWBSettings;
    }

    /**
     * Returns the first array entry whose IRP matches, or a default object if none does.
     */
    public static EWBAPILoginDetails LoadAPILoginDetails(int SelIrp) throws FileNotFoundException {
        Gson gson = new Gson();
        EWBAPILoginDetails EWBLoginDetails = new EWBAPILoginDetails();
        Reader reader = new FileReader("EwbApiLoginDetails.json");
        try {
            EWBAPILoginDetails[] lsteInvLoginDtls = gson.fromJson(reader, EWBAPILoginDetails[].class);
            reader.close();
            for (EWBAPILoginDetails einvDetail : lsteInvLoginDtls) {
                if (einvDetail.IRP == SelIrp) {
                    return einvDetail;
                }
            }
            return EWBLoginDetails;
        } catch (Exception ex) {
            // Reached when the content is not an array, or when it is empty and the loop meets a
            // null array; the file is reread as one object.
            reader = new FileReader("EwbApiLoginDetails.json");
            EWBLoginDetails = gson.fromJson(reader, EWBAPILoginDetails.class);
            // An empty file holds no object, so a default one is tagged instead.
            if (EWBLoginDetails == null)
                EWBLoginDetails = new EWBAPILoginDetails();
            // The object is tagged with the requested IRP whatever it held, so any IRP can be
            // served from a single-object file.
            EWBLoginDetails.IRP = SelIrp;
            return EWBLoginDetails;
        }
    }
}
