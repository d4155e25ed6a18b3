package cn.eltetor;

/**
 * Whether the user has agreed to play media over a mobile network. The answer is kept for the
 * whole process, so once one player has been confirmed the others stop asking.
 */
public class NetworkConfirmState {

    private static final boolean NET_CONFIRM_ENABLED = true;
    private static volatile boolean netConfirmed;

    /**
     * When enabled, a confirmation given once is remembered by every player.
     */
    public static boolean isNetConfirmEnabled() {
        return NET_CONFIRM_ENABLED;
    }

    public static boolean isNetConfirmed() {
        return netConfirmed;
    }

    public static void setNetConfirmed(boolean confirmed) {
        netConfirmed = confirmed;
    }
}
