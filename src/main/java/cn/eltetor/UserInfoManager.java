/*
 * Holds the current user's UserInfoBean in memory and reads it from LocalDataManager storage when
 * an instance is built. Query methods read that cached bean. Some go through getUserInfo(), which
 * replaces null with an empty bean, while others test the field for null directly. saveUserInfo
 * merges fields from the stored bean and the cached bean into the incoming bean, then caches and
 * persists it. checkVerifyState and refreshUserInfo fetch user info over the network with RxJava
 * on the io scheduler and report through a callback on the Android main thread.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import java.util.List;

public class UserInfoManager {
    /**
     * Cached user, null until something is loaded or after saveUserInfo(null).
     */
    public UserInfoBean userInfo;

    /**
     * The JVM initializes this holder class once, on first access, so INSTANCE is created lazily
     * at that point.
     */
    public static class SingletonHolder {
        public final static UserInfoManager INSTANCE = new UserInfoManager();

        public static UserInfoManager getInstance() {
            return INSTANCE;
        }
    }

    public final static UserInfoManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Writes straight to storage through a new LocalDataManager and leaves the cached bean
     * unchanged.
     */
    public synchronized void saveSnapMediaId(String snapMediaId) {
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        localDataManager.saveSnapMediaId(snapMediaId);
    }

    /**
     * Returns true, after calling the callback with true, only when the cached verifyState is
     * already 1. Otherwise it returns false at once, before any answer exists, and the callback
     * fires later on the main thread. It gets false if the server reports 0 or the request fails,
     * and true for any other state.
     */
    public boolean checkVerifyState(Function1<Boolean, Unit> callback) {
        if (getUserInfo().getVerifyState() == 1) {
            callback.invoke(true);
            return true;
        } else {
            RetrofitManager.getInstance().createService(CityApi.class).getUserInfo(new UserInfoParams().getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<UserInfoBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            if (userInfoBean.getVerifyState() == 0) {
                                callback.invoke(false);
                            } else {
                                // A server state of 2, for example, is cached as 1, so the next
                                // call answers synchronously.
                                getUserInfo().setVerifyState(1);
                                callback.invoke(true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request is reported the same way as an unverified user.
                            callback.invoke(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        return false;
    }

    /**
     * Returns 1 if a bean is cached, else 0. It tests the field directly, so unlike getUserInfo()
     * it does not create an empty bean.
     */
    public int hasUserInfo() {
        if (userInfo != null) {
            return 1;
        }
        return 0;
    }

    /**
     * Performs the same test as hasUserInfo().
     */
    public int hasCachedUserInfo() {
        if (userInfo != null) {
            return 1;
        }
        return 0;
    }

    public String getOpenId2() {
        return getUserInfo().getOpenId();
    }

    /**
     * Returns the media id of the first entry in list order whose isOwner is 1, or null if no
     * entry matches.
     */
    public String getOwnerMediaId() {
        for (MediaIdListBean bean : getUserInfo().getMediaList()) {
            if (bean.getIsOwner() == 1) {
                return bean.getMediaId();
            }
        }
        return null;
    }

    /**
     * Reads the key from storage, not from the cached bean.
     */
    public String getCachedUserKey() {
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        return localDataManager.userInfoKey();
    }

    public String getUserId() {
        return getUserInfo().getId();
    }

    /**
     * The empty bean created here stays cached, so hasUserInfo() and hasCachedUserInfo() return 1
     * afterwards.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        return userInfo;
    }

    /**
     * Unlike getOpenId2(), this checks for null and returns null without creating an empty bean.
     */
    public String getMediaId2() {
        if (userInfo != null) {
            return userInfo.getMediaId();
        } else {
            return null;
        }
    }

    /**
     * Example: entries with ids "a" and "b" plus a null entry give "a,b". A null or empty list
     * gives "".
     */
    public String getMediaIdsJoined() {
        StringBuilder builder = new StringBuilder();
        List<MediaIdListBean> list = getUserInfo().getMediaList();
        if (list == null || list.isEmpty()) {
            return "";
        }
        for (MediaIdListBean bean : list) {
            if (bean != null) {
                builder.append(bean.getMediaId()).append(",");
            }
        }
        // If every entry was null the builder is empty, and without this guard deleteCharAt(-1)
        // would throw.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    public String getPhone() {
        if (userInfo != null) {
            return userInfo.getPhone();
        } else {
            return null;
        }
    }

    /**
     * Replaces the cache with whatever storage returns, possibly null.
     */
    public final void loadUserInfoFromLocal() {
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        userInfo = localDataManager.getUserInfo();
    }

    public boolean hasPhoneAndId() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && !TextUtils.isEmpty(userInfo.getId());
    }

    public boolean hasId() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    /**
     * Requires a non-empty id on the cached user. A non-empty media list is searched entry by
     * entry. An empty list falls back to the bean's own mediaId, so a query of "m1" matches a bean
     * whose mediaId is "m1".
     */
    public boolean containsMediaId(String mediaId) {
        boolean result = false;
        if (TextUtils.isEmpty(mediaId)) {
            return false;
        }
        if (hasId()) {
            if (userInfo.getMediaList().size() > 0) {
                for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                    if (TextUtils.equals(mediaId, userInfo.getMediaList().get(i).getMediaId())) {
                        result = true;
                        break;
                    }
                }
            } else {
                if (TextUtils.equals(mediaId, userInfo.getMediaId())) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * True if any service of any media entry has code "XCLIVE". The break leaves only the inner
     * loop, but the result stays true.
     */
    public synchronized boolean hasXcLiveService() {
        boolean result = false;
        if (userInfo != null && userInfo.getMediaList().size() >= 1) {
            if (hasId()) {
                for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                    List<MediaServiceBean> serviceList = userInfo.getMediaList().get(i).getServiceList();
                    for (int j = 0; j < serviceList.size(); j++) {
                        if (TextUtils.equals(serviceList.get(j).getCode(), "XCLIVE")) {
                            result = true;
                            break;
                        }
                    }
                }
            }

        }
        return result;
    }

    /**
     * Runs the same scan as hasXcLiveService(), looking for code "PAIPAI".
     */
    public synchronized boolean hasPaipaiService() {
        boolean result = false;
        if (userInfo != null && userInfo.getMediaList().size() >= 1) {
            if (hasId()) {
                for (int i = 0; i < userInfo.getMediaList().size(); i++) {
                    List<MediaServiceBean> serviceList = userInfo.getMediaList().get(i).getServiceList();
                    for (int j = 0; j < serviceList.size(); j++) {
                        if (TextUtils.equals(serviceList.get(j).getCode(), "PAIPAI")) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }

    public synchronized void saveUserInfo(UserInfoBean userInfoBean) {
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        UserInfoBean localUserInfoBean = localDataManager.getUserInfo();
        // Keeps the stored currentChangeMediaId when the incoming bean has none.
        if (userInfoBean != null && TextUtils.isEmpty(userInfoBean.getCurrentChangeMediaId()) && localUserInfoBean != null && !TextUtils.isEmpty(localUserInfoBean.getCurrentChangeMediaId())) {
            userInfoBean.setCurrentChangeMediaId(localUserInfoBean.getCurrentChangeMediaId());
        }
        synchronized (this) {
            if (localUserInfoBean != null && userInfoBean != null && TextUtils.isEmpty(userInfoBean.getUs())) {
                // Neither the new nor the stored info has "us": clear the stored user and notify
                if (TextUtils.isEmpty(localUserInfoBean.getUs())) {
                    localDataManager.saveUserInfo(null);
                    EventBusHelper.getDefault().post(new LoginSuccessEvent(null));
                    // Returns before the userInfo field is assigned, so the in-memory bean stays
                    // as it was.
                    return;
                } else {
                    userInfoBean.setUs(localUserInfoBean.getUs());
                }
            }
            // Token, lessee code and account id come from the cached bean and override the
            // incoming values whenever the cached value is non-empty.
            if (userInfoBean != null && !TextUtils.isEmpty(getUserInfo().getUtoken())) {
                userInfoBean.setUtoken(getUserInfo().getUtoken());
            }
            if (userInfoBean != null && !TextUtils.isEmpty(getUserInfo().getLesseeCode())) {
                userInfoBean.setLesseeCode(getUserInfo().getLesseeCode());
            }
            if (userInfoBean != null && !TextUtils.isEmpty(getUserInfo().getAccountId())) {
                userInfoBean.setAccountId(getUserInfo().getAccountId());
            }
            // Saving null clears both the cache and storage, and also blanks KEY_REAL_INFO.
            userInfo = userInfoBean;
            localDataManager.saveUserInfo(userInfo);
            if (userInfo == null) {
                SpUtils.putString(ActivityUtils.getContext(), "KEY_REAL_INFO", "");
            }
        }

    }

    /**
     * With no user id, the callback gets null synchronously. Otherwise it gets the fetched bean,
     * or null on error, on the main thread. The fetched bean is not cached here.
     */
    public void refreshUserInfo(Function1<UserInfoBean, Unit> callback) {
        if (TextUtils.isEmpty(getUserId())) {
            callback.invoke(null);
        } else {
            RetrofitManager.getInstance().createService(CityApi.class).getUserInfo(new UserInfoParams().getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<UserInfoBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserInfoBean userInfoBean) {
                            callback.invoke(userInfoBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.invoke(null);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Reading from storage in the constructor means the first getInstance() call loads the cached
     * user.
     */
    public UserInfoManager() {
        loadUserInfoFromLocal();
    }
}
