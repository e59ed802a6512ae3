package BeldeZo.Java.API;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * API method for EWB.
 */
public class SharedApiMethod {


    // variables for Token Refresh 
    public static String AUTH_TOKEN_REFRESHED_INTERNALLY = "ARI238";  // AUTH Token Refresh Internally


    /***
     * Method to generate EWB AuthToken. 
     * AuthToken is used for all interaction with the EWB API,  All other requests must have AuthToken  in header.
     * After successfully obtaining AuthToken, the login details are saved.
     * @param EwbSession
     * @return TxnRespWithObjAndInfo, ResponseObj is "EWBSession" object
     */
    @Deprecated
    public TxnRespWithObjAndInfo<EWBSession>  GetAuthToken(EWBSession EwbSession) {


        boolean isSuccess = false;
        String ApiAction = "ACCESSTOKEN";
        String strOutcome = "";

        EC.AuthRespPl authResp;
        EC.AuthReqPl reqToken = new EC.AuthReqPl();


        TxnRespWithObjAndInfo txnResp = new TxnRespWithObjAndInfo<EWBSession>();


        if (EwbSession == null) {

            isSuccess=false;
            strOutcome="Error: EwbSession Not Valid. Please create Credentials for EWB User.";

        } else {


            String strUrl = EwbSession.EWBSettings.BaseUrl+ "/authenticate";
            boolean IsProduction;
            // Only the two sandbox-style base URLs select the non-production RSA key; any other
            // BaseUrl, including a misspelled one, is treated as production.
            if (EwbSession.EWBSettings.BaseUrl.contains("http://sandbox.ewb-provider.example/ewaybillapi/")
                    || EwbSession.EWBSettings.BaseUrl.contains("https://einv.ewb-provider.example/v1.02") 
                    ) {
                IsProduction = false;
            } else {IsProduction = true;}


            String strMethod = "POST";
            reqToken.action = ApiAction;



            try {



                // The plain app key must be stored before it is overwritten by its RSA-encrypted
                // form, because the SEK is later decrypted with this plain key.
                reqToken.app_key = CryptoTools.generateSecureKey();
                EwbSession.EWBLoginDetails.EwbAppKey = reqToken.app_key;  //used later to decrypt SEK

                reqToken.app_key = CryptoTools.RSAEncryptString(
                        reqToken.app_key,IsProduction);  //App Key enc with Public Key



                reqToken.username = EwbSession.EWBLoginDetails.EwbUserID;
                reqToken.password = CryptoTools.RSAEncrypt(EwbSession.EWBLoginDetails.EwbPassword.getBytes("UTF-8"),IsProduction);

                Gson gson = new GsonBuilder().create();
                String payload = gson.toJson(reqToken);


                txnResp = EwbSession.ExecuteApi(EwbSession, strUrl,strMethod, payload,ApiAction);



                // On success strOutcome holds the raw response JSON, which is what the caller
                // receives as TxnOutcome.
                isSuccess=txnResp.IsSuccess;
                strOutcome=txnResp.TxnOutcome;




                if (txnResp.IsSuccess) {


                    //******************Populate authResp object from response
                    authResp= gson.fromJson(txnResp.TxnOutcome, EC.AuthRespPl.class);


                    // The token and decrypted SEK are written onto the passed session itself, so
                    // the caller's object changes as well as the saved details.
                    EwbSession.EWBLoginDetails.EwbAuthToken = authResp.authtoken;


                    // AES Decrypt the SEK  using AppKey
                    EwbSession.EWBLoginDetails.EwbSEK=
                            CryptoTools.AesDecrypt(
                                    authResp.sek,Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbAppKey));
                    // AesDecrypt gives an empty string when the SEK cannot be decrypted.
                    if (EwbSession.EWBLoginDetails.EwbSEK.isEmpty()) {
                        throw new Exception(SharedLists.Constants.DecryptionError);
                    }




                    // Save the login details with the new AuthToken
                    Shared.SaveApiLoginDetail(EwbSession.EWBLoginDetails);
                    EwbSession.AuthTokenRefreshed();


                }
            } catch (Exception e) {

                // Any failure in encryption, the call, parsing or saving ends here; the session
                // may already hold the new app key.
                isSuccess=false;
                strOutcome=e.getMessage();


            }

        }


        //*****Prepare Response
        TxnRespWithObjAndInfo txnWithObj=new TxnRespWithObjAndInfo<EWBSession>();
        txnWithObj.IsSuccess=isSuccess;
        // RespObj is the same session object passed in, and null when none was given.
        txnWithObj.RespObj = EwbSession;
        txnWithObj.TxnOutcome=strOutcome;


        return txnWithObj;

    }



    /**
     * Method to make EWB Post to EwayApi, with specific payload; returns success Object as String
     * 
     * @param EwbSession
     * @param JsonPayload
     * @param ApiAction
     * @return TxnRespWithObjAndInfo, ResponseObj is String generated from RespPl payload  
     */
    public TxnRespWithObjAndInfo<String>  PostApi(EWBSession EwbSession, String JsonPayload, String ApiAction) {


        boolean isSuccess = false;
        String strOutcome = "";
        String decData="";
        TxnRespWithObjAndInfo<String> txnRespWithObjAndInfo=null;



        if (EwbSession == null) {

            // Anonymous subclass whose initializer block sets the failure fields.
            return new TxnRespWithObjAndInfo<String>() {

                {
                    IsSuccess=false;
                    TxnOutcome="Error: EwbSession Not Valid. Please create Credentials for EWB User.";
                }

            };   } else {

                String strUrl = EwbSession.EWBSettings.BaseUrl + "/ewayapi";
                String strMethod = "POST";


                // On failure the ExecuteApi result is returned unchanged, with its own outcome
                // text.
                txnRespWithObjAndInfo = EwbSession.ExecuteApi(EwbSession, strUrl,strMethod, JsonPayload,ApiAction);

                strOutcome=txnRespWithObjAndInfo.TxnOutcome;
                isSuccess=txnRespWithObjAndInfo.IsSuccess;

                if (txnRespWithObjAndInfo.IsSuccess) {

                    Gson gson = new GsonBuilder().create();
                    EC.RespPl respPl= gson.fromJson(txnRespWithObjAndInfo.TxnOutcome, EC.RespPl.class);

                    // decrypt Data
                    decData= CryptoTools.AesDecryptData(respPl.data,Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbSEK));


                    strOutcome="Success.";
                    // On success RespObj carries the decrypted JSON string and TxnOutcome only the
                    // fixed word Success.
                    txnRespWithObjAndInfo.Info=null;
                    txnRespWithObjAndInfo.RespObj=decData;
                    txnRespWithObjAndInfo.TxnOutcome=strOutcome;
                    // AesDecryptData gives an empty string when the data cannot be decrypted.
                    if (decData.isEmpty()) {
                        txnRespWithObjAndInfo.IsSuccess=false;
                        txnRespWithObjAndInfo.TxnOutcome=SharedLists.Constants.DecryptionError;
                    }





                }

            }  



        return txnRespWithObjAndInfo;

    }


    /**
     * Method to make EWB Get Request to EwayApi, with specific url
     * 
     * @param EwbSession
     * @param strUrl
     * @return TxnRespWithObjAndInfo, ResponseObj as String 
     */
    public TxnRespWithObjAndInfo<String> GetApi(EWBSession EwbSession, String strUrl) {


        boolean isSuccess = false;
        String strOutcome = "";
        String decData="";
        TxnRespWithObjAndInfo<String> txnResp = null;



        if (EwbSession == null) {

            return new TxnRespWithObjAndInfo<String>() {

                {
                    IsSuccess=false;
                    TxnOutcome="Error: EwbSession Not Valid. Please create Credentials for EWB User.";
                }

            };   

        }

        // GET sends an empty payload and an empty action name.
        txnResp = EwbSession.ExecuteApi(EwbSession, strUrl,"GET","","");

        strOutcome=txnResp.TxnOutcome;
        isSuccess=txnResp.IsSuccess;

        Gson gson = new GsonBuilder().create();

        // The URL is matched by substring, so any URL containing getapibalance skips decryption.
        if (txnResp.IsSuccess && strUrl.contains("getapibalance")) {  // balance response is returned without decryption
            txnResp.RespObj=txnResp.TxnOutcome;
            txnResp.TxnOutcome="Request for getapibalance Successful";
            return txnResp;
        }
        else if (txnResp.IsSuccess) {

            EC.GetRespPl  respPL= gson.fromJson(txnResp.TxnOutcome, EC.GetRespPl.class);

            // Two-step decryption: the response key is decrypted with the session SEK, then the
            // data with that key.
            String DecRek=  CryptoTools.AesDecrypt(respPL.rek,Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbSEK));

            // decrypt Data with Rek
            decData= CryptoTools.AesDecryptData(respPL.data,Base64Class.base64Decode(DecRek));


            strOutcome="Success.";
            if (decData.isEmpty()) {
                isSuccess=false;
                strOutcome=SharedLists.Constants.DecryptionError;
            }




        }




        // On failure RespObj is an empty string and TxnOutcome keeps the ExecuteApi outcome.
        txnResp.IsSuccess=isSuccess;
        txnResp.RespObj=decData;
        txnResp.TxnOutcome=strOutcome;

        return txnResp;


    }


}
