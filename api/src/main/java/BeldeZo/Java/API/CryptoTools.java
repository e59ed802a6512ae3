/*
 * Wraps the RSA, AES and HMAC-SHA256 steps used to protect payloads, and hands every byte result
 * out as Base64 through Base64Class. generateSecureKey makes a random AES key, and
 * RSAEncryptString can wrap that key with the public key of a bundled certificate, chosen by the
 * production flag. AesEncrypt and AesDecrypt share two class-wide Cipher objects that are built
 * once in the static block and re-initialised with the caller's key on every call. Most methods
 * catch their own exceptions and return an empty string, or null in RSAEncryptString, instead of
 * throwing.
 */
package BeldeZo.Java.API;

import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoTools {
    /**
     * ECB mode uses no IV, so each 16-byte block is encrypted with the key alone. PKCS5 padding
     * always adds 1 to 16 bytes.
     */
    public static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final String AES_ALGORITHM = "AES";
    /**
     * A 256-bit key from KEYGEN is 32 bytes, which Base64 turns into a 44-character string.
     */
    public static final int ENC_BITS = 256;
    public final static String CHARACTER_ENCODING = "UTF-8";
    /**
     * Each call re-initialises the shared cipher with its own key before doFinal, so calls using
     * the same cipher must not overlap.
     */
    private static Cipher ENCRYPT_CIPHER;
    private static Cipher DECRYPT_CIPHER;
    private static KeyGenerator KEYGEN;

    static {
        // If an algorithm is unavailable, the trace is printed and the fields stay null, so any
        // later use of them fails on dereference.
        try {
            ENCRYPT_CIPHER = Cipher.getInstance(AES_TRANSFORMATION);
            DECRYPT_CIPHER = Cipher.getInstance(AES_TRANSFORMATION);
            KEYGEN = KeyGenerator.getInstance(CryptoTools.AES_ALGORITHM);
            KEYGEN.init(ENC_BITS);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    private static PublicKey readProdPublicKey() throws Exception {
        InputStream certFile = CryptoTools.class.getClassLoader().getResourceAsStream("Assets/ewaybillProd_public.cer");
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = (X509Certificate) certFactory.generateCertificate(certFile);
        PublicKey pk = certificate.getPublicKey();
        return pk;
    }

    private static PublicKey readSandPublicKey() throws Exception {
        InputStream certFile = CryptoTools.class.getClassLoader().getResourceAsStream("Assets/einv_sandbox.cer");
        CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
        X509Certificate certificate = (X509Certificate) certFactory.generateCertificate(certFile);
        PublicKey pk = certificate.getPublicKey();
        return pk;
    }

    /**
     * The argument is Base64-decoded first, so callers pass Base64 text, such as the string from
     * generateSecureKey. The raw decoded bytes are what get encrypted, and any failure yields
     * null.
     */
    public static String RSAEncryptString(String StringToEncrypt, boolean IsProduction) {
        try {
            byte[] keyBytes = Base64Class.base64Decode(StringToEncrypt);
            return RSAEncrypt(keyBytes, IsProduction);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String RSAEncrypt(final byte[] plainText, boolean IsProduction) throws Exception, NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException {

        //We need public key to encrypt
        PublicKey key;
        if (IsProduction)
            key = readProdPublicKey();
        else key = readSandPublicKey();
        // A fresh Cipher is made on each call, unlike the shared AES ones. PKCS1 padding limits
        // input to the key's byte length minus 11, for example 245 bytes for a 2048-bit key, which
        // is ample for a 32-byte AES key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encryptedByte = cipher.doFinal(plainText);
        String encodedString = Base64Class.base64Encode(encryptedByte);
        return encodedString;
    }

    public static String generateSecureKey() throws Exception {
        SecretKey AppKey = KEYGEN.generateKey();
        return Base64Class.base64Encode(AppKey.getEncoded());
    }

    /**
     * The key must be 16, 24 or 32 bytes, or init fails and an empty string is returned. Padding
     * rounds the output up past the next 16-byte boundary: 20 bytes become 32, which is 44 Base64
     * characters.
     */
    public static String AesEncrypt(final byte[] plainText, final byte[] Key) {
        try {
            SecretKeySpec sk = new SecretKeySpec(Key, AES_ALGORITHM);
            ENCRYPT_CIPHER.init(Cipher.ENCRYPT_MODE, sk);
            return Base64Class.base64Encode(ENCRYPT_CIPHER.doFinal(plainText));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Gives an empty string when the text cannot be decrypted; callers take that as a failure.
    public static String AesDecrypt(String plainText, final byte[] Key) {
        try {
            SecretKeySpec sk = new SecretKeySpec(Key, CryptoTools.AES_ALGORITHM);
            DECRYPT_CIPHER.init(Cipher.DECRYPT_MODE, sk);
            // The decrypted bytes come back Base64-encoded rather than as text, so a caller that
            // wants text must decode again, as AesDecryptData does.
            return Base64Class.base64Encode(DECRYPT_CIPHER.doFinal(Base64Class.base64Decode(plainText)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String AesDecryptData(String respLoad, final byte[] Key) {
        //(Data is encrypted data which we got from Response) Decrypt Data
        try {
            String decData = AesDecrypt(respLoad, Key);
            String decFinal = new String(Base64Class.base64Decode(decData), CryptoTools.CHARACTER_ENCODING);
            return decFinal;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The message is taken as UTF-8 bytes, and the 32-byte MAC is returned as 44 Base64
     * characters.
     */
    public static String hmacSha256(String message, byte[] secret) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(secret, "HmacSHA256");
            Mac digester = Mac.getInstance("HmacSHA256");
            digester.init(keySpec);
            return Base64Class.base64Encode(digester.doFinal(message.getBytes(CryptoTools.CHARACTER_ENCODING)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
