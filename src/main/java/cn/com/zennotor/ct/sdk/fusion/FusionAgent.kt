/*
 * Loads topic information for the fusion feature in the background and sends users from feed and
 * float-window clicks to web or topic screens. initialize stores the interface and adapter,
 * installs both click callbacks and, only in the main process, starts loadFusionInfo. Loading
 * fetches the topic, caches its icon under the app cache directory and builds a CtFusionInfo,
 * which is saved in topicInfo and passed to every registered FusionListener. Feed clicks of type 7
 * open the topic screen, loading it first if needed; any other click opens CtWebActivity with a
 * formatted link. initialize must run before a click callback or buildUserProfileToken is used,
 * because they read fusionInf and feedClickedCallback.
 */
package cn.com.zennotor.ct.sdk.fusion

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.model.FeedInfoShared
import cn.com.zennotor.ct.sdk.fusion.model.IFeedsAdapter
import cn.com.zennotor.ct.sdk.fusion.model.IFusionInf
import cn.com.zennotor.ct.sdk.fusion.net.FusionHttpTools
import cn.com.zennotor.ct.sdk.fusion.page.CtTopicActivity
import cn.com.zennotor.ct.sdk.fusion.page.CtWebActivity
import cn.com.zennotor.ct.sdk.helper.CtUtils
import cn.eltetor.CtFusionInfo
import cn.eltetor.FusionListener
import cn.eltetor.decodeBase64
import cn.eltetor.encodeBase64
import cn.eltetor.ValueDelegate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object FusionAgent {
    internal var fusionInf: IFusionInf by ValueDelegate<IFusionInf>()
    internal var feedClickedCallback: ((String, FeedInfoShared, String?) -> Unit) by ValueDelegate<(String, FeedInfoShared, String?) -> Unit>()
    /**
     * Holds the coroutine started by loadFusionInfo, and that coroutine sets it back to null when
     * it finishes.
     */
    private var job: Job? = null

    var loaded: Boolean = false
    /**
     * Set only by the background loads, and a non-null value lets jumpToTopic and the float-window
     * callback open the topic screen directly.
     */
    var topicInfo: CtFusionInfo? = null
        private set

    var sadMode = false

    var feedsAdapter: IFeedsAdapter? = null

    /**
     * Returns null when the profile is null or when building or encoding the JSON throws;
     * otherwise it returns the Base64 of a JSON object holding the profile fields plus the channel
     * and appKey.
     */
    fun buildUserProfileToken(): String? {
        return fusionInf.onGetUserProfile()?.runCatching {
            JSONObject().apply {
                put("userId", userId)
                put("nickName", nickName)
                put("avatar", avatar)
                put("phoneNumber", phoneNumber)
                put("cid", CtSdk.ctConf.channel)
                put("appkey", CtSdk.ctConf.appKey)
            }.toString().run {
                encodeBase64()
            }
        }?.getOrNull()
    }

    /**
     * Returns null if the fetch gives null, the cover is empty, the icon download reports false,
     * or anything throws, for example a non-empty cover with a failed icon download gives a null
     * result.
     */
    suspend fun loadTopicStuff(): CtFusionInfo? = withContext(Dispatchers.Main) {
        var ret: CtFusionInfo? = null
        try {
            val ctTopicInfo = FusionHttpTools.fetchTopicInfo(CtSdk.ctConf.appKey)
            var iconPath: String? = null
            if (null != ctTopicInfo && ctTopicInfo.cover.isNotEmpty()) {
                // Names each cache file by the hashCode of its URL, so the same URL reuses the
                // same file across calls.
                val iconFile = File(
                    CtSdk.application.cacheDir,
                    ctTopicInfo.icon.hashCode().toString()
                )
                val bannerFile = File(
                    CtSdk.application.cacheDir,
                    ctTopicInfo.cover.hashCode().toString()
                )
                val jobIcon = async {
                    FusionHttpTools.downloadImg(
                        ctTopicInfo.icon,
                        iconFile
                    )
                }
                // the cover is downloaded in the background; only the icon is awaited
                val jobBanner = async {
                    FusionHttpTools.downloadImg(
                        ctTopicInfo.cover,
                        bannerFile
                    )
                }

                // Only the icon's success decides the result, and CtFusionInfo receives the remote
                // cover URL, not bannerFile's path.
                val re = jobIcon.await()
                if (re) {
                    iconPath = iconFile.absolutePath
                }
            }
            if (null != ctTopicInfo && null != iconPath) {
                ret = CtFusionInfo(iconPath, ctTopicInfo.cover, ctTopicInfo)
            }
        } catch (_: Throwable) {
        }
        // Runs after success and after a swallowed failure alike, so loaded means an attempt
        // finished, not that it succeeded.
        loaded = true
        return@withContext ret
    }


    /**
     * Fields are assigned before setupCallbacks so the callbacks find them set, and non-main
     * processes skip the initial load.
     */
    fun initialize(fusionInf: IFusionInf, feedsAdapter: IFeedsAdapter?) {
        this.feedsAdapter = feedsAdapter
        this.fusionInf = fusionInf

        this.setupCallbacks()
        if (CtUtils.isMainProcess(CtSdk.application)) {
            loadFusionInfo()
        }
    }

    private fun jumpToFeed(title: String, subjectId: String?, feedInfoShared: FeedInfoShared) {
        val context = CtSdk.application
        // The three known titles map to "1", "0" and "2", and any other title falls back to "0".
        val cTypeId = when (title) {
            "市县精选" -> {
                "1"
            }

            "智荐广西" -> {
                "0"
            }

            "联动专题" -> {
                "2"
            }

            else -> {
                "0"
            }
        }


        // For "联动专题" the sort name comes from the loaded topic and is empty if none is loaded;
        // other titles pass through unchanged.
        val feedTypeDef = if (TextUtils.equals(
                title,
                "联动专题"
            )
        ) (topicInfo?.topicInfo?.sortName ?: "") else title

        val urlTmp =
            "aHR0cHM6Ly9ib29raW5nbWFzdGVyLmd4cmIuY29tLmNuL2Zyb250L2N0c2RldGFpbDIwMjRoNVRlc3QvIy9kZXRhaWw/b3JpZ2luYWxJZD0lcyZzdWJqZWN0SWQ9JXMmY3RMaXN0VHlwZT0lcw=="
        // The template is chosen only by whether feedInfoShared.url is empty, and both are filled
        // with id, subjectId and cTypeId in that order.
        val url = if (TextUtils.isEmpty(feedInfoShared.url)) {
            String.format(
                java.util.Locale.getDefault(),
                "aHR0cHM6Ly9ib29raW5nbWFzdGVyLmd4cmIuY29tLmNuL2Zyb250L2N0c2RldGFpbDIwMjRoNS8jL2RldGFpbD9vcmlnaW5hbElkPSVzJnN1YmplY3RJZD0lcyZjdExpc3RUeXBlPSVz".decodeBase64(),
                feedInfoShared.id,
                subjectId,
                cTypeId
            )
        } else {
            String.format(
                java.util.Locale.getDefault(),
                urlTmp.decodeBase64(),
                feedInfoShared.id,
                subjectId,
                cTypeId
            )
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an Activity.
        Intent(context, CtWebActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("inner", true)
            putExtra("title", feedInfoShared.title)
            putExtra("url", url)
            val bData = Bundle()
            bData.putParcelable("info", feedInfoShared)
            putExtra("data", bData)
            putExtra("feedType", title)
            putExtra("sortName", feedTypeDef)
        }.let {
            context.startActivity(it)
        }
    }

    /**
     * Listeners are notified in insertion order, and the same listener added twice is notified
     * twice.
     */
    private val configs = mutableListOf<FusionListener>()

    internal fun addListener(iConfig: FusionListener): Boolean {
        return configs.add(iConfig)
    }

    internal fun removeListener(iConfig: FusionListener): Boolean {
        // Removes only the first matching entry and returns false if the listener was never added.
        return configs.remove(iConfig)
    }

    fun setupCallbacks() {
        // runCatching keeps a failed navigation from throwing out of the click handler and logs it
        // instead.
        feedClickedCallback = { feedType, feedInfo, subjectId ->
            runCatching {
                if (feedInfo.type == 7) {
                    jumpToTopic()
                } else {
                    this.jumpToFeed(feedType, subjectId, feedInfo)
                }
            }.onFailure {
                // jump to feedInfo detail failed
                CtSdk.logDebug("check Feeds failed :${it.message}")
            }
        }
        // Does nothing while topicInfo is null, so a click before a successful load opens nothing.
        FloatWindLoader.floatWindCallback = {
            val context = CtSdk.application
            if (null != topicInfo) {
                Intent(context, CtTopicActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.let {
                    context.startActivity(it)
                }
            }
        }

    }

    /**
     * Loads independently of job, so it can overlap a loadFusionInfo run, and a null load leaves
     * topicInfo null and opens nothing.
     */
    fun jumpToTopic() {
        GlobalScope.launch(Dispatchers.IO) {
            if (null != topicInfo) {
                FloatWindLoader.floatWindCallback.invoke()
                return@launch
            }
            val info = loadTopicStuff()
            topicInfo = info
            info?.also {
                configs.forEach { config ->
                    config.onTopicInfoLoaded(it)
                }
                // Waits briefly after listeners are notified and before the topic screen opens.
                delay(10)
                FloatWindLoader.floatWindCallback.invoke()
            }
        }

    }

    fun loadFusionInfo() {
        // Starts a load only when no job exists or the previous one has completed, so repeated
        // calls don't stack loads.
        if (job?.isActive != true && (null == job || (null != job && (job?.isCompleted == true)))) {
            job = GlobalScope.launch(Dispatchers.IO) {
                val info = loadTopicStuff()
                topicInfo = info
                info?.also {
                    configs.forEach { config ->
                        config.onTopicInfoLoaded(it)
                    }
                }
                CtSdk.logDebug("loadConfig done!!")
                // Clearing job lets a later call start a fresh load, for example after a failed
                // fetch left topicInfo null.
                job = null
            }
        }

    }


    fun notifySadMode() {
        // Each listener receives Fusion.sadMode rather than this object's own sadMode field.
        configs.forEach { it -> it.onSadMode(Fusion.sadMode) }
    }
}
