/*
 * Collects the current user's fields into a string map and sends such maps to a page on a
 * background coroutine. getUserInfoMap reads UserManager.userInfo and a per-user number stored in
 * shared preferences, and substitutes empty strings for anything missing. postUserInfoToPage
 * launches PostUserInfoTask on the IO dispatcher inside the context's lifecycle scope. mapLazy
 * holds an app-bean map that is created on first access.
 */
package net.dravator.miniprogram;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Lazy;
import kotlin.TuplesKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.HashMap;

import net.dravator.miniprogram.beans.MPAppBean;
import net.dravator.miniprogram.beans.MPUserInfoBean;

/**
 * 小程序内部通用的用户信息组装与同步工具。
 */
public abstract class UserInfoUtils {

    /**
     * 设备用户编号的键前缀。
     */
    private static final String KEY_DEVICE_USER_NO_PREFIX = "KEY_DEVICE_USER_NO_";

    /**
     * Created by createEmptyMap on first access. Kotlin's default lazy mode is synchronized, so
     * concurrent first reads share one instance.
     */
    public static final Lazy<HashMap<String, MPAppBean>> mapLazy;

    static {
        mapLazy = kotlin.LazyKt.lazy(UserInfoUtils::createEmptyMap);
    }

    public static HashMap getUserInfoMap(Context context) {
        String id;
        // A null user or a null field yields an empty string, so the returned map never contains
        // null values.
        MPUserInfoBean info = UserManager.userInfo;
        if (info == null || (id = info.getId()) == null) {
            id = "";
        }
        String username;
        MPUserInfoBean info2 = UserManager.userInfo;
        if (info2 == null || (username = info2.getUsername()) == null) {
            username = "";
        }
        String phone;
        MPUserInfoBean info3 = UserManager.userInfo;
        if (info3 == null || (phone = info3.getPhone()) == null) {
            phone = "";
        }
        // For example, a user with id 42 reads the preference key KEY_DEVICE_USER_NO_42.
        String keyUserNo = KEY_DEVICE_USER_NO_PREFIX + id;
        // Initialises the preferences holder on first use, so the read below has a store to query.
        if (PrefsHolder.preferences == null) {
            PrefsHolder.init(context);
        }
        String string = PrefsHolder.preferences.getString(keyUserNo, "");
        return kotlin.collections.MapsKt.hashMapOf(
                TuplesKt.to("userNo", string),
                TuplesKt.to("userId", id),
                TuplesKt.to("userName", username),
                TuplesKt.to("phone", phone)
        );
    }

    public static final HashMap<String, MPAppBean> createEmptyMap() {
        return new HashMap();
    }

    /**
     * Only posts when the context is a LifecycleOwner that yields a scope; any other context silently does
     * nothing.
     */
    public static void postUserInfoToPage(Context context, HashMap map) {
        LifecycleOwner owner;
        LifecycleCoroutineScope scope;
        CoroutineExceptionHandler.Key handler = CoroutineExceptionHandler.Key;
        CoroutineErrorHandler handler2 = new CoroutineErrorHandler(handler);
        if (context instanceof LifecycleOwner) {
            owner = (LifecycleOwner) context;
        } else {
            owner = null;
        }
        // The lifecycle scope is cancelled when the owner is destroyed, so a post that is still
        // running stops with the page.
        if (owner != null && (scope = LifecycleOwnerKt.getLifecycleScope(owner)) != null) {
            // Runs the task on the IO dispatcher with handler2 added to the coroutine context,
            // which is where exceptions thrown by the task are delivered.
            BuildersKt.launch(
                    scope,
                    Dispatchers.getIO().plus(handler2),
                    CoroutineStart.DEFAULT,
                    new PostUserInfoTask(map, context, null)
            );
        }
    }
}
