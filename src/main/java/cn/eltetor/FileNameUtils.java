package cn.eltetor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File names made from addresses.
 */
public class FileNameUtils {

    /** The MD5 of the address in hex, so the same address always gives the same name. */
    public static String toFileName(String url) {
        try {
            return Md5Utils.bytesToHex(MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(url.hashCode());
        }
    }
}
