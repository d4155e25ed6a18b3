package cn.eltetor;

import java.util.Locale;

/**
 * The user's own invite code, as the promotion page shows it and sends it back to the portal.
 */
public final class InviteCodeUtils {

    private InviteCodeUtils() {
    }

    /**
     * The code without any blanks, in capitals (codes are letters and digits, e.g. "LXY002");
     * null stays null.
     */
    public static String format(String code) {
        if (code == null) {
            return null;
        }
        return code.replaceAll("\\s+", "").toUpperCase(Locale.ROOT);
    }
}
