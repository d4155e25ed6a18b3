/*
 * Turns app actions such as comments, plays, visits, shares, logins and online time into named
 * events with string parameters, and sends them to XYCloudCountManager. Each report method picks
 * an event code and reads ids from its input map, then calls trackEvent. From there, sendWithIds
 * renames the code and builds the parameters, sendWithUser adds eventType and userId, and
 * reportToSdk sets up the SDK lazily before sending. Play and visit reports can be held for a
 * configured number of seconds on a background coroutine, then sent only if the id is still
 * recorded as visited. The isInit flag only backs isStatisticsEnabled and isTracking and does not
 * gate sending.
 */
package com.dravator.basic.dao.appConfig

import android.content.Context
import android.text.TextUtils
import cn.eltetor.ApiNewsService
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.LifecycleOwner
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse
import com.dravator.basic.dao.model.others.O2OLoginParams
import com.dravator.client.count.UniqueIdCallback
import com.dravator.client.count.UniqueIdRequest
import com.dravator.client.count.XYCloudCountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/dao/statistic/XYCloudCoinStatisticService")
class XYCloudCoinStatisticServiceImpl @JvmOverloads constructor(
    private var isInit: Boolean = false
) : XYCloudCoinStatisticService {

    /**
     * Handed to the SDK by registerUniqueIdRequest. When asked, it exchanges the current login for
     * a timestamp and params and returns them through the callback.
     */
    class UniqueIdRequester : UniqueIdRequest {
        /**
         * 获取登录请求唯一标识
         */
        override fun onRequest(uniqueIdCallback: UniqueIdCallback) {
            // With no user id, no request is made and the callback is never called.
            if (UserInfoManager.getInstance().hasId()) {
                val params = O2OLoginParams()
                params.setAppKey(AppFeatureSwitches.getCloudCountAppKey())
                params.setApplication("integralshop")
                params.setRyredirect(AppFeatureSwitches.getCoinsH5Url())
                val apiNews: ApiNewsService = RetrofitManager.getInstance().createService(
                    ApiNewsService::class.java
                )
                // Both subscription and delivery use the io scheduler, so the callback runs on a
                // background thread.
                apiNews.exchangeO2OLogin(params.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(UniqueIdLoginObserver(uniqueIdCallback))
            }
        }

        class UniqueIdLoginObserver(val callback: UniqueIdCallback) :
            BaseObserver<O2OLoginExchangeResponse>() {
            @Override
            override fun onNext(response: O2OLoginExchangeResponse) {
                // A failed response or a null msg leaves the callback uncalled, with no retry.
                if (response.isSuccess) {
                    response.msg?.apply {
                        callback.onCall(timeStamp, params)
                    }
                }
            }

            @Override
            override fun onError(e: Throwable) {
                // Errors are only printed, so the SDK's callback is never invoked on failure.
                e.printStackTrace()
            }

            @Override
            override fun onComplete() {
            }

            @Override
            override fun onSubscribe(d: Disposable) {
            }
        }
    }

    /**
     * Does nothing. SDK setup happens in initSdk on the first event that reaches reportToSdk.
     */
    override fun init(context: Context?) {
    }

    /**
     * Sent as commentSupport. Because comment_id is passed as the content id, the high-score tag
     * filter in trackEvent applies. A missing comment_id takes the no-id path, which drops
     * comment_user_id.
     */
    override fun reportCustomEvent(statisticMap: HashMap<String, String>?) {
        if (statisticMap == null) return
        trackEvent(
            "commentSupport",
            statisticMap["comment_id"],
            statisticMap["comment_user_id"]
        )
    }

    /**
     * judgeHScore is false, so the content tag filter is skipped for coded events. A null map
     * gives a null contentId, so the event goes out with no parameters apart from those
     * sendWithUser adds.
     */
    override fun reportCodeEvent(code: String, statisticMap: HashMap<String, String>?) {
        if (code.isEmpty()) {
            return
        }
        trackEvent(
            code = code,
            contentId = statisticMap?.get("contentId"),
            judgeHScore = false,
        )
    }

    override fun reportAdEvent(statisticMap: HashMap<String, String>?) {
        if (statisticMap == null) return
        trackEvent(code = "share", contentId = statisticMap["id"])
    }

    /**
     * Passes the id only as goodsId inside params, never as contentId. trackEvent therefore always
     * takes the no-content-id path, and the tag filter never applies here. A missing id is sent as
     * an empty goodsId.
     */
    override fun reportPlayEvent(statisticMap: HashMap<String, String>?) {
        if (statisticMap == null) return
        val id: String? = statisticMap["id"]
        val map = HashMap<String, String>()
        map["goodsId"] = id ?: ""
        // Only the exact string "true" counts, and in that case the event is sent at once with no
        // visit check.
        val isDelayed: Boolean = statisticMap["IS_DELAYED"] == "true"
        if (isDelayed) {
            trackEvent(
                code = "view_video",
                params = map
            )
            return
        }
        val containsVisitNewsId =
            AppStatisticUtils.getInstance().containsVisitNewsId(id)
        val isStatisticVideoNewsReadDelay: Boolean =
            AppFeatureSwitches.isStatisticVideoNewsReadDelay()
        // Worked example: a delay setting of 5 gives delay(5000). If the id has been removed from
        // the visited set by then, the event is dropped.
        if (containsVisitNewsId && isStatisticVideoNewsReadDelay) {
            // GlobalScope is not tied to any lifecycle, so the wait and send run even after the
            // caller is gone.
            GlobalScope.launch(Dispatchers.IO) {
                delay(
                    AppFeatureSwitches.getStatisticVideoNewsReadDelayTime() * 1000L
                )
                if (
                    AppStatisticUtils.getInstance().containsVisitNewsId(id)
                ) {
                    trackEvent(
                        code = "view_video",
                        params = map
                    )
                }
            }
        } else {
            trackEvent(
                code = "view_video",
                params = map
            )
        }
    }

    override fun reportBannerEvent(statisticMap: HashMap<String, String>?) {
        if (statisticMap == null) return
        trackEvent(code = "support", contentId = statisticMap["id"])
    }

    /**
     * Reuses the custom-event path, so a download is sent as commentSupport and reads the
     * comment_id and comment_user_id keys.
     */
    override fun reportDownloadEvent(statisticMap: HashMap<String, String>?) {
        reportCustomEvent(statisticMap = statisticMap)
    }

    /**
     * Error reports go through the play path and are sent as view_video.
     */
    override fun reportErrorEvent(statisticMap: HashMap<String, String>?) {
        reportPlayEvent(statisticMap)
    }

    override fun reportWithContextMap(
        context: Context,
        statisticMap: HashMap<String, String>?
    ) {
        if (statisticMap == null) return
        trackEvent("comment", statisticMap["id"])
    }

    /**
     * Ignores the map and never sends anything. Its only effect is to set isInit to true.
     */
    override fun reportWithContext(context: Context, statisticMap: HashMap<String, String>) {
        setDebugMode(true)
    }

    override fun reportWithLifecycle(
        context: Context,
        owner: LifecycleOwner?,
        statisticMap: HashMap<String, String>
    ) {
        // Unlike reportPlayEvent, a missing id drops the visit entirely.
        val id: String = statisticMap["id"] ?: return
        val tally: String? = statisticMap["tally"]
        val isDelayed: Boolean = statisticMap["IS_DELAYED"] == "true"
        if (isDelayed) {
            trackEvent(
                code = "visit",
                contentId = id,
                commentUserId = null,
                tally = tally
            )
            return
        }
        val containsVisitNewsId =
            AppStatisticUtils.getInstance().containsVisitNewsId(id)
        val isStatisticNewsReadDelay: Boolean =
            AppFeatureSwitches.isStatisticNewsReadDelay()
        // The same wait-then-recheck pattern as reportPlayEvent, but using the news switch and
        // news delay time. Here the id goes in as contentId, so the tag filter also applies when
        // the event is finally sent.
        if (containsVisitNewsId && isStatisticNewsReadDelay) {
            GlobalScope.launch(Dispatchers.IO) {
                delay(
                    AppFeatureSwitches.getStatisticNewsReadDelayTime() * 1000L
                )
                if (
                    AppStatisticUtils.getInstance().containsVisitNewsId(id)
                ) {
                    trackEvent(
                        code = "visit",
                        contentId = id,
                        commentUserId = null,
                        tally = tally
                    )
                }
            }
        } else {
            trackEvent(
                code = "visit",
                contentId = id,
                commentUserId = null,
                tally = tally
            )
        }
    }

    /**
     * Has no content id, so it goes straight to sendWithUser with an empty map.
     */
    override fun flushStatistics() {
        trackEvent("day_online_time")
    }

    override fun initStatistics(context: Context) {
        trackEvent("user_login")
    }

    /**
     * Only sets the flag that isStatisticsEnabled returns. XYCloudCountManager.isDebug is always
     * set to false in initSdk.
     */
    override fun setDebugMode(b: Boolean) {
        isInit = b
    }

    override fun isStatisticsEnabled(): Boolean {
        return isInit
    }

    override fun isTracking(): Boolean = isStatisticsEnabled()

    /**
     * Central gate for every report. Events are dropped without a user id, and events with a
     * content id may also be dropped by the high-score filter.
     */
    fun trackEvent(
        code: String,
        contentId: String? = null,
        commentUserId: String? = null,
        tally: String? = null,
        params: HashMap<String, String>? = null,
        judgeHScore: Boolean = true,
    ) {
        if (!UserInfoManager.getInstance().hasId()) {
            return
        }
        // On this path the code is not renamed, and commentUserId and tally are discarded. Only
        // params, or a new empty map, is sent on.
        val isContentIdEmpty = contentId.isNullOrEmpty()
        if (isContentIdEmpty) {
            sendWithUser(code, params ?: HashMap())
            return
        }
        // Worked example: with the switch on and judgeHScore true, a content id missing from the
        // visited-tag set is dropped. With judgeHScore false, it is sent whatever its tag.
        if (judgeHScore &&
            AppFeatureSwitches.isXyCloudEarnCoinReadHighScoreNews() &&
            !AppStatisticUtils.getInstance().containsVisitNewsTag(contentId)
        ) {
            return
        }
        sendWithIds(
            code = code,
            contentId = contentId,
            commentUserId = commentUserId,
            tally = tally,
        )
    }

    fun sendWithIds(
        code: String,
        contentId: String? = null,
        commentUserId: String? = null,
        tally: String? = null,
    ) {
        // Renaming happens only here, so "read" sent without a content id stays "read".
        val event = when (code) {
            "read" -> "visit"
            "praise" -> "support"
            else -> code
        }
        // Null or empty values are left out rather than sent as blank keys.
        val params = HashMap<String, String>()
        if (!contentId.isNullOrEmpty()) {
            params["contentId"] = contentId
        }
        if (!commentUserId.isNullOrEmpty()) {
            params["commentUserId"] = commentUserId
        }
        if (!tally.isNullOrEmpty()) {
            params["tally"] = tally
        }
        sendWithUser(event, params)
    }

    fun sendWithUser(
        code: String,
        params: HashMap<String, String>,
    ) {
        // For isVariant17 every event is marked shop. For other channels, only events without a
        // contentId key are marked. The map passed in is changed in place.
        if (ChannelFlags.isVariant17()) {
            params.put("eventType", "shop")
        } else {
            if (!params.containsKey("contentId")) {
                params.put("eventType", "shop")
            }
        }
        // Overwrites any userId the caller put in params.
        params["userId"] = UserInfoManager
            .getInstance()
            .userId
        reportToSdk(code, params)
    }

    /**
     * Setup is tried on every event. If it still fails, the event is dropped, not queued.
     */
    fun reportToSdk(code: String, params: HashMap<String, String>) {
        initSdk()
        if (!XYCloudCountManager.isInit()) {
            return
        }
        XYCloudCountManager.onEvent(code, params)
    }

    /**
     * Returns at the first unmet precondition: SDK already set up, empty key or transfer key, no
     * user id, or a missing base URL. Because of this, a later event tries setup again.
     */
    fun initSdk() {
        if (XYCloudCountManager.isInit()) {
            return
        }
        val appId = AppFeatureSwitches.getCloudCountAppId()
        val key = AppFeatureSwitches.getCloudCountAppKey()
        val transferKey = AppFeatureSwitches.getCloudCountTransferKey()
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(transferKey)) {
            return
        }
        if (!UserInfoManager.getInstance().hasId()) {
            return
        }
        // The base URLs are read before init. Without them the SDK stays uninitialised, so setup
        // is tried again on the next event.
        val baseUrl = AppFeatureSwitches.getCloudRyBaseUrl()
        val businessBaseUrl = AppFeatureSwitches.getCloudMkBaseUrl()
        if (baseUrl == null || businessBaseUrl == null) {
            return
        }
        XYCloudCountManager.init(Utils.getApp(), appId!!, key!!, transferKey!!)
        XYCloudCountManager.initApiHost(baseUrl, businessBaseUrl)
        XYCloudCountManager.ossHost = AppFeatureSwitches.getCloudCountOssHost()
        XYCloudCountManager.isDebug = false
        // Only these channels set API paths, and the first matching branch wins. Any other channel
        // skips initApiPath.
        when {
            ChannelFlags.isVariant67() ||
                ChannelFlags.isVariant55() ||
                ChannelFlags.isVariant58() ||
                ChannelFlags.isVariant54() ||
                ChannelFlags.isVariant02() -> {
                XYCloudCountManager.initApiPath(
                    "newCoinApi3/clapi/sdk/init",
                    "newCoinLog3/sdk/log/acceptLog",
                    "newCoinLog3/sdk/log/shop/acceptLog"
                )
            }
            ChannelFlags.isVariant73() -> {
                XYCloudCountManager.initApiPath(
                    "newCoinApi/clapi/sdk/init",
                    "newCoinLog/sdk/log/acceptLog",
                    "newCoinLog/sdk/log/shop/acceptLog"
                )
            }
            ChannelFlags.isVariant17() -> {
                XYCloudCountManager.initApiPath(
                    "newCoinApi2/clapi/sdk/init",
                    "newCoinLog2/sdk/log/acceptLog",
                    "newCoinLog2/sdk/log/shop/acceptLog"
                )
            }
        }
        // Runs only after a full setup. The early return at the top keeps it from repeating once
        // the SDK reports itself initialised.
        registerUniqueIdRequest()
    }

    fun registerUniqueIdRequest() {
        // A new requester is created on each call and replaces any one registered earlier.
        XYCloudCountManager.setUniqueIdRequest(UniqueIdRequester())
    }
}
