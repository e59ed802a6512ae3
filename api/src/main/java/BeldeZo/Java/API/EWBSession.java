/*
 * Keeps the API settings and login details for one session, sends JSON requests over HTTP and
 * reports results as TxnRespWithObjAndInfo objects. The constructor and setIRP can load both from
 * config files through Shared, and setIRP also notifies SelIRPHandler listeners. ExecuteApi
 * encrypts POST payloads with the session key, fetching an auth token first when the key is blank.
 * It then classifies the response text by its status markers, and when the error codes hold the
 * token-expired code it fetches a token and, on success, retries the same call recursively.
 */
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

public class EWBSession {

    //region properties
    public EWBAPISetting EWBSettings = new EWBAPISetting();
    /**
     * Starts as a default object and is replaced from the login file when loading from config is
     * enabled; its IRP, Gstin, auth token and IRP URL fill ExecuteApi's headers.
     */
    public EWBAPILoginDetails EWBLoginDetails = new EWBAPILoginDetails();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Code that ExecuteApi treats as an expired token: finding it in the response's code list
     * starts a token fetch and a retry.
     */
    final String ERR_CODE_TOKEN_EXPIRED = "238";

    /** Holds the selected IRP value (1 for IRP1, 2 for IRP2). */
    private int _selIrp;
    public boolean LoadAPISettingsFromConfigFile;
    /**
     * Read by setIRP: when true, switching IRP reloads the login details for the new IRP from the
     * login file.
     */
    public boolean LoadAPILoginDetailsFromConfigFile;


    public int getIRP()
    {
        return _selIrp;
    }

    /**
     * The new value is stored first; if reloading is on and the login file is missing,
     * FileNotFoundException escapes before any listener hears of the change.
     */
    public void setIRP(int IRP) throws IOException {
        this._selIrp = IRP;
        if (LoadAPILoginDetailsFromConfigFile)
        {
            EWBLoginDetails = Shared.LoadAPILoginDetails(_selIrp);
        }
        // Listeners run whether or not a reload happened, and an IOException from one of them
        // reaches the caller.
        SelIRPHandler.ChangeIrp(IRP);
    }

    //endregion

    //region constructor
    public EWBSession(Boolean LoadAPISettingsFromConfigFile,  Boolean LoadAPILoginDetailsFromConfigFile, int SelIrp) throws FileNotFoundException {
        // Zero is treated as unset and becomes IRP 1; any other value, negatives included, is kept
        // as given.
        if(SelIrp == 0){
            SelIrp = 1;
        }
        this._selIrp = SelIrp;
        // The Boolean arguments are unboxed here, so passing null throws NullPointerException.
        this.LoadAPISettingsFromConfigFile = LoadAPISettingsFromConfigFile;
        this.LoadAPILoginDetailsFromConfigFile = LoadAPILoginDetailsFromConfigFile;

        if (LoadAPISettingsFromConfigFile)
        {
            // A missing settings file, or one Gson cannot parse, yields a default EWBAPISetting
            // rather than an exception.
            EWBSettings = Shared.LoadAPISetting();
        }
        if (LoadAPILoginDetailsFromConfigFile)
        {
            // Uses the normalized value, so an argument of 0 loads the IRP 1 entry; a missing
            // login file throws out of the constructor.
            EWBLoginDetails = Shared.LoadAPILoginDetails(SelIrp);
        }

    }
    //endregion

    //region event
    public void AuthTokenRefreshed() throws IOException {
        AuthTokenHandler.RenewedAuthToken(EWBLoginDetails.IRP);
    }
    //endregion

    //region common Methods
    public TxnRespWithObjAndInfo ExecuteApi(EWBSession EwbSession, String Url, String ApiMethod, String JsonPayload, String ApiAction) {
        String strInfo = "";
        boolean isAuthTokenError = false;
        String JsonStr = "";
        String strRespContent = "";
        TxnRespWithObjAndInfo txnResp = null;
        EC.RespErrPl errPl = null;
        EC.ReqPl reqPl = new EC.ReqPl();
        Gson gson = new GsonBuilder().create();
        EwbApiCall apiCall = new EwbApiCall();

        // Empty ASP credentials end the call before any network work; this check sits outside the
        // try, so a null id or password throws NullPointerException to the caller.
        if (EWBSettings.AspUserId.isEmpty() || EWBSettings.AspPassword.isEmpty()) {
            txnResp = new TxnRespWithObjAndInfo<>();
            txnResp.IsSuccess = false;
            txnResp.TxnOutcome = "Invalid Credentials";
            txnResp.RespObj = null;
            txnResp.Info = null;
            return txnResp;
        }

        try {
            Package aPackage = this.getClass().getPackage();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES);
            final OkHttpClient client = builder.build();
            final Request request;
            Request.Builder reqBuilder = new Request.Builder();
            // Only the exact string POST builds a body; any other ApiMethod, including lower-case
            // post or null, is sent as GET.
            if ("POST".equals(ApiMethod)) {
                reqPl.action = ApiAction;
                try {
                    // ACCESSTOKEN payloads go out as given, unencrypted and unwrapped; every other
                    // action needs the session key.
                    if (!"ACCESSTOKEN".equals(ApiAction)) {
                        // A blank session key triggers a token fetch; on success the whole call
                        // restarts from the top instead of continuing with this attempt's state.
                        if (EwbSession.EWBLoginDetails.EwbSEK.trim().isEmpty()) {
                            TxnRespWithObjAndInfo txnAuthTokenRefreshResp = apiCall.GetAuthToken(this);
                            if (txnAuthTokenRefreshResp.IsSuccess == true) {
                                return ExecuteApi(EwbSession, Url, ApiMethod, JsonPayload, ApiAction);
                            }
                            // If the fetch left no session key either, its error is returned.
                            if (EwbSession.EWBLoginDetails.EwbSEK.trim().isEmpty()) {
                                throw new Exception(txnAuthTokenRefreshResp.TxnOutcome);
                            }
                        }
                        // getBytes uses the platform default charset; the key is Base64-decoded
                        // before CryptoTools.AesEncrypt, and the result goes into the data field
                        // beside the action.
                        reqPl.data = CryptoTools.AesEncrypt(JsonPayload.getBytes(), Base64Class.base64Decode(EwbSession.EWBLoginDetails.EwbSEK));
                        JsonStr = gson.toJson(reqPl);
                    }
                    else {
                        JsonStr = JsonPayload;
                    }
                }
                catch (Exception ex){
                    return new TxnRespWithObjAndInfo() {{
                        IsSuccess = false;
                        TxnOutcome = ex.getMessage();
                        RespObj = null;
                        Info = null;
                    }};
                }

                RequestBody body = RequestBody.create(JSON, JsonStr);
                // OkHttp rejects a null header value, so an unset client id, secret, Gstin or
                // token throws here and the outer catch returns its message.
                request = reqBuilder
                        .addHeader("AppVer", "TPeJa" + aPackage.getSpecificationVersion())
                        .addHeader("client-id", EWBSettings.EWBClientId)
                        .addHeader("client-secret", EWBSettings.EWBClientSecret)
                        .addHeader("ewb-user-id", EWBSettings.EWBGSPUserID)
                        .addHeader("irp", String.valueOf(EWBLoginDetails.IRP))
                        .addHeader("Gstin", EWBLoginDetails.EwbGstin)
                        .addHeader("Authtoken", EWBLoginDetails.EwbAuthToken)
                        .addHeader("irpurl", String.valueOf(EWBLoginDetails.IRPURL))
                        .addHeader("aspid", EWBSettings.AspUserId)
                        .addHeader("password", EWBSettings.AspPassword)
                        .url(Url)
                        .post(body)
                        .build();
            } else {
                // Same headers as the POST branch plus an explicit Content-Type, since a GET has
                // no body to supply one.
                request = reqBuilder
                        .addHeader("AppVer", "TPeJa" + aPackage.getSpecificationVersion())
                        .addHeader("client-id", EWBSettings.EWBClientId)
                        .addHeader("client-secret", EWBSettings.EWBClientSecret)
                        .addHeader("ewb-user-id", EWBSettings.EWBGSPUserID)
                        .addHeader("irp", String.valueOf(EWBLoginDetails.IRP))
                        .addHeader("Gstin", EWBLoginDetails.EwbGstin)
                        .addHeader("Authtoken", EWBLoginDetails.EwbAuthToken)
                        .addHeader("irpurl", String.valueOf(EWBLoginDetails.IRPURL))
                        .addHeader("aspid", EWBSettings.AspUserId)
                        .addHeader("password", EWBSettings.AspPassword)
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .url(Url)
                        .get()
                        .build();
            }
            /*Runs the http call on a worker thread and waits for its result*/
            ExecutorService pool = Executors.newFixedThreadPool(2);
            Future<String> ApiCallValue = pool.submit(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    Response response = client.newCall(request).execute();
                    return response.body().string();
                }
            });
            // shutdown lets the submitted task finish while refusing new work, so the pool's
            // thread ends after this call.
            pool.shutdown();
            // get has no timeout of its own and relies on the client's; an exception in the task
            // arrives wrapped in ExecutionException, whose message the catch returns.
            strRespContent = ApiCallValue.get();
        }
        catch (Exception ex){
            return new TxnRespWithObjAndInfo() {{
                IsSuccess = false;
                TxnOutcome = ex.getMessage();
                RespObj = null;
                Info = null;
            }};
        }

        // Responses are classified by substring search, not parsing; a body containing
        // "status":"0" or "Status":0 is handled here even if it also has "status_cd":"0".
        if (strRespContent.contains("\"status\":\"0\"") || strRespContent.contains("\"Status\":0")) {
            // Token-request errors have their own shape; only the first ErrorDetails entry is
            // reported, as code then message.
            if (ApiAction.equals("ACCESSTOKEN")) {
                EC.eINVRespAuthPl eInvErrPl = gson.fromJson(strRespContent, EC.eINVRespAuthPl.class);
                return new TxnRespWithObjAndInfo() {{
                    IsSuccess = false;
                    TxnOutcome = eInvErrPl.ErrorDetails.get(0).ErrorCode + " " + eInvErrPl.ErrorDetails.get(0).ErrorMessage;
                    RespObj = null;
                    Info = null;
                }};
            }
            // Here error holds Base64 text that decodes to JSON with an errorCodes string; info,
            // when present, is Base64 too.
            errPl = gson.fromJson(strRespContent, EC.RespErrPl.class);
            try {
                new ErrCodeDict();
                String DecodedError = new String(Base64Class.base64Decode(errPl.error), "UTF-8");
                strInfo = "";
                if (errPl.info != null && !errPl.info.isEmpty()) {
                    strInfo = new String(Base64Class.base64Decode(errPl.info), "UTF-8");
                }
                final String DecodedInfo = strInfo;
                final EC.RespErrCodePl errCode = gson.fromJson(DecodedError, EC.RespErrCodePl.class);
                String errdesc = "";
                // For "5,238" the loop flags token expiry and builds "5,238\r\n 5: <desc>\r\n 238:
                // <desc>\r\n ", overwriting txnResp each pass; blank entries are skipped and a
                // code missing from the dictionary shows as null.
                if (errCode.errorCodes.contains(",")) {
                    String[] codes = errCode.errorCodes.split(",");
                    for (String code : codes) {
                        if(code.trim().equals(ERR_CODE_TOKEN_EXPIRED)){
                            isAuthTokenError = true;
                        }
                        if (!code.trim().isEmpty()) {
                            String desc = ErrCodeDict.dictErrCodeDesc.get(code.trim());
                            errdesc = errdesc.concat(code.trim() + ": " + desc + "\r\n ");

                            txnResp = new TxnRespWithObjAndInfo<>();
                            txnResp.IsSuccess = false;
                            txnResp.TxnOutcome = errCode.errorCodes + "\r\n " + errdesc;
                            txnResp.Info = DecodedInfo;
                            txnResp.RespObj = null;
                        }
                    }
                } else {
                    // A single code yields "code - description", with the description looked up in
                    // the dictionary.
                    if(errCode.errorCodes.equals(ERR_CODE_TOKEN_EXPIRED)){
                        isAuthTokenError = true;
                    }
                    txnResp = new TxnRespWithObjAndInfo<>();
                    txnResp.IsSuccess = false;
                    txnResp.TxnOutcome = errCode.errorCodes + " - " + ErrCodeDict.dictErrCodeDesc.get(errCode.errorCodes);
                    txnResp.Info = DecodedInfo;
                    txnResp.RespObj = null;
                }
                if(!isAuthTokenError){
                    return txnResp;
                }
                // On success the request is rebuilt and re-sent, so the payload is encrypted again
                // with whatever key the session then holds.
                TxnRespWithObjAndInfo txnAuthTokenRefreshResp = apiCall.GetAuthToken(this);
                if(txnAuthTokenRefreshResp.IsSuccess == true) {
                    return ExecuteApi(EwbSession, Url, ApiMethod, JsonPayload, ApiAction);
                }
                else{
                    final TxnRespWithObjAndInfo CascadedTxnResp = new TxnRespWithObjAndInfo() {{
                        IsSuccess = false;
                        RespObj = null;
                        Info = null;
                    }};
                    CascadedTxnResp.TxnOutcome =  txnResp.TxnOutcome + " Internal attempt to RefreshAuthToken failed with error: " + txnAuthTokenRefreshResp.TxnOutcome;
                    return CascadedTxnResp;
                }
            } catch(Exception ex)
            {
                // Reached when decoding or parsing fails, e.g. an error field that is not valid
                // Base64 or JSON; only the exception message is returned.
                txnResp = new TxnRespWithObjAndInfo<>();
                txnResp.TxnOutcome = ex.getMessage();
                txnResp.Info = null;
                txnResp.RespObj = null;
                return txnResp;
            }
        }

        else if(strRespContent.contains("\"status_cd\":\"0\"")) {
            try {
                // This form carries plain text under error.message; a missing error object throws
                // and the catch below returns that exception's message.
                final EC.RespGSPErr errPL = gson.fromJson(strRespContent, EC.RespGSPErr.class);
                txnResp = new TxnRespWithObjAndInfo() {{
                    IsSuccess = false;
                    TxnOutcome = errPL.error.message;
                    Info = null;
                    RespObj = null;
                }};
                return txnResp;
            }
            catch(Exception e) {
                txnResp = new TxnRespWithObjAndInfo<>();
                txnResp.TxnOutcome = e.getMessage();
                txnResp.Info = null;
                txnResp.RespObj = null;
                return txnResp;
            }
        }

        else {
            // Anything without a recognised error marker counts as success; the raw response text
            // is returned in TxnOutcome with RespObj and Info left unset.
            txnResp = new TxnRespWithObjAndInfo<>();
            txnResp.IsSuccess = true;
            txnResp.TxnOutcome = strRespContent;
            return txnResp;
        }
    }

    /**
     * Posts the detail object as JSON to a fixed base address with printAction appended, sending
     * only the version, Gstin and ASP credential headers; body bytes return whatever the HTTP
     * status, and null when any step throws.
     */
    public byte[] PrintEWB(EWBSession EwbSession, EWBJson.RespGetEWBDetail ewbDetail, Boolean isDetailedPrint, String printAction)
    {
        byte[] pdfFileResp = null;
        Gson gson = new GsonBuilder().create();

        String Payload = gson.toJson(ewbDetail);
        String strUrl = "https://einvapi.example/aspapi/v1.0/" + printAction;

        Package aPackage = this.getClass().getPackage();

        try {
            OkHttpClient client = new OkHttpClient();
            RequestBody body = RequestBody.create(JSON, Payload);
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.addHeader("AppVer", "TPeJa" + aPackage.getSpecificationVersion());
            reqBuilder.addHeader("Gstin", EwbSession.EWBLoginDetails.EwbGstin);
            reqBuilder.addHeader("aspid" , EwbSession.EWBSettings.AspUserId);
            reqBuilder.addHeader("password" , EwbSession.EWBSettings.AspPassword);
            reqBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            Request request = reqBuilder.url(strUrl).post(body).build();
            Response response = client.newCall(request).execute();
            pdfFileResp = response.body().bytes();
        } catch (Exception ex) {
            ex.getMessage();
        }
        return pdfFileResp;
    }

    //endregion
}
