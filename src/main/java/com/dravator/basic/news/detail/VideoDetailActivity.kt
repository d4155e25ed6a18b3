/*
 * Runs the detail screen for one video item: player, title and byline, reporters, credit text,
 * related items, a paged comment list, and bottom-bar actions for commenting, collecting, praising
 * and sharing. initView2 binds the views and reads the passed item. If that item already has a
 * free, playable URL, the player is bound at once; either way the full detail is requested.
 * handleNewsDetailResult stores articleDetail, fills the page and asks for the first comment page.
 * Presenter callbacks and EventBus events then update the shared articleDetail, commentTotal,
 * pageNum and comment adapter, while the lifecycle methods pause, resume or release the shared
 * player and report view time.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.ArraySet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.ClickFilter
import cn.eltetor.MainTabConfig
import cn.eltetor.UserInfoManager
import cn.eltetor.AppStateChecker
import cn.eltetor.CommonDialog
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import cn.eltetor.ToastUtils2
import cn.eltetor.AppConfig
import cn.eltetor.ChannelFlags
import cn.eltetor.NewsPropertiesLoader
import cn.eltetor.EventBusHelper
import cn.eltetor.AppConstants
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.PermissionDialog
import cn.eltetor.ImageLoader4
import cn.eltetor.ReadRecordManager
import cn.eltetor.CommentPresenter
import cn.eltetor.DeleteCommentDialog
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.DateUtils3
import cn.eltetor.PageInfoHelper
import cn.eltetor.CommentPraiseEvent
import cn.eltetor.DeleteCommentEvent
import cn.eltetor.SortPopupWindow
import cn.eltetor.DensityUtils3
import cn.eltetor.DensityUtils2
import cn.eltetor.NewsLogBean
import cn.eltetor.AdvertManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.ImageHelper
import cn.eltetor.AudioPlayerManager
import cn.eltetor.RouteNavigator
import cn.eltetor.DividerFactory
import cn.eltetor.ContentParamUtils
import cn.eltetor.ShareManager
import cn.eltetor.ActionLogManager
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.IntegralTaskHelper
import android.text.Html
import cn.eltetor.ReporterHorizontalAdapter
import cn.eltetor.ReporterFlexAdapter
import cn.eltetor.RepeatCommentsDialog

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import cn.eltetor.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.common.widget.RecyclerViewItemDivider
import com.dravator.basic.common.widget.divider.ReporterListDecoration
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.CommentCommonAdapter
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.core.widget.FolderTextView
import com.dravator.basic.core.widget.FollowButton
import com.dravator.basic.core.widget.IntegralRewardCountDownRing
import com.dravator.basic.core.widget.RepeatCommentFooter
import com.dravator.basic.core.widget.media.FloatPlayerView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.AddCommentLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestCommentListLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.events.StateEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.integral.IntegralTaskData
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.DGReporterBean
import com.dravator.basic.dao.model.response.news.MediaPGCDetailData
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.ReporterArrBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.DGReporterView
import com.dravator.basic.news.widget.DetailAvertView
import com.dravator.basic.news.widget.HZOneReporterView
import com.dravator.basic.news.widget.HZReporterView
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams
import com.dravator.module_uar.bean.param.PageInfoBean

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap

import org.greenrobot.eventbus.ThreadMode

/**
 * Reached through ARouter by the route path. It is the view for NewsDetailPresenter (detail,
 * collect, praise, follow, related and reporter results) and the listener for CommentPresenter's
 * list, add and praise callbacks. Both presenters therefore write into the same fields declared
 * below.
 */
@Route(path = "/news/videoDetail")
class VideoDetailActivity : BaseActivity<NewsDetailPresenter>(), DetailWrapper.View, CommentPresenter.OnCommentListener, CommentPresenter.OnAddCommentListener, CommentPresenter.OnPraiseListener {
    //动态引入
    /**
     * 新闻ID
     */
    @Autowired
    @JvmField
    var contentId: String? = null
    /**
     * The ARouter injector fills this from the extra of the same name, keeping 0 if the extra is
     * absent. loadNewsFromIntent overwrites it, together with contentId, when a newsItemBean
     * parcel is present.
     */
    @Autowired
    @JvmField
    var contentType = 0


    /**
     * Used in the statistics parameters and in buildPageInfo. There an empty value falls back to
     * the detail's own channel name.
     */
    @Autowired
    @JvmField
    var channelName: String? = null

    /**
     * Passed only to the statistics parameter builders. The advert lookup uses the item's or the
     * detail's channel id instead.
     */
    @Autowired
    @JvmField
    var channelId: String? = null



    /**
     * Built once per initRelatedList run and added to the related list as its divider.
     */
    var newsDividerDecoration: DividerDecoration? = null
    lateinit var backButton: ImageButton
    /**
     * Declared nullable but dereferenced with !! throughout, so the layout must contain
     * recyclerview_about.
     */
    var aboutRecyclerView: LRecyclerView? = null
    lateinit var relatedContentLayout: LinearLayout
    var relatedAdapter: NewsRelatedContentAdapter? = null
    var relatedWrapAdapter: LRecyclerViewAdapter? = null
    /**
     * Created in initCommentList, which initRelatedList calls. Anything that touches comments must
     * run after initRelatedList in initView2.
     */
    lateinit var commentAdapter: CommentCommonAdapter<CommentBean>
    /**
     * Wraps commentAdapter. Its positions can differ from commentAdapter indexes, which is why
     * updatePraiseState maps each index through getAdapterPosition before notifying.
     */
    lateinit var commentWrapAdapter: LRecyclerViewAdapter
    var commentRecyclerView: LRecyclerView? = null
    lateinit var emptyLayout: EmptyLayout
    lateinit var videoPlayer: XYVideoPlayer
    lateinit var titleText: TextView
    lateinit var timeText: TextView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var noCommentText: TextView
    lateinit var descText: FolderTextView
    lateinit var extensionText: TextView
    lateinit var lottieView: LottieAnimationView
    /**
     * Share button shown over the video. It is hidden for paid content, and it follows the player
     * controls when the share auto-hide switch is on.
     */
    lateinit var audioShareButton: ImageView
    /**
     * Holds one of the reporter presentations chosen by bindReporters or handleReporter. Depending
     * on the channel flags it is filled with views, with lists, or left hidden.
     */
    lateinit var reportersContainer: RelativeLayout

    /**
     * Horizontal reporter list, used when the reporter card style is 1. Otherwise
     * reportersRecyclerView is shown instead.
     */
    lateinit var rewardRecyclerView: RecyclerView
    /**
     * Wrapping flex reporter list, used for every reporter card style other than 1.
     */
    lateinit var reportersRecyclerView: RecyclerView
    lateinit var bottomBar: BottomBar
    lateinit var videoTipText: TextView
    lateinit var commentListLayout: LinearLayout
    lateinit var subscribeLogo: ImageView
    lateinit var subscribeName: TextView
    lateinit var subscribeSign: TextView
    lateinit var followButton: FollowButton
    lateinit var subscribeInfoLayout: LinearLayout
    /**
     * Receives the content-detail advert for the item's channel. Its video is paused in onPause
     * and resumed in onResume.
     */
    lateinit var advertView: DetailAvertView
    lateinit var originalTagText: TextView
    /**
     * Reading-reward countdown. It becomes visible only in handleReadTask. onResume, onPause and
     * onDestroy resume, pause or cancel it only while it is visible.
     */
    lateinit var rewardRing: IntegralRewardCountDownRing
    lateinit var commentSortingText: TextView

    /**
     * Null until the first detail response arrives. Most click handlers return early while it is
     * null, but updateBottomBar, submitComment and some others dereference it with !!.
     */
    var articleDetail: ArticleDetailResult? = null
    /**
     * The item passed by the caller, if any. It can be null when the screen is opened by route
     * with only contentId.
     */
    var newsItem: NewsItemBean? = null
    /**
     * This and the next two parameter objects are built from contentId by initCollectParams. They
     * are reused for every collect, cancel and praise request.
     */
    var addCollectParams: AddCollectParams? = null
    var cancelCollectParams: CancelCollectParams? = null
    var praiseParams: NewsAddPraiseParams? = null
    /**
     * Set when the player was already bound from the passed item. handleNewsDetailResult then
     * skips bindVideo, and a failed detail request leaves the page as it is instead of showing the
     * network error.
     */
    var detailShown: Boolean = false
    /**
     * Created in initCommentList. It is released and set to null in onDestroy, so comment calls
     * after destruction would fail on the !!.
     */
    var commentManager: CommentPresenter? = null
    /**
     * Sent with every comment-page request. The value 2 selects the likes label, anything else the
     * default label. It starts from the theme setting, and changeCommentSort sets it to 1 or 2.
     */
    var commentSortStyle: Int = 0
    /**
     * Makes the play event report at most once per screen instance, even when the player prepares
     * again after a replay.
     */
    var startPrepared: Boolean = false
    /**
     * Records in onPause whether the shared player was playing, so onResume resumes only what this
     * screen paused.
     */
    var wasPlayingOnPause: Boolean = false
    /**
     * Comments removed from the page because their text repeats an earlier one. The footer added
     * in handleNormalComments opens them in a dialog.
     */
    val hiddenComments: MutableList<CommentBean> = mutableListOf()
    /**
     * Texts of comments already shown. With repeat folding on, a later comment whose text is in
     * here goes to hiddenComments instead of the list. It and hiddenComments are cleared when the
     * first page is loaded again (a refresh, a sort change or a reload).
     */
    val seenComments: MutableSet<String> = ArraySet()
    /**
     * Comment count shown on the bottom bar. It starts from detail.commentCount, grows by one per
     * added comment, shrinks by a deleted comment plus its replies, and is replaced by the value
     * returned from the comment screen.
     */
    var commentTotal: Int = 0
    var rewardAdapter: ReporterHorizontalAdapter? = null
    var sortPopup: SortPopupWindow? = null

    override fun getLayoutId2(): Int = R.layout.activity_video_detail
    override fun getStatusBarColor() = "#000000"

    override fun isEventBus() = true

    /**
     * Runs on creation and again from onNewIntent, so every step here repeats for a new intent.
     * bindViews comes first because later steps use the lateinit views. inject then fills
     * contentId and the other autowired fields before loadNewsFromIntent reads them and possibly
     * overrides them.
     */
    override fun initView2() {
        bindViews()
        ARouter.getInstance().inject(this)
        presenter.setContentType(1)
        initRelatedList()
        loadNewsFromIntent()
        initRefreshLayout()
        videoPlayer.setPlayBtnSupportPos(listOf(1, 2))
        // An empty-layout tap retries the detail request through onEmptyRetry.
        emptyLayout.setOnLayoutClickListener(::onEmptyRetry)

        contentView.apply {  
            val commentListID = findViewById<View>(R.id.tv_comment_list)!!  
            val hotCommentID = findViewById<View>(R.id.llHotCommentContainer)!!  
            val relatedNewsID = findViewById<View>(R.id.tv_related_content)!!  
            val hotRecommendID = findViewById<View>(R.id.ll_hot_recommend)!!  
            // Exactly one pair of headings is shown. The hot style shows the hot-comment and
            // hot-recommend containers; otherwise the plain comment and related headings are
            // shown.
            if (AppFeatureSwitches.isHotStyle()) {  
                commentListID.visibility = View.GONE  
                relatedNewsID.visibility = View.GONE  
                hotCommentID.visibility = View.VISIBLE  
                hotRecommendID.visibility = View.VISIBLE  
            } else {  
                commentListID.visibility = View.VISIBLE  
                relatedNewsID.visibility = View.VISIBLE  
                hotCommentID.visibility = View.GONE  
                hotRecommendID.visibility = View.GONE  
            }
        }

        
        // Every bottom-bar action except the comment-list icon returns early until articleDetail
        // has arrived.
        bottomBar.setBottomClickListener(object : BottomBar.BottomBarListener {
            override fun addCommentListener(s: String?) {
                // A comment from the bottom bar is top-level, so the reply id and first-comment id
                // are both empty strings.
                articleDetail ?: return
                submitComment("", s, "")
            }

            override fun collectClickListener(type: Int) {
                articleDetail ?: return
                // Type 0 means the item is not collected yet, so it is collected now; any other
                // value cancels. Both branches report a collect event, and handleAddCollect
                // reports one more after a successful add.
                if (type == 0) {
                    presenter.addCollect(addCollectParams)
                    PageInfoHelper.reportEnd(buildPageInfo())
                    val log = NewsLogBean()
                    log.setId(articleDetail!!.id)
                    log.setTitle(articleDetail!!.title)
                    log.setUrl(articleDetail!!.url)
                    log.setPublishTime(articleDetail!!.publishTime)
                    log.setChannelId(articleDetail!!.channelId)
                    log.setCoverImg(articleDetail!!.mCoverImg_s)
                    ActionLogManager.getInstance().sendEvent(log)
                    AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail!!))
                } else {
                    AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail!!))
                    presenter.cancelCollect(cancelCollectParams)
                }
            }

            // Opens the full comment screen with the current detail and commentTotal. Unlike the
            // other actions it does not wait for the detail.
            override fun commentIconListener() = gotoCommentDetail()

            override fun praiseClickListener(type: Int) {
                articleDetail ?: return
                togglePraise(type)
            }

            override fun share() {
                articleDetail ?: return
                handleShare()
            }

            override fun skipToCommentList() {}
        })
        // Runs only when articleDetail is already set, for instance when onNewIntent repeats
        // initView2 after a detail has loaded. With integral tasks enabled, the read report goes
        // through handleReadTask and may wait for the reward countdown.
        articleDetail?.let {
            val params = ContentParamUtils.buildArticleDetailParams(it)
            if (AppFeatureSwitches.isIntegralEnabled()) {
                IntegralTaskHelper.requestTask(this, contentId, "read") { data -> handleReadTask(params, data) }
            } else {
                AppStatisticUtils.getInstance().reportWithLifecycle(this, this, params)
            }
        }
        // The theme's sort style decides the first comment request and the label. The value 2
        // shows the likes label, anything else the default label.
        commentSortStyle = AppThemeInstance.getInstance().getCommentSortStyle()
        commentSortingText.text = getString(if (commentSortStyle == 2) R.string.like_sorting else R.string.default_sorting)
    }

    /**
     * Every !! here throws if the layout lacks that view. The four clickable views all route to
     * onClick2, which switches on the view id.
     */
    private fun bindViews() {
        backButton = contentView.findViewById<ImageButton>(R.id.left_btn)!!
        aboutRecyclerView = contentView.findViewById<LRecyclerView>(R.id.recyclerview_about)
        commentRecyclerView = contentView.findViewById<LRecyclerView>(R.id.recyclerview_comment)
        emptyLayout = contentView.findViewById<EmptyLayout>(R.id.empty_view)!!
        relatedContentLayout = contentView.findViewById<LinearLayout>(R.id.rl_related_content)!!
        videoPlayer = contentView.findViewById<XYVideoPlayer>(R.id.video_view)!!
        titleText = contentView.findViewById<TextView>(R.id.tv_title)!!
        timeText = contentView.findViewById<TextView>(R.id.tv_time)!!
        refreshLayout = contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        noCommentText = contentView.findViewById<TextView>(R.id.tv_no_comment)!!
        descText = contentView.findViewById<FolderTextView>(R.id.tv_desc)!!
        extensionText = contentView.findViewById<TextView>(R.id.tv_extension)!!
        lottieView = contentView.findViewById<LottieAnimationView>(R.id.lottie_view)!!
        audioShareButton = contentView.findViewById<ImageView>(R.id.iv_audio_detail_share)!!
        reportersContainer = contentView.findViewById<RelativeLayout>(R.id.rl_reporters_container)!!
        rewardRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_report_reward)!!
        reportersRecyclerView = contentView.findViewById<RecyclerView>(R.id.rv_reporters)!!
        bottomBar = contentView.findViewById<BottomBar>(R.id.bb_bottom)!!

        videoTipText = contentView.findViewById<TextView>(R.id.tv_video_tip_detail)!!

        commentListLayout = contentView.findViewById<LinearLayout>(R.id.rl_comment_list)!!
        subscribeLogo = contentView.findViewById<ImageView>(R.id.iv_subscribe_logo)!!
        subscribeName = contentView.findViewById<TextView>(R.id.tv_subscribe_name)!!
        subscribeSign = contentView.findViewById<TextView>(R.id.tv_subscribe_sign)!!
        followButton = contentView.findViewById<FollowButton>(R.id.follow_btn)!!
        subscribeInfoLayout = contentView.findViewById<LinearLayout>(R.id.ll_subscribe_info)!!
        advertView = contentView.findViewById<DetailAvertView>(R.id.view_advert)!!
        originalTagText = contentView.findViewById<TextView>(R.id.tv_original_tag)!!
        rewardRing = contentView.findViewById<IntegralRewardCountDownRing>(R.id.reward_ring)!!

        backButton.setOnClickListener(::onClick2)
        audioShareButton.setOnClickListener(::onClick2)
        followButton.setOnClickListener(::onClick2)
        commentSortingText = contentView.findViewById<TextView>(R.id.tv_comment_sorting)!!
        // Sort control is visible only when the comment-sort switch is on, but its click listener
        // is set either way.
        commentSortingText.visibility = if (AppFeatureSwitches.isShowCommentSort()) View.VISIBLE else View.GONE
        commentSortingText.setOnClickListener(::onClick2)
    }

    /**
     * Takes the item parcel from the intent and copies its id and content type over the injected
     * values. The item counts as playable right away only with an article, a non-empty play URL
     * and payAmount not above 0. For example, payAmount 1.5 goes to the loading path even when a
     * playUrl exists.
     */
    private fun loadNewsFromIntent() {
        newsItem = intent.getParcelableExtra("newsItemBean")
        val newsArticle = newsItem?.articleBean
        newsItem?.let {
            contentId = it.id
            contentType = it.contentType
            newsArticle?.let { article ->
                setStatementText(article.statementText)
            }
        }
        // Built after contentId may have been replaced by the item's id, so collect and praise
        // requests target the content being shown.
        initCollectParams()
        if (newsItem == null || newsArticle == null || TextUtils.isEmpty(newsArticle.playUrl) || newsArticle.payAmount > 0.0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
            requestDetail()
        } else {
            // Title from the item's HTML long title. handleNewsDetailResult later replaces it with
            // detail.longTitle as plain text.
            titleText.text = Html.fromHtml(newsArticle.longTitle)
            val timeStr = DateUtils3.convertStandardDate(newsArticle.publishTime, "yyyy-MM-dd HH:mm:ss")
            // The clickable reporter style shows only the time here, because bindDescription puts
            // the source into its extension line. Other styles prefix the source and two spaces,
            // so a source S gives "S  " followed by the converted time.
            if (ChannelFlags.isClickableReporterStyle()) {
                timeText.text = timeStr
            } else {
                val source = newsArticle.sourceName
                timeText.text = if (TextUtils.isEmpty(source)) timeStr else source + "  " + timeStr
            }

            // Partial detail holding only the fields copied below. It serves the early bindVideo
            // call and is not stored in articleDetail.
            val detail = ArticleDetailResult()
            detail.mCoverImg_s = newsArticle.coverImg_s
            detail.moVideoPath = newsArticle.moVideoPath
            detail.m3u8Url = newsArticle.m3u8Url
            detail.duration = newsArticle.duration
            detail.channelId = newsArticle.channelId

            bindVideo(detail)

            // Set before requestDetail so the detail response does not bind the player twice, and
            // a detail failure keeps the visible page.
            detailShown = true
            requestDetail()
        }
    }

    /**
     * Sends the detail request and then requestComments at once. If articleDetail is still null,
     * that call only shows the no-comment state. The real first page is requested again from
     * updateBottomBar once the detail arrives.
     */
    private fun requestDetail() {
        val params = NewsDetailParams()
        params.setId(contentId)
        params.setContentType(contentType)
        presenter.requestNewsDetailResult(params)

        requestComments()
    }

    /**
     * Returns an empty PageInfoBean while no detail is loaded. Otherwise the route's channelName
     * wins over the detail's when it is non-empty.
     */
    private fun buildPageInfo(): PageInfoBean {
        val pageInfo = PageInfoBean()
        val detail = articleDetail
        if (detail != null) {
            pageInfo.setChannelId(detail.channelId)
            pageInfo.setContentId(detail.id)
            pageInfo.setTitle(detail.title)
            pageInfo.setUrl(detail.url)
            pageInfo.setPubTime(detail.publishTime)
            pageInfo.setContentType(detail.contentType)
            pageInfo.setChannelName(if (TextUtils.isEmpty(channelName)) detail.channelName else channelName)
            pageInfo.setCover(detail.mCoverImg_s)
        }
        return pageInfo
    }

    /**
     * Main fill-in step for the detail response. It stores the result in articleDetail, reports
     * the view, and sets the byline, bottom bar, reporters, related items, description, advert
     * and, if not yet bound, the player. updateBottomBar then requests the first comment page, now
     * that isShield is known.
     */
    override fun handleNewsDetailResult(data: NewsDetailResult) {
        val detail = data.getArticleDetailResult().also {
            articleDetail = it
        }
        // The passed item's channel name overrides the one in the detail.
        newsItem?.let { detail!!.channelName = it.channelName }
        reportNewsView()
        val time = DateUtils3.convertStandardDate(detail!!.publishTime, "yyyy-MM-dd HH:mm:ss")
        val mediaInfo = detail.mediaInfoApiVo
        // The subscribe row appears only when media info exists and its mediaContent equals "1".
        // In that case the publish time moves into the row and the plain time line is hidden.
        if (mediaInfo != null && TextUtils.equals(mediaInfo.mediaContent, "1")) {
            subscribeInfoLayout.visibility = View.VISIBLE
            subscribeInfoLayout.setOnClickListener {
                openMediaPage(mediaInfo, it)
            }
            ImageLoader4.load(3, context, subscribeLogo, mediaInfo.mediaLogo,
                    R.drawable.ic_circle_replace, R.drawable.ic_circle_replace)
            subscribeName.text = mediaInfo.mediaName
            subscribeSign.text = time
            timeText.visibility = View.GONE
            // The follow button is hidden when UserInfoManager already contains this media id.
            // Otherwise its state comes from isSubScribe, where 1 means followed.
            if (!UserInfoManager.getInstance().containsMediaId(mediaInfo.mediaId)) {
                followButton.visibility = View.VISIBLE
                followButton.setFollowed(mediaInfo.isSubScribe == 1)
            } else {
                followButton.visibility = View.GONE
            }
        } else {
            if (ChannelFlags.isClickableReporterStyle()) {
                timeText.text = time
            } else {
                val sourceName = detail.sourceName
                timeText.text = if (TextUtils.isEmpty(sourceName)) time else "$sourceName  $time"
            }
        }

        commentTotal = detail.commentCount
        bottomBar.visibility = View.VISIBLE
        // Seeds the bottom bar's comment count and passes the shield and comment flags that decide
        // what the bar offers.
        bottomBar.updateComments(commentTotal, false, detail.isShield, detail.isComment)

        bindReporters()
        loadRelatedContent()

        titleText.text = detail.longTitle
        bindDescription()
        
        val tag = detail.tally
        // The tally is split on commas without trimming, and the tag shows only when one part
        // equals the original string resource exactly. For example, "a,X,b" matches X, but "a, X"
        // does not, because the part " X" keeps its leading space.
        if (!ChannelFlags.isOriginalTagHidden() && !TextUtils.isEmpty(tag) && listOf(*tag.split(',').toTypedArray()).contains(getString(R.string.original))) {
            originalTagText.setTextColor(AppThemeInstance.getInstance().getThemeColorResource())
            originalTagText.visibility = View.VISIBLE
        } else {
            originalTagText.visibility = View.GONE
        }
        
        // The advert uses the passed item's channel id when it is non-empty, falling back to the
        // detail's channel id.
        val showChannelId = if (newsItem != null && !TextUtils.isEmpty(newsItem!!.channelId)) newsItem!!.channelId else detail.channelId
        advertView.setAdvertData(AdvertManager.getInstance().getContentDetailAd(showChannelId))

        if (!detailShown) bindVideo(detail)
        // Paid content hides the share button over the video; free content shows it.
        if (detail.payAmount > 0.0) {
            audioShareButton.visibility = View.GONE
        } else {
            audioShareButton.visibility = View.VISIBLE
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)

        bottomBar.updatePraise(detail.praiseCount, detail.isPraise, detail.openPraise)
        // Also issues the first real comment request, because articleDetail is set by now.
        updateBottomBar()
        reportDetailStatistics()
        // Logs the view, marks the id as read, and replaces the statement text taken from the
        // passed item with the detail's own.
        if (articleDetail != null) {
            ActionLogManager.getInstance().trackNameOnly("NewsView")
            ReadRecordManager.getInstance().readIds.add(detail.id)
            setStatementText(detail.statementText)
        }
    }

    /**
     * Reports the switch from the page the item came from (newsItem.pageInfoBean) to this page. It
     * also registers the visit id, which onDestroy removes.
     */
    private fun reportDetailStatistics() {
        val pageInfo = buildPageInfo()
        PageInfoHelper.reportSwitch(pageInfo, newsItem?.pageInfoBean)
        articleDetail?.let {
            AppStatisticUtils.getInstance().addVisitNewsId(it.id)
            if (AppFeatureSwitches.isContentStatisticEnabled()) {
                AppStatisticUtils.getInstance().reportWithLifecycle(this, this, ContentParamUtils.buildArticleDetailParams(it))
            }
        }
    }

    /**
     * Asks for the comment page given by pageNum, with the current sort style, but only once the
     * detail is loaded and isShield is 0. Otherwise it closes any pending refresh or load-more and
     * shows the no-comment text. Results arrive in handleNormalComments or handleRequestError.
     */
    private fun requestComments() {
        if (articleDetail != null && articleDetail!!.isShield == 0) {
            val params = GetFirstCommentListParams()
            params.setId(contentId)
            params.setPageNum(pageNum)
            params.setPageSize(pageSize)
            params.setCommentSortStyle(commentSortStyle)
            commentManager!!.loadFirstComments(params)
        } else {
            noCommentText.visibility = View.VISIBLE
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
            commentRecyclerView!!.visibility = View.GONE
            // isCommentHidden may hide the whole comment section rather than just the list.
            commentListLayout?.visibility = if (isCommentHidden()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Chooses how reporters are shown from the channel flags. The four styles in the first check
     * return at once; they list reporters in the text built by bindDescription instead.
     */
    fun bindReporters() {
        if (ChannelFlags.isVariant34() || ChannelFlags.isVariant10() || ChannelFlags.isClickableReporterStyle() || ChannelFlags.isVariant58()) return

        val reporters = articleDetail?.reporterArr
        // Treats a null list and an empty list alike: the container is hidden.
        if (reporters?.isNotEmpty() != true) {
            reportersContainer.visibility = View.GONE
            return
        }

        // These styles show nothing here. Only when the source name equals the fixed value is the
        // reporter list fetched, and handleReporter then fills the container.
        if (ChannelFlags.isTypedReporterStyle() || ChannelFlags.isDgChannel()) {
            val source = articleDetail?.sourceName
            if (!TextUtils.isEmpty(source) && TextUtils.equals("示例+", source)) presenter.requestReporter()
            return
        }

        // Keeps only reporters with a media id. None hides the container, one gets a single
        // reporter view, and two or more get a combined view after the container is cleared.
        if (ChannelFlags.isVariant17()) {
            reportersContainer.visibility = View.VISIBLE
            val filtered = ArrayList<ReporterArrBean>()
            for (reporter in articleDetail!!.reporterArr) {
                if (reporter.reporterMediaId.isNotEmpty()) filtered.add(reporter)
            }
            when {
                filtered.isEmpty() -> reportersContainer.visibility = View.GONE
                filtered.size == 1 -> {
                    val view = HZOneReporterView(this, filtered[0])
                    reportersContainer.addView(view, RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT))
                }
                else -> {
                    reportersContainer.removeAllViews()
                    val view = HZReporterView(this)
                    view.setData(filtered)
                    reportersContainer.addView(view, RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT))
                }
            }
            return
        }

        reportersContainer.visibility = View.VISIBLE
        // Reporter card style 1 uses the horizontal list with reward items. Any other style uses
        // wrapping flex rows with a vertical divider drawable.
        if (AppThemeInstance.getInstance().getReporterCardStyle() == 1) {
            rewardRecyclerView.visibility = View.VISIBLE
            reportersRecyclerView.visibility = View.GONE
            val layoutManager = LinearLayoutManager(this)
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            rewardRecyclerView.layoutManager = layoutManager
            rewardRecyclerView.addItemDecoration(ReporterListDecoration(context))
            rewardAdapter = ReporterHorizontalAdapter(this, articleDetail?.reporterArr)
            rewardRecyclerView.adapter = rewardAdapter
            // Tapping a reporter opens their media page only when the reporter has a media id.
            rewardAdapter!!.setOnItemClickListener { onReporterClick(it) }
        } else {
            rewardRecyclerView.visibility = View.GONE
            reportersRecyclerView.visibility = View.VISIBLE
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            reportersRecyclerView.layoutManager = flexboxLayoutManager
            val itemDecoration = FlexboxItemDecoration(context)
            itemDecoration.setOrientation(FlexboxItemDecoration.VERTICAL)
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_news_detail_reporters))
            reportersRecyclerView.addItemDecoration(itemDecoration)
            val adapter = ReporterFlexAdapter(articleDetail!!.reporterArr)
            reportersRecyclerView.adapter = adapter
            adapter.setOnItemClickListener { quickAdapter, view, pos -> onReporterItemClick(adapter, quickAdapter, view, pos) }
        }
    }

    /**
     * Configures the player for the given detail. If the floating player holds this same
     * contentId, its window is closed first, and at the end playback starts here from
     * holder.seekPosition(). The video thus carries on from where the floating player was.
     */
    fun bindVideo(data: ArticleDetailResult) {
        val holder = MainTabConfig.holder
        // the floating player already shows this content: close it and continue here
        if (!TextUtils.isEmpty(holder.token()) && holder.token() == contentId) AppStateChecker.closeFloatWindow()
        
        // Sizes both the player and its cover to 16:9.
        ImageHelper.getInstance().setVideoRatio(context, videoPlayer, 1, "16:9", 0f)
        ImageHelper.getInstance().setImageRatioWithPadding(context, videoPlayer.getmCoverImage(), 1, "16:9", 0)
        if (ChannelFlags.isScaledCoverStyle()) {
            videoPlayer.loadCoverImage(data.mCoverImg_s, R.drawable.vc_default_image_16_9, true)
        } else {
            videoPlayer.loadCoverNetwork(data.mCoverImg_s, R.drawable.vc_default_image_16_9)
        }
        // Only a positive duration gets a duration label on the cover.
        if (data.duration > 0) {
            videoPlayer.setCoverDurationTxt(DateUtils3.formatElapsedTime(data.duration.toLong()))
        }

        videoPlayer.setContentId(contentId)
        videoPlayer.setContentTitle(data.title)
        videoPlayer.setActivityMatchUrl(data.moVideoPath)
        // Registers the play URL lazily, so nothing plays until the user or the float hand-off
        // starts it.
        videoPlayer.setUpLazy(data.playUrl, true, null, null, null)
        // The tag equals getClassTag(). onPause, onResume, onBackPressed and onDestroy compare the
        // shared player's tag with it, so they touch playback only when this screen owns it.
        videoPlayer.setPlayTag(getClassTag())
        videoPlayer.getBackButton().visibility = View.GONE
        videoPlayer.setThumbPlay(true)
        videoPlayer.setShowSmall(true)
        videoPlayer.setShowPauseCover(true)
        videoPlayer.getFullscreenButton().setOnClickListener(::onFullscreenClick)
        videoPlayer.setAutoFullWithSize(true)
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setShowFullAnimation(false)
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            // Reports the play event on the first prepare only, guarded by startPrepared.
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                if (!startPrepared && data != null) {
                    startPrepared = true
                    AppStatisticUtils.getInstance().reportPlayEvent(ContentParamUtils.buildArticleDetailParams(data))
                }
            }

            // On completion the player leaves fullscreen first, then every video in the shared
            // manager is released.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                if (videoPlayer.isIfCurrentIsFullscreen) {
                    videoPlayer.onBackFullscreen()
                }
                AudioPlayerManager.releaseAllVideos()
            }

            // Controls are hidden when playback is ready and come back 2500 ms later through
            // setControlsVisible.
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                setControlsVisible(false)
                videoPlayer.postDelayed({ setControlsVisible(true) }, 2500)
            }

            // A tap on the blank area makes the share button follow the top container's
            // visibility.
            override fun onClickBlank(url: String?, vararg objects: Any?) {
                super.onClickBlank(url, *objects)
                val shouldShow = videoPlayer.getTopContainer().visibility == View.VISIBLE
                setControlsVisible(shouldShow)
            }
        })
        // When the speed panel closes, the share button is shown again.
        videoPlayer.onSpeedPanelVisibilityChanged = { visible ->
            if (!visible) {
                setControlsVisible(true)
            }
        }
        // The small-window button hands playback to the floating player.
        videoPlayer.getmIvShowSmall().setOnClickListener { v ->
            openFloatPlayer(data, v)
        }
        if (!TextUtils.isEmpty(holder.token()) && holder.token() == contentId) {
            videoPlayer.setSeekOnStart(holder.seekPosition())
            videoPlayer.startPlayLogic()
        }
    }

    /**
     * Has an effect only when the share auto-hide switch is on; otherwise the share button keeps
     * its state.
     */
    fun setControlsVisible(visible: Boolean) {
        if (audioShareButton != null && AppFeatureSwitches.isShareAutoHide()) {
            audioShareButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Requires the permission check to pass. The current position is read before releasing the
     * shared player and handed to the floating view. The window is 224 by 126 dp, aligned to the
     * right edge, with its top 226 dp above the screen bottom; on a 360 dp wide screen x is 136
     * dp. The screen then finishes while playback continues in the window.
     */
    fun openFloatPlayer(data: ArticleDetailResult, view: View) {
        if (PermissionDialog.checkPermission(videoPlayer.context)) {
            val position = videoPlayer.gsyVideoManager.currentPosition
            AudioPlayerManager.releaseAllVideos()
            val floatView = FloatPlayerView(ActivityUtils.getContext())
            floatView.playVideo(data.playUrl, contentId, contentType, data.title, position)
            AppStateChecker.getFloatWindow(this)
                    .setContentView(floatView)
                    .setWidth(DensityUtils2.dp2px(224f))
                    .setHeight(DensityUtils2.dp2px(126f))
                    .setX(DensityUtils2.getScreenWidth(ActivityUtils.getContext()) - DensityUtils2.dp2px(224f))
                    .setY(DensityUtils2.getScreenHeight(ActivityUtils.getContext()) - DensityUtils2.dp2px(226f))
                    .setGravity(2)
                    .setDraggable(false)
                    .show()
            finish()
        }
    }

    /**
     * Sets up the related list as a fixed, non-refreshing list without footer, and also calls
     * initCommentList. Both lists are therefore ready once this returns.
     */
    private fun initRelatedList() {
        newsDividerDecoration = DividerFactory.listDivider(this)
        relatedAdapter = NewsRelatedContentAdapter(context)
        relatedAdapter!!.displayMode = 2
        relatedWrapAdapter = LRecyclerViewAdapter(relatedAdapter)
        aboutRecyclerView!!.adapter = relatedWrapAdapter
        aboutRecyclerView!!.addItemDecoration(newsDividerDecoration!!)
        aboutRecyclerView!!.setNoMore(true)
        aboutRecyclerView!!.setPullRefreshEnabled(false)
        aboutRecyclerView!!.setLayoutManager(LinearLayoutManager(context))
        relatedWrapAdapter!!.removeFooterView()
        relatedAdapter!!.setItemClickListener { position, data, view -> onRelatedItemClick(position, data, view) }
        initCommentList()
    }

    /**
     * Uses the related items embedded in the detail when there are any. Otherwise it requests five
     * recommendations for contentId, which come back through handleRelatedContent or handleError.
     */
    fun loadRelatedContent() {
        val relateNews = articleDetail?.relateNews
        if (!relateNews.isNullOrEmpty()) {
            showRelatedContent(relateNews)
            return
        }
        val params = GetRelatedRecomListParams()
        params.setAppId(AppThemeInstance.getInstance().getSiteId2())
        params.setPlatformId("")
        params.setDevId(AppConfig.getDeviceId())
        params.setItemNumber(5)
        params.setUserId(UserInfoManager.getInstance().userId)
        params.setContentId(contentId)
        presenter.requestRelatedContent(params)
    }

    /**
     * A null or empty list hides both the heading block and the list.
     */
    private fun showRelatedContent(newsBeans: List<NewsItemBean>?) {
        if (newsBeans.isNullOrEmpty()) {
            relatedContentLayout.visibility = View.GONE
            aboutRecyclerView!!.visibility = View.GONE
        } else {
            relatedContentLayout.visibility = View.VISIBLE
            aboutRecyclerView!!.visibility = View.VISIBLE
            relatedAdapter!!.updateItems(true, newsBeans)
        }
    }

    /**
     * Removes key from map and returns "key:value " with a trailing space, or "" when the value is
     * empty. An absent key returns "" and leaves the map unchanged. For example, {K=v} gives "K:v
     * " and an empty map, so the generic loop in bindDescription will not print K again.
     */
    fun appendLabel(map: MutableMap<String, String>, key: String): String {
        var forResult = ""
        if (!map.containsKey(key)) return forResult
        val copy = map[key]
        forResult = if (!TextUtils.isEmpty(copy)) "$key:$copy " else ""
        map.remove(key)
        return forResult
    }

    /**
     * An empty or null statement hides the tip line; any other text shows it.
     */
    fun setStatementText(statementText: String?) {
        if (videoTipText != null) {
            if (TextUtils.isEmpty(statementText)) {
                videoTipText.visibility = View.GONE
            } else {
                videoTipText.visibility = View.VISIBLE
                videoTipText.text = statementText
            }
        }
    }

    /**
     * Builds the credit text for the channel style. Three styles (58, the 34/66/10 group and the
     * typed style) append their text to the description after a newline. The clickable style and
     * the default style write to extensionText instead, and show it only when the text is
     * non-empty.
     */
    fun bindDescription() {
        var descriptionText = articleDetail?.description
        val params: String
        val extensionInfo: String
        
        if (ChannelFlags.isVariant58()) {
            // Joins non-empty reporter names, each followed by the separator.
            var reporterBuilder = StringBuilder()
            val reporterArrBeans = articleDetail?.reporterArr
            if (!reporterArrBeans.isNullOrEmpty()) {
                reporterArrBeans.forEach {
                    if (!TextUtils.isEmpty(it.reporterName)) reporterBuilder.append(it.reporterName).append("、")
                }
            }
            // Drops the trailing separator and adds the prefix label. For example, "A、B、" becomes
            // "A、B".
            params = if (!TextUtils.isEmpty(reporterBuilder)) "记者:${reporterBuilder.substring(0, reporterBuilder.length - 1)} " else ""
            val messengerInfo = if (TextUtils.isEmpty(articleDetail?.messenger)) "" else "通讯员:${articleDetail?.messenger} "
            val authorInfo = if (TextUtils.isEmpty(articleDetail?.author)) "" else "作者:${articleDetail?.author} "
            val userInfo = if (TextUtils.isEmpty(articleDetail?.userName)) "" else "编辑:${articleDetail?.userName} "

            var labelsBuilder = StringBuilder()
            val lables = articleDetail?.lables
            val lableMap = lables?.getEXTENDED_ATTRIBUTES()
            var zhenLable = ""
            var shenLable = ""
            if (!lableMap.isNullOrEmpty()) {
                // The TreeMap orders the remaining keys. The two named labels are pulled out first
                // so they appear in their fixed place, ahead of the sorted rest.
                val map = TreeMap(lableMap)
                zhenLable = appendLabel(map, "责编")
                shenLable = appendLabel(map, "审编")
                if (map.isNotEmpty()) {
                    map.forEach {
                        if (!TextUtils.isEmpty(it.value)) {
                            labelsBuilder.append(it.key)
                            labelsBuilder.append(":")
                            labelsBuilder.append(it.value)
                            labelsBuilder.append(" ")
                        }
                    }
                    // Removes the single trailing space left by the last label.
                    if (!TextUtils.isEmpty(labelsBuilder)) labelsBuilder = StringBuilder(labelsBuilder.substring(0, labelsBuilder.length - 1))
                }
            }
            // The trim predicate strips leading and trailing characters up to and including a
            // space, such as the trailing space each part carries.
            extensionInfo = "$params$messengerInfo$authorInfo$userInfo$zhenLable$shenLable$labelsBuilder".trim { it <= ' ' }
            descriptionText = when {
                !TextUtils.isEmpty(descriptionText) -> "$descriptionText\n$extensionInfo"
                else -> extensionInfo
            }
        } else if (ChannelFlags.isVariant34() || ChannelFlags.isVariant66() || ChannelFlags.isVariant10()) {
            var reporterBuilder = StringBuilder()
            val reporterArrBeans = articleDetail?.reporterArr
            if (!reporterArrBeans.isNullOrEmpty()) {
                reporterArrBeans.forEach {
                    if (!TextUtils.isEmpty(it.reporterName)) reporterBuilder.append(it.reporterName).append("、")
                }
            }
            params = if (!TextUtils.isEmpty(reporterBuilder)) "记者:${reporterBuilder.substring(0, reporterBuilder.length - 1)} " else ""
            val messengerInfo = if (TextUtils.isEmpty(articleDetail?.messenger)) "" else "通讯员:${articleDetail?.messenger} "
            // In variant 34 the editor part is dropped even when userName is present.
            val authorInfo = if (TextUtils.isEmpty(articleDetail?.userName) || ChannelFlags.isVariant34()) "" else "编辑:${articleDetail?.userName} "

            var labelsBuilder = StringBuilder()
            val lables = articleDetail?.lables
            val lableMap = lables?.getEXTENDED_ATTRIBUTES()
            var zhiLable = ""
            var suLable = ""
            var sheLable = ""
            var shenLable = ""
            if (!lableMap.isNullOrEmpty()) {
                // Four named labels are pulled out for fixed placement; all other keys follow in
                // sorted order.
                val map = TreeMap(lableMap)
                zhiLable = appendLabel(map, "制图")
                suLable = appendLabel(map, "素材来源")
                sheLable = appendLabel(map, "监制")
                shenLable = appendLabel(map, "审核")
                if (map.isNotEmpty()) {
                    map.forEach {
                        if (!TextUtils.isEmpty(it.value)) {
                            labelsBuilder.append(it.key)
                            labelsBuilder.append(":")
                            labelsBuilder.append(it.value)
                            labelsBuilder.append(" ")
                        }
                    }
                    if (!TextUtils.isEmpty(labelsBuilder)) labelsBuilder = StringBuilder(labelsBuilder.substring(0, labelsBuilder.length - 1))
                }
            }

            // Same pieces as above, in a different order: two named labels lead, and the last two
            // named labels come before the sorted remainder.
            extensionInfo = "$zhiLable$suLable$params$messengerInfo$authorInfo$shenLable$sheLable$labelsBuilder".trim { it <= ' ' }
            descriptionText = when {
                !TextUtils.isEmpty(descriptionText) -> "$descriptionText\n$extensionInfo"
                else -> extensionInfo
            }
        } else if (ChannelFlags.isClickableReporterStyle()) {
            // A source equal to the fixed name is suppressed, so only other sources get the source
            // part.
            val source = if (TextUtils.equals("示例资讯", articleDetail?.sourceName)) "" else articleDetail?.sourceName
            val sourceInfo = if (TextUtils.isEmpty(source)) "" else "  来源：$source"
            val userInfo = if (TextUtils.isEmpty(articleDetail?.userName)) "" else "  编辑：${articleDetail?.userName}"
            val messenger = if (TextUtils.isEmpty(articleDetail?.messenger)) "" else "  通讯员：${articleDetail?.messenger}"

            var reporterBase = ""
            val reporterList = HashMap<String, String>()
            val reporterArrBeans = articleDetail?.reporterArr
            if (!reporterArrBeans.isNullOrEmpty()) {
                val builder = StringBuilder()
                reporterArrBeans.forEach {
                    if (!TextUtils.isEmpty(it.reporterName)) {
                        // Only reporters with a media id become clickable spans further down.
                        if (!TextUtils.isEmpty(it.reporterMediaId)) {
                            reporterList[it.reporterName] = it.reporterMediaId
                        }
                        val keyJobBuilder = StringBuilder()
                        val type = it.type
                        if (!TextUtils.isEmpty(type)) {
                            // Splits the type on commas, dropping trailing empty parts, and keeps
                            // the first character of each part. For example, "ab,cd" gives "a、c".
                            val types = type.split(',').dropLastWhile { part -> part.isEmpty() }
                            for (s in types) {
                                keyJobBuilder.append(s[0]).append("、")
                            }
                        }
                        // Each entry is the name, followed by " <initials> | " when it has types.
                        // Reporters A with "x" and B with "y" give "A x | B y | ".
                        builder.append(it.reporterName)
                        if (keyJobBuilder.isNotEmpty()) {
                            builder.append(" ").append(keyJobBuilder.substring(0, keyJobBuilder.length - 1)).append(" | ")
                        }
                    }
                }
                reporterBase = builder.toString()
                // Strips the last three characters, so "A x | B y | " becomes "A x | B y".
                if (reporterBase.length > 3 && reporterBase.contains(" | ")) {
                    reporterBase = reporterBase.substring(0, reporterBase.length - 3)
                }
            }

            // The prefix label is added only when there is reporter text.
            params = if (TextUtils.isEmpty(reporterBase)) reporterBase else "全媒体记者：$reporterBase"
            extensionInfo = "$params$sourceInfo$messenger$userInfo".trim { it <= ' ' }
            val spannableString = SpannableString(extensionInfo)
            if (reporterList.isNotEmpty()) {
                // Each linked reporter gets theme color and a click span over the first occurrence
                // of its name in the text. The click opens that reporter's media page.
                reporterList.forEach { (t, u) ->
                    val indexOf = extensionInfo.indexOf(t)
                    val endIndex = indexOf + t.length
                    spannableString.setSpan(ForegroundColorSpan(AppThemeInstance.getInstance().getThemeColorResource()), indexOf, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(view: View) {
                            RouteNavigator.openMediaDetailById(activity, u)
                        }

                        // Keeps the theme color but removes the default link underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    }, indexOf, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            if (spannableString.isNotEmpty()) {
                // LinkMovementMethod is what lets the ClickableSpan receive taps inside the
                // TextView.
                extensionText.movementMethod = LinkMovementMethod.getInstance()
                extensionText.visibility = View.VISIBLE
                extensionText.text = spannableString
            }
        } else if (ChannelFlags.isTypedReporterStyle()) {
            // Joins "type：name" pairs with spaces. Reporters missing either the type or the name
            // are skipped.
            val builder = StringBuilder()
            val reporterArrBeans = articleDetail?.reporterArr
            if (!reporterArrBeans.isNullOrEmpty()) {
                for (arr in reporterArrBeans) {
                    if (!TextUtils.isEmpty(arr.type) && !TextUtils.isEmpty(arr.reporterName)) {
                        if (builder.isNotEmpty()) builder.append(" ")
                        builder.append(arr.type).append("：").append(arr.reporterName)
                    }
                }
            }
            extensionInfo = builder.toString()
            descriptionText = when {
                !TextUtils.isEmpty(descriptionText) -> "$descriptionText\n$extensionInfo"
                else -> extensionInfo
            }
        } else {
            // Default style: sorts lablesNew's extended attributes by key and writes one
            // "name:info" line per entry that has both values.
            val builder = StringBuilder()
            val lablesNew = articleDetail?.lablesNew
            if (lablesNew != null) {
                val extendedAttributes = lablesNew.getEXTENDED_ATTRIBUTES()
                if (!extendedAttributes.isNullOrEmpty()) {
                    val list = ArrayList(extendedAttributes.entries)
                    list.sortBy { entry -> entry.key }
                    var i = 0
                    val size = list.size
                    while (i < size) {
                        val labelExtendedBeanEntry = list[i]
                        val labelExtendedName = labelExtendedBeanEntry.value.labelExtendedName
                        val labelExtendedCodeInfo = labelExtendedBeanEntry.value.labelExtendedCodeInfo
                        if (!TextUtils.isEmpty(labelExtendedCodeInfo) && !TextUtils.isEmpty(labelExtendedName)) {
                            builder.append(labelExtendedName)
                                    .append(":")
                                    .append(labelExtendedCodeInfo)
                            // Line breaks go between entries by list index, not by which entries
                            // were written.
                            if (i != size - 1) builder.append("\n")
                        }
                        i++
                    }
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                extensionText.visibility = View.VISIBLE
                extensionText.text = builder.toString()
            }
        }

        // The description view is hidden when neither the description nor the appended credit text
        // has content.
        if (!TextUtils.isEmpty(descriptionText)) {
            descText.visibility = View.VISIBLE
            descText.text = descriptionText
        } else {
            descText.visibility = View.GONE
        }
    }

    /**
     * The list's own load-more and pull-refresh are switched off, so paging is driven by the outer
     * SmartRefreshLayout. This screen is registered as the comment, add and praise listener of the
     * new CommentPresenter.
     */
    private fun initCommentList() {
        commentAdapter = CommentCommonAdapter(context)
        commentAdapter.setCommentType(11)
        commentRecyclerView!!.setLayoutManager(LinearLayoutManager(context))
        val recyclerViewItemDivider = RecyclerViewItemDivider(activity)
        recyclerViewItemDivider.setDrawFirst(false)
        commentRecyclerView!!.addItemDecoration(recyclerViewItemDivider)
        commentWrapAdapter = LRecyclerViewAdapter(commentAdapter)
        commentRecyclerView!!.setAdapter(commentWrapAdapter)
        commentRecyclerView!!.setLoadMoreEnabled(false)
        commentRecyclerView!!.setPullRefreshEnabled(false)
        commentAdapter.setItemViewClickListener { adapter, view, position -> onCommentItemClick(adapter, view, position) }
        commentManager = CommentPresenter(activity)
        commentManager!!.setCommentListener(this)
        commentManager!!.setAddCommentListener(this)
        commentManager!!.setPraiseListener(this)
    }

    /**
     * Pull-to-refresh is switched off here, so onRefresh does not fire from a pull. Load-more asks
     * for the current pageNum, which handleNormalComments has already advanced.
     */
    private fun initRefreshLayout() {
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                refreshLayout.resetNoMoreData()
                requestComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestComments()
            }
        })
    }

    /**
     * Requires articleDetail, because of the !!. Besides refreshing the collect state and count,
     * it issues the comment request and closes the keyboard.
     */
    private fun updateBottomBar() {
        bottomBar.setIsCollect(articleDetail!!.isCollect)
        bottomBar.setCommentNum(commentTotal)
        requestComments()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Hides the whole comment block whenever isCommentHidden holds.
     */
    fun updateCommentListVisibility() {
        commentListLayout?.visibility = if (isCommentHidden()) View.GONE else View.VISIBLE
    }

    /**
     * Must run after contentId is final for this intent, since all three parameter objects capture
     * it.
     */
    private fun initCollectParams() {
        addCollectParams = AddCollectParams()
        addCollectParams!!.setContentId(contentId)
        cancelCollectParams = CancelCollectParams(contentId, 0)
        cancelCollectParams!!.setContentIds(contentId)
        praiseParams = NewsAddPraiseParams()
        praiseParams!!.setId(contentId)
    }

    /**
     * Checks, in order, for a logged-in user, a bound phone and non-empty content; each failure
     * stops with a redirect or a prompt. replyId is the comment being answered and pid its
     * top-level comment, both empty for a new top-level comment. The result arrives in
     * addCommentSuccess or addCommentFailure.
     */
    private fun submitComment(replyId: String?, content: String?, pid: String?) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
            return
        }
        if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            ARouter.getInstance().build("/me/bindPhone").navigation()
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt))
            return
        }
        val addCommentParams = AddCommentParams()
        addCommentParams.setTxt(content)
        addCommentParams.setContentId(articleDetail!!.id)
        addCommentParams.setReplyId(replyId)
        addCommentParams.setFirstCommentId(pid)
        commentManager!!.addComment(addCommentParams)
        PageInfoHelper.reportShow(buildPageInfo())
        articleDetail?.let {
            val newsLogBean = NewsLogBean()
            newsLogBean.setId(it.id)
            newsLogBean.setTitle(it.title)
            newsLogBean.setUrl(it.url)
            newsLogBean.setPublishTime(it.publishTime)
            newsLogBean.setChannelId(it.channelId)
            newsLogBean.setCoverImg(it.mCoverImg_s)
            ActionLogManager.getInstance().sendEvent(newsLogBean)

            val params = ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it)
            // A null content is reported as an empty string.
            params["comment_content"] = content ?: ""
            AppStatisticUtils.getInstance().reportWithContextMap(this, params)
        }
    }

    /**
     * Type 1 means already praised, so the praise is cancelled; any other type adds one and plays
     * the animation. The bottom bar changes only after the server succeeds, through applyPraise.
     */
    private fun togglePraise(type: Int) {
        if (type == 1) {
            presenter.cancelPraise(praiseParams)
            AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail))
        } else {
            presenter.addPraise(praiseParams)
            lottieView.visibility = View.VISIBLE
            lottieView.playAnimation()
            if (articleDetail != null) AppStatisticUtils.getInstance().reportPraiseEvent(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail))
        }
        // The first argument is true for adding a praise and false for cancelling one.
        if (articleDetail != null) PageInfoHelper.reportEvent(type != 1, buildPageInfo())
    }

    private fun gotoCommentDetail() {
        val actionBean = CommentActionBean()
        actionBean.setArticleDetailResult(articleDetail)
        actionBean.setCommentTotal(commentTotal)
        RouteNavigator.openNewsComments(actionBean, activity, buildPageInfo())
    }

    /**
     * Resumes the shared player only if it was playing at onPause and still carries this screen's
     * tag. reportNewsView restarts the view tracking that onPause ended.
     */
    override fun onResume() {
        super.onResume()
        if (wasPlayingOnPause && AudioPlayerManager.getInstance().playTag == getPlayTag2()) {
            AudioPlayerManager.onResume()
        }
        advertView.resumeVideo()
        reportNewsView()
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.resumeCountDown()
        }
    }

    /**
     * Pauses the shared player only when it is playing under this screen's tag. With a detail
     * loaded, it ends the object tracking begun in reportNewsView and reports the time since
     * enterTime.
     */
    override fun onPause() {
        super.onPause()
        val playManager = AudioPlayerManager.getInstance()
        wasPlayingOnPause = playManager.isPlaying
        if (wasPlayingOnPause && playManager.playTag == getPlayTag2()) AudioPlayerManager.onPause()
        advertView.pauseVideo()
        articleDetail?.let {
            val log = NewsLogBean()
            log.setId(it.id)
            log.setTitle(it.title)
            log.setUrl(it.url)
            log.setPublishTime(it.publishTime)
            log.setChannelId(it.channelId)
            log.setCoverImg(it.mCoverImg_s)
            ActionLogManager.getInstance().trackObjectEnd(log)
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it))
        }
        if (rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.pauseCountDown()
        }
    }

    /**
     * The same string for every instance of this class, used as the player tag.
     */
    fun getClassTag(): String = javaClass.simpleName

    fun getPlayTag2() = getClassTag()

    /**
     * Exits window fullscreen first, if active. Videos are released only when this screen owns
     * playback and no floating window is carrying it on.
     */
    override fun onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(this)) return
        if (!AppStateChecker.isFloatWindowShowing() && TextUtils.equals(AudioPlayerManager.getInstance().playTag, getClassTag())) 
            AudioPlayerManager.releaseAllVideos()
        
        super.onBackPressed()
    }

    /**
     * Removes the visit id added in reportDetailStatistics and reports the duration. Playback is
     * released under the same condition as on back. The comment presenter is released, the
     * optional STT service too, and a visible countdown is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppStatisticUtils.getInstance().removeVisitNewsId(contentId)
        PageInfoHelper.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (!AppStateChecker.isFloatWindowShowing() && TextUtils.equals(AudioPlayerManager.getInstance().playTag, getClassTag())) 
            AudioPlayerManager.releaseAllVideos()
        if (commentManager != null) {
            commentManager!!.release()
            commentManager = null
        }
        val stt = ARouter.getInstance().navigation(SttService::class.java)
        stt?.release()
        if (rewardRing != null && rewardRing.getVisibility() == View.VISIBLE) {
            rewardRing.cancelCountDown()
        }
    }

    fun onFullscreenClick(v: View) {
        videoPlayer.startWindowFullscreen(context, false, true)
    }

    /**
     * Replaces the intent and reruns initView2, which reinjects the extras and reloads the detail
     * and comments for the new item.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initView2()
    }

    override fun addCommentFailure(code: Int, msg: String?) {
        ToastUtils2.show(msg)
    }

    /**
     * A shielded detail gets only the toast and keyboard close. Otherwise commentTotal grows by
     * one. A reply goes to the front of its parent's list: with childNum 2 and list [r2, r1], r1
     * is removed and the new reply added at index 0, giving [new, r2] and childNum 3. A top-level
     * comment goes to the top of the list.
     */
    override fun addCommentSuccess(msg: String?, baseComment: CommentBean, tag: String?) {
        ToastUtils2.show(msg)
        KeyboardUtils.hideSoftInput(this)
        if (articleDetail != null && articleDetail!!.isShield == 1) return
        commentTotal++
        bottomBar.setCommentNum(commentTotal)
        if (!TextUtils.isEmpty(baseComment.firstCommentId)) {
            for (i in 0 until commentAdapter.getItems().size) {
                val parent = commentAdapter.getItems()[i] as CommentBean
                if (TextUtils.equals(parent.id, baseComment.firstCommentId)) {
                    var childNum = parent.childNum
                    // only the two newest replies are shown under a comment
                    if (childNum >= 2) parent.list.removeAt(1)
                    childNum++
                    parent.list.add(0, baseComment)
                    parent.childNum = childNum
                    commentAdapter.notifyItemChanged(i)
                }
            }
        } else {
            // The first comment on an empty list also shows the list and hides the no-comment
            // text.
            if (commentAdapter.getItems().isEmpty()) {
                commentRecyclerView!!.visibility = View.VISIBLE
                noCommentText.visibility = View.GONE
            }
            commentAdapter.addData(0, baseComment)
            commentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * In variants 17 and 10 a new comment reloads the first page instead of being inserted
     * locally.
     */
    override fun addCommentSuccess(msg: String, baseComment: CommentBean, addCommentParams: AddCommentParams?) {
        ToastUtils2.show(msg)
        if (ChannelFlags.isVariant17() || ChannelFlags.isVariant10()) {
            pageNum = 1
            requestComments()
        }
    }

    /**
     * A removed praise sets isPraise to 0 with the server's new count.
     */
    override fun delPraiseSuccess(praiseNum: Int, tag: Int, baseCommentId: String?) {
        updatePraiseState(baseCommentId, praiseNum, 0)
    }

    override fun setPresenter(presenter: DetailWrapper.Presenter) {
        this.presenter = presenter as NewsDetailPresenter
    }

    /**
     * Marks the detail as collected and posts AddCollectionEvent so other screens can update for
     * contentId.
     */
    override fun handleAddCollect(newsCollectBean: NewsCollectBean) {
        bottomBar.setIsCollect(1)
        ToastUtils2.show(getString(R.string.coll_success))
        EventBusHelper.getDefault().post(AddCollectionEvent(contentId))
        articleDetail?.isCollect=1
        articleDetail?.let { AppStatisticUtils.getInstance().reportCollectEvent(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, articleDetail)) }
    }

    override fun handleAddPraise(newsPraiseBean: NewsPraiseBean) {
        applyPraise(1, true)
    }

    /**
     * Reverses handleAddCollect and posts CancelCollectionEvent. It dereferences articleDetail
     * with !!.
     */
    override fun handleCancelCollect(newsCollectBean: NewsCollectBean) {
        bottomBar.setIsCollect(0)
        articleDetail!!.isCollect=0
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBusHelper.getDefault().post(CancelCollectionEvent(contentId))
    }

    override fun handleCancelPraise(newsPraiseBean: NewsPraiseBean) {
        applyPraise(0, false)
    }

    override fun handleDelMedia(response: CommonResponse?) {
        followButton.setFollowed(false)
    }

    /**
     * Matches the failing request by its logic class name, ignoring case. A detail failure shows
     * the network error only while nothing is displayed. Collect, comment and praise failures show
     * the message, a comment-list failure shows the no-comment text, and a related failure hides
     * that section.
     */
    override fun handleError(networkError: Boolean, tag: String, code: Int, msg: String) {
        if (tag.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            if (!detailShown) emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else if (AddCollectLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (CancelCollectLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (AddCommentLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (tag.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (tag.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.show(msg)
        } else if (tag.equals(RequestCommentListLogic::class.java.name, ignoreCase = true)) {
            noCommentText.visibility = View.VISIBLE
        } else if (tag.equals(GetRelatedRecomListLogic::class.java.name, ignoreCase = true)) {
            relatedContentLayout.visibility = View.GONE
            aboutRecyclerView!!.visibility = View.GONE
        }
    }

    override fun handleErrorMsg(newsPraiseBean: Int, msg: String) {
        ToastUtils2.show(msg)
    }

    override fun handleFollowMedia(response: CommonResponse?) {
        followButton.setFollowed(true)
    }

    override fun handleRelatedContent(newsContentResult: NewsContentResult) {
        showRelatedContent(newsContentResult.list)
    }

    /**
     * Builds a comma-separated string of the detail's reporter names whose type is in the fixed
     * list. It keeps server reporters whose name appears in that string, up to as many as the
     * detail has. Matching is by substring, so for names "AB,C," a server name "B" is kept.
     * Nothing is shown when no name matches.
     */
    override fun handleReporter(reporters: List<DGReporterBean>?) {
        if (reporters.isNullOrEmpty()) return
        val detail = articleDetail ?: return
        val arr = detail.reporterArr
        if (arr.isNullOrEmpty()) return

        val typeList = listOf("文字", "编辑", "图片", "制图", "视频")
        val filtered = ArrayList<DGReporterBean>()
        val builder = StringBuilder()
        for (reporter in arr) {
            val type = reporter.type
            if (TextUtils.isEmpty(type) || !typeList.contains(type)) continue
            val name = reporter.reporterName
            if (!TextUtils.isEmpty(name) && !builder.toString().contains(name)) {
                builder.append(name).append(",")
            }
        }
        for (bean in reporters) {
            val name = bean.name
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(builder) || !builder.toString().contains(name)) continue
            filtered.add(bean)
            if (filtered.size >= arr.size) break
        }
        if (filtered.isEmpty()) return
        
        reportersContainer.visibility = View.VISIBLE
        reportersContainer.removeAllViews()
        val view = DGReporterView(this)
        reportersContainer.addView(view, RelativeLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT))
        view.setData(filtered)
    }

    /**
     * Closes both refresh states and shows the list again if it already holds comments; otherwise
     * it shows the no-comment text.
     */
    override fun handleRequestError(msg: String, action: Int) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        ToastUtils2.show(msg)
        if (commentAdapter.getItemCount() > 0) {
            noCommentText.visibility = View.GONE
            commentRecyclerView!!.visibility = View.VISIBLE
        } else {
            commentRecyclerView!!.visibility = View.GONE
            noCommentText.visibility = View.VISIBLE
        }
    }

    /**
     * Handles a comment page. An empty page ends load-more. A non-empty page may remove repeated
     * texts, then replaces the list on page 1 or appends to it. pageNum is advanced after every
     * response, and load-more stays enabled while the list holds fewer items than total.
     */
    override fun handleNormalComments(commentListResult: CommentListResult) {
        if (articleDetail != null) commentAdapter.setSingleSelect(articleDetail!!.isComment)
        if (commentListResult.list.isNullOrEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.setEnableLoadMore(false)
            if (commentAdapter.getItemCount() > 0) {
                noCommentText.visibility = View.GONE
                commentRecyclerView!!.visibility = View.VISIBLE
            } else {
                commentRecyclerView!!.visibility = View.GONE
                noCommentText.visibility = View.VISIBLE
            }
        } else {
            refreshLayout.finishLoadMore()
            refreshLayout.setEnableLoadMore(true)
            commentRecyclerView!!.visibility = View.VISIBLE
            noCommentText.visibility = View.GONE
            
            val comments = commentListResult.list
            // comments repeating an already shown text are moved aside and reachable from a footer
            if (AppFeatureSwitches.isGroupFlavorB() && !comments.isNullOrEmpty()) {
                // a reloaded first page starts the comparison afresh
                if (pageNum == 1) {
                    seenComments.clear()
                    hiddenComments.clear()
                }
                val iterator = comments.iterator()
                while (iterator.hasNext()) {
                    val comment = iterator.next()
                    // Compares txt, falling back to content when txt is empty. A comment with
                    // neither is never treated as a repeat.
                    val content = if (TextUtils.isEmpty(comment.txt)) comment.content else comment.txt
                    if (!TextUtils.isEmpty(content)) {
                        if (seenComments.contains(content)) {
                            iterator.remove()
                            hiddenComments.add(comment)
                            continue
                        }
                        seenComments.add(content)
                    }
                }
            }
            // Page 1 replaces the adapter items; later pages append.
            commentAdapter.updateItems(pageNum == 1, comments)
            // The repeat footer is added only when hidden comments exist and the adapter reports
            // no header views.
            if (hiddenComments.isNotEmpty() && commentAdapter.headerLayoutCount == 0) {
                val footerView = RepeatCommentFooter(this)
                footerView.setOnClickListener { showHiddenComments(it) }
                commentAdapter.addFooterView(footerView)
            }
            if (pageNum == 1) refreshLayout.finishRefresh()
        }

        // Rechecks section visibility 100 ms later, after the adapter has taken the new items.
        commentListLayout.postDelayed({ updateCommentListVisibility() }, 100)

        pageNum++
        if (commentAdapter.itemCount >= commentListResult.total) {
            refreshLayout.finishLoadMoreWithNoMoreData()
            refreshLayout.setEnableLoadMore(false)
        } else {
            refreshLayout.resetNoMoreData()
            refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun handleNormalChildComments(commentListResult: CommentListResult) {}

    override fun praiseSuccess(praiseNum: Int, tag: Int, baseCommentId: String?) {
        updatePraiseState(baseCommentId, praiseNum, 1)
    }

    /**
     * Updates every comment whose id matches. It notifies through the wrapper's position with
     * payload 1, so only the changed part is rebound.
     */
    private fun updatePraiseState(baseCommentId: String?, praiseNum: Int, isPraise: Int) {
        for (i in 0 until commentAdapter.getItems().size) {
            val baseComment = commentAdapter.getItems()[i] as CommentBean
            if (TextUtils.equals(baseComment.id, baseCommentId)) {
                baseComment.isPraise = isPraise
                baseComment.praiseNum = praiseNum
                commentWrapAdapter.notifyItemChanged(commentWrapAdapter.getAdapterPosition(false, i), 1)
            }
        }
    }

    /**
     * Builds the share info from articleDetail; callers return earlier while it is null.
     */
    fun handleShare() {
        val shareInfo = ShareInfo.getShareInfo(articleDetail)
        ShareManager.getInstance().share(this, shareInfo, false)
    }

    /**
     * Runs after each detail response and on every onResume. It starts the object tracking that
     * onPause ends with trackObjectEnd.
     */
    private fun reportNewsView() {
        articleDetail?.let {
            ActionLogManager.getInstance().trackNameOnly("NewsView")
            val log = NewsLogBean()
            log.setId(it.id)
            log.setTitle(it.title)
            log.setUrl(it.url)
            log.setPublishTime(it.publishTime)
            log.setChannelId(it.channelId)
            log.setCoverImg(it.mCoverImg_s)
            ActionLogManager.getInstance().trackObjectStart(log)
            AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it))
        }
    }

    private fun onClick2(v: View) {
        val id = v.id
        when (id) {
            R.id.left_btn -> onBackPressed()
            R.id.iv_audio_detail_share -> {
                if (articleDetail == null) return
                handleShare()
            }
            R.id.tv_comment_sorting -> {
                if (sortPopup == null) {
                    // The popup is created once. Its initial selection is true unless the sort
                    // style is 2, and a choice goes to changeCommentSort.
                    sortPopup = SortPopupWindow(context, commentSortStyle != 2)
                    sortPopup!!.setOnSortChangeListener { flag -> changeCommentSort(flag) }
                }
                sortPopup!!.showAt(commentSortingText)
            }
            R.id.follow_btn -> {
                // Does nothing when the user is not logged in, the detail is missing, or the
                // detail has no media info.
                if (RouteNavigator.isNotLoggedIn()) return
                val detail = articleDetail ?: return
                val mediaInfo = detail.mediaInfoApiVo ?: return
                val params = FollowMediaParams()
                params.mediaId = mediaInfo.mediaId
                params.userId = UserInfoManager.getInstance().userId
                // isSubScribe 0 sends a follow request, anything else an unfollow. The button
                // changes only in handleFollowMedia or handleDelMedia.
                if (mediaInfo.isSubScribe == 0) 
                    presenter.requestFollowMedia(params) 
                else 
                    presenter.requestDelMedia(params)
                
                PageInfoHelper.reportAction(mediaInfo.isSubScribe == 0, 1, mediaInfo.mediaId)
            }
        }
    }

    /**
     * A hot choice sets style 1 with the default label; otherwise style 2 with the likes label.
     * The first page reloads 500 ms later.
     */
    private fun changeCommentSort(isHot: Boolean) {
        if (isHot) {
            commentSortStyle = 1
            commentSortingText.text = getString(R.string.default_sorting)
        } else {
            commentSortStyle = 2
            commentSortingText.text = getString(R.string.like_sorting)
        }
        refreshLayout.postDelayed({ reloadComments() }, 500)
    }

    /**
     * Resets to the first page so the result replaces the list.
     */
    private fun reloadComments() {
        pageNum = 1
        requestComments()
    }

    /**
     * Attaches this page's info to the clicked item, so the next detail screen can report where it
     * came from.
     */
    fun onRelatedItemClick(a: Int, data: Any?, view: View) {
        val newData = data as NewsItemBean
        newData.setPageInfoBean(buildPageInfo())
        RouteNavigator.openNewsItem(context, newData)
    }

    /**
     * Acts only for this detail's media, and only when another screen is on top. The button then
     * mirrors whether the local media-follow table holds the id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent) {
        if (articleDetail?.mediaInfoApiVo != null && TextUtils.equals(articleDetail!!.mediaInfoApiVo.mediaId, event.mediaId)
                && ActivityUtils.getTopActivity() !== this) {
            val dao = AppDataBase.getInstance(context).getMediaFollowDao()
            followButton.setFollowed(dao.findById(event.mediaId) != null)
        }
    }

    fun openMediaPage(mediaInfo: MediaPGCDetailData, v: View) {
        RouteNavigator.openMediaDetailById(activity, mediaInfo.mediaId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentPraiseEvent(event: CommentPraiseEvent) {
        // Routes an event from another screen through the same handlers as a local praise result,
        // so the row updates in place.
        if (event.isPraise()) praiseSuccess(event.getPraiseNum(), 0, event.getCommentId()) else delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId())
    }

    /**
     * Deleting a top-level comment removes its row and subtracts the comment plus its replies. For
     * example, a total of 10 with a deleted comment that had 3 replies leaves 6. Deleting a reply
     * reloads the first page 500 ms later instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(event: DeleteCommentEvent?) {
        event ?: return
        val baseCommentId = event.getCommentId()
        if (TextUtils.isEmpty(baseCommentId)) return
        val items = commentAdapter.getItems()
        if (items.isNullOrEmpty()) return

        if (event.isFirstLevel()) {
            var index = -1
            var childCount = 0
            for (i in 0 until items.size) {
                val comment = commentAdapter.getItem(i) as CommentBean
                if (TextUtils.equals(comment.id, baseCommentId)) {
                    index = i
                    childCount = comment.childNum
                    break
                }
            }
            if (index >= 0) {
                commentAdapter.removeItem(index)
                // The last row removed switches the section to the no-comment text.
                if (commentAdapter.getItems().isEmpty()) {
                    noCommentText.visibility = View.VISIBLE
                    commentRecyclerView!!.visibility = View.GONE
                }
                commentTotal = commentTotal - 1 - childCount
                bottomBar.setCommentNum(commentTotal)
            }
        } else {
            refreshLayout.postDelayed({ reloadFirstPageAgain() }, 500)
        }
    }

    /**
     * Same reset-and-request as reloadComments.
     */
    fun reloadFirstPageAgain() {
        pageNum = 1
        requestComments()
    }

    /**
     * Hidden when comments are closed (isComment 0) and shielded (isShield 1). In the clickable
     * reporter style it is also hidden while the list is empty. The isInitialized check keeps this
     * from failing when the adapter does not exist yet.
     */
    private fun isCommentHidden(): Boolean {
        if (articleDetail != null && articleDetail!!.isComment == 0 && articleDetail!!.isShield == 1) {
            return true
        }
        return ChannelFlags.isClickableReporterStyle() && ::commentAdapter.isInitialized && commentAdapter.getItems().isEmpty()
    }

    /**
     * Confirming the delete dialog asks the comment presenter to delete the bound comment; cancel
     * and input do nothing.
     */
    private inner class DeleteCommentListener(private val activity: VideoDetailActivity, private val bean: CommentBean) : CommonDialog.CommonDialogListener {
        override fun onConfirm() {
            activity.commentManager!!.deleteComment(bean.id, true)
        }

        override fun onCancel() {}

        override fun onInputChanged(content: String) {}
    }

    /**
     * Ignores fast repeated taps, then shows all comments collected as repeats.
     */
    fun showHiddenComments(v: View) {
        if (ClickFilter.isFastClick()) return
        RepeatCommentsDialog(hiddenComments).showDialog(supportFragmentManager)
    }

    /**
     * The reply dialog keeps both ids, so onCommentReplySent can pass them to submitComment.
     */
    private fun showReplyDialog(oppositeName: String?, commentId: String?, firstCommentId: String?) {
        val dialog = CommentDialog(context, oppositeName)
        dialog.setSendListener { view, content -> onCommentReplySent(commentId, firstCommentId, view, content) }
        dialog.show()
    }

    fun onCommentReplySent(commentId: String?, firstCommentId: String?, view: View?, content: String?) {
        submitComment(commentId, content, firstCommentId)
    }

    /**
     * Opens the reporter's media page only when a media id exists; the quick adapter and view
     * arguments are not used.
     */
    fun onReporterItemClick(flexAdapter: ReporterFlexAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val reporterArrBean = flexAdapter.getItem(position)!!
        if (!TextUtils.isEmpty(reporterArrBean.reporterMediaId)) RouteNavigator.openMediaDetailById(activity, reporterArrBean.reporterMediaId)
    }

    fun onReporterClick(reporterArr: ReporterArrBean) {
        if (!TextUtils.isEmpty(reporterArr.reporterMediaId)) RouteNavigator.openMediaDetailById(activity, reporterArr.reporterMediaId)
    }

    /**
     * type is the new praise state, 1 or 0. After updating the detail and the bar, it posts
     * StateEvent with the count and state so other screens showing this item can match.
     */
    private fun applyPraise(type: Int, praise: Boolean) {
        articleDetail?.let {
            it.addPraise(praise)
            it.isPraise=type
            bottomBar.updatePraise(it.praiseCount, type, it.openPraise)
            val event = StateEvent()
            event.praiseCount = it.praiseCount
            event.id = it.id
            event.praiseState = type
            EventBusHelper.getDefault().post(event)
        }
    }

    /**
     * Retry after a failed load resets comment paging and requests the detail and comments again.
     */
    private fun onEmptyRetry(v: View) {
        pageNum = 1
        requestDetail()
    }

    /**
     * position indexes commentAdapter's items directly.
     */
    fun onCommentItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        val comment = commentAdapter.getItems()[position] as CommentBean
        when (view.id) {
            R.id.iv_more -> showCommentMenu(comment)
            // Replying to a top-level comment passes its id as both the reply target and the
            // first-comment id.
            R.id.iv_comment_action -> showReplyDialog(comment.username, comment.id, comment.id)
            R.id.tv_comment_praise -> {
                val params = NormalCommentPraiseParams()
                params.setCommentId(comment.id)
                params.setCommentUserId(comment.userId)
                // Praises when isPraise is 0 and cancels otherwise. The result returns through
                // praiseSuccess or delPraiseSuccess.
                commentManager!!.praiseComment(comment.isPraise == 0, params)
            }
            R.id.rlv_child_comment -> {
                val actionBean = CommentActionBean()
                actionBean.setPosition(position)
                actionBean.setArticleDetailResult(articleDetail)
                // The comment detail screen gets articleDetail.commentCount, not the locally
                // adjusted commentTotal.
                actionBean.setCommentTotal(articleDetail!!.commentCount)
                actionBean.setCommentBean(comment)
                RouteNavigator.openNewsCommentDetail(actionBean, activity, buildPageInfo())
            }
        }
    }

    /**
     * The menu shows the comment's txt, falling back to content. Choosing delete opens the
     * confirmation dialog.
     */
    private fun showCommentMenu(bean: CommentBean) {
        val text = if (TextUtils.isEmpty(bean.txt)) bean.content else bean.txt
        DeleteCommentDialog(text) { showDeleteCommentDialog(bean) }.showDialog(supportFragmentManager)
    }

    fun showDeleteCommentDialog(bean: CommentBean) {
        CommonDialog.CommonDialogBuilder(this)
                .setTitleRes(R.string.delete_comment_tips)
                .setTitleColorRes(R.color.black)
                .setTitleMargins(DensityUtils3.dp(15f), DensityUtils3.dp(25f), DensityUtils3.dp(15f), DensityUtils3.dp(25f))
                .setCancelTextColorRes(R.color.color_ios_blue)
                .setConfirmTextColorRes(R.color.color_ios_blue)
                .setCancelTextRes(R.string.cancel_delete_comment)
                .setConfirmTextRes(R.string.string_delete)
                .setListener(DeleteCommentListener(this, bean))
                .build()
                .showDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Copies the comment screen's result back: the new total goes to the bar and the detail.
        // The matching comment's replies, reply count and praise are copied only when a comment
        // bean is returned and the list is not empty.
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            val actionBean = data.getParcelableExtra<CommentActionBean>("comment_article") ?: return
            commentTotal = actionBean.commentTotal
            articleDetail!!.commentCount = commentTotal
            bottomBar.setCommentNum(commentTotal)
            val updated = actionBean.commentBean ?: return
            if (commentAdapter.getItems().isEmpty()) return
            for (i in 0 until commentAdapter.getItems().size) {
                val comment = commentAdapter.getItems()[i] as CommentBean
                if (TextUtils.equals(comment.id, updated.id)) {
                    comment.list = updated.list
                    comment.childNum = updated.childNum
                    comment.isPraise = updated.isPraise
                    comment.praiseNum = updated.praiseNum
                    commentAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * The ring hides when it finishes. The read report is then sent with IS_DELAYED set to "true".
     */
    fun onRewardRingFinished(event: HashMap<String, String>) {
        rewardRing.visibility = View.GONE
        event["IS_DELAYED"] = "true"
        AppStatisticUtils.getInstance().reportWithLifecycle(this, this, event)
    }

    // with a reading reward the read report waits until the countdown ring finishes
    fun handleReadTask(event: HashMap<String, String>, data: IntegralTaskData?): Void? {
        // A positive limitValue starts the ring with that value, shown in the label; a value of 5
        // shows 5. With no task data or a non-positive value, the read report goes out at once.
        if (data != null && data.limitValue > 0) {
            rewardRing.visibility = View.VISIBLE
            rewardRing.startCountDown(data.limitValue, String.format("奖励+%d", data.limitValue)) {
                onRewardRingFinished(event)
            }
        } else {
            AppStatisticUtils.getInstance().reportWithLifecycle(this, this, event)
        }
        // Returns null to satisfy the Void? return type of the callback.
        return null
    }
}
