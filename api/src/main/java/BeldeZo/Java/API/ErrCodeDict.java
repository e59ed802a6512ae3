/*
 * Holds a fixed table that maps numeric error-code strings to readable descriptions, kept in one
 * static map that any class can read. The map starts empty and is filled only when the
 * package-private constructor runs. Code in this package must create an instance at least once
 * before lookups find anything; until then every get returns null. After construction,
 * dictErrCodeDesc.get("105") yields "Invalid Token", and a key that was never put yields null
 * rather than a default text.
 */
package BeldeZo.Java.API;

import java.util.HashMap;

	/**
	 * Declared final, so it cannot be extended. Every piece of state lives in the static field, so
	 * an instance carries no data of its own and is needed only for the side effect of its
	 * constructor.
	 */
	public final class ErrCodeDict {
		
		/**
		 * Static, so every instance and every caller share this one map. It is public and not
		 * final, so outside code can read it, add to it, remove from it, or point the field at
		 * another map; the constructor writes into whichever map the field refers to when it runs.
		 * Lookups use String.equals on the key. An Integer such as 101, or strings such as " 101"
		 * or "0101", match nothing and get returns null, so convert a numeric code with
		 * String.valueOf(101) first. Iteration follows hash order, not numeric order.
		 */
		public static HashMap<String, String> dictErrCodeDesc = new HashMap<String, String>();
		
		/**
		 * Package-private, so only classes in BeldeZo.Java.API can construct it. Every
		 * construction runs all the puts again. Each key gets the same text each time, so repeated
		 * construction leaves the listed entries unchanged. It also restores any listed entry that
		 * was changed or removed from outside, while extra keys added from outside stay.
		 */
		ErrCodeDict()
		{
			// The 100-series texts describe request-level problems: malformed JSON, username and
			// password, client identity, token state, device and os-type headers. Every key put in
			// this table is exactly three digits, so key.charAt(0) gives the hundreds group, for
			// example '1' for "105".
			dictErrCodeDesc.put("100", "Invalid Json");
			dictErrCodeDesc.put("101", "Invalid Username");
			dictErrCodeDesc.put("102", "Invalid Password");
			// Codes 103 and 104 map to identical text, so a reverse lookup from description to
			// code cannot tell them apart. The same holds later for 225 and 355, 301 and 344, 322
			// and 350, and the three keys 246, 248 and 250.
			dictErrCodeDesc.put("103", "Invalid Client -Id");
			
			dictErrCodeDesc.put("104", "Invalid Client -Id");
			dictErrCodeDesc.put("105", "Invalid Token");
			
			// Blank lines between puts only group texts visually. Each entry lands in the same
			// flat map with no section or category stored beside it, so any grouping has to be
			// derived from the key string itself.
			dictErrCodeDesc.put("106", "Token Expired");
			dictErrCodeDesc.put("107", "Authentication failed. Pls. inform the helpdesk");
			dictErrCodeDesc.put("108", "Invalid login credentials.");
			dictErrCodeDesc.put("109", "Decryption of data failed");
			dictErrCodeDesc.put("110", "Invalid Client-ID/Client-Secret");
			dictErrCodeDesc.put("111", "GSTIN is not registerd to this GSP");
			dictErrCodeDesc.put("112", "IMEI does not belong to the user");
			dictErrCodeDesc.put("113", "os-type is mandatory in header");
			dictErrCodeDesc.put("114", "Invalid os-type parameter value");
			// No put exists for 115, so get("115") returns null even though 114 and 116 are
			// present. Gaps like this recur through the table, for instance at 241, 279, 310, 404
			// and 814 to 816, and each absent key behaves the same way.
			dictErrCodeDesc.put("116", "Auth token is not valid for this client");
			// Keys 201 to 256 hold texts on field checks of a bill payload: supply and document
			// types, invoice number and date, supplier and consignee GSTIN, address, PIN and state
			// code, item codes, tax rates and transport details.
			dictErrCodeDesc.put("201", "Invalid Supply Type");
			dictErrCodeDesc.put("202", "Invalid Sub-supply Type");
			dictErrCodeDesc.put("203", "Sub-transaction type does not belongs to transaction type");
			dictErrCodeDesc.put("204", "Invalid Document type");
			dictErrCodeDesc.put("205", "Document type does not match with transaction & Sub trans type");
			dictErrCodeDesc.put("206", "Invaild Invoice Number");
			dictErrCodeDesc.put("207", "Invalid Invoice Date");
			// Some texts keep a semicolon straight after a parenthesised word, as in "(FROM);
			// GSTIN". Values are stored exactly as written, so a caller that matches on text must
			// include these characters.
			dictErrCodeDesc.put("208", "Invalid Supplier (FROM); GSTIN");
			dictErrCodeDesc.put("209", "Blank Supplier (FROM); Address");
			dictErrCodeDesc.put("210", "Invalid or Blank Supplier(FROM);  PIN Code");
			dictErrCodeDesc.put("211", "Invalid or Blank Supplier (FROM); state Code");
			
			dictErrCodeDesc.put("212", "Invalid Consignee (TO); GSTIN");
			dictErrCodeDesc.put("213", "Invalid Consignee(TO); Address");
			dictErrCodeDesc.put("214", "Invalid Consignee(TO); PIN Code");
			dictErrCodeDesc.put("215", "Invalid Consignee(TO); State Code");
			
			dictErrCodeDesc.put("216", "Invalid HSN Code");
			dictErrCodeDesc.put("217", "Invalid UQC Code");
			
			// Keys 218 and 219 say a rate is invalid, while 235 and 236 say it is blank. The two
			// kinds are separate keys, so the code alone distinguishes a wrong rate from a missing
			// one.
			dictErrCodeDesc.put("218", "Invalid Tax Rate for Intra State Transaction");
			dictErrCodeDesc.put("219", "Invalid Tax Rate for Inter State Transaction");
			dictErrCodeDesc.put("220", "Invalid Transportation mode");
			dictErrCodeDesc.put("221", "Invalid Approximate Distance");
			dictErrCodeDesc.put("222", "Invalid Transporter Id");
			dictErrCodeDesc.put("223", "Invalid Transport Document Number");
			dictErrCodeDesc.put("224", "Invalid Transport Date");
			dictErrCodeDesc.put("225", "Invalid Vehicle Number Format");
			dictErrCodeDesc.put("226", "Both Transport and Vehicle Number Blank");
			dictErrCodeDesc.put("227", "User (Generator); Gstin cannot be blank");
			dictErrCodeDesc.put("228", "User id cannot be blank");
			dictErrCodeDesc.put("229", "Supplier name is required");
			dictErrCodeDesc.put("230", "Supplier place is required");
			dictErrCodeDesc.put("231", "Consignee name is required");
			dictErrCodeDesc.put("232", "Consignee place is required");
			dictErrCodeDesc.put("233", "Eway bill does not contains any items");
			dictErrCodeDesc.put("234", "Total amount/Taxable amout is mandatory");
			dictErrCodeDesc.put("235", "Tax rates for Intra state transaction is blank");
			dictErrCodeDesc.put("236", "Tax rates for Inter state transaction is blank");
			// Keys 237 and 238 cover the same subjects as 110 and 105, but with different case and
			// spacing. Grouping by exact description text would therefore put them apart, whereas
			// grouping by key keeps each code distinct.
			dictErrCodeDesc.put("237", "Invalid client -Id/client-secret");
			dictErrCodeDesc.put("238", "Invalid auth token");
			dictErrCodeDesc.put("239", "Invalid action");
			dictErrCodeDesc.put("240", "Could not generate eway bill, pls contact helpdesk");
			dictErrCodeDesc.put("242", "Invalid or Blank Officer StateCode");
			dictErrCodeDesc.put("243", "Invalid or Blank IR Number");
			dictErrCodeDesc.put("244", "Invalid or Blank Actual Vehicle Number Format");
			dictErrCodeDesc.put("245", "Invalid Verification Date Format");
			
			// Keys 245 to 250 mix date and time format texts. Three of them share the release-date
			// wording, so displaying the text alone does not reveal which of the three codes was
			// received.
			dictErrCodeDesc.put("246", "Invalid Vehicle Release Date Format");
			dictErrCodeDesc.put("247", "Invalid Verification Time Format");
			dictErrCodeDesc.put("248", "Invalid Vehicle Release Date Format");
			dictErrCodeDesc.put("249", "Actual Value cannot be less than or equal to zero");
			dictErrCodeDesc.put("250", "Invalid Vehicle Release Date Format");
			dictErrCodeDesc.put("251", "CGST nad SGST TaxRate should be same");
			dictErrCodeDesc.put("252", "Invalid CGST Tax Rate");
			dictErrCodeDesc.put("253", "Invalid SGST Tax Rate");
			dictErrCodeDesc.put("254", "Invalid IGST Tax Rate");
			dictErrCodeDesc.put("255", "Invalid CESS Rate");
			dictErrCodeDesc.put("256", "Invalid Cess Non Advol value");
			
			// Keys 278 to 281 concern the status and expiry of an existing bill rather than
			// payload fields. The 300 series that follows continues with operations on bills that
			// already exist.
			dictErrCodeDesc.put("278", "User Gstin does not match with Transporter Id");
			dictErrCodeDesc.put("280", "Status is not ACTIVE");
			dictErrCodeDesc.put("281", "Eway Bill is already expired hence update transporter is not allowed.");
			// The 300-series texts describe follow-up actions: vehicle updates, cancellation,
			// consolidated bills, data retrieval, transporter changes, rejection, extension and
			// verification.
			dictErrCodeDesc.put("301", "Invalid eway bill number");
			dictErrCodeDesc.put("302", "Invalid transporter mode");
			dictErrCodeDesc.put("303", "Vehicle number is required");
			dictErrCodeDesc.put("304", "Invalid vehicle format");
			dictErrCodeDesc.put("305", "Place from is required");
			dictErrCodeDesc.put("306", "Invalid from state");
			dictErrCodeDesc.put("307", "Invalid reason");
			dictErrCodeDesc.put("308", "Invalid remarks");
			dictErrCodeDesc.put("309", "Could not update vehicle details, pl contact helpdesk");
			dictErrCodeDesc.put("311", "Validity period lapsed, you cannot update vehicle details");
			dictErrCodeDesc.put("312", "This eway bill is either not generated by you or cancelled");
			dictErrCodeDesc.put("313", "Error in validating ewaybill for vehicle updation");
			dictErrCodeDesc.put("315", "Validity period lapsed, you cannot cancel this eway bill");
			dictErrCodeDesc.put("316", "Eway bill is already verified, you cannot cancel it");
			dictErrCodeDesc.put("317", "Could not cancel eway bill, please contact helpdesk");
			dictErrCodeDesc.put("320", "Invalid state to");
			dictErrCodeDesc.put("321", "Invalid place to");
			dictErrCodeDesc.put("322", "Could not generate consolidated eway bill");
			
			dictErrCodeDesc.put("325", "Could not retrieve data");
			dictErrCodeDesc.put("326", "Could not retrieve GSTIN details for the given GSTIN number");
			dictErrCodeDesc.put("327", "Could not retrieve data from hsn");
			dictErrCodeDesc.put("328", "Could not retrieve transporter details from gstin");
			dictErrCodeDesc.put("329", "Could not retrieve States List");
			dictErrCodeDesc.put("330", "Could not retrieve UQC list");
			dictErrCodeDesc.put("331", "Could not retrieve Error code");
			// The texts for 334 and 336 end with a space. So do 416, 417, 605, 606, 607, 610 and
			// 611, and 609 also starts with one. get returns them unchanged, so trim before
			// comparing or joining them if spacing matters.
			dictErrCodeDesc.put("334", "Could not retrieve user details by userid ");
			dictErrCodeDesc.put("336", "Could not retrieve transporter data by gstin ");
			dictErrCodeDesc.put("337", "Could not retrieve HSN details for the given HSN number");
			
			dictErrCodeDesc.put("338", "You cannot update transporter details, as the current tranporter is already entered Part B details of the eway bill");
			dictErrCodeDesc.put("339", "You are not assigned to update the tranporter details of this eway bill");
			
			dictErrCodeDesc.put("341", "This e-way bill is generated by you and hence you cannot reject it");
			dictErrCodeDesc.put("342", "You cannot reject this e-way bill as you are not the other party to do so");
			dictErrCodeDesc.put("343", "This e-way bill is cancelled");
			dictErrCodeDesc.put("344", "Invalid eway bill number");
			dictErrCodeDesc.put("345", "Validity period lapsed, you cannot reject the e-way bill");
			// Key 346 quotes an hour limit inside its text only. Nothing in this class measures
			// time or enforces that window; the table just supplies the wording.
			dictErrCodeDesc.put("346", "You can reject the e-way bill only within 72 hours from generated time");
			dictErrCodeDesc.put("347", "Validation of eway bill number failed, while rejecting ewaybill");
			dictErrCodeDesc.put("348", "Part-B is not generated for this e-way bill, hence rejection is not allowed.");
			
			dictErrCodeDesc.put("350", "Could not generate consolidated eway bill");
			dictErrCodeDesc.put("351", "Invalid state code");
			dictErrCodeDesc.put("352", "Invalid rfid date");
			dictErrCodeDesc.put("353", "Invalid location code");
			dictErrCodeDesc.put("354", "Invalid rfid number");
			dictErrCodeDesc.put("355", "Invalid Vehicle Number Format");
			dictErrCodeDesc.put("356", "Invalid wt on bridge");
			dictErrCodeDesc.put("357", "Could not retrieve eway bill details, pl. contact helpdesk");
			// Keys 358 to 360 relate the header GSTIN to GSTINs in the payload. Each direction of
			// comparison has its own code, so a caller can tell which pairing failed from the key
			// alone.
			dictErrCodeDesc.put("358", "GSTIN passed in request header is not matching with the user gstin mentioned in payload JSON");
			dictErrCodeDesc.put("359", "User GSTIN should match to GSTIN(from); for outward transactions");
			dictErrCodeDesc.put("360", "User GSTIN should match to GSTIN(to); for inward transactions");
			dictErrCodeDesc.put("361", "Invalid Vehicle Type");
			
			dictErrCodeDesc.put("362", "Transporter document date cannot be earlier than the invoice date");
			
			dictErrCodeDesc.put("363", "E-way bill is not enabled for intra state movement for you state");
			
			dictErrCodeDesc.put("364", "Error in verifying eway bill");
			dictErrCodeDesc.put("365", "Error in verifying consolidated eway bill");
			dictErrCodeDesc.put("366", "You will not get the ewaybills generated today, however you can access the ewaybills of yester days");
			dictErrCodeDesc.put("367", "Could not retrieve data for officer login");
			
			dictErrCodeDesc.put("368", "Could not update transporter");
			
			// Keys 369 and 370 are both about the header GSTIN/Transin but state opposite
			// conditions: one requires a match with the payload transporter, the other forbids a
			// match with supplier or recipient.
			dictErrCodeDesc.put("369", "GSTIN/Transin passed in request header should match with the transported Id mentioned in payload JSON");
			
			dictErrCodeDesc.put("370", "GSTIN/Transin passed in request header should not be the same as supplier(fromGSTIN) or recepient(toGSTIN)");
			
			dictErrCodeDesc.put("371", "Invalid or Blank Supplier Ship-to State Code");
			dictErrCodeDesc.put("372", "Invalid or Blank Consignee Ship-to State Code");
			
			dictErrCodeDesc.put("373", "The Supplier ship-from state code should be Other Country for Sub Supply Type- Export");
			// The six-nine PIN values in 374 and 376 are literal text within the descriptions.
			// They are reported, not checked, here.
			dictErrCodeDesc.put("374", "The Consignee pin code should be 999999 for Sub Supply Type- Export");
			
			dictErrCodeDesc.put("375", "The Supplier ship-to state code should be Other Country for Sub Supply Type- Import");
			dictErrCodeDesc.put("376", "The Supplier pin code should be 999999 for Sub Supply Type- Import");
			
			dictErrCodeDesc.put("377", "Sub Supply Type is mentioned as Others, the description for that is mandatory");
			
			dictErrCodeDesc.put("378", "The supplier or consignee belong to SEZ, Inter state tax rates are applicable here");
			
			dictErrCodeDesc.put("379", "Eway Bill cannot be extended.. Already Cancelled");
			dictErrCodeDesc.put("380", "Eway Bill Cannot be Extended. Not in Active State");
			dictErrCodeDesc.put("381", "There is No PART-B/Vehicle Entry.. So Please Update Vehicle");
			// Key 382 states an hour window for extension inside its text only; this map performs
			// no comparison against it.
			dictErrCodeDesc.put("382", "You Cannot Extend as EWB can be Extended only 8 hour before or after w.r.t Validity of EWB..!!");
			dictErrCodeDesc.put("383", "Error While Extending..Please Contact Helpdesk.");
			
			dictErrCodeDesc.put("384", "You are not current transporter or Generator of the ewayBill, with no transporter details");
			// Keys 385 and 394 both concern transport document details for modes other than road,
			// but with different wording and scope. Each keeps its own key.
			dictErrCodeDesc.put("385", "For Rail/Ship/Air transDocNo and transDocDate is mandatory");
			dictErrCodeDesc.put("386", "Reason Code, Remarks is mandatory");
			dictErrCodeDesc.put("387", "No Record Found for Entered consolidated eWay bill");
			dictErrCodeDesc.put("388", "Exception in regeneration of consolidated eWayBill!!Please Contact helpdesk");
			dictErrCodeDesc.put("389", "Remaining Distance Required");
			dictErrCodeDesc.put("390", "Remaining Distance cannot be greater than Actual Distance");
			dictErrCodeDesc.put("391", "No eway bill of specified tripsheet, neither  ACTIVE nor not Valid.");
			dictErrCodeDesc.put("392", "Tripsheet is already cancelled, Hence Regeration is not possible");
			
			dictErrCodeDesc.put("393", "Invalid GSTIN");
			// Key 395 describes a numeric-only rule for bill numbers, while this table's own keys
			// are numeric strings. Looking up a description needs the string form, as in
			// get("395").
			dictErrCodeDesc.put("394", "For other than Road Transport, TransDoc number is required");
			dictErrCodeDesc.put("395", "Eway Bill Number should be numeric only");
			dictErrCodeDesc.put("396", "Either Eway Bill Number Or Consolidated Eway Bill Number is required for Verification");
			dictErrCodeDesc.put("397", "Error in Multi Vehicle Movement Initiation");
			dictErrCodeDesc.put("398", "Eway Bill Item List is Empty");
			dictErrCodeDesc.put("399", "Unit Code is not matching with any of the Unit Code from eway bill ItemList");
			dictErrCodeDesc.put("400", "total quantity is exceeding from multi vehicle movement initiation quantity");
			dictErrCodeDesc.put("401", "Error in inserting multi vehicle details");
			dictErrCodeDesc.put("402", "total quantity can not be less than or equal to zero");
			
			
			dictErrCodeDesc.put("403", "Error in multi vehicle details");
			
			// This is one of the longest values in the table. Values have no length limit, so any
			// display code should expect texts that span a full sentence or more.
			dictErrCodeDesc.put("405", "No record found for multi vehicle update with specified ewbNo groupNo and old vehicleNo/transDocNo with status as ACT");
			dictErrCodeDesc.put("406", "Group number cannot be empty or zero");
			dictErrCodeDesc.put("407", "Invalid old vehicle number format");
			dictErrCodeDesc.put("408", "Invalid new vehicle number format");
			dictErrCodeDesc.put("409", "Invalid old transDoc number");
			dictErrCodeDesc.put("410", "Invalid new transDoc number");
			dictErrCodeDesc.put("411", "Multi Vehicle Initiation data is not there for specified ewayBill and group No");
			dictErrCodeDesc.put("412", "Multi Vehicle movement is already Initiated,hence PART B updation not allowed");
			dictErrCodeDesc.put("413", "Unit Code is not matching with unit code of first initiaton");
			dictErrCodeDesc.put("415", "Error in fetching in verification data for officer");
			dictErrCodeDesc.put("416", "Date range is exceeding allowed date range ");
			dictErrCodeDesc.put("417", "No verification data found for officer ");
			dictErrCodeDesc.put("418", "No record found");
			dictErrCodeDesc.put("419", "Error in fetching search result for taxpayer/transporter");
			// The six-character minimum in 420 lives only in the text. Callers wanting to
			// pre-check a search term must hold that number themselves.
			dictErrCodeDesc.put("420", "Minimum six character required for Tradename/legalname search");
			dictErrCodeDesc.put("421", "Invalid pincode");
			dictErrCodeDesc.put("422", "Invalid mobile number");
			dictErrCodeDesc.put("423", "Error in fetching ewaybill list by vehicle number");
			dictErrCodeDesc.put("424", "Invalid PAN number");
			dictErrCodeDesc.put("425", "Error in fetching Part A data by IR Number");
			dictErrCodeDesc.put("426", "For Vehicle Released vehicle release date and time is mandatory");
			dictErrCodeDesc.put("427", "Error in saving Part-A verification Report");
			dictErrCodeDesc.put("428", "For Goods Detained,Vehicle Released feild is mandatory");
			dictErrCodeDesc.put("429", "Error in saving Part-B verification Report");
			dictErrCodeDesc.put("430", "Goods Detained Field required.");
			dictErrCodeDesc.put("431", "Part-A for this ewaybill is already generated by you.");
			dictErrCodeDesc.put("432", "invalid vehicle released value");
			dictErrCodeDesc.put("433", "invalid goods detained parameter value");
			dictErrCodeDesc.put("434", "invalid ewbNoAvailable parameter value");
			dictErrCodeDesc.put("435", "Part B is already updated,hence updation is not allowed");
			dictErrCodeDesc.put("436", "Invalid Consignee ship to State Code for the given pincode");
			dictErrCodeDesc.put("437", "Invalid Supplier ship from State Code for the given pincode");
			dictErrCodeDesc.put("438", "Invalid Latitude");
			dictErrCodeDesc.put("439", "Invalid Longitude");
			dictErrCodeDesc.put("440", "Error in inserting in verification data");
			dictErrCodeDesc.put("441", "Invalid verification type");
			dictErrCodeDesc.put("442", "Error in inserting verification details");
			dictErrCodeDesc.put("443", "invalid invoice available value");
			// The 600-series texts cover categories, file numbers, dispatch-from and ship-to
			// GSTINs, transaction types, state-code agreement, and sign checks on amounts.
			dictErrCodeDesc.put("600", "Invalid category");
			dictErrCodeDesc.put("601", "Invalid date format");
			dictErrCodeDesc.put("602", "Invalid File Number");
			dictErrCodeDesc.put("603", "For file details file number is required");
			dictErrCodeDesc.put("604", "E-way bill(s) are already generated for the same document number, you cannot generate again on same document number");
			
			dictErrCodeDesc.put("605", "If the goods are moving towards transporter location, the value of toTransporterLoc should be Y ");
			dictErrCodeDesc.put("606", "Vehicle type is mandatory, if the goods are moving to transporter place ");
			dictErrCodeDesc.put("607", "dispatch from gstin is mandatary ");
			dictErrCodeDesc.put("608", "ship to from gstin is mandatary");
			dictErrCodeDesc.put("609", " invalid ship to from gstin ");
			dictErrCodeDesc.put("610", "invalid dispatch from gstin ");
			dictErrCodeDesc.put("611", "invalid document type for the given supply type ");
			dictErrCodeDesc.put("612", "Invalid transaction type");
			
			//For Officer Login
			dictErrCodeDesc.put("613", "Exception in getting Officer Role");
			
			// Keys 614 to 618 tie GSTIN fields to the selected transaction type. Two of them
			// forbid a field for the Regular type, and two forbid equal bill and ship values.
			dictErrCodeDesc.put("614", "Transaction type is mandatory");
			dictErrCodeDesc.put("615", "Dispatch From GSTIN cannot be sent as the transaction type selected is Regular");
			dictErrCodeDesc.put("616", "Ship to GSTIN cannot be sent as the transaction type selected is Regular");
			dictErrCodeDesc.put("617", "Bill-from and dispatch-from gstin should not be same for this transaction type");
			dictErrCodeDesc.put("618", "Bill-to and ship-to gstin should not be same for this transaction type");
			
			
			dictErrCodeDesc.put("619", "Transporter Id is mandatory for generation of Part A slip");
			
			dictErrCodeDesc.put("620", "Total invoice value cannot be less than the sum of total assessible value and tax values");
			dictErrCodeDesc.put("621", "Transport mode is mandatory since vehicle number is present");
			dictErrCodeDesc.put("622", "Transport mode is mandatory since transport document number is present");
			dictErrCodeDesc.put("623", "IGST value is not applicable for Intra State Transaction");
			dictErrCodeDesc.put("624", "CGST/SGST value is not applicable for Inter State Transaction");
			// Keys 627 to 633 each name one amount that must not be negative, one key per amount.
			// No entries exist for 625 and 626, so get on those returns null.
			dictErrCodeDesc.put("627", "Total value should not be negative");
			dictErrCodeDesc.put("628", "Total invoice value should not be negative");
			dictErrCodeDesc.put("629", "IGST value should not be negative");
			dictErrCodeDesc.put("630", "CGST value should not be negative");
			dictErrCodeDesc.put("631", "SGST value should not be negative");
			dictErrCodeDesc.put("632", "Cess value should not be negative");
			dictErrCodeDesc.put("633", "Cess non advol should not be negative");
			
			
			dictErrCodeDesc.put("634", "Vehicle type should not be ODC when transmode is other than road");
			dictErrCodeDesc.put("635", "You cannot update part B; as the current tranporter is already entered Part B details of the eway bill");
			dictErrCodeDesc.put("636", "You are not assigned to update part B");
			dictErrCodeDesc.put("637", "You cannot extend ewaybill; as the current tranporter is already entered Part B details of the ewaybill");
			dictErrCodeDesc.put("638", "Transport mode is mandatory as Vehicle Number/Transport Document Number is given");
			
			// Key 640 follows 638 with no entry at 639. The table is sparse, and containsKey is
			// the way to test whether a code is known before displaying its text.
			dictErrCodeDesc.put("640", "Tolal Invoice Value is mandatory");
			
			
			// Keys 641 and 642 mirror each other for outward and inward supply, naming Bill To and
			// Bill From in turn. Keys 643 and 644 do the same for state codes.
			dictErrCodeDesc.put("641", "For outward CKD/SKD/Lots supply type, Bill To state should be as Other Country, since the  Bill To GSTIN given is of SEZ unit");
			
			dictErrCodeDesc.put("642", "For inward CKD/SKD/Lots supply type, Bill From state should be as Other Country, since the  Bill From GSTIN given is of SEZ unit");
			
			dictErrCodeDesc.put("643", "For regular transaction, Bill from state code and Dispatch from state code should be same");
			
			dictErrCodeDesc.put("644", "For regular transaction, Bill to state code and Ship to state code should be same");
			
			dictErrCodeDesc.put("645", "You cannot do multivehicle movement, as the current tranporter is already entered Part B details of the ewaybill");
			
			dictErrCodeDesc.put("646", "You are not assigned to do MultiVehicle Movement");
			
			// Key 647 concerns RFID insertion, grouped by key with 352 to 356, which hold the
			// RFID-related validation texts.
			dictErrCodeDesc.put("647", "Could not insert RFID data, pl. contact helpdisk");
			
			dictErrCodeDesc.put("648", "Multi Vehicle movement is already Initiated,hence generation of consolidated eway bill is not allowed");
			
			dictErrCodeDesc.put("649", "You cannot generate consolidated eway bill , as the current tranporter is already entered Part B details of the eway bill");
			
			dictErrCodeDesc.put("650", "You are not assigned to generate consolidated ewaybill");
			
			// Keys 651 and 652 name categories in their text. The map stores them as plain strings
			// and gives category names no meaning of their own.
			dictErrCodeDesc.put("651", "For Category Part-A or Part-B ewbdt is mandatory");
			
			dictErrCodeDesc.put("652", "For Category EWB03 procdt is mandatory");
			
			dictErrCodeDesc.put("653", "The Ewaybill is cancelled");
			
			// Keys 654 and 655 share their first sentence and differ only in the action refused.
			// Comparing only a prefix of the text would merge them.
			dictErrCodeDesc.put("654", "This GSTIN has generated a common Enrolment Number. Hence you are not allowed to generate Eway bill");
			
			dictErrCodeDesc.put("655", "This GSTIN has generated a common Enrolment Number. Hence you cannot mention it as a transporter");
			
			dictErrCodeDesc.put("656", "This Eway Bill does not belongs to your state");
			
			// The day count in 657 appears only in the message text. No logic here depends on it.
			dictErrCodeDesc.put("657", "Eway Bill Category wise details will be available after 4 days only");
			dictErrCodeDesc.put("658", "Please contact helpdesk along with this error code (blk)");
			dictErrCodeDesc.put("659", "Remarks is mandatory");
			
			// The 670 to 685 range covers officer-facing queries: month and year parameters,
			// dashboards, date-range listings, watch lists and closing verification data. Gaps at
			// 674 and 684 return null.
			dictErrCodeDesc.put("670", "Invalid Month Parameter");
			dictErrCodeDesc.put("671", "Invalid Year Parameter");
			dictErrCodeDesc.put("672", "User Id is mandatory");
			dictErrCodeDesc.put("673", "Error in getting officer dashboard");
			dictErrCodeDesc.put("675", "Error in getting EWB03 details by acknowledgement date range");
			dictErrCodeDesc.put("676", "Error in getting EWB Not Available List by entered date range");
			dictErrCodeDesc.put("677", "Error in getting EWB Not Available List by closed date range");
			dictErrCodeDesc.put("678", "Invalid Uniq No");
			dictErrCodeDesc.put("679", "Invalid EWB03 Ack No");
			dictErrCodeDesc.put("680", "Invalid Close Reason");
			dictErrCodeDesc.put("681", "Error in Closing EWB  Verification Data");
			dictErrCodeDesc.put("682", "No Record available to Close");
			dictErrCodeDesc.put("683", "Error in fetching WatchList Data");
			dictErrCodeDesc.put("685", "Exception in fetching dashboard data");
			
			dictErrCodeDesc.put("700", "You are not assigned to extend e-waybill");
			dictErrCodeDesc.put("701", "Invalid Vehicle Direction");
			// Keys 702 and 709 both concern distances between PIN codes. 702 says a distance is
			// too high, while 709 says none is available, so they call for different handling.
			dictErrCodeDesc.put("702", "The distance between the pincodes given is too high");
			dictErrCodeDesc.put("703", "Since the consignor is Composite Taxpayer, inter state transactions are not allowed");
			dictErrCodeDesc.put("704", "Since the consignor is Composite Taxpayer, Tax rates should be zero");
			dictErrCodeDesc.put("705", "Invalid transit type");
			dictErrCodeDesc.put("706", "Address Line1 is mandatory");
			dictErrCodeDesc.put("707", "Address Line2 is mandatory");
			dictErrCodeDesc.put("708", "Address Line3 is mandatory");
			// Key 710 checks a state code against a PIN in general terms, whereas 436 and 437
			// earlier name the ship-to and ship-from sides specifically.
			dictErrCodeDesc.put("709", "Pin to pin distance is not available for the given pin codes");
			dictErrCodeDesc.put("710", "Invalid state code for the given pincode");
			dictErrCodeDesc.put("711", "Invalid consignment status for the given transmode");
			dictErrCodeDesc.put("712", "Transit Type is not required as the good are not in movement");
			dictErrCodeDesc.put("713", "Transit Address is not required as the good are not in movement");
			dictErrCodeDesc.put("714", "Document type - Tax Invoice is not allowed for composite tax payer");
			
			// Keys 715 to 719 give one shared reason across different parties and actions. Each
			// party has its own key, so the code alone shows which GSTIN was blocked and from
			// what.
			dictErrCodeDesc.put("715", "The Consignor GSTIN is blocked from e-waybill generation as Return is not filed for past 2 months");
			dictErrCodeDesc.put("716", "The Consignee GSTIN is blocked from e-waybill generation as Return is not filed for past 2 months");
			dictErrCodeDesc.put("717", "The Transporter GSTIN is blocked from e-waybill generation as Return is not filed for past 2 months");
			dictErrCodeDesc.put("718", "The User GSTIN is blocked from Transporter Updation as Return is not filed for past 2 months");
			dictErrCodeDesc.put("719", "The Transporter GSTIN is blocked from Transporter Updation as Return is not filed for past 2 months");
			
			
			// Keys 801 to 812 hold rules for gold bills. 801 to 806 name transport fields that
			// must be left out, 807 names one that is required, and 808 to 812 name actions that
			// are refused.
			dictErrCodeDesc.put("801", "Transporter id should not be given for Gold e-Waybill");
			dictErrCodeDesc.put("802", "Transporter name should not be given for Gold e-Waybill");
			dictErrCodeDesc.put("803", "Transport document number should not be given for Gold e-Waybill");
			dictErrCodeDesc.put("804", "TransDocDate is not required for ewaybill for gold");
			dictErrCodeDesc.put("805", "Vehicle No is not required for ewaybill for gold");
			dictErrCodeDesc.put("806", "Vehicle Type is not required for ewaybill for gold");
			dictErrCodeDesc.put("807", "Transmode is mandatory for ewaybill for gold");
			dictErrCodeDesc.put("808", "Inter-State ewaybill is not allowed for gold");
			dictErrCodeDesc.put("809", "Other items are not allowed with eway bill for gold");
			dictErrCodeDesc.put("810", "Transport can not be updated for EwayBill For Gold");
			dictErrCodeDesc.put("811", "Vehicle can not be updated for EwayBill For Gold");
			dictErrCodeDesc.put("812", "ConsolidatedEWB cannot be generated for EwayBill For Gold");
			
			//For Duplicate Request
			dictErrCodeDesc.put("813", "Duplicate request at the same time");
			
			//For Multivehicle 
			dictErrCodeDesc.put("817", "MultiVehicleMovement cannot be initiated.Eway Bill is not in Active State");			
			// Keys 818 to 821 state validity, date and day limits within their texts only; no date
			// or count is compared anywhere in this class.
			dictErrCodeDesc.put("818", "Validity period lapsed.Cannot generate consolidated Eway Bill");
			dictErrCodeDesc.put("819", "Ewaybill cannot be generated for the document date which is prior to 01/07/2017");
			dictErrCodeDesc.put("820", "You cannot generate e-Waybill with document date earlier than 180 days");
			dictErrCodeDesc.put("821", "e-Waybill cannot be extended as the allowed limit is 360 days");
			// Key 822 is the last entry put. Because HashMap does not keep insertion order, it
			// need not appear last when the map is iterated.
			dictErrCodeDesc.put("822", "Both supplier and recipient cannot be URP");
			
		}
	}
