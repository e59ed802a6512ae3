/*
 * Stand-in for the GST e-way bill API, for local runs and tests only. It serves, on 127.0.0.1, the
 * calls that the library makes: authenticate, the ewayapi actions GENEWAYBILL and CANEWB,
 * GetEwayBill and getapibalance. Tokens and bills are kept in memory; every answer is computed from
 * the request. start() also starts the stand-in print service (PrintServiceStub).
 */
package stubs;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class EwbApiStub {
    static final char[] KEYSTORE_PASSWORD = "stubpass".toCharArray();
    static final String ASP_ERROR = "{\"status_cd\":\"0\",\"error\":{\"error_cd\":\"ASP401\",\"message\":\"Invalid ASP credentials\"}}";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm:ss a", Locale.ENGLISH);
    private static final List<String> DOC_TYPES = List.of("INV", "BIL", "BOE", "CHL", "CNT", "OTH");

    private final String aspId;
    private final String aspPassword;
    private final Map<String, String> users;
    private final Map<String, byte[]> sekByToken = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> bills = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;
    private final HttpServer server;
    private final PrintServiceStub printService;

    private EwbApiStub(int apiPort, String aspId, String aspPassword, Map<String, String> users) throws Exception {
        this.aspId = aspId;
        this.aspPassword = aspPassword;
        this.users = users;
        KeyStore keyStore = keyStore();
        privateKey = (PrivateKey) keyStore.getKey("stub", KEYSTORE_PASSWORD);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", apiPort), 0);
        server.createContext("/", this::handle);
        server.start();
        printService = PrintServiceStub.start(keyStore, this);
    }

    /** Starts the API on 127.0.0.1:apiPort (0 for any free port) and the print service on 443. */
    public static EwbApiStub start(int apiPort, String aspId, String aspPassword, Map<String, String> users) throws Exception {
        return new EwbApiStub(apiPort, aspId, aspPassword, users);
    }

    /** Arguments: API port, ASP user id, ASP password, then user:password pairs. */
    public static void main(String[] args) throws Exception {
        Map<String, String> users = new HashMap<>();
        for (int i = 3; i < args.length; i++) {
            users.put(args[i].substring(0, args[i].indexOf(':')), args[i].substring(args[i].indexOf(':') + 1));
        }
        EwbApiStub stub = start(Integer.parseInt(args[0]), args[1], args[2], users);
        System.out.println("e-way bill API stand-in on http://127.0.0.1:" + stub.port() + ", print service on https://127.0.0.1:443");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        printService.stop();
    }

    static KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = EwbApiStub.class.getResourceAsStream("/stub-keystore.p12")) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        return keyStore;
    }

    boolean aspCredentialsMatch(Headers headers) {
        return aspId.equals(headers.getFirst("aspid")) && aspPassword.equals(headers.getFirst("password"));
    }

    static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            answer = answer(exchange, new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        } catch (Exception ex) {
            send(exchange, 500, "text/plain", String.valueOf(ex).getBytes(UTF_8));
            return;
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(UTF_8));
        } else {
            send(exchange, 200, "application/json", answer.getBytes(UTF_8));
        }
    }

    private String answer(HttpExchange exchange, String body) throws Exception {
        String path = exchange.getRequestURI().getPath();
        if (!aspCredentialsMatch(exchange.getRequestHeaders())) {
            return ASP_ERROR;
        }
        if (path.endsWith("/authenticate")) {
            return authenticate(JsonParser.parseString(body).getAsJsonObject());
        }
        byte[] sek = sekByToken.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authtoken")));
        if (sek == null) {
            return error("238");
        }
        if (path.endsWith("getapibalance")) {
            return "{\"status\":\"1\",\"PubApiBal\":1000,\"EWBApiBal\":" + (500 + bills.size()) + ",\"GSTApiBal\":250}";
        }
        if (path.endsWith("/ewayapi/GetEwayBill")) {
            return getEwayBill(exchange.getRequestURI().getQuery(), sek);
        }
        if (path.endsWith("/ewayapi") && "POST".equals(exchange.getRequestMethod())) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            byte[] data = aes(Cipher.DECRYPT_MODE, sek, Base64.getDecoder().decode(request.get("data").getAsString()));
            return action(request.get("action").getAsString(), JsonParser.parseString(new String(data, UTF_8)).getAsJsonObject(), sek);
        }
        return null;
    }

    private String authenticate(JsonObject request) throws GeneralSecurityException {
        byte[] appKey = rsaDecrypt(request.get("app_key").getAsString());
        String password = new String(rsaDecrypt(request.get("password").getAsString()), UTF_8);
        if (!password.equals(users.get(request.get("username").getAsString()))) {
            return "{\"Status\":0,\"ErrorDetails\":[{\"ErrorCode\":\"108\",\"ErrorMessage\":\"Invalid login credentials.\"}]}";
        }
        byte[] sek = randomBytes();
        String token = UUID.randomUUID().toString().replace("-", "");
        sekByToken.put(token, sek);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("authtoken", token);
        answer.addProperty("sek", base64(aes(Cipher.ENCRYPT_MODE, appKey, sek)));
        return answer.toString();
    }

    private String action(String action, JsonObject data, byte[] sek) throws GeneralSecurityException {
        JsonObject answer = new JsonObject();
        LocalDateTime issued = LocalDateTime.now();
        String now = issued.format(DATE);
        if ("GENEWAYBILL".equals(action)) {
            String codes = "";
            // Only supplyType, subSupplyType and docType are checked here; the real API also
            // rejects bills with other invalid fields, such as a malformed GSTIN.
            if (!text(data, "supplyType").matches("[IO]")) {
                codes += "201,";
            }
            if (!text(data, "subSupplyType").matches("[1-9]|1[0-2]")) {
                codes += "202,";
            }
            if (!DOC_TYPES.contains(text(data, "docType"))) {
                codes += "204,";
            }
            if (!codes.isEmpty()) {
                return error(codes);
            }
            long ewbNo;
            do {
                ewbNo = 100_000_000_000L + random.nextLong(900_000_000_000L);
            } while (bills.containsKey(ewbNo));
            // Validity is always one day here, while the real service derives it from the distance
            // to be covered, so long routes get more days.
            String validUpto = issued.plusDays(1).format(DATE);
            data.addProperty("ewbNo", ewbNo);
            data.addProperty("ewayBillDate", now);
            data.addProperty("validUpto", validUpto);
            data.addProperty("genMode", "API");
            data.addProperty("userGstin", text(data, "fromGstin"));
            data.addProperty("status", "ACT");
            bills.put(ewbNo, data);
            answer.addProperty("ewayBillNo", String.valueOf(ewbNo));
            answer.addProperty("ewayBillDate", now);
            answer.addProperty("validUpto", validUpto);
        } else if ("CANEWB".equals(action)) {
            JsonObject bill = bills.get(data.get("ewbNo").getAsLong());
            // Cancelling is refused only for an unknown or already cancelled bill; the real
            // service also refuses it once 24 hours have passed since generation.
            if (bill == null || "CNL".equals(text(bill, "status"))) {
                return error("312");
            }
            bill.addProperty("status", "CNL");
            answer.addProperty("ewayBillNo", data.get("ewbNo").getAsLong());
            answer.addProperty("cancelDate", now);
        } else {
            // Only GENEWAYBILL and CANEWB are served here; the real API accepts further actions,
            // such as updating a bill's vehicle.
            return error("239");
        }
        return "{\"status\":\"1\",\"data\":\"" + base64(aes(Cipher.ENCRYPT_MODE, sek, answer.toString().getBytes(UTF_8))) + "\"}";
    }

    private String getEwayBill(String query, byte[] sek) throws GeneralSecurityException {
        JsonObject bill = null;
        for (String param : String.valueOf(query).split("&")) {
            if (param.matches("ewbNo=\\d{1,18}")) {
                bill = bills.get(Long.parseLong(param.substring(6)));
            }
        }
        if (bill == null) {
            return error("301");
        }
        byte[] rek = randomBytes();
        byte[] json = bill.toString().getBytes(UTF_8);
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(rek, "HmacSHA256"));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "1");
        answer.addProperty("data", base64(aes(Cipher.ENCRYPT_MODE, rek, json)));
        answer.addProperty("rek", base64(aes(Cipher.ENCRYPT_MODE, sek, rek)));
        answer.addProperty("hmac", base64(hmac.doFinal(json)));
        return answer.toString();
    }

    private static String error(String errorCodes) {
        return "{\"status\":\"0\",\"error\":\"" + base64(("{\"errorCodes\":\"" + errorCodes + "\"}").getBytes(UTF_8)) + "\"}";
    }

    static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private byte[] randomBytes() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return bytes;
    }

    private byte[] rsaDecrypt(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(Base64.getDecoder().decode(base64));
    }

    private static byte[] aes(int mode, byte[] key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(data);
    }

    private static String base64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
