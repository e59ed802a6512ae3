/*
 * Stand-in for the e-way bill print service at https://einvapi.example/aspapi/v1.0/, for local runs
 * and tests only. It serves HTTPS on 127.0.0.1:443 (binding 443 needs root) with the stand-in key
 * of stub-keystore.p12, and answers a posted e-way bill detail with a one-page PDF that shows its
 * ewbNo, docNo and the two trade names.
 */
package stubs;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

class PrintServiceStub {
    private final HttpsServer server;
    private final EwbApiStub api;

    private PrintServiceStub(KeyStore keyStore, EwbApiStub api) throws Exception {
        this.api = api;
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, EwbApiStub.KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/aspapi/v1.0/", this::handle);
        server.start();
    }

    static PrintServiceStub start(KeyStore keyStore, EwbApiStub api) throws Exception {
        return new PrintServiceStub(keyStore, api);
    }

    void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!api.aspCredentialsMatch(exchange.getRequestHeaders())) {
            EwbApiStub.send(exchange, 200, "application/json", EwbApiStub.ASP_ERROR.getBytes(UTF_8));
            return;
        }
        JsonObject bill = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), UTF_8)).getAsJsonObject();
        // The PDF holds only a title and these four fields as plain text lines, whereas a real
        // e-way bill print also carries the rest of the bill, such as its validity and goods.
        EwbApiStub.send(exchange, 200, "application/pdf", pdf("E-Way Bill",
                "EWB No: " + EwbApiStub.text(bill, "ewbNo"),
                "Doc No: " + EwbApiStub.text(bill, "docNo"),
                "From: " + EwbApiStub.text(bill, "fromTrdName"),
                "To: " + EwbApiStub.text(bill, "toTrdName")));
    }

    /** A one-page PDF with one line of Helvetica text for each line given. */
    static byte[] pdf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 20 TL 50 800 Td");
        for (String line : lines) {
            content.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        content.append(" ET");
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
            "<</Length " + content.length() + ">>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }
}
