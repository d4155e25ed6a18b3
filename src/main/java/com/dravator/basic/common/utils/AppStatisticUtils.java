/*
 * Presents a single BaseStatisticsService that fans each analytics call out to several statistics
 * back ends, which ARouter looks up by interface class. The lazily created singleton's constructor
 * adds at most one app-specific back end, chosen by ModuleFlags, and then three shared ones. The
 * order of the list is the order in which calls are dispatched. Most event methods reach only back
 * ends whose own isTracking() is true, while setup, lifecycle, callback and several event methods
 * reach all of them. The object also keeps a page start time, sets of visited news ids and tags
 * (the id set is handed to XYCloudCountManager), and a list of task progress callbacks.
 */
package com.dravator.basic.common.utils;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import cn.eltetor.ConfigUtils;
import cn.eltetor.EventCallback;
import cn.eltetor.ModuleFlags;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import cn.eltetor.StatisticsCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.service.statistic.BHStatisticsService;
import com.dravator.basic.common.service.statistic.BaseStatisticsService;
import com.dravator.basic.common.service.statistic.DGStatisticsService;
import com.dravator.basic.common.service.statistic.GNHStatisticsService;
import com.dravator.basic.common.service.statistic.IntegralStatisticService;
import com.dravator.basic.common.service.statistic.JMJPTStatisticsService;
import com.dravator.basic.common.service.statistic.MASStatisticsService;
import com.dravator.basic.common.service.statistic.OtherStatisticService;
import com.dravator.basic.common.service.statistic.PZHStatisticsService;
import com.dravator.basic.common.service.statistic.SJStatisticsService;
import com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService;
import com.dravator.client.count.XYCloudCountManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AppStatisticUtils implements BaseStatisticsService {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance.
     * Without it, another thread could see the reference before the constructor has filled the
     * services list.
     */
    public static volatile AppStatisticUtils instance;
    /**
     * Registration order is dispatch order: the app-specific service, when one is found, comes
     * first and the three shared services follow. Because of that order, the last entry decides
     * what getCommonParams returns.
     */
    public final List<BaseStatisticsService> services = new ArrayList<>();
    /**
     * Stays null until the first addVisitNewsId. The remove and contains methods treat null as an
     * empty set.
     */
    public HashSet<String> visitNewsIds;
    /**
     * Stays null until the first addVisitNewsTag, with the same null handling as the id set.
     */
    public HashSet<String> visitNewsTags;

    public static AppStatisticUtils getInstance() {
        // The first check runs without a lock, so the common path after creation takes none. The
        // second check inside the lock stops two threads that both saw null from each building an
        // instance.
        if (instance == null) {
            synchronized (AppStatisticUtils.class) {
                if (instance == null) {
                    instance = new AppStatisticUtils();
                }
            }
        }
        return instance;
    }

    private AppStatisticUtils() {
        // The else-if chain registers at most one app-specific service, and the first true flag
        // wins. For example, if both isBhApp() and isPzhApp() held, only BHStatisticsService would
        // be added. When no flag is true, none is added.
        if (ModuleFlags.isJmjptApp()) {
            registerService(JMJPTStatisticsService.class);
        } else if (ModuleFlags.isBhApp()) {
            registerService(BHStatisticsService.class);
        } else if (ModuleFlags.isPzhApp()) {
            registerService(PZHStatisticsService.class);
        } else if (ModuleFlags.isSjApp()){
            registerService(SJStatisticsService.class);
        } else if (ModuleFlags.isDgApp()) {
            registerService(DGStatisticsService.class);
        } else if (ModuleFlags.isMasApp() || ModuleFlags.usesMasStatistics()) {
            registerService(MASStatisticsService.class);
        } else if (ModuleFlags.isGnhApp()) {
            registerService(GNHStatisticsService.class);
        }
        // These three are added for every app after the specific one, so each forwarded call
        // reaches them after it.
        registerService(IntegralStatisticService.class);
        registerService(XYCloudCoinStatisticService.class);
        registerService(OtherStatisticService.class);
    }


    @Override
    public void setStartState(boolean openStartRecord) {
        // Setup and lifecycle calls like this one go to every registered service, whatever its
        // isTracking() returns.
        for (BaseStatisticsService service : services) {
            service.setStartState(openStartRecord);
        }
    }

    @Override
    public void init(Context context) {
        // Not gated by isTracking(), unlike initStatistics further down, which skips services that
        // are not tracking.
        for (BaseStatisticsService service : services) {
            service.init(context);
        }
    }

    @Override
    public void onLowMemory() {
        for (BaseStatisticsService service : services) {
            service.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // The trim level is passed unchanged to every service, tracking or not.
        for (BaseStatisticsService service : services) {
            service.onTrimMemory(level);
        }
    }

    public final void registerService(Class<? extends BaseStatisticsService> clazz) {
        // ARouter.navigation(Class) returns a provider for the class, or null when none is found.
        // A null result is skipped, so the forwarding loops never meet a null entry. There is no
        // duplicate check: calling this again for a class whose lookup succeeds appends another
        // entry, and that service then receives every forwarded call once more.
        BaseStatisticsService service = ARouter.getInstance().navigation(clazz);
        if (service != null) {
            services.add(service);
        }
    }

    @Override
    public void reportVideoEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // This is the gate used by most event methods. isTracking() is asked anew on every
            // call, so a service starts or stops receiving events as its own answer changes,
            // without being removed from the list.
            if(service.isTracking()){
                service.reportVideoEvent(params);
            }
        }
    }

    @Override
    public void reportImageEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportImageEvent(params);
            }
        }
    }

    @Override
    public void reportCustomEvent(@Nullable HashMap<String, String> params) {
        // No isTracking() gate here: custom events reach every registered service.
        for (BaseStatisticsService service : services) {
            service.reportCustomEvent(params);
        }
    }

    @Override
    public void reportPlayEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportPlayEvent(params);
            }
        }
    }

    @Override
    public void reportReadEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportReadEvent(params);
            }
        }
    }

    @Override
    public void reportUploadEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportUploadEvent(params);
            }
        }
    }

    @Override
    public void reportAdEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportAdEvent(params);
            }
        }
    }

    @Override
    public void reportMessageEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportMessageEvent(params);
            }
        }
    }

    @Override
    public void reportNetworkEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {

            if(service.isTracking()){
                service.reportNetworkEvent(params);
            }
        }
    }

    @Override
    public void reportAuthEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportAuthEvent(params);
            }
        }
    }

    @Override
    public void reportShareEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportShareEvent(params);
            }
        }
    }

    @Override
    public void reportErrorEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportErrorEvent(params);
            }
        }
    }

    @Override
    public void reportFeedbackEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportFeedbackEvent(params);
            }
        }
    }

    @Override
    public void reportPraiseEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportPraiseEvent(params);
            }
        }
    }

    @Override
    public void reportCollectEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportCollectEvent(params);
            }
        }
    }

    @Override
    public void reportSearchEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportSearchEvent(params);
            }
        }
    }

    @Override
    public void reportLoginEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportLoginEvent(params);
            }
        }
    }

    @Override
    public void reportRegisterEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // Register events skip the tracking gate and go to all services.
            service.reportRegisterEvent(params);
        }
    }

    @Override
    public void reportSignEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportSignEvent(params);
            }
        }
    }

    @Override
    public void reportDownloadEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // Download events are forwarded without the tracking gate.
            service.reportDownloadEvent(params);
        }
    }

    @Override
    public void reportPublishEvent(@NonNull HashMap<String, String> params) {
        // The map is handed on as it is; no copy is made here.
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportPublishEvent(params);
            }
        }
    }

    @Override
    public void reportCardEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportCardEvent(params);
            }
        }
    }

    @Override
    public void reportLiveEvent() {
        // Live, home, guide, splash and vote events carry no parameters and go to every service,
        // tracking or not.
        for (BaseStatisticsService service : services) {
            service.reportLiveEvent();
        }
    }

    @Override
    public void reportMenuEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportMenuEvent(params);
            }
        }
    }

    @Override
    public void reportSubscribeEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportSubscribeEvent(params);
            }
        }
    }

    @Override
    public void reportNavigationEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportNavigationEvent(params);
            }
        }
    }

    @Override
    public void reportBannerEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportBannerEvent(params);
            }
        }
    }

    @Override
    public void reportPushEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportPushEvent(params);
            }
        }
    }

    @Override
    public void reportHomeEvent() {
        for (BaseStatisticsService service : services) {
            service.reportHomeEvent();
        }
    }

    @Override
    public void reportGuideEvent() {
        for (BaseStatisticsService service : services) {
            service.reportGuideEvent();
        }
    }

    @Override
    public void reportSplashEvent() {
        for (BaseStatisticsService service : services) {
            service.reportSplashEvent();
        }
    }

    @Override
    public void reportPollEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportPollEvent(params);
            }
        }
    }

    @Override
    public void reportVoteEvent() {
        for (BaseStatisticsService service : services) {
            service.reportVoteEvent();
        }
    }

    @Override
    public void reportSettingEvent(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportSettingEvent(params);
            }
        }
    }

    @Override
    public void reportTabEvent(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportTabEvent(params);
            }
        }
    }

    @Override
    public void reportNotifyEvent(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportNotifyEvent(params);
            }
        }
    }

    @Override
    public void reportCommentEvent(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportCommentEvent(params);
            }
        }
    }

    @Override
    public void reportSearchResult(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportSearchResult(params);
            }
        }
    }

    @Override
    public void reportShareResult(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportShareResult(params);
            }
        }
    }

    @Override
    public void reportRecommendEvent(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // Recommend events skip the gate, unlike the search and share results above.
            service.reportRecommendEvent(params);
        }
    }

    @Override
    public void flushStatistics() {
        for (BaseStatisticsService service : services) {
            // Flushing is gated, so services that are not tracking keep whatever they hold.
            if(service.isTracking()){
                service.flushStatistics();
            }
        }
    }

    @Override
    public void startSession() {
        for (BaseStatisticsService service : services) {
            // Only tracking services open a session. endSession below is ungated, so a service
            // that stopped tracking after its session began still gets the end call.
            if(service.isTracking()){
                service.startSession();
            }
        }
    }

    @Override
    public void endSession() {
        for (BaseStatisticsService service : services) {
            // Ungated: every service is told the session ended.
            service.endSession();
        }
    }

    @Override
    public void reportPageView(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportPageView(params);
            }
        }
    }

    /**
     * A page view of a screen (page: the activity or fragment shown), with the page's own values.
     */
    public void reportPageView(Context context, Object page, HashMap<String, String> extras) {
        // The map is copied so the put below does not change the caller's map. A null extras gives
        // an empty map.
        HashMap<String, String> params = extras == null ? new HashMap<>() : new HashMap<>(extras);
        // This replaces any page_name already in extras. For example, a page that is an instance
        // of NewsDetailFragment gives page_name NewsDetailFragment. A null page throws
        // NullPointerException here.
        params.put("page_name", page.getClass().getSimpleName());
        // This goes through the gated overload, so only tracking services see the page view.
        reportPageView(params);
    }

    @Override
    public void reportWithLifecycle(Context context, LifecycleOwner owner, @NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportWithLifecycle(context, owner, params);
            }
        }
    }

    @Override
    public void reportTimedEvent(@NonNull Context context, @Nullable LifecycleOwner owner, int interval, @NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                // The interval and a possibly null owner are passed to each tracking service
                // unchanged.
                service.reportTimedEvent(context, owner, interval, params);
            }
        }
    }

    @Override
    public void onAppBackground() {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                // Background and foreground changes reach only tracking services, while onAppExit
                // below reaches all of them.
                service.onAppBackground();
            }
        }
    }

    @Override
    public void reportAppForeground() {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportAppForeground();
            }
        }
    }

    @Override
    public void onAppExit() {
        for (BaseStatisticsService service : services) {
            service.onAppExit();
        }
    }

    @Override
    public void reportLocationChange(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportLocationChange(params);
            }
        }
    }

    @Override
    public void updateLocation(@Nullable Double latitude, @Nullable Double longitude) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                // Either coordinate may be null and is passed on as it is.
                service.updateLocation(latitude, longitude);
            }
        }
    }

    @Override
    public void reportExitApp() {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportExitApp();
            }
        }
    }

    @Override
    public void setDebugMode(boolean isDebug) {
    }

    @Override
    public void reportCodeEvent(@NonNull String code, @Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportCodeEvent(code, params);
            }
        }
    }

    @Override
    public void reportEventWithName(@Nullable HashMap<String, String> params, @NonNull String eventName) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportEventWithName(params, eventName);
            }
        }
    }

    @Override
    public void reportClickEvent(@NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // Click events are forwarded to every service despite having no gate, the same as item
            // clicks further down.
            service.reportClickEvent(params);
        }
    }

    @Override
    public void reportExposureEvent(@Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportExposureEvent(params);
            }
        }
    }

    @Override
    public void reportWithContextMap(Context context, @Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportWithContextMap(context, params);
            }
        }
    }

    @Override
    public void reportColumnTitle(@Nullable String columnId, @Nullable String title, @Nullable String subTitle) {
        for (BaseStatisticsService service : services) {
            // The three column methods skip the gate and pass their nullable values through to
            // every service.
            service.reportColumnTitle(columnId, title, subTitle);
        }
    }

    @Override
    public void reportColumnUrl(@Nullable String columnId, @Nullable String url) {
        for (BaseStatisticsService service : services) {
            service.reportColumnUrl(columnId, url);
        }
    }

    @Override
    public void reportColumnVisit(@Nullable String columnId, @Nullable String columnName, @Nullable String columnUrl) {
        for (BaseStatisticsService service : services) {
            service.reportColumnVisit(columnId, columnName, columnUrl);
        }
    }

    @Override
    public void reportWithOwner(Context context, LifecycleOwner owner, @NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportWithOwner(context, owner, params);
            }
        }
    }

    @Override
    public void reportWithOwnerTimed(@NonNull Context context, @Nullable LifecycleOwner owner, @NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportWithOwnerTimed(context, owner, params);
            }
        }
    }

    @Override
    public void reportWithContext(@NonNull Context context, @NonNull HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // Ungated, whereas reportWithContextMap above checks isTracking() first.
            service.reportWithContext(context, params);
        }
    }

    /**
     * Milliseconds since the epoch, set by startPageTiming; a single field is shared by all pages.
     * A second startPageTiming before reportPageDuration replaces the start time. If
     * reportPageDuration runs before any start, the start is 0 and the reported duration equals
     * the current time in milliseconds.
     */
    public long pageStartTime = 0;
    public void startPageTiming() {
        pageStartTime = new Date().getTime();

        // The channel is looked up through ConfigUtils.getMetaData on every call. A null result
        // skips setAppChannel; otherwise the value goes only to tracking services, with an empty
        // channel name.
        String appChannel = ConfigUtils.getMetaData("UMENG_CHANNEL");
        if (appChannel != null) {
            setAppChannel(appChannel, "");
        }
    }

    public void reportPageDuration() {
        long pageEndTime = new Date().getTime();
        // Example: a start of 1000 and an end of 4500 give reportDuration(1000, 3500). The start
        // is not reset, so a second call measures again from the same start.
        reportDuration(pageStartTime, pageEndTime - pageStartTime);
    }

    public void addVisitNewsId(String id){
        if(visitNewsIds== null){
            // The set is handed to XYCloudCountManager.INSTANCE only when it is created here.
            // Later ids go into that same set object and are not handed over again.
            visitNewsIds = new HashSet<>();
            XYCloudCountManager.INSTANCE.setVisitNewsIds(visitNewsIds);
        }
        // HashSet ignores an id that is already present, and a null id is stored like any other
        // value.
        visitNewsIds.add(id);
    }

    public void removeVisitNewsId(String id){
        if(visitNewsIds!= null){
            // Does nothing when no id was ever added.
            visitNewsIds.remove(id);
        }
    }

    public boolean containsVisitNewsId(String id){
        if(visitNewsIds!= null){
            return visitNewsIds.contains(id);
        }
        return false;
    }

    public void addVisitNewsTag(String tag){
        if(visitNewsTags== null){
            // Same lazy creation as the id set, but this set is not passed to XYCloudCountManager.
            visitNewsTags = new HashSet<>();
        }
        visitNewsTags.add(tag);
    }

    public void removeVisitNewsTag(String tag){
        if(visitNewsTags!= null){
            visitNewsTags.remove(tag);
        }
    }

    public boolean containsVisitNewsTag(String tag){
        if(visitNewsTags!= null){
            return visitNewsTags.contains(tag);
        }
        return false;
    }

    public void reportLocation(AddressInfo addressInfo){
        try {
            // A null addressInfo is ignored.
            if(addressInfo != null){
                double lat = addressInfo.getLatitude();
                double lon= addressInfo.getLongitude();
                updateLocation(lat,lon);
            }
        }catch (Exception e){
            // Any exception from reading the coordinates or from the forwarded updateLocation is
            // printed and swallowed, so it never reaches the caller. An exception thrown by one
            // service also ends the loop, so the services after it get no update.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isStatisticsEnabled() {
        // The aggregator answers false for itself and does not combine the answers of its
        // services.
        return false;
    }

    @Override
    public void initStatistics(@NonNull Context context) {
        for (BaseStatisticsService service : services) {
            // Gated, unlike init: a service that is not tracking at this moment is not initialised
            // by this call.
            if(service.isTracking()){
                service.initStatistics(context);
            }
        }
    }

    @Override
    public void clearStatisticsState() {
        for (BaseStatisticsService service : services) {
            // Clearing and pausing reach every service, tracking or not.
            service.clearStatisticsState();
        }
    }

    @Override
    public void pauseStatistics() {
        for (BaseStatisticsService service : services) {
            service.pauseStatistics();
        }
    }

    @Override
    public void setLoginCallback(@NonNull StatisticsCallback callback) {
        for (BaseStatisticsService service : services) {
            // The same callback object is given to every service.
            service.setLoginCallback(callback);
        }
    }

    @Override
    public void setUserInfo(@Nullable String userId, @NonNull String userName) {
        for (BaseStatisticsService service : services) {
            // userId may be null; it goes to all services regardless of tracking.
            service.setUserInfo(userId, userName);
        }
    }

    @Override
    public void setAppChannel(@NonNull String channelId, @NonNull String channelName) {
        for (BaseStatisticsService service : services) {
            // A service that is not tracking when this runs misses the channel, and nothing here
            // sends it again later.
            if(service.isTracking()){
                service.setAppChannel(channelId, channelName);
            }
        }
    }

    @Override
    public void setChannelState(boolean enabled, @Nullable String channelId) {
        for (BaseStatisticsService service : services) {
            // The enabled flag and a possibly null channel id go to every service.
            service.setChannelState(enabled, channelId);
        }
    }

    @Override
    public void recordSearchKeyword(@NonNull String keyword) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.recordSearchKeyword(keyword);
            }
        }
    }

    @Override
    public void recordEventName(@Nullable String eventName) {
        for (BaseStatisticsService service : services) {
            // Ungated, and eventName may be null.
            service.recordEventName(eventName);
        }
    }

    /**
     * The end of listening to a read-aloud (paused or stopped), recorded as an event of that name.
     */
    public void recordListenEnd() {
        // Goes through recordEventName, so the event reaches every service, tracking or not.
        recordEventName("listenEnd");
    }

    @Override
    public void setStatisticCallback(@NonNull StatisticsCallback callback) {
        for (BaseStatisticsService service : services) {
            // The statistic and event callbacks are both set on every service without the gate.
            service.setStatisticCallback(callback);
        }
    }

    @Override
    public void setEventCallback(@NonNull EventCallback callback) {
        for (BaseStatisticsService service : services) {
            service.setEventCallback(callback);
        }
    }

    /** The pages that hear the progress of a reading task (a web task page while it is open). */
    public final List<cn.eltetor.TaskRateCallback> taskRateCallbacks = new ArrayList<>();

    public void addTaskRateCallback(cn.eltetor.TaskRateCallback callback) {
        // contains compares with equals, so a callback equal to one already held is not added
        // again. The list keeps insertion order.
        if (!taskRateCallbacks.contains(callback)) {
            taskRateCallbacks.add(callback);
        }
    }

    public void removeTaskRateCallback(cn.eltetor.TaskRateCallback callback) {
        // Removes the first equal entry and does nothing if the callback is absent. The check in
        // the add method keeps each callback to a single entry.
        taskRateCallbacks.remove(callback);
    }

    @Override
    public void reportItemClick(@NonNull String itemId) {
        for (BaseStatisticsService service : services) {
            // Item clicks skip the tracking gate.
            service.reportItemClick(itemId);
        }
    }

    @Override
    public void reportContentView(@NonNull String contentId, @NonNull String contentTitle) {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.reportContentView(contentId, contentTitle);
            }
        }
    }

    @Override
    public void reportEnterTime(long enterTimestamp, @Nullable HashMap<String, String> params) {
        for (BaseStatisticsService service : services) {
            // The timestamp is passed unchanged; this method does no conversion or checking.
            if(service.isTracking()){
                service.reportEnterTime(enterTimestamp, params);
            }
        }
    }

    @Override
    public void reportDuration(long startTime, long duration) {
        for (BaseStatisticsService service : services) {
            // Gated. reportPageDuration reaches the services through this method.
            if(service.isTracking()){
                service.reportDuration(startTime, duration);
            }
        }
    }

    @Override
    public void flushPending() {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.flushPending();
            }
        }
    }

    @Override
    public void syncStatistics() {
        for (BaseStatisticsService service : services) {
            if(service.isTracking()){
                service.syncStatistics();
            }
        }
    }

    @Override
    public void reportCustomWithContext(@NotNull Context context, @NotNull String eventId, @NotNull Map<String, ?> params) {
        for (BaseStatisticsService service : services) {
            // Ungated; the event id and the Map<String, ?> are passed through untouched.
            service.reportCustomWithContext(context,eventId,params);
        }
    }

    @Override
    public boolean isTracking() {
        // The aggregator answers false for itself. The gates above ask each registered service,
        // never this object.
        return false;
    }

    @Nullable
    @Override
    public Map<String, String> getCommonParams() {
        Map<String, String> commonParams = new HashMap<>();
        // 以最后一个服务返回的参数为准
        for (BaseStatisticsService service : services) {
            // Each pass replaces the map rather than merging it. With services A, B and C the
            // result is C's map, even if C returns null. With no services registered, the empty
            // map created above is returned.
            commonParams = service.getCommonParams();
        }
        return commonParams;
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time; it serves only as a holder
     * for string constants. Those constants are implicitly public static final and are inlined
     * wherever they are used. The values are keys placed into event maps and mix snake_case,
     * camelCase and upper case, so changing a value changes the key that every service receives.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatisticKeys {
        String ID = "id";           // 通用ID
        String CONTENT_TYPE = "content_type"; // 内容类型
        String CODE = "code";         // 编码
        String TITLE = "title";        // 标题
        String URL = "url";          // 链接地址
        String VIDEO_URL = "video_url";    // 视频链接地址
        String TALLY = "tally";        // 计数
        String CHANNEL_ID = "channel_id";   // 渠道ID
        String CHANNEL_NAME = "channel_name"; // 渠道名称
        String SHARE_PLATFORM = "share_platform"; // 分享的渠道
        String SHARE_PLATFORM_INT_TYPE = "SHARE_PLATFORM_INT_TYPE"; // 分享的渠道类型（整型）
        String THUMBNAIL = "thumbnail";    // 缩略图
        String KEYWORD = "keyword";      // 关键字
        String NAME = "name";         // 名称
        String SERVICE_TYPE = "service_type"; // 服务类型
        String REF = "ref";          // 引用
        String PUBLISH_DATE = "publish_date";      // 发布日期
        String COMMENT_CONTENT = "comment_content";   // 评论内容
        String LOCATION_INFO = "location_info";     // 位置信息
        String LOCATION_ADDRESS = "location_address";  // 位置地址
        String LOCATION_LATITUDE = "location_latitude"; // 位置纬度
        String LOCATION_LONGITUDE = "location_longitude"; // 位置经度
        String USER_ID = "user_id";      // 用户ID
        String SEX = "sex";          // 性别
        String IS_HOME = "is_home";      // 是否首页
        String TIME_LENGTH = "time_length";  // 停留时长
        String CONTENT_LENGTH = "content_length"; // 详情内容长度
        String IS_COMPLETE = "is_complete";  // 是否完整
        String PUSH_OPERATION_TYPE = "push_operation_type"; // 推送操作类型
        String COMMENT_ID = "comment_id";   // 评论ID
        String COMMENT_USER_ID = "comment_user_id"; // 评论用户ID
        String COMMENT_REPLY_ID = "comment_reply_id"; // 回复的评论ID
        String COMMENT_PAGE_PUBLISH = "comment_page_publish"; // 发表评论模块
        String DETAIL_SCROLL_PERCENT = "detail_scroll_percent"; // 详情滚动百分比
        String SHARE_PLATFORM_CN = "SHARE_PLATFORM_CN"; // 分享的渠道（中文描述）
        String CONTENT = "content";      // 内容
        String HEARTBEAT_LENGTH = "heartbeatLength"; // 心跳时长
        String OFF_TIME  = "off_time";    // 关闭app时间
        String SOURCE_TYPE = "source_type";  // 来源类型
        String EVENT_CODE = "eventCode";   // 事件编码
        String IS_DELAYED = "IS_DELAYED";


    }


}
