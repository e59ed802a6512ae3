/*
 * Builds the shared reference code lists and constants. Each new instance fills three lists of
 * description and code pairs from its constructor. The nested static class holds the decryption
 * error text and the token validity period.
 */
package BeldeZo.Java.API;

import java.util.ArrayList;
import java.util.List;

public final class SharedLists {  // final : cannot be inherited
	
	
	//******************List of Specific Constants********************
	
	public static class Constants {
		
        /**
         * The outcome text set when a decrypted SEK or payload comes back as an empty string.
         */
        public static String DecryptionError="Error while decrypting or decoding received data.";
                
        /**
         * 360 minutes equals six hours.
         */
        public static int AuthTokenValidityMin=360;     //  AuthToken Validity in Minutes; for Checking and Refreshing
                
        
    }
	
	
	//*****-----List Item Class
	public  class ListCodeItem {
		
		/**
		 * The item class is inner and non-static, so each item needs an enclosing SharedLists
		 * instance, which the populate methods supply implicitly.
		 */
		public String Description;
		public String Code;
		
		
		//Constructor
		public ListCodeItem(String Description, String Code) {
			
			this.Description=Description;
			this.Code=Code;
			
		}
		
	}
	

	
	/**
	 * The lists are public and mutable, and calling a populate method again appends duplicate
	 * items.
	 */
	public  List<ListCodeItem> SupplyTypes = new ArrayList<ListCodeItem>();
	public  List<ListCodeItem> SubSupplyTypes = new ArrayList<ListCodeItem>();
	public  List<ListCodeItem> DocumentTypes = new ArrayList<ListCodeItem>();
	
	
	
	//*****-----Constructor
	public SharedLists() {
		
		// Populate Lists
		PopulateSupplyTypes();
		// The three lists are independent, so the order in which they are filled does not change
		// any result.
		PopulateSubSupplyTypes();
		PopulateDocumentTypes();		
		
	}
	




	
	
	
	
	//*****-----FUNCTIONS----//
	
	
	
	
	// ******Setup and Build Lists
	
	public void PopulateSupplyTypes() {
        SupplyTypes.add(new ListCodeItem("Inward","I"));
        SupplyTypes.add(new ListCodeItem("Outward","O"));
        
    }
	
	
	public void PopulateSubSupplyTypes() {
		
        // Codes run "1" to "12" in insertion order, so a code equals its list index plus one;
        // "Supply" is index 0, code "1".
        SubSupplyTypes.add(new ListCodeItem("Supply","1"));
        SubSupplyTypes.add(new ListCodeItem("Import","2"));
        SubSupplyTypes.add(new ListCodeItem("Export","3"));
        SubSupplyTypes.add(new ListCodeItem("Job Work","4"));
        SubSupplyTypes.add(new ListCodeItem("For Own Use","5"));
        SubSupplyTypes.add(new ListCodeItem("Job work Returns","6"));
        SubSupplyTypes.add(new ListCodeItem("Sales Return","7"));
        SubSupplyTypes.add(new ListCodeItem("Others","8"));
        SubSupplyTypes.add(new ListCodeItem("SKD/CKD","9"));
        SubSupplyTypes.add(new ListCodeItem("Line Sales","10"));
        SubSupplyTypes.add(new ListCodeItem("Recipient  Not Known","11"));
        SubSupplyTypes.add(new ListCodeItem("Exhibition or Fairs","12"));
        
	}
	
	
	public void PopulateDocumentTypes() {
        // Codes here are three-letter strings, unlike the numeric sub-supply codes.
        DocumentTypes.add(new ListCodeItem("Tax Invoice","INV"));
        DocumentTypes.add(new ListCodeItem("Bill of Supply","BIL"));
        DocumentTypes.add(new ListCodeItem("Bill of Entry","BOE"));
        DocumentTypes.add(new ListCodeItem("Delivery Challan","CHL"));
        DocumentTypes.add(new ListCodeItem("Credit Note","CNT"));
        DocumentTypes.add(new ListCodeItem("Others","OTH"));

}
	
	
	
}
