package BeldeZo.Java.API;

//----------Generic Response Classes

public class TxnResp {	
	
	
	/**
	 * IsSuccess stays false and OutcomeMsg null until set.
	 */
	public boolean IsSuccess;
	
	public String OutcomeMsg;
	

	
	public TxnResp() { // Constructor
		

		
	}
	


}
