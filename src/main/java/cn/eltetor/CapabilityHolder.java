package cn.eltetor;

/**
 * Marks that the user was sent to a system settings page and the app waits for the return.
 */
public class CapabilityHolder {

    public static volatile boolean pending;

    public static boolean hasPending() {
        return pending;
    }

    public static void setPending(boolean value) {
        pending = value;
    }
}
