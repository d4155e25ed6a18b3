/*
 * Declares a statistics reporting contract that callers reach as an ARouter IProvider, so an
 * implementation is looked up at runtime rather than constructed directly. Almost every member has
 * an empty default body, and getCommonParams defaults to null, so an implementation overrides only
 * the events it forwards and every other call is silently dropped. Exactly four members have no
 * body: reportWithContext, isTracking, reportWithContextMap and isStatisticsEnabled, so each
 * implementation must supply them along with the init method that IProvider itself requires. The
 * interface holds no state, so any session, callback or user data lives in the implementation.
 */
package com.dravator.basic.common.service.statistic

import android.content.Context

import cn.eltetor.StatisticsCallback
import cn.eltetor.EventCallback

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

import java.util.HashMap

/**
 * Statistics reporting service provided through ARouter; most members are no-ops by default.
 */
interface BaseStatisticsService : IProvider {

    /**
     * Empty by default, as is endSession; the interface imposes no order between the two, so any
     * pairing rule belongs to the implementation.
     */
    fun startSession() {}

    /**
     * The code is non-null while the map may be null, so an override must handle a missing map.
     */
    fun reportCodeEvent(code: String, statisticMap: HashMap<String, String>?) {}

    fun reportPageView(statisticMap: HashMap<String, String>?) {}

    /**
     * Unlike most report methods here, this map is non-null, so Kotlin callers cannot pass null;
     * the same holds for reportPublishEvent, reportNetworkEvent, reportTabEvent and the other
     * methods typed HashMap<String, String> without a question mark.
     */
    fun reportLoginEvent(statisticMap: HashMap<String, String>) {}

    fun reportShareEvent(statisticMap: HashMap<String, String>?) {}

    /**
     * The map is non-null while the owner may be null; the same pairing appears in
     * reportWithOwner, reportWithOwnerTimed and reportTimedEvent.
     */
    fun reportWithLifecycle(context: Context, owner: LifecycleOwner?, statisticMap: HashMap<String, String>) {}

    fun endSession() {}

    fun reportSplashEvent() {}

    fun reportSearchEvent(statisticMap: HashMap<String, String>?) {}

    fun reportVideoEvent(statisticMap: HashMap<String, String>?) {}

    fun reportErrorEvent(statisticMap: HashMap<String, String>?) {}

    /**
     * Both values are plain Longs with no unit fixed here, and the default ignores them.
     */
    fun reportDuration(startTime: Long, timeLength: Long) {}

    fun reportItemClick(itemTxt: String) {}

    fun reportGuideEvent() {}

    fun reportPublishEvent(statisticMap: HashMap<String, String>) {}

    /**
     * Separate from IProvider's init, and nothing in this interface calls it, so setup that must
     * precede reporting depends on callers invoking it.
     */
    fun initStatistics(context: Context) {}

    fun reportEnterTime(enterTime: Long, statisticMap: HashMap<String, String>?) {}

    fun reportColumnVisit(parentColumnName: String?, columnName: String?, url: String?) {}

    fun reportRegisterEvent(statisticMap: HashMap<String, String>?) {}

    /**
     * Either coordinate may be null, so an override must decide how to treat a half-missing
     * location.
     */
    fun updateLocation(latitude: Double?, longitude: Double?) {}

    fun reportNetworkEvent(statisticMap: HashMap<String, String>) {}

    fun reportEventWithName(statisticMap: HashMap<String, String>?, action: String) {}

    /**
     * No default body, so every implementation must provide this; its map is non-null, while
     * reportWithContextMap takes a nullable one.
     */
    fun reportWithContext(context: Context, statisticMap: HashMap<String, String>)

    fun reportHomeEvent() {}

    fun reportSignEvent(statisticMap: HashMap<String, String>?) {}

    fun reportAuthEvent(statisticMap: HashMap<String, String>?) {}

    fun reportPollEvent(statisticMap: HashMap<String, String>?) {}

    fun reportAdEvent(statisticMap: HashMap<String, String>?) {}

    fun reportBannerEvent(statisticMap: HashMap<String, String>?) {}

    fun reportMessageEvent(statisticMap: HashMap<String, String>?) {}

    fun reportImageEvent(statisticMap: HashMap<String, String>?) {}

    /**
     * setLoginCallback and setEventCallback also register callbacks; by default none of the three
     * stores anything.
     */
    fun setStatisticCallback(callback: StatisticsCallback) {}

    fun reportWithOwner(context: Context, owner: LifecycleOwner?, statisticMap: HashMap<String, String>) {}

    fun reportLiveEvent() {}

    fun reportColumnUrl(columnName: String?, url: String?) {}

    fun reportTabEvent(statisticMap: HashMap<String, String>) {}

    fun reportFeedbackEvent(statisticMap: HashMap<String, String>?) {}

    fun recordSearchKeyword(keyword: String) {}

    fun reportWithOwnerTimed(context: Context, owner: LifecycleOwner?, statisticMap: HashMap<String, String>) {}

    fun reportMenuEvent(statisticMap: HashMap<String, String>?) {}

    fun setStartState(isStart: Boolean) {}

    fun reportNavigationEvent(statisticMap: HashMap<String, String>?) {}

    fun reportCardEvent(statisticMap: HashMap<String, String>?) {}

    /**
     * Abstract, like isStatisticsEnabled; the interface does not relate the two flags, so each
     * implementation defines what each returns.
     */
    fun isTracking(): Boolean

    fun reportContentView(id: String, contentType: String) {}

    fun setLoginCallback(callback: StatisticsCallback) {}

    fun reportPushEvent(statisticMap: HashMap<String, String>?) {}

    fun reportCustomEvent(statisticMap: HashMap<String, String>?) {}

    fun reportRecommendEvent(statisticMap: HashMap<String, String>) {}

    fun setAppChannel(appChannel: String, address: String) {}

    fun reportPraiseEvent(statisticMap: HashMap<String, String>?) {}

    fun reportShareResult(statisticMap: HashMap<String, String>) {}

    fun reportLocationChange(statisticMap: HashMap<String, String>?) {}

    fun reportExitApp() {}

    /**
     * Defaults to null rather than an empty map, so callers must null-check before reading shared
     * parameters.
     */
    fun getCommonParams(): Map<String, String>? = null

    fun reportSettingEvent(statisticMap: HashMap<String, String>) {}

    fun reportCollectEvent(statisticMap: HashMap<String, String>) {}

    fun setDebugMode(enabled: Boolean) {}

    fun reportNotifyEvent(statisticMap: HashMap<String, String>) {}

    fun reportDownloadEvent(statisticMap: HashMap<String, String>?) {}

    fun reportSubscribeEvent(statisticMap: HashMap<String, String>?) {}

    fun recordEventName(eventName: String?) {}

    fun reportVoteEvent() {}

    fun reportClickEvent(statisticMap: HashMap<String, String>?) {}

    fun flushPending() {}

    fun reportAppForeground() {}

    /**
     * The extra Int comes before the map, and the default discards all four arguments.
     */
    fun reportTimedEvent(context: Context, owner: LifecycleOwner?, second: Int, statisticMap: HashMap<String, String>) {}

    fun reportExposureEvent(statisticMap: HashMap<String, String>?) {}

    fun onLowMemory() {}

    fun onTrimMemory(level: Int) {}

    fun reportColumnTitle(column: String?, title: String?, url: String?) {}

    fun reportUploadEvent(statisticMap: HashMap<String, String>?) {}

    fun onAppBackground() {}

    fun clearStatisticsState() {}

    fun reportPlayEvent(statisticMap: HashMap<String, String>?) {}

    fun reportCommentEvent(statisticMap: HashMap<String, String>) {}

    fun reportReadEvent(statisticMap: HashMap<String, String>?) {}

    fun pauseStatistics() {}

    /**
     * Abstract, and accepts a null map, unlike reportWithContext.
     */
    fun reportWithContextMap(context: Context, statisticMap: HashMap<String, String>?)

    fun onAppExit() {}

    fun flushStatistics() {}

    fun isStatisticsEnabled(): Boolean

    fun syncStatistics() {}

    fun reportSearchResult(statisticMap: HashMap<String, String>) {}

    /**
     * The only member taking Map<String, Any> rather than HashMap<String, String>, so its values
     * need not be strings.
     */
    fun reportCustomWithContext(context: Context, eventName: String, statisticMap: Map<String, Any>) {}

    /**
     * userId may be null but sex may not.
     */
    fun setUserInfo(userId: String?, sex: String) {}

    fun setEventCallback(callback: EventCallback) {}

    /**
     * Carries the same kind of flag as setStartState, plus a channel name that may be null; by
     * default it stores neither.
     */
    fun setChannelState(isStart: Boolean, channelName: String?) {}

}
