package cn.eltetor;

import android.text.TextUtils;

/**
 * Questions about the signed-in user.
 */
public final class UserUtils {

    private UserUtils() {
    }

    /**
     * Whether the id is the signed-in user's; false when nobody is signed in or the id is empty.
     */
    public static boolean isCurrentUser(String userId) {
        return !TextUtils.isEmpty(userId) && UserInfoManager.getInstance().hasId()
                && TextUtils.equals(userId, UserInfoManager.getInstance().getUserId());
    }

    /**
     * The same question as isCurrentUser.
     */
    public static boolean isSelf(String userId) {
        return isCurrentUser(userId);
    }
}
