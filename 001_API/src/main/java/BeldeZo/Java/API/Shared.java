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

/**
 * Static helpers that read and write EwbApiSettings.json and EwbApiLoginDetails.json, resolved
 * against the working directory.
 */
public class Shared {
	
	/**
	 * Replaces the first stored entry with the same IRP, then rewrites the file pretty-printed. If
	 * no entry has that IRP, the file is rewritten without the new details.
	 */
	public static void SaveApiLoginDetail(EWBAPILoginDetails e_invoiceAPILoginDetails) throws IOException {
        List<EWBAPILoginDetails> lsteInvLoginDtls = null;
        Reader reader = new FileReader("EwbApiLoginDetails.json");
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		
 		try {
			// Arrays.asList returns a fixed-size list: set works, add would throw.
			lsteInvLoginDtls = Arrays.asList(new GsonBuilder().create().fromJson(reader, EWBAPILoginDetails[].class));
		}
		catch(Exception e) {
		}
		if (lsteInvLoginDtls != null) {
			// replace the first entry stored for the same IRP
			for (EWBAPILoginDetails einv:lsteInvLoginDtls)   {
                if (einv.IRP == e_invoiceAPILoginDetails.IRP) {
                    int index = lsteInvLoginDtls.indexOf(einv);
                    if (index != -1) {
                        lsteInvLoginDtls.set(index, e_invoiceAPILoginDetails);                            
                    }
                    break;
                }
			}
		} else  // stored details could not be read as a list
		{
			// Two objects are read from the same reader and tagged as IRP 1 and IRP 2.
			lsteInvLoginDtls = new ArrayList<EWBAPILoginDetails>();				
			EWBAPILoginDetails eInv1LoginDtls = gson.fromJson(reader, EWBAPILoginDetails.class);
			EWBAPILoginDetails eInv2LoginDtls = gson.fromJson(reader, EWBAPILoginDetails.class);
			eInv1LoginDtls.IRP = 1;
			lsteInvLoginDtls.add(eInv1LoginDtls);
			eInv2LoginDtls.IRP = 2;
			lsteInvLoginDtls.add(eInv2LoginDtls);
		}
		
		// Write errors are ignored, so a failed save goes unreported.
		try (Writer writer = new FileWriter("EwbApiLoginDetails.json")) {
			gson.toJson(lsteInvLoginDtls, writer);
		}
		catch (Exception ex) {}
	}
	
	/**
	 * Any read or parse exception leaves the default EWBAPISetting in place.
	 */
	public static EWBAPISetting LoadAPISetting() {
        EWBAPISetting EWBSettings = new EWBAPISetting();
        Gson gson = new Gson();
        try (Reader reader = new FileReader("EwbApiSettings.json")) {
        	EWBSettings = gson.fromJson(reader, EWBAPISetting.class);
		}
		catch (Exception ex) {} // Do nothing
        return EWBSettings;
    }

    /**
     * A missing file throws. Otherwise it returns the entry whose IRP equals SelIrp, or a new
     * default object when none match. A file that is not an array is read as a single object and
     * tagged with SelIrp.
     */
    public static EWBAPILoginDetails LoadAPILoginDetails (int SelIrp) throws FileNotFoundException {
		Gson gson = new Gson();
		EWBAPILoginDetails EWBLoginDetails = new EWBAPILoginDetails();
		Reader reader = new FileReader("EwbApiLoginDetails.json");
   		try {
			EWBAPILoginDetails[] lsteInvLoginDtls = new GsonBuilder().create().fromJson(reader, EWBAPILoginDetails[].class);
			for (EWBAPILoginDetails einvDetail: lsteInvLoginDtls) {
                if (einvDetail.IRP == SelIrp) {
                    return einvDetail;
                }	
			}	
            return EWBLoginDetails;
		}
    	catch(Exception ex) {
		    EWBLoginDetails = gson.fromJson(reader, EWBAPILoginDetails.class);
		    EWBLoginDetails.IRP = SelIrp;
		    return EWBLoginDetails;
	    }
	}
}
