package cn.eltetor;

/**
 * The list of the followed accounts' contents.
 */
public final class FollowListHelper {

    private FollowListHelper() {
    }

    /**
     * The followed list has been shown: its new contents are seen, so the count that the
     * subscribe tabs show as a badge goes back to 0.
     */
    public static void finish() {
        EventBusHelper.getDefault().post(new SubscribeEvents.CountUpdate(0));
    }
}
