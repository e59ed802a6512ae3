/*
 * Checks how EWBSession reads EwbApiSettings.json and takes from the login file the entry for the
 * IRP it is built with. The @Before method rewrites both files before each test, so a test that
 * replaces or deletes the login file still leaves the next test the normal two-entry array.
 */
package BeldeZo.Java.API;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.google.gson.Gson;

public class SessionConfigTest {

    @Before
    public void writeConfig() throws Exception {
        ConfigFiles.settings("http://127.0.0.1:1/ewaybillapi", "asp", "asp-pass");
        ConfigFiles.login();
    }

    @Test
    public void sessionLoadsSettingsAndTheEntryOfItsIrp() throws Exception {
        EWBSession session = new EWBSession(true, true, 2);
        assertEquals("asp", session.EWBSettings.AspUserId);
        assertEquals("http://127.0.0.1:1/ewaybillapi", session.EWBSettings.BaseUrl);
        assertEquals(2, session.EWBLoginDetails.IRP);
        assertEquals("user2", session.EWBLoginDetails.EwbUserID);
        assertEquals(2, session.getIRP());
    }

    @Test
    public void singleObjectFileIsTaggedWithTheIrpAndSavedAsTwoEntries() throws Exception {
        // The file now holds one bare object for IRP 1. The session for IRP 2 is expected to use
        // that object's user but carry IRP 2, and saving is expected to write an array with the
        // IRP 1 entry followed by the IRP 2 one.
        ConfigFiles.login(ConfigFiles.entry(1, "pass1", "", ""));
        EWBSession session = new EWBSession(true, true, 2);
        assertEquals(2, session.EWBLoginDetails.IRP);
        assertEquals("user1", session.EWBLoginDetails.EwbUserID);
        Shared.SaveApiLoginDetail(session.EWBLoginDetails);
        EWBAPILoginDetails[] saved = new Gson().fromJson(Files.readString(ConfigFiles.LOGIN), EWBAPILoginDetails[].class);
        assertEquals(2, saved.length);
        assertEquals(1, saved[0].IRP);
        assertEquals(2, saved[1].IRP);
    }

    @Test
    public void emptyLoginFileGivesDefaultDetailsTaggedWithTheIrp() throws Exception {
        ConfigFiles.login("");
        EWBSession session = new EWBSession(true, true, 2);
        assertEquals(2, session.EWBLoginDetails.IRP);
        assertNull(session.EWBLoginDetails.EwbUserID);
    }

    @Test(expected = FileNotFoundException.class)
    public void sessionWithoutLoginFileThrows() throws Exception {
        Files.delete(ConfigFiles.LOGIN);
        new EWBSession(true, true, 1);
    }

    @Test
    public void setIrpReloadsLoginDetailsAndTellsListeners() throws Exception {
        // The list is created before the session, so expecting only [1] also checks that building
        // the session for IRP 2 tells no listener and only setIRP(1) does.
        List<Integer> told = new ArrayList<>();
        SelIRPHandler.addListner(told::add);
        EWBSession session = new EWBSession(true, true, 2);
        session.setIRP(1);
        assertEquals("user1", session.EWBLoginDetails.EwbUserID);
        assertEquals(1, session.getIRP());
        assertEquals(List.of(1), told);
    }
}
