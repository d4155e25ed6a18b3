package cn.eltetor;

/**
 * The user's message box follows the sign-in: a signed-in user has one, a signed-out user none.
 */
public final class MessageCenter {

    private static final MessageCenter INSTANCE = new MessageCenter();

    private String userId;

    private MessageCenter() {
    }

    public static MessageCenter getInstance() {
        return INSTANCE;
    }

    public void onLogin() {
        userId = UserInfoManager.getInstance().getUserId();
    }

    public void onLogout() {
        userId = null;
    }
}
