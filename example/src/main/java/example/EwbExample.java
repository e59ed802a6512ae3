package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import BeldeZo.Java.API.AuthTokenHandler;
import BeldeZo.Java.API.EWBJson;
import BeldeZo.Java.API.EWBSession;
import BeldeZo.Java.API.EwbApiCall;
import BeldeZo.Java.API.SelIRPHandler;
import BeldeZo.Java.API.SharedLists;
import BeldeZo.Java.API.TxnRespWithObjAndInfo;
import stubs.EwbApiStub;

/**
 * What a caller's program does with the library, run against the stand-ins in stubs/. It reads
 * EwbApiSettings.json and EwbApiLoginDetails.json from the working directory and prints each result.
 */
public class EwbExample {
    private static final Gson GSON = new Gson();
    /**
     * Set by step() once any step fails and never cleared; main reads it only after run() returns.
     */
    private static boolean failed;

    public static void main(String[] args) throws Exception {
        // The port, ASP id, password and user pairs must agree with BaseUrl and the credentials in
        // the two JSON files in the working directory, or the calls below get refusals.
        EwbApiStub stub = EwbApiStub.start(8091, "example-asp", "example-asp-pass",
                Map.of("ewbuser1", "ewbpass1", "ewbuser2", "ewbpass2"));
        try {
            run();
        } finally {
            stub.stop();
        }
        System.out.println(failed ? "Some steps FAILED." : "All steps succeeded.");
        System.exit(failed ? 1 : 0);
    }

    private static void run() throws Exception {
        // Registered before the session is built, so these listeners see whatever the session and
        // token steps raise.
        AuthTokenHandler.addListner(irp -> System.out.println("  AuthTokenListner: new auth token for IRP " + irp));
        SelIRPHandler.addListner(irp -> System.out.println("  SelIrpListener: IRP " + irp + " selected"));

        EWBSession session = new EWBSession(true, true, 1);
        // Success here is judged only by a non-null EwbUserID.
        step("Load session", session.EWBLoginDetails.EwbUserID != null,
                "IRP 1, user " + session.EWBLoginDetails.EwbUserID + ", API at " + session.EWBSettings.BaseUrl);

        EwbApiCall api = new EwbApiCall();
        TxnRespWithObjAndInfo<EWBSession> auth = api.GetAuthToken(session);
        step("GetAuthToken", auth.IsSuccess, auth.IsSuccess ? "token " + session.EWBLoginDetails.EwbAuthToken : auth.TxnOutcome);

        // The first bill is later fetched and printed, and the second is cancelled.
        String first = generate(api, session, "EX-1001", "Steel rods", 7214, 10, 50000);
        String second = generate(api, session, "EX-1002", "Copper wire", 7408, 4, 12000);

        // GetApi takes a whole URL, query included. If generation failed, first is "0" and this
        // asks for bill 0.
        TxnRespWithObjAndInfo<String> got = api.GetApi(session, session.EWBSettings.BaseUrl + "/ewayapi/GetEwayBill?ewbNo=" + first);
        // detail stays null on failure, which also skips PrintEWB further down.
        EWBJson.RespGetEWBDetail detail = got.IsSuccess ? GSON.fromJson(got.RespObj, EWBJson.RespGetEWBDetail.class) : null;
        step("GetApi GetEwayBill " + first, detail != null, detail != null
                ? "doc " + detail.docNo + " from " + detail.fromTrdName + " to " + detail.toTrdName + ", status " + detail.status
                : got.TxnOutcome);

        EWBJson.ReqCancelEwbPl cancel = new EWBJson.ReqCancelEwbPl();
        // Long.parseLong("0") succeeds, so a failed generation still sends a cancel, for bill 0,
        // instead of throwing.
        cancel.ewbNo = Long.parseLong(second);
        cancel.cancelRsnCode = 2;
        cancel.cancelRmrk = "Order cancelled";
        TxnRespWithObjAndInfo<String> cancelled = api.PostApi(session, GSON.toJson(cancel), "CANEWB");
        step("PostApi CANEWB " + second, cancelled.IsSuccess, cancelled.IsSuccess ? cancelled.RespObj : cancelled.TxnOutcome);

        TxnRespWithObjAndInfo<String> balance = api.GetApi(session, session.EWBSettings.BaseUrl + "/ewayapi/getapibalance");
        step("GetApi getapibalance", balance.IsSuccess, balance.TxnOutcome + (balance.IsSuccess ? ": " + balance.RespObj : ""));

        byte[] pdf = detail == null ? null : session.PrintEWB(session, detail, true, "printewb");
        // The bytes count as a PDF only if the first four read %PDF. Math.min keeps a body shorter
        // than four bytes from throwing.
        boolean printed = pdf != null && new String(pdf, 0, Math.min(4, pdf.length)).equals("%PDF");
        // Named after the bill number, for example ewaybill-123456789012.pdf, in the working
        // directory; it is written only when printed is true.
        Path pdfFile = Path.of("ewaybill-" + first + ".pdf").toAbsolutePath();
        if (printed) {
            Files.write(pdfFile, pdf);
        }
        step("PrintEWB " + first, printed, printed ? pdf.length + " bytes written to " + pdfFile : "no PDF");

        session.setIRP(2);
        step("setIRP(2)", session.getIRP() == 2, "user " + session.EWBLoginDetails.EwbUserID);

        SharedLists lists = new SharedLists();
        // Only DocumentTypes is checked, for non-emptiness; the three lists are then printed in
        // full.
        step("SharedLists", !lists.DocumentTypes.isEmpty(), "");
        printList("Supply types", lists.SupplyTypes);
        printList("Sub-supply types", lists.SubSupplyTypes);
        printList("Document types", lists.DocumentTypes);
    }

    /**
     * Builds a one-item outward invoice taxed only with IGST at 18%. It returns the new bill
     * number, or "0" when the response fails or cannot be read.
     */
    private static String generate(EwbApiCall api, EWBSession session, String docNo, String product, int hsn, double quantity, double value) {
        EWBJson.ReqGenEwbPl.ItemList item = new EWBJson.ReqGenEwbPl.ItemList();
        item.productName = product;
        item.productDesc = product;
        item.hsnCode = hsn;
        item.quantity = quantity;
        item.qtyUnit = "NOS";
        item.taxableAmount = value;
        item.igstRate = 18;
        EWBJson.ReqGenEwbPl bill = new EWBJson.ReqGenEwbPl();
        bill.supplyType = "O";
        bill.subSupplyType = "1";
        bill.docType = "INV";
        bill.docNo = docNo;
        bill.docDate = "15/12/2026";
        // Taken from the current IRP's login entry, so it follows the session's IRP.
        bill.fromGstin = session.EWBLoginDetails.EwbGstin;
        bill.fromTrdName = "Example Traders";
        bill.fromPlace = "Bengaluru";
        bill.fromPincode = 560001;
        bill.fromStateCode = 29;
        bill.actFromStateCode = 29;
        bill.toGstin = "27AAACR0000B1Z2";
        bill.toTrdName = "Receiver Stores";
        bill.toPlace = "Mumbai";
        bill.toPincode = 400001;
        bill.toStateCode = 27;
        bill.actToStateCode = 27;
        bill.transactionType = 1;
        bill.totalValue = value;
        // For value 50000 this gives 9000 IGST and a total of 59000, which matches item.igstRate
        // of 18.
        bill.igstValue = value * 0.18;
        bill.totInvValue = value * 1.18;
        bill.transMode = "1";
        bill.transDistance = "980";
        bill.vehicleNo = "KA01AB1234";
        bill.vehicleType = "R";
        bill.itemList = List.of(item);
        TxnRespWithObjAndInfo<String> resp = api.PostApi(session, GSON.toJson(bill), "GENEWAYBILL");
        EWBJson.RespGenEwbPl generated = resp.IsSuccess ? GSON.fromJson(resp.RespObj, EWBJson.RespGenEwbPl.class) : null;
        step("PostApi GENEWAYBILL " + docNo, generated != null, generated != null
                ? "e-way bill " + generated.ewayBillNo + ", valid up to " + generated.validUpto : resp.TxnOutcome);
        return generated != null ? generated.ewayBillNo : "0";
    }

    private static void step(String name, boolean ok, String detail) {
        // The |= keeps failed true once set, so a later success cannot clear it.
        failed |= !ok;
        // An empty detail prints the name alone, as the SharedLists step does.
        System.out.println((ok ? "[OK]     " : "[FAILED] ") + name + (detail.isEmpty() ? "" : ": " + detail));
    }

    private static void printList(String title, List<SharedLists.ListCodeItem> items) {
        System.out.println("  " + title + ":");
        for (SharedLists.ListCodeItem item : items) {
            System.out.println("    " + item.Code + "  " + item.Description);
        }
    }
}
