package cn.eltetor;

/**
 * The card stack over the home screen shows recommended news, so it goes with the user's
 * recommendation switch (settings).
 */
public final class StackCardsSwitch {

    private StackCardsSwitch() {
    }

    public static boolean isDisabled() {
        return !SpUtils.getBoolean(ActivityUtils.getContext(), AppConstants.RECOMMEND_SWITCH, true);
    }
}
