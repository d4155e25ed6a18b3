/*
 * Awards points to the signed-in user for actions such as reading, commenting, sharing, playing
 * video and staying online, and forwards read counts to ReadCountReporter. Many entry points map
 * an event to a fixed action code and call submitIntegral. submitIntegral checks the user, applies
 * a per-day limit from LocalDataManager records, posts to CityApiService and, on success, updates
 * the stored points and user info. Read-style events can be deferred: reportWithOwner picks the
 * delay, reportTimedEvent waits on a lifecycle scope or GlobalScope, and reportPublishEvent
 * submits after the wait. init must run before any submission reaches the record lookup, because
 * localDataManager is lateinit.
 */
package com.dravator.basic.dao.appConfig

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.ReadCountReporter
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import cn.eltetor.CityApiService
import cn.eltetor.DateUtils3
import cn.eltetor.ActionTracker
import cn.eltetor.OnlineTimeManager
import cn.eltetor.IntegralTaskHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.IntegralStatisticService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.params.news.AddIntegralParam
import com.dravator.basic.dao.model.response.news.AddIntegralResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 积分统计服务实现
 */
@Route(path = "/dao/statistic/IntegralStatisticsService")
class IntegralStatisticServiceImpl(
    isInit: Boolean = false,
) : IntegralStatisticService {

    /**
     * Set only in init; a submission that passes the user checks before init throws
     * UninitializedPropertyAccessException here.
     */
    lateinit var localDataManager: LocalDataManager

    // 全局共享的Job（当无生命作用域时使用）
    private val pendingJobs = HashMap<String, Job>()

    // 调试开关
    private var enabled = isInit

    // ---------- 调试功能 ----------
    override fun isTracking(): Boolean {
        // Delegates to isStatisticsEnabled, so both return the same flag, seeded from the
        // constructor's isInit and changed only through setDebugMode.
        return isStatisticsEnabled()
    }

    override fun isStatisticsEnabled(): Boolean {
        return enabled
    }

    // ---------- 基础初始化相关 ----------
    override fun init(context: Context?) {
        // Each call builds a new LocalDataManager, so a second init replaces the earlier one.
        localDataManager = LocalDataManager(context)
    }

    override fun setDebugMode(value: Boolean) {
        enabled = value
    }

    override fun reportWithContext(
        application: Context,
        hashMap: HashMap<String, String>
    ) {
        // Only switches the flag on; application and hashMap are not read.
        setDebugMode(true)
    }

    /**
     * With isStatisticKeepOnlineOnlyForCoin on, OnlineTimeManager is released and no points are
     * requested. Otherwise a "keepOnLine" submission is made, and its response can release
     * OnlineTimeManager when power is 0.
     */
    override fun flushStatistics() {
        // 停止保活时机
        if (AppFeatureSwitches.isStatisticKeepOnlineOnlyForCoin) {
            OnlineTimeManager.getInstance().release()
        } else {
            submitIntegral("keepOnLine")
        }
    }

    override fun reportWithOwnerTimed(context: Context, owner: LifecycleOwner?, hashMap: HashMap<String, String>) {
        val url: String? = hashMap["url"]
        if (!url.isNullOrBlank()) {
            // 正则提取 xhVisit 参数的值
            val regex = "xhVisit=([^&]*)".toRegex()
            val matchResult = regex.find(url)
            val code = matchResult?.groupValues?.getOrNull(1)
            // 如果提取到 code，则上报
            code?.let {
                // The new map carries only the code, so reportWithOwner sees a null id both for
                // the task request and for the timed key.
                val param = HashMap<String, String>()
                param["code"] = it
                reportWithOwner(context, owner, param)
            }
        }
    }

    override fun reportWithOwner(context: Context, owner: LifecycleOwner?, hashMap: HashMap<String, String>) {
        // A positive global delay takes priority; only when it is 0 or less is a per-task limit
        // fetched through IntegralTaskHelper.
        val second = AppFeatureSwitches.statisticNewsReadDelayTime
        if (second > 0) {
            reportTimedEvent(context = context, owner = owner, second = second, data = hashMap)
        } else {
            val id = hashMap["id"]
            val code = hashMap["code"]
            IntegralTaskHelper.requestTask(
                context,
                id,
                code
            ) {
                // A null task drops the report; a positive limitValue is used as the delay in
                // seconds, e.g. 15 waits 15000 ms; otherwise the code, if any, is submitted at
                // once.
                if (it == null) return@requestTask null
                if (it.limitValue > 0) {
                    reportTimedEvent(context, owner, it.limitValue, hashMap)
                } else {
                    if (code != null) {
                        submitIntegral(code, id)
                    }
                }
                null
            }
        }
    }

    /**
     * 延迟添加积分
     * @param context 上下文
     * @param owner 生命周期持有者（若为null则用全局协程）
     * @param second 延迟秒数
     */
    override fun reportTimedEvent(
        context: Context,
        owner: LifecycleOwner?,
        second: Int,
        data: HashMap<String, String>
    ) {
        val id: String? = data["id"]
        val code = data["code"]
        // 优先使用生命周期作用域
        if (owner != null) {
            // The wait runs in the owner's lifecycle scope, so destroying the lifecycle before the
            // delay ends cancels the report.
            getLifecycleScope(owner).launch {
                delay(second * 1000L)
                // 检查后台标记
                if (id != null && !AppStatisticUtils.getInstance().containsVisitNewsId(id)) {
                    return@launch
                }
                reportPublishEvent(data)
            }
        } else {
            // 使用全局共享的协程
            val jobKey = "$id$code"
            pendingJobs[jobKey]?.cancel() // 取消已存在的Job
            pendingJobs[jobKey] = GlobalScope.launch(Dispatchers.IO) {
                try {
                    delay(second * 1000L)
                    // 检查后台标记
                    if (!AppStatisticUtils.getInstance().containsVisitNewsId(id)) {
                        return@launch
                    }
                    reportPublishEvent(data)
                } catch (e: CancellationException) {
                    // 任务被取消时不再上报
                }
            }
        }
    }

    // 为每个LifecycleOwner获取独立的作用域
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope {
        // androidx keeps one scope per Lifecycle and cancels it when the lifecycle is destroyed.
        return owner.lifecycle.coroutineScope
    }

    override fun reportPublishEvent(d: HashMap<String, String>) {
        val id = d.get("id")
        val code = d.get("code")
        val commentUserId = d.get("comment_user_id")
        // Without a "code" entry nothing is submitted; id and comment_user_id are passed on as
        // optional values.
        if (code != null) {
            submitIntegral(code, id, commentUserId)
        }
    }

    // ---------- 核心积分上报 ----------
    /**
     * 积分上传逻辑
     */
    fun submitIntegral(code: String, id: String? = null, commentUserId: String? = null) {
        // Two gates: a user id is enough for ActionTracker.record, but the request also needs
        // hasPhoneAndId, so a user without a phone is only recorded.
        if (!UserInfoManager.getInstance().hasId()) {
            return
        }
        ActionTracker.record(code, id)
        if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            return
        }
        // 积分上传判断的频次
        val record = localDataManager.getIntegralRecord(code)
        // 如果存在就遵循特殊规则
        if (record != null && !TextUtils.isEmpty(record.time)) {
            val today = DateUtils3.getCurrentDateTime().substring(0, 10)
            val recordTime = record.time.substring(0, 10)
            if (today == recordTime) {
                if (record.power != 1) { // 如果当天没有次数，无法再次请求
                    return
                }
            }
        }
        val addIntegralParam = AddIntegralParam()
        addIntegralParam.userId = UserInfoManager.getInstance().userId
        addIntegralParam.code = code
        addIntegralParam.contentId = id
        addIntegralParam.commentUserId = commentUserId
        // The request runs on the io scheduler and delivers on the main thread, so the toast and
        // user-info writes in onNext happen there. onError is empty, so a failed request changes
        // no local data and is not retried.
        RetrofitManager.getInstance().createService(CityApiService::class.java)
            .addIntegralEvent(addIntegralParam.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<AddIntegralResponse>() {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(mResponse: AddIntegralResponse) {
                    // Checked again because the user may have signed out while the request was in
                    // flight; the response is then discarded.
                    if (!UserInfoManager.getInstance().hasId()) {
                        return
                    }
                    localDataManager.saveIntegralBean(mResponse)
                    if (!TextUtils.isEmpty(id)) {
                        localDataManager.saveIntegralRecord(id!!, mResponse)
                    }
                    val userInfoBean: UserInfoBean = UserInfoManager.getInstance().userInfo
                    // Points are stored as text: "120" plus a response integral of 5 gives "125";
                    // a missing or non-numeric value counts as 0.
                    userInfoBean.integral = ((userInfoBean.integral?.toIntOrNull() ?: 0) + mResponse.integral).toString()
                    UserInfoManager.getInstance().saveUserInfo(userInfoBean)
                    if (mResponse.integral > 0) {
                        ToastUtils2.show("增加" + mResponse.integral + "分", 1000)
                    }

                    // Only a keepOnLine response with power 0 releases OnlineTimeManager.
                    if (TextUtils.equals("keepOnLine", mResponse.code)) {
                        if (mResponse.power == 0) {
                            OnlineTimeManager.getInstance().release()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    // ---------- 固定积分任务 ----------
    override fun reportAppForeground() {
        // This and the following fixed tasks send a constant code with no id, each limited by its
        // own daily record.
        submitIntegral("ppup")
    }

    fun reportCqa() {
        submitIntegral("cqa")
    }

    fun reportFqa() {
        submitIntegral("fqa")
    }

    override fun flushPending() {
        submitIntegral("inviteCode")
    }

    override fun reportCollectEvent(hashMap: HashMap<String, String>) {
        val id = hashMap["id"]
        // A missing "id" is passed on as null.
        submitIntegral("hzCollect", id)
    }

    override fun reportSubscribeEvent(hashMap: HashMap<String, String>?) {
        if (hashMap == null) return
        val id = hashMap["id"]
        submitIntegral("follow", id)
    }

    /**
     * Only the read count is reported; no points are requested.
     */
    override fun reportContentView(id: String, contentType: String) {
        ReadCountReporter.addReadCount(id, contentType)
    }

    fun addReadCountByMap(hashMap: HashMap<String, String>) {
        val id = hashMap["id"]
        val content_type = hashMap["content_type"]
        ReadCountReporter.addReadCount(id, content_type)
    }

    override fun initStatistics(application: Context) {
        // Two separate requests, each checked against its own record.
        submitIntegral("login")
        submitIntegral("login_continuous")
    }

    /**
     * A null map is ignored; otherwise the id is submitted under the "share" code.
     */
    override fun reportAdEvent(d: HashMap<String, String>?) {
        if (d == null) return
        val id = d.get("id")
        submitIntegral("share", id)
    }

    override fun reportCustomEvent(d: HashMap<String, String>?) {
        if (d == null) return
        val comment_id = d.get("comment_id")
        val comment_user_id = d.get("comment_user_id")
        submitIntegral("commentSupport", comment_id, comment_user_id)
    }

    override fun reportDownloadEvent(d: HashMap<String, String>?) {
        // Handled exactly as a custom event, so it is submitted as "commentSupport" with
        // comment_id and comment_user_id.
        this.reportCustomEvent(d)
    }

    override fun reportVideoEvent(hashMap: HashMap<String, String>?) {
        // With the switch on, "watchShortVideo" is submitted with the id; otherwise the map goes
        // through reportPlayEvent and is submitted as "view_video".
        if (AppFeatureSwitches.isWatchShortVideoIntegral) {
            if (hashMap == null) return
            submitIntegral("watchShortVideo", hashMap["id"])
        } else {
            reportPlayEvent(hashMap)
        }
    }

    override fun reportPlayEvent(hashMap: HashMap<String, String>?
    ) {
        if (hashMap == null) return
        val id = hashMap["id"]
        // 播放之前，需要在浏览后台
        if (AppStatisticUtils.getInstance().containsVisitNewsId(id) && AppFeatureSwitches.isStatisticVideoNewsReadDelay) {
            GlobalScope.launch(Dispatchers.IO) {
                val second = AppFeatureSwitches.statisticVideoNewsReadDelayTime
                delay(second * 1000L)
                // 检查后台标记
                if (AppStatisticUtils.getInstance().containsVisitNewsId(id)) {
                    submitIntegral("view_video", id)
                }
            }
        } else {
            submitIntegral("view_video", id)
        }
    }

    override fun reportWithLifecycle(context: Context, owner: LifecycleOwner?, d: HashMap<String, String>) {
        val id = d.get("id")
        val contentType: String? = d.get("content_type")
        val url: String? = d.get("url")
        // When IS_DELAYED is exactly "true", "read" is submitted at once; otherwise the delayed
        // path is considered.
        if (d.get("IS_DELAYED") == "true") {
            submitIntegral("read", id)
        } else {
            // 如果文章在用户访问列表，需要延迟上传
            if (AppStatisticUtils.getInstance().containsVisitNewsId(id)
                && AppFeatureSwitches.isStatisticNewsReadDelay
            ) {
                // Written into the caller's map, because reportPublishEvent submits only when a
                // "code" entry exists.
                d["code"] = "read"
                reportWithOwner(context, owner, d)
            } else {
                submitIntegral("read", id)
            }
        }

        // 判断是否是新直播，用liveId上报阅读数
        if (isLiveStatistic(contentType, url) && AppFeatureSwitches.isStatisticNewLiveReadCount) {
            val newurl = url!!.replace("#", "")
            val uri = Uri.parse(newurl)
            val liveId = uri.getQueryParameter("liveId")
            ReadCountReporter.addReadCount(liveId, "53")
        } else {
            ReadCountReporter.addReadCount(id, contentType)
        }
    }

    fun isLiveStatistic(contentType: String?, url: String?): Boolean {
        // Needs a non-empty content type and a url containing one of the two markers; the content
        // type's value is not compared.
        if (contentType.isNullOrEmpty()) {
            return false
        }
        if (url.isNullOrEmpty()) {
            return false
        }
        return (url.contains("xhmm-live-h5") ||
                url.contains("MediaConvergenceXinhua-LIVE")
                )
    }

    override fun reportSearchResult(d: HashMap<String, String>) {
        val id = d.get("id")
        submitIntegral("qichuanghao", id)
    }

    override fun reportWithContextMap(context: Context, data: HashMap<String, String>?) {
        if (data == null) return
        val id = data.get("id")
        IntegralTaskHelper.requestTask(
            context,
            null,
            "comment"
        ) {
            // A positive limitValue acts as a minimum comment length, e.g. with limit 10 a
            // 12-character comment is submitted, while an 8-character or missing one is not. A
            // null task or a limit of 0 or less submits unconditionally.
            if (it != null && it.limitValue > 0) {
                val commentContent: String? = data.get("comment_content")
                if (commentContent != null) {
                    if (commentContent.length >= it.limitValue) {
                        submitIntegral("comment", id)
                    }
                }
            } else {
                submitIntegral("comment", id)
            }
            null
        }
    }

    override fun reportPraiseEvent(hashMap: HashMap<String, String>?) {
        // A null map is ignored; otherwise the id is submitted under "praise".
        if (hashMap == null) return
        val id = hashMap["id"]
        submitIntegral("praise", id)
    }

}
