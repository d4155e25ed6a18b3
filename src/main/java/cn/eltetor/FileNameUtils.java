package cn.eltetor;

import java.util.Locale;

/**
 * File names made from addresses.
 */
public class FileNameUtils {

    /** The MD5 of the address in hex, so the same address always gives the same name. */
    public static String toFileName(String url) {
        return PasswordUtils.md5(url).toUpperCase(Locale.ROOT);
    }
}
