package net.dravator.miniprogram;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5) with the key the host app sets, Base64 text out; without a key, or on any
 * failure, the text comes back empty.
 */
public abstract class AesUtils {
    public static String key;

    public static String encrypt(String text) {
        if (key == null || key.isEmpty() || text == null) {
            return "";
        }
        try {
            byte[] keyBytes = new byte[16];
            byte[] given = key.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
