/*
 * Shows a subscription channel screen: a horizontal row of group classifications, a horizontal
 * recommendation row, and a tabbed pager of news and child-channel pages under a collapsing app
 * bar with pull-to-refresh. When the lazy-load resume fires, loadData creates the presenter and
 * then either requests the channel's child channels first (isShowSub == 1) or goes straight to
 * setupViews. setupViews builds each section in turn and starts the group and recommendation
 * requests. Presenter results come back through the View callbacks, which fill or hide each row
 * and end the refresh. EventBus events, registered in onCreateView and unregistered in onDestroy,
 * start or finish refreshes and update the subscribe count on the tabs, while app bar scrolling
 * and page switches can pause audio unless background play is enabled.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.AppStateChecker
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelFragmentFactory
import cn.eltetor.EventBusHelper
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.MediaTitleAdapter
import cn.eltetor.RecommendAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.SubscribeEvents
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.events.RefreshEvent
import com.dravator.basic.dao.model.events.RefreshOrMoreEvent
import com.dravator.basic.dao.model.params.main.ChannelListParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.ChannelListResult
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeRecommendListPresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.MediaClassificationAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path; it is both the presenter's View and the app bar's
 * offset listener, so presenter results and scroll changes all arrive here.
 */
@Route(path = "/subscribe/mediaFragment")
class MediaFragment : MediaFragmentBase(), SubscribeRecommendListWrapper.View, AppBarLayout.OnOffsetChangedListener {
    /**
     * Created in loadData and dropped in onDestroy; the request methods dereference it with !!, so
     * they must only run after loadData.
     */
    private var presenter: SubscribeRecommendListWrapper.Presenter? = null
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var mediaIndicator: MagicIndicator
    private lateinit var viewPager: ViewPager
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var recommendRecyclerView: RecyclerView
    private lateinit var rootLayout: LinearLayout
    private lateinit var moreIcon: ImageView
    private lateinit var moreTextView: TextView
    private lateinit var moreSubscribeLayout: LinearLayout
    private lateinit var classificationRecyclerView: RecyclerView
    private lateinit var recommendAdapter: RecommendAdapter
    private lateinit var classificationAdapter: MediaClassificationAdapter
    private var titleAdapter: MediaTitleAdapter? = null
    /**
     * Index of the selected pager page, updated in onPageSelected and used by the refresh listener
     * to pick which page to refresh.
     */
    private var currentPageIndex = 0
    /**
     * Last offset seen by onOffsetChanged, compared with the new one to tell expanding from
     * collapsing.
     */
    private var previousOffset = 0
    /**
     * Makes the scroll-driven audio pause fire once per collapse; re-armed when the app bar
     * expands past the threshold.
     */
    private var autoPlay = true
    /**
     * Kept parallel to titles: fragments[i] is the page for titles[i]. These same list instances
     * are handed to the pager and title adapters.
     */
    private val fragments by lazy {
        ArrayList<Fragment>()
    }
    private val titles by lazy {
        ArrayList<String>()
    }

    /**
     * Child channels from the channel list response; each adds one tab after the two fixed ones,
     * and null or empty leaves only the fixed tabs.
     */
    var childChannels: List<ChannelBean>? = null

    /**
     * Filled from the "channel" argument when ARouter injection runs in onCreateView; most
     * branching in this class reads it.
     */
    @Autowired(name = "channel")
    @JvmField
    var mChannel: ChannelBean? = null

    private var pageCount = 0
    // Set from the channel alias option "showLabel=1"; hides the more-subscribe entries
    private var showLabel= false

    @Autowired(name = "type")
    @JvmField
    var mediaType = 0

    /**
     * Views must already be bound. This can run more than once, once per loadData, which is why
     * the tab lists are cleared first and item decorations are only added when none exist.
     */
    private fun setupViews() {
        initClassificationRecycler()
        initRecommendView()
        initViewPager()
        initRefreshAndAppBar()
    }

    /**
     * Rebuilds the tabs from scratch: two fixed news pages with indexes 0 and 1, then one page per
     * child channel, so titles and fragments keep the same length and order.
     */
    private fun initTitlesAndFragments() {
        titles.clear()
        titles.add(getString(R.string.string_latest))
        titles.add(getString(R.string.string_sub))
        fragments.clear()
        fragments.add(
            SubscribeNewsFragment.getNewInstance(
                0,
                "",
                3,
                true,
                mChannel
            )
        )
        fragments.add(
            SubscribeNewsFragment.getNewInstance(
                1,
                "",
                3,
                true,
                mChannel
            )
        )
        // The local copy lets the null and empty check smart-cast, since childChannels is a
        // mutable public property.
        val channels = childChannels
        if (channels == null || channels.isEmpty()) {
            return
        }
        for (channelBean in channels) {
            titles.add(channelBean.name)
            fragments.add(ChannelFragmentFactory.createChannelFragment(mContext, channelBean))
        }
    }

    private fun initMagicIndicator() {
        mediaIndicator.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.color_bg_ff_1d1d1e))

        val commonNavigator = CommonNavigator(context)
        // With up to three tabs (the two fixed ones plus at most one child channel) the navigator
        // spreads them across the width; with more, they scroll.
        commonNavigator.isAdjustMode = titles.size <= 3
        titleAdapter = MediaTitleAdapter(titles, viewPager)

        commonNavigator.adapter = titleAdapter
        mediaIndicator.setNavigator(commonNavigator)

        MagicIndicatorBinder.bind(mediaIndicator, viewPager)
    }

    private fun initRefreshAndAppBar() {
        // Channels with contentType 1 get no pull-to-refresh.
        if (mChannel != null && mChannel!!.contentType == 1) {
            refreshLayout.setEnableRefresh(false)
        }
        // A pull reloads the group and recommendation rows and then the visible page. News pages
        // refresh directly; any other page is reached through a RefreshEvent carrying that
        // fragment. The spinner stops when showRecommendList or a RefreshOrMoreEvent calls
        // finishRefresh.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadGroupList()
                loadMediaList()
                val currentFragment = fragments[currentPageIndex]
                if (currentFragment is SubscribeNewsFragment) {
                    currentFragment.refresh()
                } else {
                    EventBusHelper.getDefault().post(RefreshEvent(currentFragment))
                }
            }
        })

        // Feeds onOffsetChanged, which drives the audio auto-pause.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    /**
     * Each !! makes a missing view id fail here, at bind time, instead of at first use of the
     * lateinit field.
     */
    private fun bindViews(view: View) {
        refreshLayout = view.findViewById(R.id.refreshLayout)!!
        mediaIndicator = view.findViewById(R.id.media_indicator)!!
        viewPager = view.findViewById(R.id.news_viewPager)!!
        appBarLayout = view.findViewById(R.id.app_bar)!!

        recommendRecyclerView = view.findViewById(R.id.recycler_recommend)!!
        moreIcon = view.findViewById(R.id.iv_img)!!
        moreTextView = view.findViewById(R.id.tv_name)!!
        moreSubscribeLayout = view.findViewById(R.id.ll_yw_more_subscribe)!!
        rootLayout = view.findViewById(R.id.ll_root)!!
        emptyLayout = view.findViewById(R.id.empty_view)!!
        classificationRecyclerView = view.findViewById(R.id.rv_media_classification)!!
    }

    /**
     * autoRefresh shows the refresh header and fires the onRefresh listener set in
     * initRefreshAndAppBar, so this starts a full reload.
     */
    private fun finishRefresh() {
        refreshLayout.autoRefresh()
    }

    /**
     * Only reached from loadData with a non-null mChannel. It shows the loading state, which
     * handleChannelListByCode hides, and requests by alias, JSON path and long code with caching
     * enabled.
     */
    private fun loadChannelList() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        val channelListParams = ChannelListParams()
        channelListParams.code = mChannel!!.alias
        channelListParams.jsonPath = mChannel!!.channelInfoJsonPath
        channelListParams.setUseCache(true)
        channelListParams.setLongCode(mChannel!!.longCode)
        presenter!!.requestChannelListByCode(channelListParams)
    }

    /**
     * Marks the channel inactive in the statistics utility; skipped when there is no channel.
     */
    private fun recordPageLeave() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().setChannelState(false, mChannel!!.name)
        }
    }

    /**
     * Stamps enterTime, which is inherited from the base class, and marks the channel active. It
     * runs from both onLazyLoadResume and onResumeLoaded.
     */
    private fun recordPageEnter() {
        if (mChannel != null) {
            enterTime = System.currentTimeMillis()
            AppStatisticUtils.getInstance().setChannelState(true, mChannel!!.name)
        }
    }

    /**
     * Same effect as finishRefresh; refreshEvent uses this one when there is no parent fragment.
     */
    fun finishRefreshDelayed() {
        refreshLayout.autoRefresh()
    }

    fun initRecommendView() {
        moreIcon.setImageResource(R.drawable.ic_more_subscibe)
        moreTextView.text = getString(R.string.more_subscribe)
        rootLayout.setOnClickListener { ARouter.getInstance().build("/subscribe/subscribeMoreActivity").navigation() }
        moreSubscribeLayout.setOnClickListener { v -> onMoreClick(v) }

        // When labels are allowed, variant 39 shows only the more-subscribe row and every other
        // build shows only the root layout. Either entry opens the same screen, because
        // onMoreClick performs the root layout's click.
        if(showLabel) {
            moreSubscribeLayout.visibility = View.GONE
            rootLayout.visibility = View.GONE
        }else{
            if(ChannelFlags.isVariant39()){

                rootLayout.visibility = View.GONE
                moreSubscribeLayout.visibility = View.VISIBLE

            }else{
                rootLayout.visibility = View.VISIBLE
                moreSubscribeLayout.visibility = View.GONE
            }

        }
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recommendRecyclerView.layoutManager = layoutManager
        // Keeps the spacing from stacking when setupViews runs again on the same RecyclerView.
        if (recommendRecyclerView.getItemDecorationCount() == 0) {
            recommendRecyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(mActivity)
                    .sizeResId(R.dimen.dimen16)
                    .colorResId(R.color.transparent).showLastDivider().showFirstDivider().build()
            )
        }
        // Starts empty each time; loadMediaList fills it through showRecommendList.
        recommendAdapter = RecommendAdapter(mActivity, ArrayList())
        recommendAdapter.setItemClickListener { position, item, view ->
            onRecommendItemClick(
                position,
                item,
                view
            )
        }
        recommendRecyclerView.setAdapter(recommendAdapter)
        loadMediaList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(response: RefreshOrMoreEvent?) {
        if (response?.isCanRefresh == true) {
            refreshLayout.finishRefresh()
        }
    }

    fun loadMediaList() {
        // Media category channels fetch page 1 of 20 items for the current user under the alias's
        // code suffix, answered by handleGroupMediaListByCode. Every other case, including no
        // channel, fetches the general list answered by handleRecommendListResult.
        if(mChannel!=null&& AppFeatureSwitches.isMediaCategoryChannel(mChannel!!.alias)){
            val params = MediaItemListParams()
            params.setPageNum(1)
            params.setPageSize(20)
            params.setUserId(UserInfoManager.getInstance().userId)
            params.setCode(AppFeatureSwitches.getChannelCodeSuffix(mChannel!!.alias))
            presenter!!.requestGroupMediaList(params)
        }else{
            presenter!!.requestRecommendList()
        }

    }

    fun initClassificationRecycler() {
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        classificationRecyclerView.setLayoutManager(layoutManager)
        if(classificationRecyclerView.getItemDecorationCount()==0) {
            classificationRecyclerView.addItemDecoration(
                VerticalDividerItemDecoration.Builder(mActivity)
                    .sizeResId(R.dimen.dimen16)
                    .colorResId(R.color.transparent).showLastDivider().showFirstDivider().build()
            )
        }
        // Taps go to onClassificationItemClick, which opens the more-subscribe screen with the
        // tapped group's id.
        classificationAdapter = MediaClassificationAdapter(mContext)
        classificationAdapter.setOnItemClickListener { adapter, view, position ->
            onClassificationItemClick(
                adapter,
                view,
                position
            )
        }
        classificationRecyclerView.setAdapter(classificationAdapter)

        loadGroupList()
    }

    fun initViewPager() {
        initTitlesAndFragments()
        // Wraps the fragments list that was just rebuilt, and currentPageIndex is reset to match
        // its first page.
        var mNewsAdapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        viewPager.setAdapter(mNewsAdapter)
        currentPageIndex = 0
        initMagicIndicator()
        // setOnPageChangeListener replaces any earlier listener, so repeated setup still leaves
        // exactly one.
        viewPager.setOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            public override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Switching tabs pauses audio unless background play is allowed.
                if (!AppStateChecker.isBackgroundPlayEnabled()) {
                    AudioPlayerManager.onPause()
                }
                currentPageIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        });
    }


    fun onRecommendItemClick(
        position: Int,
        item: Any,
        view: View
    ) {
        // Looks the item up by position in the adapter rather than using the item argument.
        val recommendBean = recommendAdapter.getItemSafe(position)
        RouteNavigator.openSubscribe(mActivity, recommendBean)
    }

    fun onMoreClick(view: View) {
        // Reuses the root layout's click listener, so both entries share one navigation path.
        rootLayout.performClick()
    }

    fun onClassificationItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        ARouter.getInstance()
            .build("/subscribe/subscribeMoreActivity")
            .withString("group_id", classificationAdapter.getItem(position).id)
            .navigation()
    }

    fun loadGroupList() {

        // Only the F0 flavor requests groups, with default parameters; the answer arrives in
        // handleGroupListByCode.
        if(AppFeatureSwitches.isF0Flavor()){
            val getGroupListByCodeParams = GetGroupListByCodeParams()
            presenter!!.requestGroupList(getGroupListByCodeParams)
        }

    }


    override fun handleAddSubscribe(response: CommonResponse?) {}
    override fun handleDelSubscribe(response: CommonResponse?) {}
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports 0 when fully expanded and goes down to -totalScrollRange when
        // collapsed. Only moves toward expanded are checked. While the offset is still below -80%
        // of the range, playing audio is paused once unless background play is on. Past that
        // point, autoPlay is re-armed. Example with a range of 500: moving from -480 to -450 gives
        // 400 - 450 < 0, so audio pauses; reaching -350 gives 50, so autoPlay is re-armed.
        val totalScrollRange = appBarLayout.totalScrollRange
        if (verticalOffset > previousOffset) {
            if (totalScrollRange * 0.8 + verticalOffset < 0) {
                if (AudioPlayerManager.getInstance().isPlaying && autoPlay) {
                    if (!AppStateChecker.isBackgroundPlayEnabled()) {
                        AudioPlayerManager.onPause()
                    }
                    autoPlay = false
                }
            } else {
                autoPlay = true
            }
        }
        previousOffset = verticalOffset
    }

    /**
     * A null result or an empty list hides the classification row; otherwise the adapter's list is
     * replaced.
     */
    override fun handleGroupListByCode(result: MediaGroupListResult?) {
        if(result==null){
            classificationRecyclerView.visibility = View.GONE
        }else{
            val list = result.list
            if (list == null || list.isEmpty()) {
                classificationRecyclerView.visibility = View.GONE

            }else{
                classificationRecyclerView.visibility = View.VISIBLE
                classificationAdapter.setList(list)
            }
        }

    }

    override fun handleGroupMediaListByCode(result: SubscribeRecommendListResult) {
        showRecommendList(result.list)
    }

    override fun handleRecommendListResult(result: SubscribeRecommendListResult) {
        showRecommendList(result.list)
    }

    /**
     * Shared by both recommendation requests. It always ends the refresh spinner, then hides the
     * row on a null or empty list, or hands the list to the adapter.
     */
    fun showRecommendList(list: List<SubscribeBean?>?) {
        refreshLayout?.finishRefresh()
        if (list == null || list.isEmpty()) {
            recommendRecyclerView.visibility = View.GONE

        } else {
            recommendRecyclerView.visibility = View.VISIBLE
            recommendAdapter.updateItems(true, list)
        }
    }

    /**
     * Hides the loading state and builds the screen. A null result leaves childChannels null, so
     * only the two fixed tabs appear.
     */
    override fun handleChannelListByCode(result: ChannelListResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        childChannels = result?.list
        setupViews()
    }

    override fun handleError(isDrop: Boolean, msg: String?, code: Int, url: String?) {}
    override fun setPresenter(presenter: SubscribeRecommendListWrapper.Presenter) {
        this.presenter = presenter
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadData()
        recordPageEnter()
    }

    /**
     * The presenter is made once and lives until onDestroy. Channels with isShowSub 1 wait for
     * their child channel list before building views; all others build at once.
     */
    fun loadData() {
        if (presenter == null) {
            presenter = SubscribeRecommendListPresenter(context, this)
        }

        if (mChannel != null && mChannel!!.isShowSub == 1) {
            loadChannelList()
        } else {
            setupViews()
        }
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        recordPageEnter()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        recordPageLeave()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The alias may carry options after "&"
        if (mChannel != null && AppFeatureSwitches.isMediaCategoryChannel(mChannel!!.alias)&&mChannel!!.alias.contains("&")) {
            val alias = mChannel!!.alias.split("&")
            mChannel!!.alias=alias[0]
            showLabel = alias[1].contains("showLabel=1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_media, container, false)
        bindViews(view)
        // Fills mChannel and mediaType from the fragment arguments.
        ARouter.getInstance().inject(this)

        // Guarded because the view can be recreated while the fragment stays registered until
        // onDestroy.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        presenter?.destroy()
        // Clearing it lets a later loadData create a new presenter.
        presenter = null
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeUpdateCountEvent(event: SubscribeEvents.CountUpdate) {
        // Ignored until initMagicIndicator has created the title adapter.
        titleAdapter?.updateSubscribeCount(event.count)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: RefreshEvent?) {
        // Does nothing until the base class marks the fragment resumed and loaded, or while it is
        // hidden or not user-visible. With a parent, the parent must also be user-visible.
        // Otherwise the app bar expands and a refresh starts 20 ms later on the refresh layout's
        // queue.
        if (!resumeLoaded) return
        if (isVisible && userVisibleHint) {
            if (parentFragment != null && parentFragment!!.userVisibleHint) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ finishRefresh() }, 20)
            } else if (parentFragment == null) {
                appBarLayout.setExpanded(true)
                refreshLayout.postDelayed({ finishRefreshDelayed() }, 20)
            }
        }
    }

}
