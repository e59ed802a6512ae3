package BeldeZo.Java.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class SharedApiMethod  {
    public static String  AUTH_TOKEN_REFRESHED_INTERNALLY = "ARI238";

    @Deprecated
	public TxnRespWithObjAndInfo<EWBSession> GetAuthToken (EWBSession EwbSession) {
		boolean isSuccess = false;
         String ApiAction = "ACCESSTOKEN";
         String strOutcome = "";
         TxnRespWithObjAndInfo txnResp = new TxnRespWithObjAndInfo();
         EC.AuthReqPl reqToken = new EC.AuthReqPl();
         
         
         if (EwbSession == null) { //EWBSession is null
             isSuccess = false;
             strOutcome = "Error: EwbSession Not Valid. Please create Credentials for EWB User.";
         } else {
             String strUrl = EwbSession.EWBSettings.BaseUrl + "/authenticate";
             
             // if Url has value of Production API then set as Production else Set it as Sandbox
             boolean IsProduction;
             // A BaseUrl containing either sandbox prefix is treated as sandbox; any other URL
             // counts as production. The flag is passed to both RSA calls.
             if (EwbSession.EWBSettings.BaseUrl.contains("http://gstsandbox.vendor.example/ewaybillapi/") ||
            		 EwbSession.EWBSettings.BaseUrl.contains("https://einvapi.vendor.example/v1.02")) 
             {
                 IsProduction = false;
             } else {
                 IsProduction = true;
             }
             String strMethod = "POST";
             
             reqToken.action = ApiAction;
             try {
            	reqToken.app_key = CryptoTools.generateSecureKey();
                // The plain app key is kept before it is RSA-encrypted, because the SEK in the
                // reply is decrypted with it below.
                EwbSession.EWBLoginDetails.EwbAppKey = reqToken.app_key;
                reqToken.app_key = CryptoTools.RSAEncryptString(reqToken.app_key, IsProduction);
                reqToken.username = EwbSession.EWBLoginDetails.EwbUserID;
                reqToken.password = CryptoTools.RSAEncrypt(EwbSession.EWBLoginDetails.EwbPassword.getBytes("UTF-8"), IsProduction);

                Gson gson = new GsonBuilder().create();
                String payload = gson.toJson(reqToken);

                // The ACCESSTOKEN action makes ExecuteApi send this payload unencrypted and skip
                // its empty-SEK check.
                txnResp = EwbSession.ExecuteApi(EwbSession, strUrl, strMethod, payload, ApiAction);                 

                isSuccess = txnResp.IsSuccess;
                strOutcome = txnResp.TxnOutcome;
            
                if (txnResp.IsSuccess) {
            		new Shared();
                    EC.AuthRespPl authResp = gson.fromJson(txnResp.TxnOutcome, EC.AuthRespPl.class);                        
                    EwbSession.EWBLoginDetails.EwbAuthToken = authResp.authtoken;
                    // Convert AuthResponse Sek, decrypt it 
                    EwbSession.EWBLoginDetails.EwbSEK = CryptoTools.AesDecrypt(authResp.sek, Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbAppKey));
                    
					// An IOException from saving reports failure, even though the new token and
					// SEK are already set on the session.
					Shared.SaveApiLoginDetail(EwbSession.EWBLoginDetails);                    
                }

            }
            catch (Exception e) {
                isSuccess = false;
                strOutcome = e.getMessage();
            }
        }

    	TxnRespWithObjAndInfo txnWithObj = new TxnRespWithObjAndInfo();
        txnWithObj.IsSuccess = isSuccess;
        txnWithObj.RespObj = EwbSession;
        txnWithObj.TxnOutcome = strOutcome;
        return txnWithObj;		
	}

	/**
	 * Posts to BaseUrl plus "/ewayapi". On success, data is decrypted with the SEK into RespObj
	 * and TxnOutcome becomes "Success.". Failure results are returned as ExecuteApi produced them.
	 */
	public TxnRespWithObjAndInfo <String> PostApi(EWBSession EwbSession, String JsonPayload, String ApiAction) {
         boolean isSuccess = false;
         String strOutcome = "";
         String decData = "";
         EWBJson.RespGenEwbPl GeneratedEwb = null;
         new EC.ReqPl();

         EC.RespPl respPL = null;
         TxnRespWithObjAndInfo<String> txnRespWithObjAndInfo = null;

         new EwbApiCall();

         if (EwbSession == null) { //EWBSession is null
             return new TxnRespWithObjAndInfo() {{IsSuccess = false; TxnOutcome="Error: EwbSession Not Valid. Please create Credentials for EWB User.";}};
         } else {
             String strUrl = EwbSession.EWBSettings.BaseUrl + "/ewayapi";
             String strMethod = "POST";
          
             txnRespWithObjAndInfo = EwbSession.ExecuteApi(EwbSession, strUrl, strMethod, JsonPayload, ApiAction);

             strOutcome = txnRespWithObjAndInfo.TxnOutcome;
             isSuccess = txnRespWithObjAndInfo.IsSuccess;
             if (txnRespWithObjAndInfo.IsSuccess) {
                 Gson gson = new GsonBuilder().create();

                 EC.RespPl respPl = gson.fromJson(txnRespWithObjAndInfo.TxnOutcome, EC.RespPl.class);
                     decData = CryptoTools.AesDecryptData (respPl.data, Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbSEK));

                    strOutcome = "Success.";
                    txnRespWithObjAndInfo.Info = null;
                    txnRespWithObjAndInfo.RespObj = decData;
                    txnRespWithObjAndInfo.TxnOutcome = strOutcome;
             }
         }

         return txnRespWithObjAndInfo;
	}

    /**
     * The empty action makes ExecuteApi take its GET branch. On failure, RespObj is set to "" and
     * the error text is kept in TxnOutcome.
     */
    public TxnRespWithObjAndInfo<String> GetApi(EWBSession EwbSession, String strUrl ) {
        boolean isSuccess = false;
        String strOutcome = "";
        String decData = "";
        TxnRespWithObjAndInfo<String> txnResp = null;

        new EwbApiCall();

        if (EwbSession == null) { //EWBSession is null
        	 return new TxnRespWithObjAndInfo() {{IsSuccess = false; TxnOutcome="Error: EwbSession Not Valid. Please create Credentials for EWB User.";}};
        } else {
            txnResp = EwbSession.ExecuteApi(EwbSession, strUrl, "GET", "", "");

            strOutcome = txnResp.TxnOutcome;
            isSuccess = txnResp.IsSuccess;

            Gson gson = new GsonBuilder().create();

            if (txnResp.IsSuccess) {
                // For getapibalance, nothing is decrypted. TxnOutcome and RespObj are replaced
                // with a fixed message, so the response body is not returned.
                if ((strUrl.contains("getapibalance"))) {
                    txnResp.TxnOutcome = ("Request for getapibalance Successful");
                    txnResp.RespObj = txnResp.TxnOutcome;
                    return txnResp;
                }
            }

            if ( txnResp.IsSuccess) {
                EC.GetRespPl respPL = gson.fromJson(txnResp.TxnOutcome, EC.GetRespPl.class);
                // Decryption happens in two steps: rek is decrypted with the SEK, then data is
                // decrypted with the decoded rek.
                String DecRek = CryptoTools.AesDecrypt(respPL.rek, Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbSEK));
                decData = CryptoTools.AesDecryptData (respPL.data,  Base64Class.base64Decode(DecRek));
                strOutcome = "Success.";
            }

            txnResp.IsSuccess = isSuccess;
            txnResp.RespObj = decData;
            txnResp.TxnOutcome = strOutcome;
        }

        return txnResp;
	}
}
