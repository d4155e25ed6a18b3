/*
 * Shows a channel's news as a vertical ViewPager2 card feed. List pages come from newsPresenter
 * into handleNewsListResult, are filtered, and are then set or appended in feedAdapter. When a
 * page settles, the current item's article or media detail is fetched once through
 * shortVideoPresenter and cached in detailCache by item id. ShortVideoView fills that cache and
 * hands each result to resultCallback through notifyDetailLoaded. Praise, share and comment
 * actions work on the current item's cached detail, and lifecycle methods pause or resume the
 * shared player only when its tag is videoPlayerTag.
 */
package cn.eltetor

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.widget.media.SwitchDetailActivity
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.OtherSiteResult
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult
import com.dravator.basic.dao.model.response.subscribe.MediaBean
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter
import com.dravator.basic.dao.presenter.main.NewsShortVideoFragmentPresenter
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper
import com.dravator.basic.main.databinding.FragmentFlyCardListBinding
import com.dravator.module_uar.bean.param.PageInfoBean
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor

class FlyCardListFragment : BaseTitleFragment<FragmentFlyCardListBinding>(), NewsFragmentWrapper.View {
    /**
     * Null when the "channel" argument is missing, in which case reload shows the empty state and
     * makes no request.
     */
    private val channel by lazy { arguments?.getParcelable<ChannelBean>("channel") }
    /**
     * Nullable; when absent the pager's RecyclerView keeps its default padding.
     */
    private val paddingTop by lazy { arguments?.getInt("KEY_PADDING_TOP") }
    /**
     * Used only when ChannelFlags.isVariant63() is true, to overwrite the channelId of every
     * listed item.
     */
    private val channelId by lazy { arguments?.getString("channelId") }
    /**
     * Built with this fragment as its view, so list results and errors come back through
     * handleNewsListResult and handleError.
     */
    private val newsPresenter by lazy { NewsFragmentPresenter(context, this) }
    /**
     * Receives the detail and praise callbacks from shortVideoPresenter and writes them into
     * detailCache.
     */
    private val shortVideoView by lazy { ShortVideoView() }
    private val shortVideoPresenter by lazy { NewsShortVideoFragmentPresenter(context, shortVideoView) }
    // Detail results by item id; null while a request is pending
    private val detailCache by lazy { HashMap<String, Any?>() }
    /**
     * Set by loadNextPage and cleared by handleNewsListResult or handleError, so only one
     * next-page request runs at a time.
     */
    var isLoading = false
    /**
     * Starts at 1. loadNextPage raises it before requesting, and handleError lowers it again if
     * that request fails.
     */
    private var page = 1
    /**
     * -1 until onPageSelected first runs; the visit-id cleanup skips -1.
     */
    private var currentPosition = -1
    /**
     * Captured in onPause and read in onResume to decide whether playback should continue.
     */
    private var wasPlaying = false
    /**
     * Set when a card opens the detail activity, so onPause leaves the player running during the
     * transition; onResume clears it.
     */
    private var launchingDetail = false
    /**
     * Kept so showCommentDialog can dismiss the previous dialog before opening another one.
     */
    private var commentDialog: CommentDialogFragment? = null
    private val feedAdapter by lazy {
        // The lambda runs when a card asks to open its video in SwitchDetailActivity, passing the
        // player view and the video url.
        FlyCardListAdapter(videoPlayerTag) { player, url ->
            launchingDetail = true
            // The player view is the shared element named "view", which gives the transition
            // between card and detail screen.
            val opts = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, player, "view")
            // The result lambda runs when the detail activity returns; playback is restored only
            // when it returns RESULT_OK.
            startActivityForResult(intentFor<SwitchDetailActivity>("url" to url), opts) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Applies the helper's saved state to this player first, then resumes surface
                    // playback, and only after that releases the helper.
                    VideoPlayerHelper.restorePlayState(player)
                    player.resumeSurfacePlay()
                    VideoPlayerHelper.release()
                }
            }
        }
    }

    /**
     * Compared with the shared player's tag to tell whether playback belongs to this fragment.
     * Without a channel alias it falls back to this instance's hash code.
     */
    private val videoPlayerTag: String
        get() = channel?.alias ?: this.hashCode().toString()

    /**
     * The first call for an id stores a null placeholder and sends one request. Later calls only
     * re-deliver the cached value, which may still be null while pending. Either way the visit and
     * page-view statistics are reported.
     */
    private fun requestItemDetail(newsItem: NewsItemBean) {
        val recordId = newsItem.contentId
        // Cache keys and request ids use the item's id. contentId is passed only as the media
        // request's CId.
        val requestId = newsItem.id
        val contentType = newsItem.contentType

        if (!detailCache.containsKey(requestId)) {
            // The placeholder goes in before the request, so repeated page settles on the same
            // card send no duplicate request.
            detailCache[requestId] = null

            // Subscribe-type items go to the media detail endpoint; every other item goes to the
            // news detail endpoint.
            if (NewsItemBean.isSubscribe(contentType)) {
                shortVideoPresenter.requestMediaDetail(
                    MediaContentDetailParams().apply {
                        setContentId(requestId)
                        setCId(recordId)
                    })
            } else {
                shortVideoPresenter.requestNewsDetailResult(
                    NewsDetailParams().apply {
                        id = requestId
                        setContentType(contentType)
                    })
            }
        } else
            notifyDetailLoaded(requestId)

        // Reported on every call, not just the first one. onPageSelected and onDestroy remove the
        // id again.
        AppStatisticUtils.getInstance().addVisitNewsId(requestId)
        AppStatisticUtils.getInstance().reportPageView(context, this, ContentParamUtils.buildNewsItemParams(newsItem))
    }

    /**
     * Applies a praise change from an event to the cached article detail only. No request is sent,
     * and the result argument is null. praiseState 0 cancels the praise; any other value adds it.
     */
    private fun handleNewsPraise(id: String, isPraise: Int) {
        if (isPraise == 0) {
            shortVideoView.handleCancelPraise(null, NewsAddPraiseParams().apply { setId(id) })
        } else {
            shortVideoView.handleAddPraise(null, NewsAddPraiseParams().apply { setId(id) })
        }
    }

    /**
     * Always returns a PageInfoBean; a null detail gives one with no fields set.
     */
    fun articleToPageInfo(bean: ArticleDetailResult?) = PageInfoBean().apply {
        if (bean != null) {
            setContentType(bean.contentType)
            setContentId(bean.id)
            setTitle(bean.title)
            setUrl(bean.url)
            setPubTime(bean.publishTime)
            setChannelId(bean.channelId)
            setChannelName(bean.channelName)
        }
    }

    /**
     * Same mapping as articleToPageInfo, for media details.
     */
    fun mediaToPageInfo(bean: MediaBean?) = PageInfoBean().apply {
        if (bean != null) {
            setContentType(bean.contentType)
            setContentId(bean.id)
            setTitle(bean.title)
            setUrl(bean.url)
            setPubTime(bean.publishTime)
            setChannelId(bean.channelId)
            setChannelName(bean.channelName)
        }
    }

    /**
     * Decides from the list item's isPraise flag, not the cached detail. When it is 1 the praise
     * is removed and the method returns at once, so the action log and praise statistic are sent
     * only when adding a praise.
     */
    fun togglePraise() {
        if (feedAdapter.itemCount == 0) return
        val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
        if (NewsItemBean.isSubscribe(item.contentType)) {
            val param = AddPraiseParams().apply { setContentId(item.id) }
            if (item.isPraise() == 1) {
                shortVideoPresenter.mediaDelPraise(param)
                return
            } else
                shortVideoPresenter.mediaAddPraise(param)
        } else {
            val param = NewsAddPraiseParams().apply { setId(item.id) }
            if (item.isPraise() == 1) {
                shortVideoPresenter.cancelPraise(param)
                return
            } else
                shortVideoPresenter.addPraise(param)
        }
        // Reached only after an add-praise request.
        val astLog = NewsLogBean()
        astLog.setId(item.id)
        astLog.setTitle(item.title)
        astLog.setUrl(item.url)
        astLog.setPublishTime(item.publishTime)
        astLog.setChannelId(item.channelId)
        astLog.setCoverImg(item.mCoverImg_s)
        ActionLogManager.getInstance().sendEvent(astLog)
        AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildNewsItemParams(item))
    }

    /**
     * Posting waits until the pager has laid out the new data, so the page transformer is applied
     * again to the updated cards.
     */
    fun scheduleScrollReset() {
        viewBinding.viewPager2.post { viewBinding.viewPager2.requestTransform() }
    }

    /**
     * Delivers the cached value only when the key exists. A pending request delivers null, and an
     * id never requested delivers nothing.
     */
    fun notifyDetailLoaded(id: String?) {
        if (detailCache.containsKey(id) ) {
            resultCallback?.invoke(detailCache[id])
        }
    }

    /**
     * Holds a single listener; setResultCallback replaces any previous one.
     */
    private var resultCallback: ((Any?) -> Unit)? = null

    fun setResultCallback(callback: (Any?) -> Unit) {
        resultCallback = callback
    }

    /**
     * Only for video items. It posts a partial change with payload 999 so the adapter can rebind
     * the current video card without a full rebind.
     */
    fun scheduleVideoRefresh() {
        if (feedAdapter.itemCount == 0) return
        val item = feedAdapter.data[viewBinding.viewPager2.currentItem] as NewsItemBean
        if (item.isVideo) {
            viewBinding.viewPager2.post {
                // Reads currentItem again inside the post, because the page may change before the
                // posted action runs.
                val current = viewBinding.viewPager2.currentItem
                feedAdapter.notifyItemChanged(current, 999)
            }
        }
    }

    /**
     * Requests or re-delivers the detail of the card currently shown.
     */
    fun loadCurrentDetail() {
        if (feedAdapter.itemCount == 0) return
        val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
        requestItemDetail(item)
    }

    /**
     * Opens the comment dialog for the current card, using flags from its cached detail. When the
     * detail is missing or pending, the defaults are used: comments 0, shield 1, no page info.
     */
    fun showCommentDialog() {
        if (feedAdapter.itemCount == 0) return
        commentDialog?.dismiss()
        commentDialog = null
        val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
        val detail = detailCache[item.id]

        var isComment = 0
        var isShield = 1
        var pageInfo: PageInfoBean? = null

        when (detail) {
            is ArticleDetailResult -> {
                isComment = detail.isComment
                isShield = detail.isShield
                pageInfo = articleToPageInfo(detail)
            }
            is MediaBean -> {
                isComment = detail.isComment
                isShield = detail.isShield
                pageInfo = mediaToPageInfo(detail)
            }
        }

        commentDialog = CommentDialogFragment.newInstance(item.id, isComment, isShield, pageInfo)
        // The callback changes the same detail object that was captured when the dialog opened.
        // For example, commentCount 10 with isAdd true and code 1 becomes 11; with isAdd false it
        // becomes 9.
        commentDialog?.setCommentCountCallback { isAdd, code ->
            when (detail) {
                is ArticleDetailResult -> {
                    detail.commentCount = if (isAdd) detail.commentCount + code else detail.commentCount - code
                }
                is MediaBean -> {
                    detail.commentCount = if (isAdd) detail.commentCount + code else detail.commentCount - code
                }
            }
            // Pushes the changed count to resultCallback, provided the item's id is still in the
            // cache.
            notifyDetailLoaded(item.id)
        }
        commentDialog?.showIn(childFragmentManager)
    }

    /**
     * EventBus calls this on the main thread whenever another screen posts a StateEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeItemPraiseCount(event: StateEvent) {
        handleNewsPraise(event.id, event.praiseState)
    }

    /**
     * The retry button on the empty layout goes through onClickEmptyLayout, which reloads and
     * shows the loading state.
     */
    override fun getEmptyLoadX() = EmptyLoadHelper.builder().target(viewBinding.rlEmpty)
        .setRetryListener {
            onClickEmptyLayout()
        }
        .build()

    /**
     * Rolls back the page only for a failed next-page request. For example, a failed request for
     * page 3 sets page back to 2, so the next loadNextPage asks for 3 again. The empty state
     * appears only when nothing has been loaded.
     */
    override fun handleError(_success: Boolean, logicName: String?, errorCode: Int, errorMsg: String?) {
        if (isLoading) {
            isLoading = false
            page--
        }
        if (feedAdapter.itemCount == 0) {
            emptyLoad.showEmpty()
        }
    }

    /**
     * Clears isLoading, filters the page to displayable items, and then either replaces the list
     * (page 1) or appends to it.
     */
    override fun handleNewsListResult(result: NewsContentResult?) {
        super.handleNewsListResult(result)
        isLoading = false

        emptyLoad.showSuccess()
        result?.run {
            // Only keep the items the fly card list can show
            list?.filter { newsItem ->
                if ( ChannelFlags.isVariant63() )
                    newsItem.channelId = this@FlyCardListFragment.channelId

                // For channelType 2 only list pattern 10 is kept. Otherwise, the show-all flag
                // keeps everything. Without that flag, only pattern-1 items of contentType 1 or 11
                // and pattern-10 videos are kept. For example, a contentType 1, pattern 1 item is
                // dropped when channelType is 2.
                channel?.channelType.run {
                    if ( this != null && this == 2 )
                        newsItem.mListpattern == 10
                    else if ( ChannelFlags.isShowAllFlyCardNews() ) true
                    else if ( newsItem.contentType == 1 && newsItem.mListpattern == 1 ) true
                    else if ( newsItem.contentType == 11 && newsItem.mListpattern == 1 ) true
                    else if ( newsItem.isVideo && newsItem.mListpattern == 10 ) true
                    else false
                }
            }.let {
                // When filtering leaves nothing, later pages are ignored; only page 1 shows the
                // empty state.
                if (!it.isNullOrEmpty()) {
                    if (page == 1) {
                        feedAdapter.setList(it)
                        // After the first page the current card's detail is requested and its
                        // video refreshed, because no page-settle event has happened yet.
                        loadCurrentDetail()
                        scheduleVideoRefresh()
                        // With 5 or fewer kept items the next page is fetched right away. For
                        // example, 4 kept items trigger a request for page 2.
                        if (it.size <= 5) {
                            loadNextPage()
                        }
                    } else {
                        feedAdapter.addData(it)
                    }
                    // Runs after both replacing and appending, so cards are transformed again once
                    // the new data is laid out.
                    scheduleScrollReset()

                } else if (page == 1) {
                    emptyLoad.showEmpty()
                }
            }
        } ?: emptyLoad.showEmpty()
    }


    /**
     * newsPresenter is constructed with this view directly, so nothing is stored here.
     */
    override fun setPresenter(presenter: NewsFragmentWrapper.Presenter?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A tap on a card opens that item through RouteNavigator.
        feedAdapter.setOnItemClickListener { _, _, position ->
            RouteNavigator.openNewsItem(context, feedAdapter.getItem(position))
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        titleBar.visibility = View.GONE
        viewBinding.run {
            viewPager2.run {
                orientation = ViewPager2.ORIENTATION_VERTICAL
                // Keeps two pages on each side bound, so neighbouring cards are ready before the
                // user swipes.
                offscreenPageLimit = 2
                setPageTransformer(FlyCardPageTransformer())
                adapter = feedAdapter
                // A ViewPager2's first child is its internal RecyclerView. Turning off
                // clipToPadding lets cards draw into the top and bottom padding.
                getChildAt(0).run {
                    if (this is RecyclerView) {
                        clipToPadding = false
                        // Top padding comes from the argument; bottom padding is a fixed 20dp.
                        this@FlyCardListFragment.paddingTop?.let { setPadding(0, it, 0, DensityUtils.dp2px(20.0f)) }
                    }
                }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        // Work waits for the scroll to settle, so it runs once per swipe rather
                        // than on every frame.
                        if (state == ViewPager2.SCROLL_STATE_IDLE) {
                            // Prefetches when fewer than 5 items lie ahead. For example, with 20
                            // items at position 16, 20 - 16 = 4, so the next page is requested.
                            if (feedAdapter.itemCount - currentItem < 5) {
                                loadNextPage()
                            }
                            
                            // Relies on currentPosition having been updated by onPageSelected,
                            // which runs before the scroll becomes idle.
                            feedAdapter.getItem(currentPosition).run {
                                requestItemDetail(this)
                            }
                            scheduleVideoRefresh()
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Removes the previous card's visit id before currentPosition moves on,
                        // balancing the addVisitNewsId call in requestItemDetail.
                        if (currentPosition != -1) {
                            AppStatisticUtils.getInstance()
                                .removeVisitNewsId(feedAdapter.getItem(currentPosition).id)
                        }
                        if (currentPosition != position) {
                            currentPosition = position
                            
                            // Releasing every video on a page change stops the old card's playback
                            // before the new card can start.
                            AudioPlayerManager.releaseAllVideos()
                        }
                    }
                })
            }
        }
    }

    private fun loadNextPage() {
        // isLoading stays true until handleNewsListResult or handleError clears it.
        if (isLoading) return
        // The page is raised before the request, so handleNewsListResult treats the response as a
        // later page and appends it.
        page++
        isLoading = true
        
        newsPresenter.requestNewsData(false, false, false, channel, page)
    }

    override fun onBackPressed(): Boolean {
        // A player in full-window mode takes the back press first; otherwise the base class
        // handles it.
        return if (AudioPlayerManager.backFromWindowFull(context)) true else super.onBackPressed()
    }

    override fun onClickEmptyLayout() {
        super.onClickEmptyLayout()
        // Reloads with the current page value, then shows the loading state until a result or an
        // error arrives.
        reload()
        emptyLoad.showLoading()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases videos only when the shared player is playing this fragment's tag, leaving
        // other screens' playback alone.
        if (AudioPlayerManager.getInstance().getPlayTag() == videoPlayerTag) AudioPlayerManager.releaseAllVideos()
        // Removes the visit id of the last selected card, since onPageSelected only does this when
        // the page changes.
        if (currentPosition != -1) {
            AppStatisticUtils.getInstance().removeVisitNewsId(feedAdapter.getItem(currentPosition).id)
        }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Each lazy-load resume requests the current page again and shows the loading state.
        reload()
        emptyLoad.showLoading()
    }

    override fun onPause() {
        super.onPause()
        val manager = AudioPlayerManager.getInstance()
        wasPlaying = manager.isPlaying
        // Pauses only this fragment's playback, and only when no detail screen is being opened or
        // already shown on top.
        if (wasPlaying && !launchingDetail && !isDetailActivityOnTop() && manager.playTag == videoPlayerTag) {
            AudioPlayerManager.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared here, so the flag covers only the single pause caused by opening the detail
        // screen.
        launchingDetail = false
        // Resumes when this fragment's video was playing before the pause; otherwise the current
        // video card is rebound instead.
        if (wasPlaying && !isDetailActivityOnTop() && AudioPlayerManager.getInstance().playTag == videoPlayerTag) {
            AudioPlayerManager.onResume()
        } else {
            scheduleVideoRefresh()
        }
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        if (feedAdapter.itemCount <= 0) {
            // With no items the callback gets a plain Any(), which matches none of the detail
            // types; otherwise the current card's cached detail is delivered again.
            resultCallback?.invoke(Any())
        } else {
            val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
            notifyDetailLoaded(item.id)
        }
    }

    /**
     * Shares only when the current card's detail has arrived and is an article or media detail. A
     * pending or missing detail does nothing.
     */
    fun share() {
        if (feedAdapter.itemCount == 0) return
        val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
        if (detailCache.containsKey(item.id)) {
            val detail = detailCache[item.id]
            when (detail) {
                is ArticleDetailResult ->
                    ShareManager.getInstance().share(activity, ShareInfo.getShareInfo(detail), false)
                
                is MediaBean ->
                    ShareManager.getInstance().share(activity, ShareInfo.getShareInfo(detail), false)
                
            }
        }
    }

    /**
     * Requests the current page value, not page 1. If page is above 1, handleNewsListResult
     * appends the response instead of replacing the list.
     */
    fun reload() {
        if (channel != null) {
            newsPresenter.requestNewsData(false, false, false, channel, page)
        } else {
            emptyLoad.showEmpty()
        }
    }

    /**
     * Compares the class name of the first running task's top activity with SwitchDetailActivity.
     */
    fun isDetailActivityOnTop(): Boolean {
        val am = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val topActivity = am.getRunningTasks(1)[0].topActivity
        val topActivityClassName = topActivity!!.className
        return topActivityClassName == SwitchDetailActivity::class.java.name
    }


    /**
     * Receives shortVideoPresenter results. Only the praise and detail handlers do any work; they
     * update detailCache and notify resultCallback.
     */
    inner class ShortVideoView : NewsShortVideoFragmentWrapper.View {
        override fun setPresenter(presenter: NewsShortVideoFragmentWrapper.Presenter?) {
        }

        override fun handleAddCollect(result: NewsCollectBean?, contentIds: String?) {
        }

        /**
         * Takes the id from the request parameters and updates only a cached article detail.
         * handleNewsPraise also calls it with a null result.
         */
        override fun handleAddPraise(result: NewsPraiseBean?, param: NewsAddPraiseParams?) {
            param?.id?.let { id ->
                val detail = detailCache[id]
                when (detail) {
                    is ArticleDetailResult -> {
                        detail.run {
                            // The flag is set, the count is updated, and only then is
                            // resultCallback notified, so listeners see the new state.
                            isPraise = 1
                            praiseCount = addPraise(true)
                            notifyDetailLoaded(id)
                            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildArticleDetailParams(this))
                        }
                    }
                    
                }
            }
        }

        override fun handleBannerResult(result: NewsContentResult?) {
        }

        override fun handleCancelCollect(result: NewsCollectBean?, contentIds: String?) {
        }

        /**
         * Mirrors handleAddPraise, setting isPraise to 0 and updating the count with
         * addPraise(false).
         */
        override fun handleCancelPraise(result: NewsPraiseBean?, param: NewsAddPraiseParams?) {
            param?.id?.let { id ->
                val detail = detailCache[id]
                when (detail) {
                    is ArticleDetailResult -> {
                        detail.run {
                            isPraise = 0
                            praiseCount = addPraise(false)
                            notifyDetailLoaded(id)
                            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildArticleDetailParams(this))
                        }
                    }
                    
                }
            }
        }

        override fun handleError(_success: Boolean, logicName: String?, errorCode: Int, errorMsg: String?) {
        }

        override fun handleFollowMedia(result: CommonResponse?, params: FollowMediaParams?) {
        }

        override fun handleMediaAddCollect(result: CommonResponse?, id: String?) {
        }

        /**
         * Unlike the news praise handlers, the id comes from the response, and only a cached
         * MediaBean is updated.
         */
        override fun handleMediaAddPraise(result: NewsPraiseBean?) {
            result?.id?.let { id ->
                val detail = detailCache[id]
                when (detail) {
                    is MediaBean -> {
                        detail.run {
                            isPraise = 1
                            praiseCount = addPraise(true)
                            notifyDetailLoaded(id)
                            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(this))
                        }
                    }
                    
                }
            }
        }

        override fun handleMediaDelCollect(result: CommonResponse?, id: String?) {
        }

        /**
         * Mirrors handleMediaAddPraise, setting isPraise to 0 and using addPraise(false).
         */
        override fun handleMediaDelPraise(result: NewsPraiseBean?) {
            result?.id?.let { id ->
                val detail = detailCache[id]
                when (detail) {
                    is MediaBean -> {
                        detail.run {
                            isPraise = 0
                            praiseCount = addPraise(false)
                            notifyDetailLoaded(id)
                            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildMediaParams(this))
                        }
                    }
                    
                }
            }
        }

        /**
         * Replaces the placeholder with the result. Results for cards the user has already swiped
         * past are cached without notifying; only the card on screen notifies.
         */
        override fun handleMediaDetail(result: MediaBean?) {
            val id = result?.id ?: ""
            detailCache[id] = result
            if (feedAdapter.itemCount == 0) return
            val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
            if (TextUtils.equals(item.id, id)) {
                notifyDetailLoaded(item.id)
            }
        }

        /**
         * Caches the inner article detail, not the wrapper, so cache values are
         * ArticleDetailResult or MediaBean, matching the type checks elsewhere.
         */
        override fun handleNewsDetailResult(result: NewsDetailResult?) {
            val id = result?.articleDetailResult?.id ?: ""
            Log.e("TAG", "handleNewsDetailResult: id:" + id)
            Log.e("TAG", "handleNewsDetailResult: result:" + result)
            detailCache[id] = result?.articleDetailResult
            if (feedAdapter.itemCount == 0) return
            val item = feedAdapter.getItem(viewBinding.viewPager2.currentItem)
            if (TextUtils.equals(item.id, id)) {
                notifyDetailLoaded(item.id)
            }
        }

        /**
         * List pages come through newsPresenter to the fragment's own handleNewsListResult, so
         * this one does nothing.
         */
        override fun handleNewsListResult(result: NewsContentResult?) {
        }

        override fun handleOtherSiteInfo(result: OtherSiteResult?, otherSite: String?) {
        }

        override fun handleShortVideoBindDataResult(result: ShortVideoBindDataResult?) {
        }

    }

}
