/*
 * Keeps the signed-in user's profile for the SDK in static state: an in-memory MPUserInfoBean,
 * plus its JSON and the host user id it belongs to in shared preferences. fetchUserInfo drops that
 * cache whenever the host's current user id is empty or differs from the stored binding. It serves
 * the cached bean unless a refresh is forced, and otherwise requests the profile with the host's
 * token. handleUserInfoResult then stores the result or clears everything. appContext and
 * userProvider must be set beforehand, or callers receive null.
 */
package net.dravator.miniprogram;

import android.content.Context;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Objects;

import net.dravator.miniprogram.beans.MPBaseParam;
import net.dravator.miniprogram.beans.MPUserInfoBean;
import net.dravator.miniprogram.user.IUserProvider;

public abstract class UserManager {
    public static IUserProvider userProvider;
    public static final Gson gson = new Gson();
    public static Context appContext;
    public static MPUserInfoBean userInfo;

    public static void fetchUserInfo(Function1<? super MPUserInfoBean, Unit> callback, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context context = UserManager.appContext;
        String hostUserId = null;
        if (context == null) {
            callback.invoke(null);
            return;
        }
        IUserProvider userProvider = UserManager.userProvider;
        if (userProvider != null) {
            hostUserId = userProvider.getUserId();
        }
        // Preferences are loaded lazily here because the binding lookup below reads them directly.
        if (PrefsHolder.preferences == null) {
            PrefsHolder.init(context);
        }
        String boundHostUserId = PrefsHolder.preferences.getString("sdk_binding_host_user_id", "");
        // If the stored binding is A and the current user is B, the cached bean is cleared, so the
        // code below cannot return A's profile and goes to the network.
        if (hostUserId == null || hostUserId.length() == 0 || !Objects.equals(hostUserId, boundHostUserId)) {
            clearUserInfo(context);
        }
        userProvider = UserManager.userProvider;
        if (userProvider != null) {
            hostUserId = userProvider.getUserId();
        } else {
            hostUserId = null;
        }
        if (hostUserId == null || hostUserId.length() == 0) {
            clearUserInfo(context);
            callback.invoke(null);
            return;
        }

        // The cache is trusted only after the binding check above, and forceRefresh true always
        // refetches.
        if (userInfo != null && !forceRefresh) {
            callback.invoke(userInfo);
            return;
        }
        userProvider = UserManager.userProvider;
        String userToken;
        if (userProvider != null) {
            userToken = userProvider.getUserToken();
        } else {
            userToken = null;
        }
        if (userToken != null && userToken.length() != 0) {
            // Maps the observer's (success, bean) pair onto the caller's one-argument callback
            // through handleUserInfoResult.
            Function2<Boolean, MPUserInfoBean, Unit> resultCallback = (success, userInfo) -> handleUserInfoResult(context, callback, success, userInfo);


            HashMap params = new MPBaseParam().getMap();
            params.put("userInfo", userToken);
            // The request runs on one scheduler and the result is delivered on another, both given
            // by the Schedulers and AndroidSchedulers calls.
            ApiFactory.getRetrofit()
                    .create(MiniProgramApi.class)
                    .getUserInfo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UserInfoObserver(resultCallback));
        } else {
            clearUserInfo(context);
            callback.invoke(null);
        }
    }

    /**
     * Runs on the main thread with the request outcome. On success it stores the bean in memory
     * and as JSON, and records the current host user id as its binding only when that id is
     * non-empty; later fetches compare against this binding. On failure it clears the cache and
     * the binding. The callback receives the bean or null, and the Unit return only satisfies
     * Function2.
     */
    public static final Unit handleUserInfoResult(Context context, Function1 callback, boolean success, MPUserInfoBean userInfo) {
        String userId;
        if (success && userInfo != null) {
            UserManager.userInfo = userInfo;
            PrefsHolder.putString(context, "sdk_user_info_bean", gson.toJson(userInfo));
            IUserProvider userProvider = UserManager.userProvider;
            if (userProvider != null) {
                userId = userProvider.getUserId();
            } else {
                userId = null;
            }
            if (userId != null && userId.length() != 0) {
                PrefsHolder.putString(context, "sdk_binding_host_user_id", userId);
            }

            callback.invoke(userInfo);
        } else {
            clearUserInfo(context);
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }

    public static void clearUserInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        userInfo = null;
        PrefsHolder.putString(context, "sdk_user_info_bean", "");
        PrefsHolder.putString(context, "sdk_binding_host_user_id", "");
    }
}
