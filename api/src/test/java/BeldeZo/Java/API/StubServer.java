package BeldeZo.Java.API;

import java.util.Map;

import com.google.gson.Gson;

import stubs.EwbApiStub;

/** One stand-in e-way bill API (and print service) for the whole test run, and sessions that use it. */
final class StubServer {
    static final String ASP_ID = "asp";
    static final String ASP_PASSWORD = "asp-pass";
    private static String baseUrl;

    static synchronized String baseUrl() throws Exception {
        if (baseUrl == null) {
            EwbApiStub stub = EwbApiStub.start(0, ASP_ID, ASP_PASSWORD, Map.of("user1", "pass1", "user2", "pass2"));
            baseUrl = "http://127.0.0.1:" + stub.port() + "/ewaybillapi/v1.03";
        }
        return baseUrl;
    }

    /** Writes settings at the stand-in and both IRPs' login details without a token, then opens IRP 1. */
    static EWBSession session() throws Exception {
        ConfigFiles.settings(baseUrl(), ASP_ID, ASP_PASSWORD);
        ConfigFiles.login();
        return new EWBSession(true, true, 1);
    }

    static String bill(String supplyType, String docType, String docNo) {
        EWBJson.ReqGenEwbPl bill = new EWBJson.ReqGenEwbPl();
        bill.supplyType = supplyType;
        bill.subSupplyType = "1";
        bill.docType = docType;
        bill.docNo = docNo;
        bill.docDate = "15/12/2026";
        bill.fromGstin = "29AAACB0000A1Z1";
        bill.fromTrdName = "Sender Traders";
        bill.toGstin = "27AAACR0000B1Z2";
        bill.toTrdName = "Receiver Stores";
        bill.totInvValue = 1180;
        return new Gson().toJson(bill);
    }
}
