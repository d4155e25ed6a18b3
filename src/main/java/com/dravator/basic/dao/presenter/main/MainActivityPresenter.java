/*
 * Drives the main screen by sending requests through the inherited request helpers: app config,
 * open-app, user info, follow list, praised or collected news, and splash ads. Replies are routed
 * in handleSuccessReply and handleError by comparing the request string with a logic class's name.
 * A config reply may queue a batch icon download and store the new theme. Splash-ad replies are
 * saved and their media downloaded to the splash directory. Follow-list and post praise or
 * attention replies are written into the app database. userLocalData chooses what to fetch or
 * clear based on whether a user id exists and whether the call follows a login or logout.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.AttentionData;
import cn.eltetor.CityApiService;
import cn.eltetor.ConfigUtils;
import cn.eltetor.DownloadUtil;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.Logger2;
import cn.eltetor.PostPraiseData;
import cn.eltetor.SpUtils;
import cn.eltetor.StorageDirs;
import cn.eltetor.UserActionStore;
import cn.eltetor.UserInfoManager;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.InteractiveTopicsService;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.main.BatchDownloadLogic;
import com.dravator.basic.dao.logic.main.OpenAppLogic;
import com.dravator.basic.dao.logic.main.RequestAppConfigLogic;
import com.dravator.basic.dao.logic.main.RequestSplashADLogic;
import com.dravator.basic.dao.logic.news.GetPraisedCollectedNewsLogic;
import com.dravator.basic.dao.logic.news.PopNewsLogic;
import com.dravator.basic.dao.logic.subscribe.UserFollowListLogic;
import com.dravator.basic.dao.logic.user.UserInfoLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshPostPropertiesEvent;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.SplashADBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;

import java.util.ArrayList;
import java.util.List;

public class MainActivityPresenter extends BasePresenter<MainActivityWrapper.View> implements MainActivityWrapper.Presenter {

    /**
     * Built once from the constructor context and used to save splash ads and mark the follow
     * list. userLocalData builds its own instance instead of using this one.
     */
    private LocalDataManager localDataManager;

    public MainActivityPresenter(Context _context, MainActivityWrapper.View _view) {
        super(_context, _view);
        localDataManager = new LocalDataManager(_context);
    }

    /**
     * Called only for config replies. When the version check passes, it packs the new version's
     * icon directory, the attribute URLs and the BatchDownloadLogic name into a Bundle and passes
     * it to requestData. The download therefore runs through the same request pipeline, and
     * destroy matches on that request_logic key.
     */
    private void downLoadNavIcon(AppConfigBean result) {
        AppTheme theme = result.getJson();
        // Theme versions are compared numerically, segment by segment, so "10" sorts after "9".
        // Icons are fetched only when the stored version is lower than the received one.
        if (compareVersion(AppThemeInstance.getInstance().getAppTheme().getVersion(), theme.getVersion()) < 0) {
            Bundle bundle = new Bundle();
            bundle.putString("download_file_path", AppThemeInstance.getInstance().getNavIconPath(theme.getVersion()));
            ArrayList<String> urls = new ArrayList<>();
            // Copied into an ArrayList because Bundle.putStringArrayList takes that type.
            urls.addAll(result.getJson().getAttrList());
            bundle.putStringArrayList("download_url", urls);
            bundle.putString("request_logic", BatchDownloadLogic.class.getName());
            requestData(bundle);
            // The theme is stored as JSON under APP_THEME as soon as the download is queued;
            // nothing here waits for the download to finish.
            SpUtils.putString(ActivityUtils.getContext(), "APP_THEME", new Gson().toJson(theme));
        }
    }

    /**
     * Returns negative, zero or positive like compareTo, and a missing segment counts as "0", so
     * "1.2" equals "1.2.0". Within a segment the longer string is larger, and equal lengths fall
     * back to character order. For example, a="1.9" and b="1.10": segment 0 is equal, then lengths
     * 1 and 2 give -1, so a is older.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            if (p.length() != q.length()) {
                return p.length() - q.length();
            }
            int c = p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    @Override
    public void requestAppConfig() {
        // No params are sent. The reply returns through handleSuccessReply or handleError keyed by
        // RequestAppConfigLogic's class name.
        request(RequestAppConfigLogic.class);
    }

    @Override
    public void requestSiteInfo() {
    }

    @Override
    public void requestPopupsNews(PopNewsParams _params, boolean isRequestSplash) {
    }

    @Override
    public void handleError(boolean connectSuc, String request, int errorCode, String errorMsg) {
        // Config failures are only logged and never reach the view, whether or not the connection
        // succeeded. Every other request's failure is passed to the view unchanged.
        if (RequestAppConfigLogic.class.getName().equals(request)) {
            if (connectSuc) {
                Logger2.log("", "AppTheme result is not  _success");
            } else {
                Logger2.log("", "AppTheme result is null");
            }
        } else {
            mView.handleError(connectSuc, request, errorCode, errorMsg);
        }
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String request, T result, P param) {
        // Each cast below relies on the named logic class producing the matching response type.
        // Pop-news replies go to the view's error handler with connectSuc set to true, carrying
        // the reply's code and message.
        if (RequestAppConfigLogic.class.getName().equals(request)) {
            downLoadNavIcon((AppConfigBean) result);
        } else if (PopNewsLogic.class.getName().equals(request)) {
            mView.handleError(true, request, result._responseCode, result._response);
        } else if (TextUtils.equals(UserInfoLogic.class.getName(), request)) {
            mView.handleUserInfo((UserInfoBean) result);
        }else if (RequestSplashADLogic.class.getName().equals(request)){
            SplashADResult splashADResult = (SplashADResult)result;
            // Stored under the current theme's site id before any download is attempted.
            localDataManager.saveSplashAd(AppThemeInstance.getInstance().getAppTheme().getSiteId(), splashADResult);
            List<SplashADBean> videoList = splashADResult.getVideoList();
            List<SplashADBean> picList = splashADResult.getPicList();
            // A non-empty video list wins: only its first entry is fetched and the pictures are
            // skipped. Otherwise each picture not yet in the splash directory is requested. Files
            // that isDownloaded already finds are never requested again.
            if (videoList!=null && !videoList.isEmpty()){
                String videoUrl = videoList.get(0).getPath();
                if (!DownloadUtil.isDownloaded(videoUrl, StorageDirs.getSplashDir())){
                    DownloadUtil.getInstance().downloadFile(videoUrl, StorageDirs.getSplashDir(), null);
                }
            }else if (picList!=null && !picList.isEmpty()){
                for (int i = 0; i < picList.size(); i++) {
                    if (!DownloadUtil.isDownloaded(picList.get(i).getPath(), StorageDirs.getSplashDir())){
                        DownloadUtil.getInstance().downloadFile(picList.get(i).getPath(), StorageDirs.getSplashDir(), null);
                    }
                }
            }

        } else if (TextUtils.equals(request, UserFollowListLogic.class.getName())) {
            // The follow-list key is marked before the reply is examined, whatever the reply
            // contains.
            localDataManager.markCached(UserActionStore.FOLLOW_LIST);
            if (result instanceof UserFollowListResponse) {
                List<String> followLists = ((UserFollowListResponse) result).getList();
                if (followLists != null && !followLists.isEmpty()) {
                    // Each media id becomes one row. A null or empty list writes nothing, and
                    // existing rows are not cleared here.
                    List<MediaFollowData> data = new ArrayList<>();
                    for (String mediaId : followLists) {
                        data.add(new MediaFollowData(mediaId));
                    }
                    AppDataBase.getInstance(context).getMediaFollowDao().insertAll(data);
                }
            }
            // The view is told only on success, yet the rows above are inserted regardless of the
            // success flag.
            if (result.isSuccess()) {
                mView.handleUserFollowList();
            }
        }
    }

    @Override
    public void setOpenApp() {
        // Sends the app version name, the UMENG_CHANNEL manifest metadata as the market, and the
        // device brand.
        OpenAppParams params = new OpenAppParams();
        params.setVersion(DensityUtils.getAppVersionName(context));
        params.setMarket(ConfigUtils.getMetaData("UMENG_CHANNEL"));
        params.setBrand(Build.BRAND);
        request(params, OpenAppLogic.class);
    }

    @Override
    public void destroy() {
        // Only the first bundle tagged with BatchDownloadLogic is removed, and the loop breaks at
        // once, so removing inside the index loop skips nothing. This runs first so requestingList
        // no longer holds that download when super.destroy() runs.
        if (requestingList != null && !requestingList.isEmpty()) {
            for (int i = 0; i < requestingList.size(); i++) {
                Bundle bundle = requestingList.get(i);
                if (BatchDownloadLogic.class.getName().equals(bundle.getString("request_logic"))) {
                    requestingList.remove(bundle);
                    break;
                }
            }
        }
        super.destroy();
    }

    @Override
    public void userInfo(UserInfoParams params) {
        request(params, UserInfoLogic.class);
    }

    private void getPraisedCollectedNews(CommonParams params) {
        request(params, GetPraisedCollectedNewsLogic.class);
    }

    @Override
    public void userLocalData(boolean isLoginOrLogout) {
        // This local instance, built from ActivityUtils.getContext(), shadows the field for the
        // rest of the method.
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        // With a user id, the follow list is requested only when no FOLLOW_LIST key exists yet.
        // Without one, the key and the follow table are wiped and the view is told to refresh.
        if (UserInfoManager.getInstance().hasId()) {
            // 获取用户固定的本地数据
            if (!localDataManager.hasKey(UserActionStore.FOLLOW_LIST)) {
                request(new CommonParams(), UserFollowListLogic.class);
            }
        } else {
            // 删除用户关注列表数据
            localDataManager.removeByKey(UserActionStore.FOLLOW_LIST);
            AppDataBase.getInstance(context).getMediaFollowDao().deleteAll();
            if (mView != null) {
                mView.handleUserFollowList();
            }
        }

        // After a login or logout the praised and collected list is always fetched again.
        // Otherwise it is fetched only when PRAISED_COLLECTED is missing locally.
        if (isLoginOrLogout) {
            getPraisedCollectedNews(new CommonParams());
        } else {
            if (!localDataManager.hasKey(UserActionStore.PRAISED_COLLECTED)) {
                getPraisedCollectedNews(new CommonParams());
            }
        }
        if (AppFeatureSwitches.isTopicsEnabled()) {
            // The service is looked up through ARouter on each call, and a null result means the
            // login-state notice is skipped.
            InteractiveTopicsService topicsService = ARouter.getInstance()
                    .navigation(InteractiveTopicsService.class);
            if (topicsService != null) {
                topicsService.onLoginStateChanged(isLoginOrLogout);
            }
        }
        if (AppFeatureSwitches.isPostEnabled()) {
            // Runs on every call while the post feature is on, with no local cache check.
            getPostPraisedAttention(new CommonParams());
        }
    }

    /**
     * Fetches post praise and attention ids on an IO thread and handles them on the main thread,
     * bound to the view's lifecycle. Errors and completion are not acted on.
     */
    private void getPostPraisedAttention(CommonParams commonParams) {

        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .getCityPraisesAndAttention(commonParams.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<PraisesAndAttentionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PraisesAndAttentionResponse response) {
                        // A null response skips the inserts, but the refresh event below is still
                        // posted.
                        if (response != null) {
                            List<String> attentionUserList = response.getAttentionUserList();
                            List<String> praiseContentList = response.getPraiseContentList();
                            List<PostPraiseData> praiseContents = new ArrayList<>();
                            List<AttentionData> attentions = new ArrayList<>();
                            if (praiseContentList != null) {
                                for (String s : praiseContentList) {
                                    // Each praised content id is stored with a fixed first
                                    // argument of 3, and each followed user id below with 5.
                                    praiseContents.add(new PostPraiseData(3, s));
                                }
                            }
                            if (attentionUserList != null) {

                                for (String s : attentionUserList) {
                                    attentions.add(new AttentionData(5, s));
                                }
                            }
                            // Both lists are inserted even when empty. These DAO calls run inside
                            // onNext, which is observed on the main thread.
                            AppDataBase.getInstance(context)
                                    .getAttentionDao()
                                    .insertAll(attentions);
                            AppDataBase.getInstance(context)
                                    .getPostPraiseDao()
                                    .insertAll(praiseContents);
                        }
                        // Posted after each emitted reply so listeners can reload post state;
                        // onError posts nothing.
                        EventBus.getDefault().post(new RefreshPostPropertiesEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
