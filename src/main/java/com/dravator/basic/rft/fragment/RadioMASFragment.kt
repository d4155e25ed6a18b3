/*
 * Shows a radio channel page with a live channel list above a VOD section, fetching both through
 * an RtfListWrapper presenter. Loading runs as a chain: loadData requests the live list, and its
 * answer or its failure asks whether VOD is categorized. That answer picks the VOD layout and
 * requests page 1. The VOD layout is either a category list with page size 3 or a three-column
 * grid with page size 20. layoutType and pageNum, taken from each server answer, steer later
 * load-more and retry requests, and one shared empty view shows loading, no-data and network-error
 * states across the three adapters.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils2
import cn.eltetor.EventBusHelper
import cn.eltetor.LiveListAdapter
import cn.eltetor.MediaFragmentBase
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.eltetor.ResourceUtils
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.VodListAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.CustomerScrollView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.params.rft.ChoiceListParams
import com.dravator.basic.dao.model.params.rft.LiveListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.LiveListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.RftVodCategoryAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter registers the fragment at this path, and the generated Autowired class fills the
 * annotated fields when loadData calls inject.
 */
@Route(path = "/rft/RadioMASFragment")

class RadioMASFragment : MediaFragmentBase(), RtfListWrapper.View {

    private lateinit var emptyView: EmptyLayout
    private lateinit var vodEmptyView: EmptyLayout
    private lateinit var liveRecyclerView: RecyclerView
    private lateinit var vodRecyclerView: RecyclerView
    private lateinit var refreshLayout: RefreshLayout
    private lateinit var liveTitle: TextView
    private lateinit var vodTitle: TextView
    private lateinit var vodFootView: LinearLayout
    private lateinit var scrollView: CustomerScrollView
    private var hasLiveListError = false
    private var hasCategoryError = false

    private var presenter: RtfListWrapper.Presenter? = null

    private var liveListResult: LiveListResult? = null

    private var liveAdapter: LiveListAdapter? = null
    private var vodAdapter: VodListAdapter? = null
    private var categoryAdapter: RftVodCategoryAdapter? = null
    /**
     * A value of 1 selects the vertical category list backed by categoryAdapter. Any other value
     * selects the three-column grid backed by vodAdapter.
     */
    private var layoutType = 0 //是否有分类

    /** The last VOD page the server answered; load-more asks for the next. */
    private var pageNum = 1

    /**
     * Injected from the "type" argument and sent with every request. A value of 2 gives the
     * broadcast-channel title, and any other value gives the TV-channel title.
     */
    @Autowired
    @JvmField
    var type = 0

    /**
     * A contentType of 1 turns off load-more. Its name is reported on enter and leave, and it is
     * copied into the channel opened from a live item.
     */
    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null

    /**
     * Must run before any other method touches the lateinit views, and a missing id fails here at
     * once through the non-null assertions.
     */
    private fun bindViews(view: View) {
        emptyView = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        vodEmptyView = view.findViewById<EmptyLayout>(R.id.vod_empty_view)!!
        liveRecyclerView = view.findViewById<RecyclerView>(R.id.live_recyclerview)!!
        vodRecyclerView = view.findViewById<RecyclerView>(R.id.vod_recyclerview)!!
        refreshLayout = view.findViewById<View>(R.id.refreshLayout) as RefreshLayout
        liveTitle = view.findViewById<TextView>(R.id.tv_item_name)!!
        vodFootView = view.findViewById<LinearLayout>(R.id.ll_vod_foot_view)!!
        scrollView = view.findViewById<CustomerScrollView>(R.id.scrollView)!!
        vodTitle = view.findViewById<TextView>(R.id.tv_vod_name)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_rft, container, false)
        bindViews(view)
        // The guard prevents a second registration when the view is recreated. onDestroy removes
        // the registration.
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this)
        }
        return view
    }

    /**
     * The first lazy resume starts the whole loading chain and records entry. Later resumes go
     * through onResumeLoaded, which only records entry.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        reportChannelEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportChannelLeave()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportChannelEnter()
    }

    /**
     * Asks for a grid page of PAGE_SIZE (20) items. presenter must already exist from loadData, or
     * the assertion throws.
     */
    private fun requestVodNoCategory(pageNum: Int) {
        val params = ChoiceListParams().apply {
            this.pageNum = pageNum
            pageSize = PAGE_SIZE
            this.type = this@RadioMASFragment.type
        }
        presenter!!.requestVodNoCategoryList(params)
    }

    /**
     * Its answer or failure decides which VOD layout is built and which request follows.
     */
    private fun requestVodIsClassification() {
        val params = LiveListParams().apply {
            this.type = this@RadioMASFragment.type
        }
        presenter!!.requestVodIsClassification(params)
    }

    private fun requestLiveList() {
        val params = LiveListParams()
        params.type = type
        presenter!!.requestLiveList(params)
    }

    /**
     * Runs only once, so later live results, including refreshes, reuse the same adapter and
     * decoration.
     */
    private fun initLiveRecycler() {
        if (liveAdapter != null) {
            return
        }
        liveRecyclerView.setPadding(0, 0, 0, 0)
        liveRecyclerView.setBackgroundResource(R.color.transparent)
        liveRecyclerView.layoutManager = LinearLayoutManager(context)
        // Because of showLastDivider, a divider is also drawn after the last row. With 4 items,
        // positions 0 to 2 get a 0.5dp line inset 12dp on each side, and position 3 gets a 5dp
        // full-width gap.
        liveRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).colorResId(R.color.line_color)
                .sizeProvider(object : FlexibleDividerDecoration.SizeProvider {
                    private val normalSize = DensityUtils2.dpToPx(0.5f)
                    private val lastSize = DensityUtils2.dpToPx(5f)

                    override fun dividerSize(position: Int, parent: RecyclerView): Int {
                        // These callbacks are read at layout time, after liveAdapter has been
                        // assigned below, so the assertion holds.
                        return if (position == liveAdapter!!.itemCount - 1) {
                            lastSize
                        } else {
                            normalSize
                        }
                    }
                })
                .marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                    private val padding = DensityUtils2.dpToPx(12f)
                    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
                        return if (position == liveAdapter!!.itemCount - 1) {
                            0
                        } else {
                            padding
                        }
                    }

                    override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
                        return if (position == liveAdapter!!.itemCount - 1) {
                            0
                        } else {
                            padding
                        }
                    }

                }).showLastDivider().build())
        liveAdapter = LiveListAdapter()
        liveRecyclerView.adapter = liveAdapter
        liveAdapter!!.setOnItemClickListener { adapter, view, position -> onLiveItemClick(adapter, view, position) }
    }

    /**
     * Builds fresh adapters on each call, so items from an earlier layout are dropped. A
     * decoration is added only when none exists, so repeated calls don't stack spacing.
     */
    private fun initVodRecycler() {
        categoryAdapter = RftVodCategoryAdapter(context)
        categoryAdapter?.setViewType(type)

        vodAdapter = VodListAdapter()
        if (1 == layoutType) {
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = manager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(mActivity)
                        .sizeResId(R.dimen.dimen0_5)
                        .colorResId(R.color.theme_small_bg_color)
                        .build())
            }
            vodRecyclerView.adapter = categoryAdapter
        } else {
            val manager = GridLayoutManager(context, 3)
            manager.orientation = LinearLayoutManager.VERTICAL
            vodRecyclerView.layoutManager = manager
            if (vodRecyclerView.itemDecorationCount == 0) {
                vodRecyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils2.dpToPx(12f)))
            }
            vodRecyclerView.adapter = vodAdapter
        }
        vodRecyclerView.visibility = View.VISIBLE
        // The click listener goes on vodAdapter even when the category layout shows
        // categoryAdapter instead.
        vodAdapter!!.setOnItemClickListener { adapter, view, position -> onVodItemClick(adapter, view, position) }
    }

    /**
     * Load-more asks for the page after the last one answered, using the current layout. Refresh
     * resets to page 1 and restarts from the live list, whose answer re-requests VOD from page 1.
     */
    private fun initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (1 == layoutType) {
                    requestVodClassification(pageNum + 1)
                } else {
                    requestVodNoCategory(pageNum + 1)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                requestLiveList()
                // The refresh indicator is closed right away instead of waiting for the answer.
                refreshLayout.finishRefresh()
            }

        })
        // Only a channel with contentType 1 loses load-more. A null channel keeps it.
        if (mChannel != null && mChannel!!.contentType == 1) {
            refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * The category layout pages 3 items at a time, unlike the grid's 20.
     */
    private fun requestVodClassification(pageNum: Int) {
        val params = ChoiceListParams().apply {
            this.pageNum = pageNum
            pageSize = 3
            this.type = this@RadioMASFragment.type
        }
        presenter!!.requestVodClassificationList(params)
    }

    /**
     * A retry from the shared empty view restarts the full chain from the live list.
     */
    private fun onEmptyLayoutClick(view: View) {
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        requestLiveList()
    }

    /**
     * pageNum is taken from the answer rather than from the request, so the next load-more follows
     * what the server actually returned.
     */
    override fun handleChoiceListResult(result: ChoiceListResult) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        val list = result.list
        pageNum = result.pageNum
        // Page 1 replaces the grid's items. Any other page appends, so for example page 3 adds to
        // pages 1 and 2.
        if (pageNum == 1) {
            vodAdapter!!.setList(list)
        } else {
            vodAdapter!!.addData(list)
        }
        vodFootView.visibility = View.VISIBLE
        if (vodAdapter!!.itemCount > 0) {
            vodEmptyView.setErrorType(EmptyLayout.STATE_HIDE)
        } else {
            vodEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // Clearing the flag before setting it lets a page-1 answer after a refresh re-enable
        // load-more. For example, with pages = 4 only page 4 marks the end.
        refreshLayout.resetNoMoreData()
        // Marks no more data only when the last page has been reached.
        refreshLayout.setNoMoreData(pageNum == result.pages)
        updateEmptyState(true)
    }

    /**
     * Failures are told apart by comparing the failing logic's class name, ignoring case.
     */
    override fun handleError(showError: Boolean, logicName: String, errorCode: Int, errorMessage: String?) {
        if (logicName.equals(RequestRTFLiveListLogic::class.java.name, ignoreCase = true)) {
            if (!hasLiveListError) {
                hasLiveListError = true
            }
            // A live-list failure still continues to the VOD part of the chain.
            requestVodIsClassification()
        } else if (logicName.equals(RequestVodIsCategoryLogic::class.java.name, ignoreCase = true)) {
            if (!hasCategoryError) {
                hasCategoryError = true
            }
            // If the category check fails, the layout is built with the current layoutType (0
            // before any answer, so the grid) and page 0 of the uncategorized list is requested.
            initVodRecycler()
            requestVodNoCategory(0)
        } else {
            // Any other failure, such as a VOD page request, ends load-more and shows network
            // error when no content is present.
            updateEmptyState(false)
            refreshLayout.resetNoMoreData()
            refreshLayout.finishLoadMore()
        }
    }

    override fun handleLiveListResult(result: LiveListResult) {
        // Because this request comes first, every live answer, including one from pull-to-refresh,
        // reloads the VOD section from page 1.
        requestVodIsClassification()
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)

        if (type == 2) {
            liveTitle.setText(R.string.rft_broadcast_channel)
        } else {
            liveTitle.setText(R.string.rft_tv_channel)
        }
        liveListResult = result
        initLiveRecycler()
        liveAdapter!!.setList(result.list)
        // An empty live list hides both the list and its title instead of showing an empty block.
        if (liveAdapter!!.itemCount > 0) {
            liveRecyclerView.visibility = View.VISIBLE
            liveTitle.visibility = View.VISIBLE
        } else {
            liveRecyclerView.visibility = View.GONE
            liveTitle.visibility = View.GONE
        }
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        refreshLayout.resetNoMoreData()
    }

    override fun handleVodClassificationResult(result: VodProgramBaseResult) {
        emptyView.setErrorType(EmptyLayout.STATE_HIDE)
        pageNum = result.pageNum
        // Passes true only for page 1, and the answer's list goes to the adapter. Unlike the grid
        // handler, this handler doesn't close the refresh indicator.
        categoryAdapter!!.updateItems(pageNum == 1, result.list)
        if (categoryAdapter!!.itemCount > 0) {
            vodEmptyView.setErrorType(EmptyLayout.STATE_HIDE)
        } else {
            vodEmptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        refreshLayout.finishLoadMore()
        refreshLayout.resetNoMoreData()
        refreshLayout.setNoMoreData(pageNum == result.pages)
        updateEmptyState(true)
    }

    override fun handleVodIsClassification(result: VodIsClassificationResult?) {
        // A null result builds no VOD layout and sends no request, so the VOD section stays as it
        // was.
        if (result != null) {
            layoutType = result.isCategory
            initVodRecycler()
            if (1 == layoutType) {
                requestVodClassification(1)
            } else {
                requestVodNoCategory(1)
            }
        }

    }

    /**
     * Changes the shared empty view only when every list is empty or an adapter is missing. isVod
     * picks no-data over network error. If any of the three adapters is still null, for example
     * after a live-list failure, it shows network error.
     */
    private fun updateEmptyState(isVod: Boolean) {
        val liveAdapter = this.liveAdapter
        val vodAdapter = this.vodAdapter
        val vodAdapter2 = categoryAdapter
        if (liveAdapter != null && vodAdapter != null && vodAdapter2 != null) {
            if (liveAdapter.itemCount == 0 && vodAdapter.itemCount == 0 && vodAdapter2.itemCount == 0) {
                if (isVod) {
                    emptyView.setErrorType(EmptyLayout.STATE_NO_DATA)
                } else {
                    emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                }
            }
        } else {
            emptyView.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Refreshes only when this page is loaded and visible and, if it has a parent fragment, that
     * parent is user-visible too. It scrolls to the top first because onScrolled disables refresh
     * away from scroll position 0, and then triggers refresh after a 100 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent) {
        if (resumeLoaded && isVisible && userVisibleHint) {
            val fragment = parentFragment
            if (fragment != null && fragment.userVisibleHint) {
                scrollView.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            } else if (fragment == null) {
                scrollView.scrollTo(0, 0)
                refreshLayout.autoRefresh(100)
            }
        }
    }

    /**
     * Nothing is reported without a channel, mirroring reportChannelEnter.
     */
    private fun reportChannelLeave() {
        val channel = mChannel
        if (channel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, channel.name)
        }
    }

    private fun reportChannelEnter() {
        val channel = mChannel
        if (channel != null) {
            // enterTime is stamped only when a channel exists.
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setChannelState(true, channel.name)
        }
    }

    override fun setPresenter(presenter: RtfListWrapper.Presenter?) {
        this.presenter = presenter
    }

    /**
     * inject runs first, so type and mChannel are set before initRefresh checks contentType and
     * before requestLiveList sends type. The presenter is created only once and is kept across
     * calls.
     */
    fun loadData() {
        ARouter.getInstance().inject(this)
        if (presenter == null) {
            presenter = RtfListPresenter(context, this)
        }
        liveTitle.setBackgroundResource(R.color.transparent)
        val drawable = ResourceUtils.getDrawableByName(mContext, "icon_mas_radio")
        drawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            liveTitle.setCompoundDrawables(it, null, null, null)
        }

        // Outside this variant, the layout's VOD title text is replaced with a fixed string.
        if (!ChannelFlags.isVariant69()) {
            vodTitle.text = "音频推荐"
        }
        val vodDrawable = ResourceUtils.getDrawableByName(mContext, "icon_mas_music")
        vodDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            vodTitle.setCompoundDrawables(it, null, null, null)
        }

        // The loading state stays shown until a result or error handler changes it.
        emptyView.setErrorType(EmptyLayout.STATE_LOADING)
        initRefresh()
        requestLiveList()
        emptyView.setOnLayoutClickListener { view -> onEmptyLayoutClick(view) }
        vodEmptyView.setOnLayoutClickListener { view -> onVodEmptyClick(view) }
        // Pull-to-refresh is turned off while the content is scrolled down and turned back on
        // when it returns to the top.
        val scroll = scrollView
        if (scroll != null) {
            val observer: ViewTreeObserver = scroll.viewTreeObserver
            observer.addOnScrollChangedListener { onScrolled() }
        }
    }

    /**
     * A retry asks for page 1 of whichever layout the last category answer chose.
     */
    private fun onVodEmptyClick(view: View) {
        if (1 == layoutType) {
            requestVodClassification(1)
        } else {
            requestVodNoCategory(1)
        }
    }

    /**
     * The fragment unregisters from events before super.onDestroy, then destroys the presenter and
     * clears it so no further requests use it.
     */
    override fun onDestroy() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this)
        }
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    /**
     * Pull-to-refresh is allowed only at scroll position 0, so a downward pull inside scrolled
     * content doesn't start a refresh.
     */
    private fun onScrolled() {
        refreshLayout?.setEnableRefresh(scrollView.scrollY == 0)
    }

    private fun onLiveItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int) {
        // A null item ends the click without navigating.
        val item = adapter.getItem(position) as RTFLiveBean? ?: return
        val channelBean = ChannelBean().apply {
            id = item.id
            // mChannel must be set here, or the assertion throws. The opened channel takes the
            // live item's id and this page's channel name.
            name = mChannel!!.name
        }
        // The activity is opened for a result with request code 10001.
        ARouter.getInstance().build("/main/MasRadioActivity")
                .withParcelable("channel", channelBean)
                .withString("channelId", channelBean!!.id)
                .withString("channelCode", channelBean!!.alias)
                .navigation(requireActivity(), 10001)

    }

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * Uses no instance state, which allows it to live in the companion. The item, even if
         * null, is passed under "KEY_DATA" to the VOD detail route.
         */
        private fun onVodItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val programBean = adapter.getItem(position) as ProgramBean?
            val bundle = Bundle()
            bundle.putParcelable("KEY_DATA", programBean)
            RouteNavigator.navigateWithBundle("/rft/RftRadioVodDetailActivity", bundle)
        }
    }
}
