/*
 * Builds the settings and login JSON by joining strings, with no escaping, and replaces the file
 * on each write, since Files.writeString truncates it. login() writes an array of two entries, for
 * IRPs 1 and 2, with empty token and SEK, while login(String) writes any text as given, so a test
 * can store a bare object or an empty file.
 */
package BeldeZo.Java.API;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Writes the two config files into the test run's working directory, where the library reads them. */
final class ConfigFiles {
    static final Path SETTINGS = Paths.get("EwbApiSettings.json");
    static final Path LOGIN = Paths.get("EwbApiLoginDetails.json");

    static void settings(String baseUrl, String aspUserId, String aspPassword) throws IOException {
        Files.writeString(SETTINGS, "{\"ID\":1,\"GSPName\":\"test\",\"AspUserId\":\"" + aspUserId
                + "\",\"AspPassword\":\"" + aspPassword + "\",\"EWBClientId\":\"client\",\"EWBClientSecret\":\"secret\","
                + "\"EWBGSPUserID\":\"gsp\",\"BaseUrl\":\"" + baseUrl + "\"}");
    }

    static String entry(int irp, String password, String token, String sek) {
        // The IRP number fills IRP, IRPURL, the last GSTIN character and the user name: entry(2,
        // ...) gives IRPURL 2, GSTIN 29AAACB0000A1Z2 and user user2.
        return "{\"IRP\":" + irp + ",\"IRPURL\":" + irp + ",\"EwbGstin\":\"29AAACB0000A1Z" + irp + "\",\"EwbUserID\":\"user" + irp
                + "\",\"EwbPassword\":\"" + password + "\",\"EwbAppKey\":\"\",\"EwbAuthToken\":\"" + token + "\",\"EwbSEK\":\"" + sek + "\"}";
    }

    static void login(String json) throws IOException {
        Files.writeString(LOGIN, json);
    }

    /** Both IRPs, no token yet. */
    static void login() throws IOException {
        login("[" + entry(1, "pass1", "", "") + "," + entry(2, "pass2", "", "") + "]");
    }
}
