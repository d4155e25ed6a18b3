/*
 * Shows a full-screen vertical video pager for one channel and, when that channel has
 * sub-channels, a sliding side navigation that lists them. A refresh either fetches the
 * sub-channel list first (isShowSub == 1) or loads the channel at once. loadChannelData then sends
 * the live-column alias to a live-list request and every other alias to the presenter, whose
 * results come back through NewsViewCallback. When a sub-channel runs out of pages,
 * updateNoMoreState and loadMore move selectedChannel to the next entry of channelList, so paging
 * carries on across channels. channel2, selectedChannel, pageNum and isPendingNextPage are shared
 * by all these paths and must stay in step.
 */
package com.dravator.basic.main.shortvideo

import com.chad.library.adapter.base.listener.OnItemClickListener

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelNavAdapter
import cn.eltetor.EventBusHelper
import cn.eltetor.IdCompare
import cn.eltetor.LifecycleTransformers
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper2
import cn.eltetor.WeatherApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.ShortVideoDetailAdapter
import com.dravator.basic.dao.model.events.TdLiveEvent
import com.dravator.basic.dao.model.events.TdSlideUpToViewEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.MainFragment
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ShortVideoFullscreenFragment")
class ShortVideoFullscreenFragment : ShortVideoListFragment() {

    lateinit var motionLayout: MotionLayout
    lateinit var navigationText: TextView
    lateinit var navigationIcon: ImageView
    lateinit var childChannelLayout: LinearLayout
    lateinit var childChannelRecyclerView: RecyclerView
    var topMaskView: View ?= null
    lateinit var skipDoubleIcon: ImageView
    /**
     * The channel this page shows. ARouter injects it from the "channel" argument, and it is
     * replaced when a sub-channel is tapped. Refresh and load-more assert it non-null, so it must
     * be set before either runs.
     */
    @Autowired
    var channel2: ChannelBean?= null
    /**
     * Sub-channels of channel2. It stays null until handleChannelListByCode runs, and that result
     * decides whether paging crosses channels and whether the page syncs with the navigation.
     */
    var channelList: List<ChannelBean> ?= null
    /**
     * Set only by updateNoMoreState, to tell loadMore to jump to the next channel instead of
     * loading another page. Every result and error handler clears it.
     */
    var isPendingNextPage = false
    var channelSwitchCount = 1
    /**
     * The sub-channel being paged while auto-advancing; null means channel2. Every refresh result
     * clears it, so paging starts again from channel2.
     */
    var selectedChannel: ChannelBean ?= null
    var presenter: NewsFragmentWrapper.Presenter ?= null
    var showLiveCoverInfo: Boolean = false

    /**
     * The non-null assertions make a layout that lacks any of these views fail here rather than
     * later. Only the top mask is optional.
     */
    private fun bindViews(view: View) {
        motionLayout = view.findViewById<MotionLayout>(R.id.motionLayout)!!
        navigationText = view.findViewById<TextView>(R.id.tvNavigation)!!
        navigationIcon = view.findViewById<ImageView>(R.id.ivNavigation)!!
        skipDoubleIcon = view.findViewById<ImageView>(R.id.iv_skip_double)!!
        childChannelLayout = view.findViewById<LinearLayout>(R.id.ll_child_channel_navigation)!!
        childChannelRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_child_channel)!!
        topMaskView = view.findViewById(R.id.view_top_mask)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_short_video_fullscreen
    }

    /**
     * Decides whether the footer shows no-more-data or paging rolls into the next sub-channel.
     * With channelList [A, B, C] and A current, an exhausted A sits at index 0, not 2, so the
     * footer stays open and loadMore switches to B. Only an exhausted C (index 2 == size - 1) ends
     * paging. A current channel missing from the list (index -1) also keeps paging open. Without
     * sub-channels, the result's own flag decides.
     */
    fun updateNoMoreState(result: NewsContentResult) {
        if (!channelList.isNullOrEmpty()) {
            val currentChannel = selectedChannel ?: channel2
            val currentIndex = channelList!!.indexOf(currentChannel)
            if (result.noMoreData()) {
                if (currentIndex != -1 && currentIndex == channelList!!.size - 1) {
                    noMoreData(true)
                } else {
                    noMoreData(false)
                    isPendingNextPage = true
                    loadMore()
                }
            } else {
                noMoreData(false)
            }
        } else {
            noMoreData(result.noMoreData())
        }
    }

    /**
     * The live-column alias uses the live-platform request, which reports to its own observer in
     * getColumnLiveWithInfoList. Other channels go through the presenter with the shared pageNum
     * and answer in NewsViewCallback.
     */
    fun loadChannelData(channelBean: ChannelBean) {
            if (TextUtils.equals(channelBean.alias, "dgzhubotandian")) {
                getColumnLiveWithInfoList(channelBean.id)
            }else{
                presenter!!.requestNewsData(false, false, false,channelBean, pageNum)
            }

    }

    fun onErrorLayoutClick(v: View) {
        onLazyLoadResume()
    }

    /**
     * Tags the adapter with channel2's alias when channel2 is already injected, so items can
     * render by channel type.
     */
    override fun createAdapter(): ShortVideoDetailAdapter {
        detailAdapter = super.createAdapter()
        channel2?.let { detailAdapter.setChannelType(it.alias) }
        return detailAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The presenter is created only once, so running initData again keeps the existing
        // presenter and its callback.
        if (null == presenter) {
            presenter = NewsFragmentPresenter(hostContext, NewsViewCallback(), this)
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        bindViews(rootView)
        findViewById<View>(R.id.ic_back).visibility = View.GONE

        // The skip button opens a variant of the current channel. The alias and type are set on
        // the result of copy() and are not assigned to channel2 itself.
        if (AppFeatureSwitches.isShowSkipDoubleVideoBtn()) {
            skipDoubleIcon.visibility = View.VISIBLE
            net.dravator.miniprogram.ActivityUtils.addStatusBarPadding(hostContext, skipDoubleIcon)
            skipDoubleIcon.setOnClickListener {
                val channel = channel2!!.copy().apply {
                    alias = "_shushipin"
                    channelType = 3
                }
                RouteNavigator.openChannel(hostContext, channel)
            }
        }
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        childChannelRecyclerView.layoutManager = LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false)
        // The guard stops repeated initWidget calls from stacking a second divider on the same
        // RecyclerView.
        if (0 == childChannelRecyclerView.itemDecorationCount) {
            childChannelRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(hostContext)
                    .setSizeRes(R.dimen.dimen20)
                    .build())
        }
        emptyLayout.setOnLayoutClickListener { onErrorLayoutClick(it) }
        // Restyles the side tab only once a transition has finished. The collapsed state shows the
        // vertical navigation label with the arrow at 0 degrees, and the expanded state shows the
        // collapse label with the arrow turned 180 degrees.
        motionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                super.onTransitionCompleted(motionLayout, currentId)
                when (currentId) {
                    R.id.start_short_video_navigation -> {
                        navigationText.text = "视\n频\n导\n航"
                        navigationIcon.rotation = 0F
                        childChannelLayout.setBackgroundResource(R.drawable.shape_side_child_channel_navigation_start)
                    }
                    R.id.end_short_video_navigation -> {
                        navigationText.text = "收\n起"
                        navigationIcon.rotation = 180F
                        childChannelLayout.setBackgroundResource(R.drawable.ic_short_video_fullscreen_navigation_end2)
                    }
                }
            }
        })
    }

    /**
     * Applies the live cover flag to every loaded live item, but only when this page shows the
     * live-column alias and the event names that column's id. The value is kept in
     * showLiveCoverInfo so that later pages use it too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TdLiveEvent) {
        if (null != channel2 && TextUtils.equals(channel2!!.alias, "dgzhubotandian")) {
            if (detailAdapter != null) {
                if (TextUtils.equals(event.columnId, channel2!!.id)) {
                    showLiveCoverInfo = event.isShowLiveCoverInfo
                    for (newsItem in detailAdapter.data) {
                        val newsItemBean = newsItem as NewsItemBean
                        if (null != newsItemBean.newLiveBean) {
                            newsItemBean.newLiveBean.setShowLiveCoverInfo(showLiveCoverInfo)
                        }
                    }
                    // Passes a payload so the adapter can rebind every item in part rather than in
                    // full.
                    detailAdapter.notifyItemRangeChanged(0, detailAdapter.itemCount, 100)
                }
            }
        }
    }

    /**
     * Loads the live list of the given column.
     */
    fun getColumnLiveWithInfoList(channelId: String) {
        // Requests page pageNum of the column's live list, 20 items per page. It runs on the io
        // scheduler, delivers on the main thread and is bound to this fragment's lifecycle. This
        // path never calls updateNoMoreState, so it does not advance across sub-channels.
        val params = ChannelLiveListparams().apply {
            columnId = channelId
            pageNum = this@ShortVideoFullscreenFragment.pageNum
            pageSize = 20
        }
        NewLivePlatformRetrofitManager.getInstance().createService(WeatherApi::class.java).getColumnLiveList(params.map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(this@ShortVideoFullscreenFragment)).subscribe(object : BaseObserver<NewsLiveContentResult>() {
            override fun onSubscribe(d: Disposable) {}
            public override fun onNext(response: NewsLiveContentResult) {
                isPendingNextPage = false
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                finishRefreshLayout()
                val contentList = response.list
                if (!contentList.isNullOrEmpty()) {
                    val newsItemList: MutableList<NewsItemBean> = ArrayList()
                    for (newLiveBean in contentList) {
                        newLiveBean.setShowLiveCoverInfo(showLiveCoverInfo)
                        val newsItemBean = NewsItemBean()
                        newsItemBean.setContentType(7)
                        // Each item id joins the live id and that entry's first index in this
                        // response; live id x at index 2 becomes xpos2. indexOf compares by
                        // equality, so equal entries share the index of the first.
                        newsItemBean.id = newLiveBean.id + "pos" + contentList.indexOf(newLiveBean)
                        newsItemBean.newLiveBean = newLiveBean
                        newsItemList.add(newsItemBean)
                    }
                    // A refresh replaces the list and jumps to page 0 without animation. Playback
                    // starts in a posted task, so it runs after the pager has laid out the new
                    // data. The refresh also posts TdSlideUpToViewEvent with true.
                    if (refreshing) {
                        selectedChannel = null
                        detailAdapter.setNewData(newsItemList)
                        viewPager.setCurrentItem(0, false)
                        viewPager.post(object : Runnable {
                            override fun run() {
                                playVideoAt(0)
                            }
                        })
                        EventBusHelper.getInstance().post(TdSlideUpToViewEvent(channelId, true))
                    } else {
                        detailAdapter.addItems(newsItemList)
                    }
                } else {
                    // An empty refresh clears the list, shows the night empty state and posts
                    // TdSlideUpToViewEvent with false. An empty later page shows the empty state
                    // only when nothing was loaded before.
                    if (refreshing) {
                        selectedChannel = null
                        detailAdapter.setNewData(ArrayList())
                        if (detailAdapter.itemCount == 0) {
                            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT)
                            EventBusHelper.getInstance().post(TdSlideUpToViewEvent(channelId, false))
                        }
                    } else {
                        if (detailAdapter.data.size == 0) {
                            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT)
                        }
                    }
                }
            }

            // An error keeps whatever is already loaded and shows the empty state only when the
            // list is empty.
            override fun onError(e: Throwable) {
                isPendingNextPage = false
                finishRefreshLayout()
                if (detailAdapter.data.size == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT)
                }
            }

            override fun onComplete() {}
        })
    }

    /**
     * Shows the loading state and refreshes. Unless variant 55 is active, it also asks a parent
     * MainFragment to select this channel. In variant 74 it hides the top mask and clears the top
     * bar background.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        onRefresh(refreshLayout)
        val fragment = parentFragment
        if (fragment is MainFragment && !ChannelFlags.isVariant55()) {
            fragment.selectShortVideoFullscreenChannel()
        }

        if (ChannelFlags.isVariant74()) {
            topMaskView?.visibility = View.GONE
            topLayout?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Continues paging the sub-channel being auto-advanced, or channel2 when none is selected.
     */
    override fun onLoadMore(layout: RefreshLayout) {
        super.onLoadMore(layout)
        loadChannelData(selectedChannel ?: channel2!!)
    }

    /**
     * With sub-channels enabled, the list is fetched first and handleChannelListByCode loads
     * channel2 afterwards. Otherwise channel2 is loaded at once.
     */
    override fun onRefresh(layout: RefreshLayout) {
        super.onRefresh(layout)
        val channel = channel2!!
        if (channel.isShowSub == 1) {
            val params = ChannelListParams().apply {
                code = channel.alias
                jsonPath = channel.channelInfoJsonPath
                setUseCache(true)
                longCode = channel.longCode
            }
            presenter!!.requestChannelListByCode(params)
        } else {
            loadChannelData(channel)
        }
    }

    override fun onResume() {
        // A floating player window is closed before super.onResume, so resume handling does not
        // run on stale state.
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow()
        }
        super.onResume()
    }

    /**
     * Keeps the side navigation in step with the video on screen. The first sub-channel whose id
     * matches the item's channelId is highlighted, and the drawer collapses. Nothing happens until
     * both the data and channelList exist.
     */
    override fun onPageChangedHook(position: Int) {
        if (detailAdapter?.data.isNullOrEmpty() || channelList == null) {
            return
        }
        val newsItem = detailAdapter?.data?.get(position) as? NewsItemBean
        if (newsItem != null) {
            for (i in 0 until channelList!!.size) {
                val channelItem = channelList!![i]
                if (IdCompare.isSameId(newsItem.channelId, channelItem.id)) {
                    val navAdapter = childChannelRecyclerView.adapter as? ChannelNavAdapter
                    if (navAdapter != null) {
                        navAdapter.selectPosition(i)
                        motionLayout.transitionToStart()
                        break
                    }
                }
            }
        }

    }

    /**
     * Runs both for a normal load-more and, with isPendingNextPage set, from updateNoMoreState to
     * jump channels. The flag is cleared first, so the jump happens once per exhausted page.
     */
    override fun loadMore() {
        Log.e("onPreNextPager", "onPreNextPager：")
        if (isPendingNextPage) {
            isPendingNextPage = false
            if (!channelList.isNullOrEmpty()) {
                if (null == selectedChannel) {
                    selectedChannel = channel2
                }
                val currentIndex = channelList!!.indexOf(selectedChannel)
                // From the smallvideo_fullscreen alias, the jump always goes to the first
                // sub-channel. From B in [A, B, C] it goes to C, with pageNum reset to 1. A last
                // or unlisted channel falls back to loading another page of the same channel.
                if ("smallvideo_fullscreen" == selectedChannel?.alias) {
                    selectedChannel = channelList!![0]
                    Log.e("onPreNextPager", "preChannel：" + selectedChannel?.name)
                    pageNum = 1
                    channelSwitchCount++
                    loadChannelData(selectedChannel!!)
                } else {
                    if (currentIndex != -1 && currentIndex < channelList!!.size - 1) {
                        selectedChannel = channelList!![currentIndex + 1]
                        Log.e("onPreNextPager", "preChannel：" + selectedChannel?.name)
                        pageNum = 1
                        channelSwitchCount++
                        loadChannelData(selectedChannel!!)
                    }else{
                        onLoadMore(refreshLayout)
                    }
                }
            }
        }
        else{
            onLoadMore(refreshLayout)
        }
    }

    /**
     * Receives presenter results for non-live channels and the sub-channel list. Callbacks this
     * page does not use are left empty.
     */
    inner class NewsViewCallback : NewsFragmentWrapper.View {
        override fun setPresenter(presenter: NewsFragmentWrapper.Presenter) {}

        /**
         * Clears the pending channel jump and stops the refresh spinner. The empty state replaces
         * the list only when the list is empty.
         */
        override fun handleError(isNetwork: Boolean, message: String, code: Int, params: String) {
            isPendingNextPage = false
            finishRefreshLayout()
            if (detailAdapter.data.size == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT)
            }
        }

        override fun handleBannerResult(result: NewsContentResult) {}

        /**
         * Follows the same replace-or-append rules as the live path, without the slide-up event.
         * Afterwards updateNoMoreState may start the next sub-channel, which is why
         * isPendingNextPage is cleared first.
         */
        override fun handleNewsListResult(result: NewsContentResult) {
            isPendingNextPage = false
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            if (!result.list.isNullOrEmpty()) {
                if (refreshing) {
                    selectedChannel = null
                    detailAdapter.setNewData(result.list)
                    viewPager.setCurrentItem(0, false)
                    viewPager.post(object : Runnable {
                        override fun run() {
                            playVideoAt(0)
                        }
                    })
                } else {
                    detailAdapter.addItems(result.list)
                }
            } else {
                if (refreshing) {
                    selectedChannel = null
                    detailAdapter.setNewData(ArrayList())
                    if (detailAdapter.itemCount == 0) {
                        emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT)
                    }
                } else {
                    if (detailAdapter.data.size == 0) {
                        emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA_NIGHT)
                    }
                }
            }
            updateNoMoreState(result)
            finishRefreshLayout()
        }

        /**
         * result is asserted non-null. With sub-channels, the navigation adapter is built and
         * shown; without them, the drawer is hidden. channel2 is loaded in both cases.
         */
        override fun handleChannelListByCode(result: ChannelListResult?) {
            channelList = result!!.list
            if (!channelList.isNullOrEmpty()) {
                loadChannelData(channel2!!)
                val navAdapter = ChannelNavAdapter(channelList!!).apply {
                    setOnItemClickListener(object : OnItemClickListener {
                        // Switching sub-channel calls the parent's onRefresh directly. This skips
                        // this class's override, so the channel list is not fetched again. It then
                        // stops all players, loads the tapped channel and collapses the drawer.
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            channel2 = channelList!![position]
                            super@ShortVideoFullscreenFragment.onRefresh(refreshLayout)
                            AudioPlayerManager.releaseAllVideos()
                            loadChannelData(channel2!!)
                            selectPosition(position)
                            motionLayout.transitionToStart()
                        }
                    })
                }
                childChannelRecyclerView.adapter = navAdapter
                childChannelRecyclerView.visibility = View.VISIBLE
                childChannelLayout.visibility = View.VISIBLE
            } else {
                loadChannelData(channel2!!)
                childChannelRecyclerView.visibility = View.GONE
                childChannelLayout.visibility = View.GONE
            }
        }

        override fun handleChannelInfo(response: ChannelInfoResponse?) {

        }

        override fun handleStyleCardContents(result: NewsContentResult?) {
        }

        override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
        }

        override fun handleAddFollowSubscribe(response: CommonResponse?, name: FollowMediaParams) {}

        override fun handleCancelFollowSubscribe(response: CommonResponse?, name: FollowMediaParams) {}
    }

    companion object {
        const val LIVING = 2
    }
}
