/*
 * Tests GetAuthToken end to end against a stub server, using login and settings files written for
 * each case. The tests check where a new token and SEK are stored, and which error text comes back
 * when each kind of credential is wrong.
 */
package BeldeZo.Java.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AuthTokenTest {

    @Test
    public void tokenAndSekLandOnTheSessionAndInTheLoginFileAndListenersAreTold() throws Exception {
        List<Integer> told = new ArrayList<>();
        AuthTokenHandler.addListner(told::add);
        EWBSession session = StubServer.session();
        TxnRespWithObjAndInfo<EWBSession> resp = new EwbApiCall().GetAuthToken(session);
        assertTrue(resp.TxnOutcome, resp.IsSuccess);
        assertFalse(session.EWBLoginDetails.EwbAuthToken.isEmpty());
        // The decrypted SEK must decode to exactly 32 bytes.
        assertEquals(32, Base64Class.base64Decode(session.EWBLoginDetails.EwbSEK).length);
        EWBAPILoginDetails saved = Shared.LoadAPILoginDetails(1);
        assertEquals(session.EWBLoginDetails.EwbAuthToken, saved.EwbAuthToken);
        assertEquals(session.EWBLoginDetails.EwbSEK, saved.EwbSEK);
        // The IRP 2 entry is unchanged, because SaveApiLoginDetail replaces only the entry whose
        // IRP matches.
        assertEquals("user2", Shared.LoadAPILoginDetails(2).EwbUserID);
        // AuthTokenRefreshed passes the session's IRP, so the listener is told exactly once, with
        // 1.
        assertEquals(List.of(1), told);
    }

    @Test
    public void wrongPasswordGivesTheFirstError() throws Exception {
        ConfigFiles.settings(StubServer.baseUrl(), StubServer.ASP_ID, StubServer.ASP_PASSWORD);
        ConfigFiles.login("[" + ConfigFiles.entry(1, "wrong", "", "") + "]");
        TxnRespWithObjAndInfo<EWBSession> resp = new EwbApiCall().GetAuthToken(new EWBSession(true, true, 1));
        assertFalse(resp.IsSuccess);
        // For ACCESSTOKEN, ExecuteApi reports only the first error detail, as its code, a space
        // and its message.
        assertEquals("108 Invalid login credentials.", resp.TxnOutcome);
    }

    @Test
    public void wrongAspCredentialsGiveTheGatewayMessage() throws Exception {
        ConfigFiles.settings(StubServer.baseUrl(), StubServer.ASP_ID, "wrong");
        ConfigFiles.login();
        TxnRespWithObjAndInfo<EWBSession> resp = new EwbApiCall().GetAuthToken(new EWBSession(true, true, 1));
        assertFalse(resp.IsSuccess);
        // "wrong" is not empty, so ExecuteApi sends the request, and this text comes from the
        // server's reply.
        assertEquals("Invalid ASP credentials", resp.TxnOutcome);
    }
}
