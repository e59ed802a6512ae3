package BeldeZo.Java.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds the API settings and login details for one IRP and sends API requests. An expired-token
 * error (code 238) makes it fetch a new token and resend the same request.
 */
public class EWBSession {
	public EWBAPISetting EWBSettings = new EWBAPISetting();
	public EWBAPILoginDetails EWBLoginDetails = new EWBAPILoginDetails();
	public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Each trimmed error code is compared with this value. A match anywhere in the error list
	 * triggers a token refresh and a retry.
	 */
	final String ERR_CODE_TOKEN_EXPIED = "238";
	private int _selIrp;
	
	public int getIRP() {
		return this._selIrp;
	}
    /**
     * Login details are reloaded for the new IRP only when LoadAPILoginDetailsFromConfigFile is
     * set. Otherwise EWBLoginDetails keeps its current contents, even if they belong to another
     * IRP.
     */
    public void setIRP (int IRP) throws IOException {
        this._selIrp = IRP;
        if (this.LoadAPILoginDetailsFromConfigFile) {
            this.EWBLoginDetails = Shared.LoadAPILoginDetails(this._selIrp);
        }
        SelIRPHandler.ChangeIrp(IRP);
    }
	
	public boolean LoadAPISettingsFromConfigFile;
	public boolean LoadAPILoginDetailsFromConfigFile;	
	
	/**
	 * A SelIrp of 0 is turned into 1 before any loading. The constructor does not set _selIrp, so
	 * getIRP returns 0 until setIRP is called.
	 */
	public EWBSession (Boolean LoadAPISettingsFromConfigFile, Boolean LoadAPILoginDetailsFromConfigFile, int SelIrp) throws FileNotFoundException {
		if ((SelIrp == 0)) {  //IRP Not specified
			SelIrp = 1;  //Default it to Primary 
		}
		this.LoadAPISettingsFromConfigFile = LoadAPISettingsFromConfigFile;
		this.LoadAPILoginDetailsFromConfigFile = LoadAPILoginDetailsFromConfigFile;
		
		if (LoadAPISettingsFromConfigFile) {
			this.EWBSettings = Shared.LoadAPISetting();
		}			
		if (LoadAPILoginDetailsFromConfigFile) {
			this.EWBLoginDetails = Shared.LoadAPILoginDetails(SelIrp);
		}
	}
	
    public void AuthTokenRefreshed() {							
    }
	
	/**
	 * Headers come from this session's fields, while the SEK used for encryption comes from the
	 * EwbSession argument. If no failure marker is found, the result is a success whose TxnOutcome
	 * is the raw response body.
	 */
	public TxnRespWithObjAndInfo ExecuteApi (EWBSession EwbSession, String Url, String ApiMethod, String JsonPayload, String ApiAction) {
		boolean isAuthTokenError = false; 
		String JsonStr = "";
		String strRespContent = "";
        TxnRespWithObjAndInfo txnResp = null;
        EC.RespErrPl errPl = null;
        EC.ReqPl reqPl = new EC.ReqPl();
		Gson gson = new GsonBuilder().create();
		EwbApiCall apiCall = new EwbApiCall();
		
		// Missing ASP credentials fail here, before any client is built or any request is sent.
		if (EWBSettings.AspUserId.isEmpty() || EWBSettings.AspPassword.isEmpty()) {
            txnResp = new TxnRespWithObjAndInfo();
		    txnResp.IsSuccess = false;
		    txnResp.TxnOutcome = "Invalid Credentials";
		    txnResp.RespObj = null;
		    txnResp.Info = null;
            return txnResp;
		}

		try {
			Package aPackage = this.getClass().getPackage();

 	        //Creating Connection Configurations
 	        OkHttpClient.Builder builder = new OkHttpClient.Builder();
 	        // Every call builds a new client with five-minute connect, write and read limits.
 	        builder.connectTimeout(5,TimeUnit.MINUTES)
 	        		.writeTimeout(5,TimeUnit.MINUTES)
 	        		.readTimeout(5, TimeUnit.MINUTES);
 	        OkHttpClient client = builder.build();     
 	        
 	        Request request;
 	        Request.Builder reqBuilder = new Request.Builder();                
             
             if ("POST".equals(ApiMethod)) {  //if POST 
                reqPl.action = ApiAction;
                try {
                	// The ACCESSTOKEN payload goes out as given, which keeps the token request
                	// from needing a SEK. Any other action is AES-encrypted with the SEK and
                	// wrapped in an EC.ReqPl that carries the action and the data.
                	if (!"ACCESSTOKEN".equals(ApiAction)) {
						// An empty SEK triggers a token fetch followed by a recursive retry. If
						// the fetch fails, execution continues to the encryption step with the SEK
						// unchanged.
						if (EwbSession.EWBLoginDetails.EwbSEK.trim().isEmpty()) {
							TxnRespWithObjAndInfo<EWBSession> txnAuthTokenRefreshResp = apiCall.GetAuthToken(this);
							if (txnAuthTokenRefreshResp.IsSuccess) {
								return this.ExecuteApi(EwbSession, Url, ApiMethod, JsonPayload, ApiAction); // Retry the 'same' request							
							}
						}                        
						reqPl.data = CryptoTools.AesEncrypt(JsonPayload.getBytes(), Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbSEK));
						JsonStr = gson.toJson(reqPl);
                	} else 
                	{
                		JsonStr = JsonPayload;
                	}
                }
                catch (Exception ex) {
                    return new TxnRespWithObjAndInfo(){{ IsSuccess =false; TxnOutcome=ex.getMessage(); RespObj=null; Info=null;}};
                }
                RequestBody body = RequestBody.create(JSON, JsonStr);

                // AppVer is "TPeJa" followed by the package specification version. When the
                // version is unknown, the value becomes "TPeJanull".
                request = reqBuilder.addHeader("AppVer", "TPeJa"+ aPackage.getSpecificationVersion())
                        .addHeader("client-id", EWBSettings.EWBClientId)
                        .addHeader("client-secret", EWBSettings.EWBClientSecret)
                        .addHeader("ewb-user-id", EWBSettings.EWBGSPUserID)
                        .addHeader("irp",  String.valueOf(EWBLoginDetails.IRP))
                        .addHeader("Gstin", EWBLoginDetails.EwbGstin)
                        .addHeader("Authtoken", EWBLoginDetails.EwbAuthToken)
                        .addHeader("irpurl", String.valueOf( EWBLoginDetails.IRPURL))
                        .addHeader("aspid",EWBSettings.AspUserId)
                        .addHeader("password", EWBSettings.AspPassword)
                        .url(Url)
                        .post(body)
                        .build();                    
             } else {
                 // GET requests carry the same headers plus an explicit Content-Type, and have no
                 // body.
                 request = reqBuilder.addHeader("AppVer", "TPeJa"+ aPackage.getSpecificationVersion())
                         .addHeader("client-id", EWBSettings.EWBClientId)
                         .addHeader("client-secret", EWBSettings.EWBClientSecret)
                         .addHeader("ewb-user-id", EWBSettings.EWBGSPUserID)
                         .addHeader("irp", String.valueOf(EWBLoginDetails.IRP))
                         .addHeader("Gstin",EWBLoginDetails.EwbGstin)
                         .addHeader("Authtoken", EWBLoginDetails.EwbAuthToken)
                         .addHeader("irpurl",String.valueOf(EWBLoginDetails.IRPURL))
                         .addHeader("aspid",EWBSettings.AspUserId)
                         .addHeader("password", EWBSettings.AspPassword)
                         .addHeader("Content-Type", "application/json; charset=utf-8")
                         .url(Url)
                         .get()
                         .build();
             }

             ExecutorService pool = Executors.newFixedThreadPool(2);
             Future<String> ApiCallValue = pool.submit(new Callable<String>() {
                 	@Override
                 public String call() throws Exception {
                     // The HTTP status code is never examined. Success or failure is decided only
                     // by the text checks on the body below.
                     Response response = client.newCall(request).execute();
                     return response.body().string();
                 }
             });     
             // let the submitted call finish, then release the pool threads
             pool.shutdown();
             
             // get() blocks until the pool thread finishes, so the call is effectively synchronous
             // and bounded only by the client timeouts. A failure inside call() arrives here as an
             // ExecutionException.
             strRespContent = ApiCallValue.get();                 
		}
		catch (Exception ex) {
             return new TxnRespWithObjAndInfo(){{ IsSuccess =false; TxnOutcome=ex.getMessage(); RespObj=null; Info=null;}};
		}
		
		
        // Failure is detected by exact substring matching, covering "status" as the string "0" and
        // "Status" as the number 0. The markers only match when there is no whitespace around the
        // colon.
        if (strRespContent.contains("\"status\":\"0\"") || strRespContent.contains("\"Status\":0")) {   //call fail    
            if (ApiAction.equals("ACCESSTOKEN")) {
			 	// Token-request errors have a different shape. Only the first ErrorDetails entry
			 	// is reported, as "code message".
			 	EC.eINVRespAuthPl eInvErrPl = gson.fromJson(strRespContent, EC.eINVRespAuthPl.class);
                return new TxnRespWithObjAndInfo(){{IsSuccess = false; TxnOutcome = eInvErrPl.ErrorDetails.get(0).ErrorCode +" "+ eInvErrPl.ErrorDetails.get(0).ErrorMessage; RespObj = null; Info = null;}};
            } else {
        	    errPl = gson.fromJson(strRespContent, EC.RespErrPl.class);
                try {
                    new ErrCodeDict();
                    // The error field is Base64-encoded JSON containing errorCodes. The info field
                    // is optional Base64-encoded text and stays "" when it is null or empty.
                    String DecodedError =  new String(Base64Class.base64Decode(errPl.error), "UTF-8");

                    String strInfo = "";
                    if (errPl.info != null) {
                        if (!errPl.info.isEmpty()) {
                            strInfo = new String(Base64Class.base64Decode(errPl.info), "UTF-8");
                        }
                    }
                    String DecodedInfo = strInfo;

                    EC.RespErrCodePl errCode = gson.fromJson(DecodedError, EC.RespErrCodePl.class);
                    String errdesc = "";
                    // For errorCodes "238,100", TxnOutcome is "238,100\r\n 238: d1\r\n 100: d2\r\n
                    // ", where d1 and d2 come from ErrCodeDict. Empty codes are skipped.
                    if (errCode.errorCodes.contains(",")) {
                        String[] codes = errCode.errorCodes.split(",");
                        for (String code : codes) {
                        	if (code.trim().equals(this.ERR_CODE_TOKEN_EXPIED)) {
                        		isAuthTokenError = true;
                        	}
                            if (!code.trim().isEmpty()) {
                                    String desc = ErrCodeDict.dictErrCodeDesc.get(code.trim());                                 
                                    errdesc = errdesc + code.trim() +": "+ desc +"\r\n ";
                                    txnResp = new TxnRespWithObjAndInfo();
                                    txnResp.IsSuccess = false;
                                    txnResp.TxnOutcome = errCode.errorCodes + "\r\n " + errdesc;
                                    txnResp.Info = DecodedInfo;
                                    txnResp.RespObj = null;
                   				}
                        }   
                    } else {
                    	// A single code is reported as "code - description".
                    	if (errCode.errorCodes.equals(this.ERR_CODE_TOKEN_EXPIED)) {
                    		isAuthTokenError = true;	
                    	}                    
                        txnResp = new TxnRespWithObjAndInfo();
                        txnResp.IsSuccess = false;
                        txnResp.TxnOutcome = errCode.errorCodes +" - "+ ErrCodeDict.dictErrCodeDesc.get(errCode.errorCodes);
                        txnResp.Info = DecodedInfo;
                        txnResp.RespObj = null;
                    }
                    // Any error list without 238 is returned as is. A list containing 238 leads to
                    // a refresh and a resend with identical arguments. This method puts no cap on
                    // how many times that can happen.
                    if (!isAuthTokenError) {
                    	return txnResp;
                    }
                    TxnRespWithObjAndInfo<EWBSession> txnAuthTokenRefreshResp = apiCall.GetAuthToken(this);
                    if (txnAuthTokenRefreshResp.IsSuccess) {
                        return this.ExecuteApi(EwbSession, Url, ApiMethod, JsonPayload, ApiAction); // Retry the 'same' request                        
                    }
                    else
                    {
                    	// The original error text and the refresh error are joined into a single
                    	// outcome.
                    	var CascadedTxnResp = new TxnRespWithObjAndInfo() {{ IsSuccess =false; RespObj=null; Info=null;}};
                    	CascadedTxnResp.TxnOutcome = txnResp.TxnOutcome + " Internal attempt to RefreshAuthToken failed with error: " + txnAuthTokenRefreshResp.TxnOutcome;  			
                    	return CascadedTxnResp;
                    }
                }
                catch (Exception ex) {
            		txnResp = new TxnRespWithObjAndInfo();
            		txnResp.TxnOutcome = ex.getMessage();
            		txnResp.Info = null;
            		txnResp.RespObj = null;
                	return txnResp;
                }
            }
        }
        
        // This gateway-level marker is only checked when the markers above were absent. Only
        // error.message is reported.
        if ((strRespContent.contains("\"status_cd\":\"0\""))) {
            try {
			 	EC.RespGSPErr errPL = gson.fromJson(strRespContent, EC.RespGSPErr.class);
			 	txnResp = new TxnRespWithObjAndInfo() {{IsSuccess = false; TxnOutcome = errPL.error.message; Info = null; RespObj = null;}};
                return txnResp;
            }
            catch(Exception e) {
	             txnResp = new TxnRespWithObjAndInfo();
			    txnResp.TxnOutcome = e.getMessage();
			    txnResp.Info = null;
			    txnResp.RespObj = null;
			    return txnResp;
            }
        }

        // Any body that matches none of the markers counts as success, and callers parse the raw
        // text themselves.
        txnResp = new TxnRespWithObjAndInfo();
        txnResp.IsSuccess = true;
        txnResp.TxnOutcome = strRespContent;
        return txnResp;		
	}

	/**
	 * Posts the detail as JSON to the fixed print endpoint with printAction appended, sending only
	 * the AppVer, GSTIN and ASP credential headers. Returns the response bytes, or null on any
	 * exception.
	 */
	public byte[]  PrintEWB (EWBSession EwbSession, EWBJson.RespGetEWBDetail ewbDetail, Boolean isDetailedPrint, String printAction) {
		byte[] pdfFileResp = null; 
	    Gson gson = new GsonBuilder().create();
	    String Payload = gson.toJson(ewbDetail);
	    String strUrl = "https://einvapi.vendor.example/aspapi/v1.0/" + printAction;
	    Package aPackage = this.getClass().getPackage();
	    try {
			OkHttpClient client = new OkHttpClient();
		    RequestBody body = RequestBody.create(JSON, Payload);

		    Request.Builder reqBuilder = new Request.Builder();
		    reqBuilder.addHeader("AppVer", "TPeJa"+ aPackage.getSpecificationVersion());
		    reqBuilder.addHeader("Gstin", EwbSession.EWBLoginDetails.EwbGstin);
		    reqBuilder.addHeader("aspid", EwbSession.EWBSettings.AspUserId);
		    reqBuilder.addHeader("password", EwbSession.EWBSettings.AspPassword);
		    reqBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
		    reqBuilder.url(strUrl);
		    reqBuilder.post(body);
		    		    
		    final Request request = reqBuilder.build();

		    Response response = client.newCall(request).execute();
		    pdfFileResp = response.body().bytes();
	    }
	    catch (Exception ex) {
	    	ex.getMessage();
	    }
	    return pdfFileResp;
	}	
}
