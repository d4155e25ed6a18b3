package cn.eltetor;

/**
 * Whether the user asked to leave the app and the exit page is still to close it.
 */
public final class ExitState {

    public static boolean pendingExit;

    private ExitState() {
    }
}
