/*
 * Shows a pull-to-refresh, load-more news feed for one channel, with inline video items. Requests
 * go through requestRecommend with a time cursor to a PartyWrapper presenter made in loadData.
 * Results return through handleNewsRecommResult, handleNewsPropertiesResult or handleError, which
 * set the empty layout and list footer. pendingItems is shared by the properties callback and the
 * error path, and both flush it into the adapter. Lifecycle hooks report channel visibility to
 * AppStatisticUtils and release all videos when the page is hidden or its view destroyed.
 */
package com.dravator.basic.news.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.AppConfig
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ConfigUtils
import cn.eltetor.DividerFactory
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.logic.news.RequestNewsPropertiesLogic
import com.dravator.basic.dao.model.params.news.NewsRecommParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.PartyPresenter
import com.dravator.basic.dao.wrapper.news.PartyWrapper

@Route(path = "/new/PartyFragment")
class PartyFragment() : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(), PartyWrapper.View {

    /**
     * Items waiting for comment counts; handleNewsPropertiesResult fills counts by id before
     * flushing them, and handleError flushes them unchanged when the properties request fails.
     */
    var pendingItems: MutableList<NewsItemBean> = ArrayList()

    @JvmField
    var presenter: PartyWrapper.Presenter? = null

    /**
     * Set from the route's "channel" argument by the injector; in this class it is read only for
     * page statistics.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var channel: ChannelBean? = null

    override fun createAdapter(): BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
        if (adapter == null) adapter = NewsListAdapter(context)
        return adapter
    }

    override fun initRecyclerView() {
        ARouter.getInstance().inject(this)
        if (adapter == null) {
            adapter = createAdapter()
        }
        adapter.setItemClickListener(this)
        // The raw adapter is wrapped so the pull-to-refresh list can add header and footer views;
        // handleNewsRecommResult later reads the wrapper's header count.
        wrapperAdapter = LRecyclerViewAdapter(adapter)
        recyclerView.setAdapter(wrapperAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setFooterViewHint(
            getString(R.string.list_footer_loading),
            getString(R.string.list_footer_end),
            getString(R.string.list_footer_network_error)
        )
        recyclerView.setOnLoadMoreListener { loadNextPage() }
        recyclerView.setOnRefreshListener { refresh() }
        emptyLayout.setOnLayoutClickListener(this)
        recyclerInitialized = true
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                // Stop playback when a playing (non-fullscreen) item scrolls out of the list
                val videoPlayer: GSYVideoView? = view.findViewById<XYVideoPlayer>(R.id.video_view)
                if (videoPlayer != null && !videoPlayer.isIfCurrentIsFullscreen) {
                    // Releasing is also skipped while AudioPlayerManager reports a full state for
                    // the activity, so fullscreen playback survives the list item detaching.
                    if (AudioPlayerManager.isFullState(activity)) {
                        return
                    }
                    if (videoPlayer.isInPlayingState) {
                        AudioPlayerManager.releaseAllVideos()
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }
        })
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        trackPageStart()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        trackPageStart()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        trackPageEnd()
    }

    /**
     * Only the hidden case acts: all videos are released, and becoming visible again does not
     * resume them.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!userVisibleHint) {
            AudioPlayerManager.releaseAllVideos()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AudioPlayerManager.releaseAllVideos()
    }

    fun retryLoad() {
        loadMore()
    }

    override fun loadMore() {
        // The last loaded item's rec_time is the cursor for the next page, so this relies on the
        // adapter holding at least one item.
        val lastItem = adapter.getItems()[adapter.itemCount - 1] as NewsItemBean
        val maxBehotTime = lastItem.newsRecommBean.rec_time.toString()
        requestRecommend(maxBehotTime)
    }

    override fun onRefresh() {
        requestRecommend("0")
    }

    fun requestRecommend(time: String?) {
        val params = NewsRecommParams()
        // Ten items per page; handleNewsRecommResult treats any reply shorter than 10 as the last
        // page.
        params.setMax_count(10)
        if (TextUtils.isEmpty(time)) {
            params.setMax_behot_time("0")
        }
        params.setMax_behot_time(time)
        params.setAdspot(ConfigUtils.getMetaData("MANA_ADSPOT"))
        params.setAppkey(ConfigUtils.getMetaData("MANA_APPKEY"))
        params.setUuid(AppConfig.getDeviceId())
        // The presenter must exist, so this works only after loadData or setPresenter has supplied
        // it.
        presenter!!.requestNewsRecommResult(params)
        // The full-page loading state shows only for an empty list, so paging and refresh keep
        // existing items visible.
        if (adapter.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        }
    }

    override fun handleError(
        isRefresh: Boolean,
        className: String?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // With no activity attached the callback only stops the refresh indicator and hides the
        // empty layout.
        if (activity == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            recyclerView.refreshComplete(pageSize)
            return
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        // A failure of the comment-count request is matched by the logic class name, ignoring
        // case; pending items are then shown without updated counts.
        if (RequestNewsPropertiesLogic::class.java.name.equals(className, ignoreCase = true)) {
            recyclerView.refreshComplete(pageSize)
            if (pendingItems != null && !pendingItems.isEmpty()) {
                adapter.updateItems(pageNum == 1, pendingItems)
                pendingItems.clear()
            }
        } else {
            recyclerView.refreshComplete(pageSize)
            // Other failures show the network-error page only when nothing is listed; with items
            // present the footer offers a retry through retryLoad, which repeats loadMore.
            if (adapter.itemCount <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            } else {
                recyclerView.setOnNetWorkErrorListener { retryLoad() }
            }
        }

    }


    override fun handleNewsRecommResult(isRefresh: Boolean, result: List<NewsItemBean>?) {
        if (activity == null) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            recyclerView.refreshComplete(pageSize)
            return
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        // A non-empty page goes to updateItems with the isRefresh flag; fewer than 10 items, for
        // example 7, marks the end so load-more stops.
        if (result != null && result.size > 0) {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            adapter.updateItems(isRefresh, result)
            recyclerView.setNoMore(result.size < 10)
        } else {
            recyclerView.refreshComplete(pageSize)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            // An empty reply shows the no-data page only when there are neither items nor header
            // views; otherwise an empty refresh marks the list as ended.
            if (adapter.itemCount == 0 && wrapperAdapter.getHeaderViewsCount() <= 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            } else {
                if (isRefresh) {
                    recyclerView.setNoMore(true)
                }
            }
        }
    }

    override fun handleNewsPropertiesResult(result: NewsPropertiesResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshComplete(pageSize)
        // For each returned property bean, the first pending item with the same id, compared
        // ignoring case, takes its comment count; beans with no match change nothing.
        val list = result.list
        if (list != null && !list.isEmpty()) {
            var bean: NewsPropertiesBean
            val iterator: Iterator<NewsPropertiesBean> = list.iterator()
            while (iterator.hasNext()) {
                bean = iterator.next()
                for (i in pendingItems.indices) {
                    if (bean != null && pendingItems[i].id.equals(bean.id, ignoreCase = true)) {
                        pendingItems[i].commentCount = bean.commentCount
                        break
                    }
                }
            }
        }
        // With nothing pending and nothing listed the no-data page shows; otherwise pending items
        // go to the adapter, replacing the list when pageNum is 1, and are cleared so they are not
        // added twice.
        if (pendingItems.size == 0 && adapter.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            adapter.updateItems(pageNum == 1, pendingItems)
            pendingItems.clear()
        }
    }


    override fun isEventBus(): Boolean {
        return true
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View?) {
        val bean = item as NewsItemBean?
        bean?.let {
            RouteNavigator.openNewsItem(context, it)

        }
    }

    /**
     * Creates the presenter on first use, requests the first page with cursor "0" and adds the
     * list divider.
     */
    override fun loadData() {
        if (presenter == null) {
            presenter = PartyPresenter(context, this)
        }
        requestRecommend("0")
        initDivider()
    }

    private fun initDivider() {
        divider = DividerFactory.listDivider(context)
        recyclerView.addItemDecoration(divider)
    }

    override fun setPresenter(presenter: PartyWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * The presenter is destroyed and cleared with the fragment; requestRecommend would then fail
     * until loadData creates a new one.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * enterTime is recorded only for a known channel, along with a visible-state report under the
     * channel's name.
     */
    private fun trackPageStart() {
        if (channel != null) {
            enterTime = System.currentTimeMillis()
            channel?.let { AppStatisticUtils.getInstance().setChannelState(true, it.name) }
        }
    }

    private fun trackPageEnd() {
        channel?.let { AppStatisticUtils.getInstance().setChannelState(false, it.name) }
    }

    private fun refresh() {
        onRefresh()
    }

    private fun loadNextPage() {
        loadMore()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

}
