/*
 * Static entry points for app identifiers: getAppId and getAnonymousId hand the context to
 * IdentifierStore, while getLegacyId ignores its arguments and returns an empty string, and
 * reportLegacy does nothing and never calls its callback.
 */
package cn.eltetor;

import android.content.Context;

/**
 * App标识工具类
 */
public class AppIdHelper {
    /**
     * 获取应用标识ID
     * @param ctx Android Context
     * @return 应用标识ID
     */
    public static String getAppId(Context ctx) {
        return IdentifierStore.getAppId(ctx);
    }

    /**
     * @deprecated 始终返回空字符串
     */
    @Deprecated
    public static String getLegacyId(String type, String id, Context ctx) {
        return "";
    }

    /**
     * 获取匿名ID
     * @deprecated
     */
    @Deprecated
    public static String getAnonymousId(Context ctx) {
        return IdentifierStore.getAnonymousId(ctx);
    }

    /**
     * @deprecated 不执行任何操作
     */
    @Deprecated
    public static void reportLegacy(String id, String uid, Context ctx, IdCallback callback) {

    }
}
