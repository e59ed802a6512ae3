package BeldeZo.Java.API;

import java.util.Base64;

/**
 * Standard Base64, as the API sends keys and payloads.
 */
public class Base64Class {
    public static byte[] base64Decode(String data) {
        return Base64.getDecoder().decode(data);
    }

    public static String base64Encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
