/*
 * Digest and MAC helpers that return their raw bytes as hex strings. The algorithm names and the
 * key encoding come from the string table.
 */
package br.com.evlavan.corekotlin.utils.encryption;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.ui.StringTable;

public abstract class SHAUtils {
    /**
     * Returns null when the digest algorithm is unavailable, because that exception is swallowed.
     * A null base throws NullPointerException.
     */
    public static String sha256(String base) {
        String hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(StringTable.decodeString(43442));
            // getBytes without an argument uses the platform default charset, unlike the explicit
            // encoding used for the key below.
            byte[] hashByte = digest.digest(base.getBytes());
            StringBuilder hexStringBuilder = new StringBuilder();
            for (byte value : hashByte) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1,
                // keeping the zero padding. For example, byte 0x0a gives 10 + 256 = 266, which is
                // "10a", then "0a".
                hexStringBuilder.append(Integer.toString((value & 0xff) + 0x100, 16).substring(1));
            }
            hash = hexStringBuilder.toString();
        } catch (NoSuchAlgorithmException ex) {
        }
        return hash;
    }

    public static String hmacSHA512(String message, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        // The same string table entry names both the key spec's algorithm and the Mac, so the key
        // and the Mac agree.
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(StringTable.decodeString(43440)), StringTable.decodeString(43441));
        Mac mac = Mac.getInstance(StringTable.decodeString(43441));
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(message.getBytes());
        return bytesToHex(rawHmac);
    }

    private static String bytesToHex(byte[] bytes) {
        char[] hexArray = StringTable.decodeString(43439).toCharArray();
        // Each byte gives two characters, high nibble first: 0xA5 gives hexArray[10] then
        // hexArray[5]. The letter case follows the table string.
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

}
