package util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * XOR of the text's bytes with the repeated key, carried as Base64 so that the result is
 * printable (ISO text fields, the x-api-key header). decode(encode(t, k), k) gives t back.
 */
public class StringXORer {

    public String encode(String text, String key) {
        return Base64.getEncoder().encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), key));
    }

    public String decode(String text, String key) {
        return new String(xor(Base64.getDecoder().decode(text), key), StandardCharsets.UTF_8);
    }

    private byte[] xor(byte[] a, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            out[i] = k.length == 0 ? a[i] : (byte) (a[i] ^ k[i % k.length]);
        }
        return out;
    }
}
