/*
 * Pages feed items for three feed types into the list and adapter inherited from FeedsBaseLoader,
 * requesting each page over HTTP. getOrCreate caches one loader per type, or per type, subject and
 * column for "联动专题". Callers drive loading through loadFeeds or by passing tapped items to
 * handleItem. loadFeeds compares the requested mode with loadType (1 refresh, 2 load more) to
 * ignore a duplicate request or cancel a competing job. startLoad then fetches on IO with
 * parameters from buildParams and, back on Main, applies the result only if loadType still
 * matches. loadingPosition holds the last page loaded.
 */
package cn.com.zennotor.ct.sdk.fusion

import android.annotation.SuppressLint

import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle0
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle1
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle2
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle3
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleHolder
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType
import cn.com.zennotor.ct.sdk.fusion.model.ISdkFeedLoader
import cn.com.zennotor.ct.sdk.fusion.net.FusionHttpTools
import cn.com.zennotor.ct.sdk.tracking.Tracking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedsLoader private constructor(private val feedType: String) : FeedsBaseLoader() {
    private var subjectId = ""
    private var columnId = ""

    companion object {
        /**
         * Keyed by the type name, or by "type:subjectId:columnId" for topic loaders; nothing
         * removes entries, so a cached loader and its feed list live as long as the class.
         */
        private val instances: MutableMap<String, FeedsLoader> = mutableMapOf()

        @JvmStatic
        fun getOrCreate(type: String, subjectId: String = "", columnId: String = ""): FeedsLoader {
            // Example: getOrCreate("联动专题", "12", "3") stores under "联动专题:12:3", and a second call
            // with the same ids returns that instance. Any other unlisted type throws a Throwable,
            // which getLoaderByType passes on to its caller.
            when (type) {
                "智荐广西", "市县精选" -> {
                    val instance = instances[type] ?: FeedsLoader(type)
                    instances[type] = instance
                    return instance
                }

                "联动专题" -> {
                    val key = "$type:$subjectId:${columnId}"
                    val instance = instances[key] ?: FeedsLoader(subjectId, columnId)
                    instances[key] = instance
                    return instance
                }

                else -> {
                    throw Throwable("Not support feed type: $type")
                }
            }
        }

        @JvmStatic
        fun getLoaderByType(type: String): ISdkFeedLoader {
            // Default arguments leave subjectId and columnId empty, so a "联动专题" loader fetched
            // here shares the key "联动专题::".
            return getOrCreate(type)
        }
    }

    /**
     * Pins feedType to "联动专题" and keeps the ids that buildParams sends and the click callback
     * reports.
     */
    private constructor(subjectId: String, columnId: String) : this("联动专题") {
        this.subjectId = subjectId
        this.columnId = columnId
    }


    private fun buildParams(refresh: Boolean): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // A refresh always asks for page 1, while load more asks for the next page; after two
        // pages loadingPosition is 2, so page 3 is requested, 10 items per page.
        params["page"] = if (refresh) 1 else loadingPosition + 1
        params["size"] = 10
        when (feedType) {
            "市县精选" -> {
            }

            "智荐广西" -> {
                params["appkey"] = CtSdk.ctConf.appKey
                params["bid"] = "YOUR_BID"
                params["gid"] = Tracking.gid
            }

            "联动专题" -> {
                params["subjectId"] = subjectId
                params["columnId"] = columnId
            }
        }
        return params
    }

    private fun startLoad(refresh: Boolean) {
        // Runs on Main so the placeholder, adapter and state updates happen on the UI thread; the
        // job is kept so cancelLoading can stop it.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // 1: 刷新, 2: 加载更多
            val loadSateTmp = if (refresh) 1 else 2
            if (refresh) {
                addPlaceholderIfEmpty()
            }
            try {
                val list = withContext(Dispatchers.IO) {
                    // 联合广西接口依赖于广西sdk的gid，需要等待gid获取完成
                    if (feedType == "智荐广西") {
                        // Polls every 100 ms with no time limit until Tracking.gid is non-empty;
                        // delay is cancellable, so cancelLoading ends the wait.
                        while (!Tracking.gid.isNotEmpty()) {
                            delay(100)
                        }
                    }
                    val params = buildParams(refresh)
                    FusionHttpTools.loadFeeds(feedType, params)
                }
                // If loadFeeds switched modes while this request was in flight, its result is
                // dropped so a stale page is not applied.
                if (loadSateTmp == loadType) {
                    updateFeeds(refresh, list)
                    updateTailState(if (list.isEmpty()) 1 else 0)
                    updateLoadSate(true, 0, list)
                } else {
                    CtSdk.logDebug("加载任务已变更")
                }
            } catch (e: Throwable) {
                CtSdk.logDebug(e.message ?: "")
                // Failure sets tail and holder to state 2, which handleItem treats as a
                // tap-to-retry: the tail then loads more, and the holder refreshes.
                if (loadSateTmp == loadType) {
                    updateTailState(2)
                    updateHolderState(2)
                    updateLoadSate(false)
                } else {
                    CtSdk.logDebug("加载任务已变更")
                }
            }
        }
    }

    fun cancelLoading() {
        loadJob?.takeIf { it.isActive }?.run { loadJob?.cancel() }
        loadJob = null
    }


    override fun handleItem(itemData: IFeedType, position: Int) {
        when {
            // FEED加载更多
            itemData is FeedStyleTail && itemData.state == 2 -> {
                updateTailState(0)
                loadFeeds(false)
            }

            // 初始化加载或刷新
            itemData is FeedStyleHolder && itemData.state > 0 -> {
                updateHolderState(0)
                loadFeeds(true)
            }

            itemData is FeedStyle0 || itemData is FeedStyle1 || itemData is FeedStyle2 || itemData is FeedStyle3 -> {
                val shared = itemData.getFeedId()
                shared?.run {
                    FusionAgent.feedClickedCallback.invoke(feedType, this, subjectId)
                }
            }

            else -> {
                CtSdk.logDebug("Not support itemData: $itemData")
            }
        }
    }

    override fun clickFeedItem(feedItem: IFeedType) {
        handleItem(feedItem, 0)
    }


    override fun loadFeeds(refresh: Boolean) {
        // Same mode already running: the request is ignored. Opposite mode running: the old job is
        // cancelled first. Otherwise a new load starts directly.
        if (refresh && loadType == 1 ||  // 正刷新
            (!refresh && loadType == 2) // 正加载更多
        ) {
            CtSdk.logDebug("data Loading!!!")
        } else if (refresh && loadType == 2 ||  // 旧的是加载更多， 试图刷新
            (!refresh && loadType == 1) // 旧的是刷新， 试图加载更多
        ) {
            CtSdk.logDebug("取消旧的加载任务: $refresh")
            cancelLoading()
            // Refresh taking over load more sets the tail to state 1; load more taking over a
            // refresh reports the old load as failed first.
            if (refresh) {
                updateTailState(1)
            } else {
                updateLoadSate(false)
            }
            updateLoadSate(newType = if (refresh) 1 else 2)
            startLoad(refresh)
        } else {
            updateLoadSate(newType = if (refresh) 1 else 2)
            startLoad(refresh)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateFeeds(refresh: Boolean, list: List<IFeedType>) {
        if (refresh) {
            // After a refresh the next load more asks for page 2; an empty refresh keeps the old
            // items and only sets the holder to state 1.
            loadingPosition = 1
            if (list.isEmpty()) {
                // holder状态更新 空
                updateHolderState(1)
            } else {
                feeds.clear()
                // moreType is appended as the tail row after the fetched items.
                feeds.addAll(list + moreType)
                adapter.notifyDataSetChanged()
            }
        } else {
            loadingPosition += 1
            val index = feeds.size
            // Keeps the tail last: with 10 items plus the tail, index is 11 and the new page goes
            // in at position 10.
            if (feeds.last() == moreType) {
                // 最后一个是tail， 在前面插入
                feeds.addAll(index - 1, list)
            } else {
                // 最后一个不是tail， 在后面添加
                feeds.addAll(list)
            }
            adapter.notifyItemRangeInserted(index - 1, list.size)
        }
    }
}
