/*
 * Collects app usage events such as page opens and closes, shares, likes, searches, pushes, logins
 * and custom events, and reports each through StatApi from a task handed to the shared ThreadPool
 * executor. Within this class only init sets enabled, and until it does, every reporting method
 * returns at once. init registers lifecycle tracking, loads cached ids from the default
 * SharedPreferences and queues initStatistic. That task fetches appId, platformId and the behavior
 * host into StatConfig and then queues the first-install upload. Each report record is built
 * inside its task by userBehaviorInfoOf and loginBehaviorOf, so it carries StatConfig and device
 * state as they are when the task runs, while page data is filled by fillPageInfo on the calling
 * thread.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravator.module_uar.bean.param.BrowseActionBean;
import com.dravator.module_uar.bean.param.CustomEventParams;
import com.dravator.module_uar.bean.param.DetailBean;
import com.dravator.module_uar.bean.param.DevInfoBean;
import com.dravator.module_uar.bean.param.FristUpLoadInfoParams;
import com.dravator.module_uar.bean.param.GcBean;
import com.dravator.module_uar.bean.param.KeepAliveParams;
import com.dravator.module_uar.bean.param.LoginBehavior;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.module_uar.bean.param.PushNewsParams;
import com.dravator.module_uar.bean.param.StatisticInitParams;
import com.dravator.module_uar.bean.param.UpdateUserInfo;
import com.dravator.module_uar.bean.param.UserBehaviorInfo;
import com.dravator.module_uar.bean.response.StatisticInitResponse;
import com.dravator.module_uar.bean.response.UarBaseResponse;
import com.dravator.module_uar.util.NetworkUtil;

import java.util.List;
import java.util.Locale;

public class StatBehaviorImpl {
    /**
     * SharedPreferences keys: INSTALL_KEY holds the device unique id once a first-install report
     * has succeeded, and the other three cache the values returned by the init call.
     */
    public static final String INSTALL_KEY = "statistic_install";
    public static final String APP_ID_KEY = "statistic_app_id";
    public static final String PLATFORM_ID_KEY = "statistic_platform_id";
    public static final String BEHAVIOR_HOST_KEY = "statistic_behavior_host";

    /**
     * Every reporting method checks this flag first; it stays false unless init passes
     * AppContextHolder.checkInit, so calls made before or without a successful init are dropped
     * silently.
     */
    public boolean enabled = false;

    /**
     * Null until init assigns it; the initStatistic and uploadFirstInstall tasks commit their
     * results through it.
     */
    public SharedPreferences prefs;

    /**
     * Loaded from preferences during init: installFlag is the unique id stored after a successful
     * first-install report (null before then), and appId and platformId are the last ids from the
     * init call, used only when a later init reply is empty.
     */
    public String installFlag;
    public String appId;
    public String platformId;

    public String behaviorHost;
    /**
     * Shared ThreadPool instance; each report is handed to it through execute instead of being
     * sent inline.
     */
    public ThreadPool executor;

    /**
     * Created with the instance but started only by init, on its own thread named "statistic
     * thread".
     */
    public WorkerTask workerThread;

    /**
     * Pages from the latest trackOpenPages call, assigned by reference, and reset to null by
     * trackBrowseClose.
     */
    public PageInfoBean lastPage;
    public PageInfoBean lastRefPage;


    /**
     * Shared instance returned by getInstance; it is built when the class loads, so the
     * constructor's logging and executor lookup run at that point.
     */
    public static final StatBehaviorImpl INSTANCE = new StatBehaviorImpl();


    public StatBehaviorImpl() {
        StatLogger.log("StatBehaviorImpl:constructor");
        executor = ThreadPool.getInstance();
        workerThread = new WorkerTask();
    }

    public static StatBehaviorImpl getInstance() {
        return INSTANCE;
    }

    /**
     * If checkInit fails, the method returns with enabled still false and the whole class stays
     * inert. Otherwise lifecycle callbacks are registered and enabled is set first, and
     * StatConfig's key and secret are set before initStatistic queues the task that reads
     * StatConfig.appKey.
     */
    public void init(@NonNull Application application, String appKey, String appSecret) {
        if (!AppContextHolder.checkInit(application)) {
            return;
        }
        registerLifecycle(application);
        this.enabled = true;

        StatConfig.appKey = appKey;
        StatConfig.appSecret = appSecret;

        // The worker runs on its own thread, separate from the executor that sends the reports.
        new Thread(workerThread, "statistic thread").start();

        prefs = PreferenceManager.getDefaultSharedPreferences(application);
        installFlag = prefs.getString(INSTALL_KEY, null);
        StatLogger.log("spInstall:" + installFlag);
        appId = prefs.getString(APP_ID_KEY, null);
        platformId = prefs.getString(PLATFORM_ID_KEY, null);

        // initStatistic runs on the executor, and its task reads prefs and the cached appId and
        // platformId, so it is queued only after these fields are assigned above.
        initStatistic();
    }

    /**
     * Hands the application to AppContextHolder, then registers an ActivityTracker for activity
     * lifecycle callbacks; it has no enabled check, and init calls it before setting enabled.
     */
    public final void registerLifecycle(@NonNull Application application) {
        AppContextHolder.init(application);
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * Queues one init request built from StatConfig.appKey, the package name and the current time
     * in milliseconds. A non-empty reply is parsed twice: first as a UarBaseResponse envelope,
     * then its data string as StatisticInitResponse, whose ids and host are copied into StatConfig
     * and preferences. Both branches end by calling uploadFirstInstall, so the first-install
     * report is queued only after StatConfig has had its chance to receive appId and platformId.
     */
    public final void initStatistic() {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                StatisticInitParams params = new StatisticInitParams();
                params.setAppKey(StatConfig.platformId);
                params.setOs("android");
                params.setTimestamp(String.valueOf(System.currentTimeMillis()));
                params.setAppKey(StatConfig.appKey);
                params.setPackageName(AppContextHolder.getContext().getPackageName());

                String result = StatApi.init(params);
                if (!TextUtils.isEmpty(result)) {
                    UarBaseResponse response = (new Gson().fromJson(result, UarBaseResponse.class));
                    if (response != null && response.getData() != null) {
                        StatisticInitResponse statisticInitData = new Gson().fromJson(response.getData(), StatisticInitResponse.class);
                        if (statisticInitData != null) {
                            // isSuccess is true only for code 200, but the ids and host below are
                            // copied whatever the code is.
                            StatConfig.isSuccess = statisticInitData.getCode() == 200;
                            StatConfig.appId = statisticInitData.getAppId();
                            StatConfig.platformId = statisticInitData.getPlatformId();
                            // The host gets a fixed suffix: a reply host H becomes H + "/_base/".
                            StatConfig.behaviorHost = statisticInitData.getBehaviorHost() + "/_base/";
                            // Three separate synchronous commits run on the executor thread; they
                            // let a later launch fall back to these ids when its init reply is
                            // empty.
                            prefs.edit().putString(APP_ID_KEY, StatConfig.appId).commit();
                            prefs.edit().putString(PLATFORM_ID_KEY, StatConfig.platformId).commit();
                            prefs.edit().putString(BEHAVIOR_HOST_KEY, StatConfig.behaviorHost).commit();
                        }
                    }
                } else {
                    // fall back to the values cached by an earlier successful init
                    if (!TextUtils.isEmpty(appId)) {
                        // This branch is reached only for an empty or null reply; a non-empty
                        // reply whose envelope or data parses to null skips both the update above
                        // and this fallback, so StatConfig keeps what it already held.
                        StatConfig.appId = appId;
                    }
                    if (!TextUtils.isEmpty(platformId)) {
                        StatConfig.platformId = platformId;
                    }
                    if (!TextUtils.isEmpty(behaviorHost)) {
                        StatConfig.behaviorHost = behaviorHost;
                    }
                }
                // StatConfig.channel is read here on the executor thread, after this task's
                // StatConfig updates.
                uploadFirstInstall(StatConfig.channel);
            }
        });

    }

    /**
     * Sends the first-install report only when the stored installFlag differs from the device
     * unique id, which covers the first run (installFlag null) and a unique id that changed since
     * the last success. Success is judged by code 200 inside the reply's data. Only then is the
     * unique id committed under INSTALL_KEY, and init loads it back into installFlag on the next
     * launch so the report is skipped.
     */
    public void uploadFirstInstall(String channel) {
        if (!enabled) return;
        if (!TextUtils.equals(installFlag, AppContextHolder.getUniqueId(AppContextHolder.getContext()))) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    FristUpLoadInfoParams params = new FristUpLoadInfoParams();
                    params.setPlatformId(StatConfig.platformId);
                    params.setAppId(StatConfig.appId);
                    params.setAppVersion(AppContextHolder.getAppVersion(AppContextHolder.getContext()));
                    params.setUniqueId(AppContextHolder.getUniqueId(AppContextHolder.getContext()));
                    params.setDevId(AppContextHolder.getDevId());
                    params.setOs("Android");
                    params.setChannel(channel);
                    params.setBrand(Build.BRAND);
                    params.setModel(AppContextHolder.getModel());
                    String result = StatApi.reportFirstInstall(params);
                    UarBaseResponse response = (new Gson().fromJson(result, UarBaseResponse.class));
                    if (response != null && response.getData() != null) {
                        UarBaseResponse data = new Gson().fromJson(response.getData(), UarBaseResponse.class);
                        if (data != null && data.getCode() == 200) {
                            prefs.edit().putString(INSTALL_KEY, AppContextHolder.getUniqueId(AppContextHolder.getContext())).commit();
                        }
                    }
                }
            });
        }
    }

    /**
     * Queues a heartbeat carrying the current StatConfig ids, device id, user id and a millisecond
     * timestamp; the reply is not read.
     */
    public void keepAlive() {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                KeepAliveParams keepAliveParams = new KeepAliveParams();
                keepAliveParams.setAppId(StatConfig.appId);
                keepAliveParams.setPlatformId(StatConfig.platformId);
                keepAliveParams.setDevId(AppContextHolder.getDevId());
                keepAliveParams.setUserId(StatConfig.getUserId());
                keepAliveParams.setTime(System.currentTimeMillis());
                StatApi.keepAlive(keepAliveParams);

            }
        });
    }

    /**
     * The user id is written to StatConfig inside the task, so StatConfig.getUserId changes only
     * when the task runs, not when this method returns. Any sex value other than 1, including 0,
     * is reported as "F".
     */
    public void updateUser(String id, String name, String phone, int sex) {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setType("create");
                updateUserInfo.setPlatformId(StatConfig.platformId);
                updateUserInfo.setAppId(StatConfig.appId);
                updateUserInfo.setUserId(id);
                StatConfig.setUserId(id);
                updateUserInfo.setDevId(AppContextHolder.getDevId());
                DetailBean detail = new DetailBean();
                detail.setName(name);
                detail.setPhone(phone);
                detail.setGender(sex == 1 ? "M" : "F");
                updateUserInfo.setDetail(detail);
                StatApi.updateUser(updateUserInfo);
            }
        });
    }

    /**
     * Logout and login use the same base record from userBehaviorInfoOf and differ only in
     * actType.
     */
    public void trackLogout() {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.logout.name());
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    public void trackLogin() {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.login.name());
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }


    /**
     * Clears the remembered open pages before reporting, then fills pageInfo on the calling
     * thread, so the ResumeTracker tab recorded is the one current at call time.
     */
    public void trackBrowseClose(PageInfoBean pageInfo, double x, double y) {
        if (!enabled) return;
        lastPage = lastRefPage = null;
        pageInfo = fillPageInfo(pageInfo);
        // A final copy is needed because the parameter is reassigned, and an anonymous Runnable
        // can capture only final or effectively final locals; the same applies in the methods
        // below.
        final PageInfoBean page = pageInfo;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                userBehaviorInfo.setPage(page);
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType(BrowseActionBean.BrowseActType.close.name());
                actionBean.setSourceType(StatConfig.sourceType);
                // x and y are rounded to two decimals through text, e.g. 12.3456 becomes "12.35"
                // and then 12.35. Locale.ROOT keeps the decimal separator a dot, since a comma
                // produced under some default locales would make Double.valueOf throw
                // NumberFormatException.
                actionBean.setX(Double.valueOf(String.format(Locale.ROOT, "%.2f", x)));
                actionBean.setY(Double.valueOf(String.format(Locale.ROOT, "%.2f", y)));
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    /**
     * Same as trackOpenPages with no referring page; fillPageInfo returns the null unchanged, so
     * the action's refPage is null.
     */
    public void trackOpen(PageInfoBean page) {
        if (!enabled) return;
        trackOpenPages(page, null);
    }

    /**
     * lastPage and lastRefPage take the caller's objects before filling, but fillPageInfo edits
     * each object in place and returns the same reference, so the fields end up pointing at the
     * filled pages.
     */
    public void trackOpenPages(PageInfoBean page, PageInfoBean refPage) {
        if (!enabled) return;
        lastPage = page;
        lastRefPage = refPage;
        page = fillPageInfo(page);
        PageInfoBean finalPage = page;

        refPage = fillPageInfo(refPage);
        PageInfoBean finalRefPage = refPage;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                userBehaviorInfo.setPage(finalPage);
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType(BrowseActionBean.BrowseActType.open.name());
                actionBean.setSourceType(StatConfig.sourceType);
                actionBean.setRefPage(finalRefPage);
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    /**
     * Share, comment and mark reports differ only in the browse action type; each fills the page
     * on the calling thread and carries StatConfig.sourceType.
     */
    public void trackShare(PageInfoBean page) {
        if (!enabled) return;
        page = fillPageInfo(page);
        final PageInfoBean finalPage = page;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                userBehaviorInfo.setPage(finalPage);
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType(BrowseActionBean.BrowseActType.share.name());
                actionBean.setSourceType(StatConfig.sourceType);
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    public void trackComment(PageInfoBean page) {
        if (!enabled) return;
        page = fillPageInfo(page);
        final PageInfoBean finalPage = page;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                userBehaviorInfo.setPage(finalPage);
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType(BrowseActionBean.BrowseActType.comment.name());
                actionBean.setSourceType(StatConfig.sourceType);
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }


    public void trackMark(PageInfoBean page) {
        if (!enabled) return;
        page = fillPageInfo(page);
        final PageInfoBean finalPage = page;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                userBehaviorInfo.setPage(finalPage);
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType(BrowseActionBean.BrowseActType.mark.name());
                actionBean.setSourceType(StatConfig.sourceType);
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }


    /**
     * like true sends the like action and false sends dislike; otherwise the report is built as in
     * trackShare.
     */
    public void trackLike(boolean like, PageInfoBean page) {
        if (!enabled) return;
        page = fillPageInfo(page);
        final PageInfoBean finalPage = page;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                userBehaviorInfo.setPage(finalPage);
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType((like ? BrowseActionBean.BrowseActType.like : BrowseActionBean.BrowseActType.dislike).name());
                actionBean.setSourceType(StatConfig.sourceType);
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    /**
     * Unlike the other browse actions, this one carries no page and no sourceType; reasons goes
     * into the action's tags and reason into its reason field.
     */
    public void trackDisinterest(String keyword, int position, String reason, List<String> reasons) {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.browse.name());
                BrowseActionBean actionBean = new BrowseActionBean();
                actionBean.setActType(BrowseActionBean.BrowseActType.disinterest.name());
                actionBean.setKeyword(keyword);
                actionBean.setPosition(position);
                actionBean.setTags(reasons);
                actionBean.setReason(reason);
                userBehaviorInfo.setAction(actionBean);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    /**
     * pushType is 2 when the push was opened and 1 otherwise; the report goes through reportPush
     * instead of reportBehavior but still includes loginBehaviorOf's device snapshot.
     */
    public void trackPush(boolean open, String id, String title) {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PushNewsParams pushNewsParams = new PushNewsParams();
                pushNewsParams.setNewsId(id);
                pushNewsParams.setNewsTitle(title);
                pushNewsParams.setPushType(open ? 2 : 1);
                pushNewsParams.setTime(System.currentTimeMillis());
                pushNewsParams.setAppId(StatConfig.appId);
                pushNewsParams.setPlatformId(StatConfig.platformId);
                pushNewsParams.setDevId(AppContextHolder.getDevId());
                pushNewsParams.setUserId(StatConfig.getUserId());
                pushNewsParams.setLoginInfo(loginBehaviorOf());
                StatApi.reportPush(pushNewsParams);
            }
        });
    }

    /**
     * The search text is set on the top-level record; no browse action is attached.
     */
    public void trackSearch(String key) {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType(UserBehaviorInfo.ActType.search.name());
                userBehaviorInfo.setSearchKey(key);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    /**
     * focus true reports focus and false reports disFocus; type and id identify the target exactly
     * as the caller passes them.
     */
    public void trackFocus(boolean focus, int type, String id) {
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                UserBehaviorInfo userBehaviorInfo = userBehaviorInfoOf();
                userBehaviorInfo.setActType((focus ? UserBehaviorInfo.ActType.focus : UserBehaviorInfo.ActType.disFocus).name());
                userBehaviorInfo.setTargetType(type);
                userBehaviorInfo.setTargetId(id);
                StatApi.reportBehavior(userBehaviorInfo);
            }
        });
    }

    /**
     * 自定义事件统计专用
     */
    public void trackCustomEvent(final CustomEventParams params) {
        // The params go to StatApi as given, without the app, platform, device or login fields
        // that the other reports add in this class.
        if (!enabled) return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                StatApi.reportCustomEvent(params);
            }
        });
    }

    /**
     * Edits the object in place and returns the same reference, so the caller and any stored
     * reference see the filled values; null is returned unchanged. An empty contentId is replaced
     * by Md5Util.md5 of title concatenated with contentType, e.g. title "Weather" and contentType
     * "news" hash the text "Weathernews", so the same title and type always get the same id; a
     * null title contributes the text "null".
     */
    public final PageInfoBean fillPageInfo(PageInfoBean pageInfo) {
        if (pageInfo != null) {
            if (TextUtils.isEmpty(pageInfo.getContentId())) {
                pageInfo.setContentId(Md5Util.md5(pageInfo.getTitle() + pageInfo.getContentType()));
            }
            // When ResumeTracker has a current tab, its module code, group name and channel id
            // overwrite the page's values; with no tab, the page keeps its own.
            ChannelTabItem currentTab = ResumeTracker.getInstance().getCurrentTab();
            if (currentTab != null) {
                pageInfo.setModuleCode(currentTab.getModuleCode());
                pageInfo.setGroupName(currentTab.getGroupName());
                pageInfo.setChannelId(currentTab.getChannelId());
            }
        }
        return pageInfo;
    }

    /**
     * Built fresh on each call, inside the tasks, so each report takes StatConfig's ids and user
     * id as they are when the task runs, e.g. after initStatistic has stored appId.
     */
    public final UserBehaviorInfo userBehaviorInfoOf() {
        UserBehaviorInfo userBehaviorInfo = new UserBehaviorInfo();
        userBehaviorInfo.setAppId(StatConfig.appId);
        userBehaviorInfo.setPlatformId(StatConfig.platformId);
        userBehaviorInfo.setDevId(AppContextHolder.getDevId());
        userBehaviorInfo.setUserId(StatConfig.getUserId());
        userBehaviorInfo.setLoginInfo(loginBehaviorOf());
        return userBehaviorInfo;
    }

    /**
     * Takes a new device, network and location snapshot on each call: osVersion is the SDK level
     * as text (API 33 gives "33"), and time is milliseconds as text. GcBean receives longitude
     * before latitude.
     */
    public final LoginBehavior loginBehaviorOf() {
        DevInfoBean devInfo = new DevInfoBean();
        devInfo.setType("app");
        devInfo.setOs("Android");
        devInfo.setDeviceId(AppContextHolder.getDeviceId(AppContextHolder.getContext()));
        devInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
        devInfo.setNetworkType(NetworkUtil.getNetworkType(AppContextHolder.getContext()).getName());
        devInfo.setMacAddress(NetworkUtil.getMacAddress(AppContextHolder.getContext()));
        devInfo.setUniqueId(AppContextHolder.getUniqueId(AppContextHolder.getContext()));
        devInfo.setModel(AppContextHolder.getModel());
        LoginBehavior loginBehavior = new LoginBehavior();
        loginBehavior.setDevInfo(devInfo);
        loginBehavior.setGc(new GcBean(StatConfig.getLongitude(), StatConfig.getLatitude()));
        loginBehavior.setStreetName(StatConfig.getStreetName());
        loginBehavior.setTime(String.valueOf(System.currentTimeMillis()));
        loginBehavior.setIp(NetworkUtil.getIpAddress(AppContextHolder.getContext()));
        return loginBehavior;
    }

}
