package BeldeZo.Java.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The error paths that end before any request is sent. */
public class RequestGuardTest {
    private static final String NO_SESSION = "Error: EwbSession Not Valid. Please create Credentials for EWB User.";

    @Test
    public void emptyAspCredentialsAreRefused() throws Exception {
        // Only the ASP user id is empty, while the password, the login file and the session are
        // filled, so the refusal can come from that field alone.
        ConfigFiles.settings("http://127.0.0.1:1/ewaybillapi", "", "asp-pass");
        ConfigFiles.login();
        TxnRespWithObjAndInfo<String> resp = new EwbApiCall().PostApi(new EWBSession(true, true, 1), "{}", "GENEWAYBILL");
        assertFalse(resp.IsSuccess);
        assertEquals("Invalid Credentials", resp.TxnOutcome);
    }

    @Test
    public void nullSessionIsRefused() {
        assertEquals(NO_SESSION, new EwbApiCall().PostApi(null, "{}", "GENEWAYBILL").TxnOutcome);
        assertEquals(NO_SESSION, new EwbApiCall().GetApi(null, "http://127.0.0.1:1/ewayapi/GetEwayBill?ewbNo=1").TxnOutcome);
    }
}
