/*
 * Shows a topic detail screen. It takes its parameters from route extras, asks
 * TopicDetailPresenter for the topic, and places a child Fragment chosen by detail style and
 * isChild. initView2 binds views, injects the extras, sets the title and calls loadTopicDetail.
 * The presenter answers through handleTopicDetail, handleTopicDetailJson or handleError. Both
 * success handlers fill topicDetail, and share, collect and page-info reporting read it
 * afterwards. firstVisit keeps onResume and onPause from reporting until the first successful load
 * has sent its own view report.
 */
package com.dravator.basic.news.detail

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.eltetor.AppStateChecker
import cn.eltetor.ToastUtils2
import cn.eltetor.ChannelFlags
import cn.eltetor.NewsPropertiesLoader
import cn.eltetor.EventBusHelper
import cn.eltetor.AppConstants
import cn.eltetor.PageInfoHelper
import cn.eltetor.ShareManager
import cn.eltetor.ActionLogManager
import cn.eltetor.NewsLogBean
import cn.eltetor.AudioPlayerManager
import cn.eltetor.ContentParamUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper
import com.dravator.basic.news.R
import com.dravator.module_uar.bean.param.PageInfoBean

@Route(path = "/news/TopicDetailActivity")
class TopicDetailActivity : BaseActivity<TopicDetailPresenter>(), TopicDetailWrapper.View {

    /**
     * These views are assigned in bindViews and are lateinit, so touching any of them before
     * initView2 runs throws.
     */
    lateinit var emptyLayout: EmptyLayout
    lateinit var titleBar: ViewGroup
    lateinit var leftButton: ImageButton
    lateinit var titleText: TextView
    lateinit var rightButton: ImageButton
    lateinit var leftBtnView: View
    lateinit var rightBtnView: View
    lateinit var emptyView: View

    @JvmField
    @Autowired(name = "contentId")
    var contentId: String? = null

    @JvmField
    @Autowired(name = "topicContentId")
    var topicContentId: String? = null

    @JvmField
    @Autowired(name = "detailJsonPath")
    var detailJsonPath: String? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    @JvmField
    @Autowired(name = "longTitle")
    var longTitle: String? = null

    @JvmField
    @Autowired(name = "url")
    var url: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "channelName")
    var channelName: String? = null

    /**
     * eedsBox is forwarded only to TopicDetailWithoutChannelFragment, and only on the style 0
     * path.
     */
    @JvmField
    @Autowired(name = "eedsBox")
    var eedsBox: Int = 0

    /**
     * Null until a handler succeeds; while it is null, sharing does nothing and buildPageInfo
     * returns an empty bean.
     */
    var topicDetail: TopicDetailResult? = null

    // 保存 JSON 加载返回的 TopicDetailJsonResponse（含轮播图）
    var topicDetailJson: TopicDetailJsonResponse? = null

    /**
     * Starts at -1 when no extra is given, and each success handler overwrites it. Any value other
     * than 0 or 1 makes styles 1 and 2 show no fragment, as well as style 0 unless the theme picks
     * the B layout.
     */
    @JvmField
    @Autowired(name = "isChild")
    var isChild = -1
    /**
     * Stays true until reportNewsView first runs from a success handler. The first onResume
     * therefore reports nothing, and later resumes and pauses do.
     */
    var firstVisit = true

    /**
     * left_btn and right_btn are looked up both as ImageButton and as plain View; both fields
     * refer to the same widget. emptyView is the same view as emptyLayout, so tapping the loading
     * or error layout triggers a reload through onTitleBarClick.
     */
    private fun bindViews(view: View) {
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        titleBar = view.findViewById<ViewGroup>(R.id.title_bar)!!
        leftButton = view.findViewById<ImageButton>(R.id.left_btn)!!
        titleText = view.findViewById<TextView>(R.id.title_tv)!!
        rightButton = view.findViewById<ImageButton>(R.id.right_btn)!!
        leftBtnView = view.findViewById<View>(R.id.left_btn)!!
        rightBtnView = view.findViewById<View>(R.id.right_btn)!!
        emptyView = view.findViewById<View>(R.id.empty_view)!!
        leftBtnView.setOnClickListener { v -> onTitleBarClick(v) }
        rightBtnView.setOnClickListener { v -> onTitleBarClick(v) }
        emptyView.setOnClickListener { v -> onTitleBarClick(v) }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_topic_detail
    }

    override fun initView2() {
        bindViews(contentView)
        // Injection has to happen before longTitle is read below, so the title reflects the
        // extras. Through onNewIntent it also re-reads the extras of a newer Intent.
        ARouter.getInstance().inject(this)
        leftButton.visibility = View.VISIBLE
        leftButton.setImageResource(R.drawable.ic_left_back_black)
        titleText.visibility = View.VISIBLE
        // An empty or absent longTitle falls back to the news_special string.
        if (TextUtils.isEmpty(longTitle)) {
            longTitle = getString(R.string.news_special)
        }
        titleText.text = longTitle
        // Share stays hidden until a detail loads; both success handlers make it visible.
        rightButton.visibility = View.GONE
        rightButton.setImageResource(R.drawable.ic_share_black)
        loadTopicDetail()
    }

    /**
     * Puts the layout into loading state, creates the presenter if none is set, and requests page
     * 1 using detailJsonPath and contentId.
     */
    fun loadTopicDetail() {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        if (presenter == null) {
            presenter = TopicDetailPresenter(this, this)
        }
        val params = TopicArticleParams()
        params.detailJsonPath = detailJsonPath
        params.topicId = contentId
        // Sets both the pageNum property and the request to 1, so every reload starts from the
        // first page.
        params.pageNum = 1.also { pageNum = it }
        params.pageSize = pageSize
        presenter.requestTopicDetail(params)
    }

    /**
     * Picks the content fragment. For style 1 with isChild 1 it builds
     * TopicDetailWithChannelFragment, and for style 2 with isChild 1 it builds
     * TopicDetailWithChannel2Fragment. Styles 3 and 4 ignore isChild when choosing but still pass
     * it on. Any unmatched case passes null to switchFragment.
     */
    fun showDetailFragment(style: Int) {
        val fragment: Fragment?
        when (style) {
            // For style 0, the theme's topic detail style 1 wins over isChild, hides the title bar
            // and uses the B fragment.
            0 -> if (AppThemeInstance.getInstance().getTopicDetailStyle() == 1) {
                titleBar.visibility = View.GONE
                fragment = ARouter.getInstance()
                    .build("/news/TopicDetailBFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("topicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild", isChild)
                    .navigation(context) as Fragment?
            } else if (isChild == 0) {
                titleBar.visibility = View.VISIBLE
                fragment = ARouter.getInstance()
                    .build("/news/TopicDetailWithoutChannelFragment")
                    .withParcelable("topicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("eedsBox", eedsBox)
                    .navigation(context) as Fragment?
            } else if (isChild == 1) {
                titleBar.visibility = View.VISIBLE
                // With isChild 1, the Channel2 fragment is used when ChannelFlags.isVariant73() is
                // true, and the plain channel fragment otherwise.
                fragment = ARouter.getInstance()
                    .build(
                        if (ChannelFlags.isVariant73()) "/news/TopicDetailWithChannel2Fragment"
                        else "/news/TopicDetailWithChannelFragment"
                    )
                    .withParcelable("topicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .navigation(context) as Fragment?
            } else {
                fragment = null
            }
            // Styles 1 and 2 share the same isChild branches. They differ only in the channel
            // fragment route used when isChild is 1.
            1, 2 -> {
                titleBar.visibility = View.VISIBLE
                if (isChild == 0) {
                    fragment = ARouter.getInstance()
                        .build("/news/TopicDetailWithoutChannelFragment")
                        .withParcelable("topicDetail", topicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .navigation(context) as Fragment?
                } else if (isChild == 1) {
                    fragment = ARouter.getInstance()
                        .build(
                            if (style != 2) "/news/TopicDetailWithChannelFragment"
                            else "/news/TopicDetailWithChannel2Fragment"
                        )
                        .withParcelable("topicDetail", topicDetail)
                        .withString("channelId", channelId)
                        .withString("channelName", channelName)
                        .navigation(context) as Fragment?
                } else {
                    fragment = null
                }
            }
            // Style 3 always uses the B fragment and hides the title bar, whatever the theme or
            // isChild.
            3 -> {
                titleBar.visibility = View.GONE
                fragment = ARouter.getInstance()
                    .build("/news/TopicDetailBFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("topicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild", isChild)
                    .navigation(context) as Fragment?
            }
            4 -> {
                titleBar.visibility = View.VISIBLE
                // 轮播图：将 topicDetailJson 中的轮播列表设置到 topicDetail
                topicDetail?.let {
                    if (topicDetail != null && topicDetailJson != null) {
                        topicDetail!!.setCarouselList(topicDetailJson!!.getCarouseList())
                    }
                }
                fragment = ARouter.getInstance()
                    .build("/news/TopicDetailCTimeFragment")
                    .withString("contentId", contentId)
                    .withString("title", title)
                    .withString("longTitle", longTitle)
                    .withString("url", url)
                    .withParcelable("mTopicDetail", topicDetail)
                    .withString("channelId", channelId)
                    .withString("channelName", channelName)
                    .withInt("isChild", isChild)
                    .navigation(context) as Fragment?
            }
            else -> fragment = null
        }
        switchFragment(R.id.fl_content, fragment)
    }

    /**
     * When AudioPlayerManager.backFromWindowFull returns true, it has consumed the back press and
     * the activity stays open.
     */
    override fun onBackPressed() {
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * The back button finishes the activity and a tap on the empty layout reloads. Share prefers
     * topicDetail and falls back to the detail inside topicDetailJson. After sharing, it registers
     * the collect callback for that topic's id.
     */
    private fun onTitleBarClick(v: View) {
        val id = v.id
        if (id == R.id.left_btn) {
            finish()
        } else if (id == R.id.right_btn) {
            if (topicDetail != null) {
                val shareInfo = ShareInfo.getShareInfo(topicDetail)
                shareInfo.setChannelId(channelId)
                shareInfo.setChannelName(channelName)
                ShareManager.getInstance().share(activity, shareInfo, false)
                toggleCollect(topicDetail!!.id)
            } else if (topicDetailJson != null && topicDetailJson!!.getTopicDetail() != null) {
                val detailJson = topicDetailJson!!.getTopicDetail()
                val shareInfo = ShareInfo.getShareInfo(detailJson)
                shareInfo.setChannelId(channelId)
                shareInfo.setChannelName(channelName)
                ShareManager.getInstance().share(activity, shareInfo, false)
                toggleCollect(detailJson.getId())
            }
        } else if (id == R.id.empty_view) {
            loadTopicDetail()
        }
    }

    /**
     * Fields are filled only from topicDetail, so calls made before a load succeeds get an empty
     * bean. The content type 6 matches the one sent in the collect params.
     */
    private fun buildPageInfo(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        if (topicDetail != null) {
            pageInfoBean.setContentId(topicDetail!!.getId())
            pageInfoBean.setTitle(topicDetail!!.getTitle())
            pageInfoBean.setUrl(topicDetail!!.getUrl())
            pageInfoBean.setPubTime(topicDetail!!.getPublishTime())
            pageInfoBean.setContentType(6)
            pageInfoBean.setParentId(AppConstants.emptyString)
        }
        return pageInfoBean
    }

    /**
     * Clearing firstVisit here enables the onResume and onPause reporting. trackObjectStart here
     * is matched by trackObjectEnd in onPause, which builds the same fields.
     */
    private fun reportNewsView() {
        firstVisit = false
        // 专题页面浏览统计
        ActionLogManager.getInstance().trackNameOnly("NewsView")
        val pageInfoBean = buildPageInfo()
        val newsLogBean = NewsLogBean()
        newsLogBean.setId(pageInfoBean.getContentId())
        newsLogBean.setTitle(pageInfoBean.getTitle())
        newsLogBean.setUrl(pageInfoBean.getUrl())
        newsLogBean.setPublishTime(pageInfoBean.getPubTime())
        newsLogBean.setChannelId(pageInfoBean.getChannelId())
        newsLogBean.setCoverImg(pageInfoBean.getCover())
        ActionLogManager.getInstance().trackObjectStart(newsLogBean)

        val params =
            ContentParamUtils.buildPageInfoParamsForChannel(channelId, channelName, pageInfoBean)
        // Page view and stay-time reports both set source_type to "1".
        params["source_type"] = "1"
        AppStatisticUtils.getInstance().reportPageView(params)
    }

    override fun onResume() {
        super.onResume()
        AudioPlayerManager.onResume()
        // The first view report comes from the success handler, so later resumes only report once
        // firstVisit is false.
        if (!firstVisit) reportNewsView()
    }

    override fun onPause() {
        super.onPause()
        AudioPlayerManager.onPause()
        if (!firstVisit) {
            val pageInfoBean = buildPageInfo()
            val newsLogBean = NewsLogBean()
            newsLogBean.setId(pageInfoBean.getContentId())
            newsLogBean.setTitle(pageInfoBean.getTitle())
            newsLogBean.setUrl(pageInfoBean.getUrl())
            newsLogBean.setPublishTime(pageInfoBean.getPubTime())
            newsLogBean.setChannelId(pageInfoBean.getChannelId())
            newsLogBean.setCoverImg(pageInfoBean.getCover())
            ActionLogManager.getInstance().trackObjectEnd(newsLogBean)

            val params =
                ContentParamUtils.buildPageInfoParamsForChannel(channelId, channelName, pageInfoBean)
            params["source_type"] = "1"
            // enterTime is supplied by the base activity; it is used here and again in onDestroy.
            AppStatisticUtils.getInstance().reportEnterTime(enterTime, params)
        }
    }

    /**
     * Replaces ShareManager's collect listener with one bound to collectContentId. Event 1 cancels
     * the collection. Any other event adds it and also sends a log event.
     */
    private fun toggleCollect(collectContentId: String) {
        ShareManager.getInstance().setCollectListener(object : ShareManager.OnCollectListener {
            override fun onCollect(event: Int) {
                if (event == 1) {
                    // The id and type are also passed to the constructor, then assigned again on
                    // the fields.
                    val cancelCollectParams = CancelCollectParams(collectContentId, 6)
                    cancelCollectParams.contentIds = collectContentId
                    cancelCollectParams.contentType = 6
                    presenter
                        .cancelCollect(cancelCollectParams)
                } else {
                    val params = AddCollectParams()
                    params.contentId = collectContentId
                    params.contentType = 6
                    presenter
                        .addCollect(params)
                    val newsLogBean = NewsLogBean()
                    // Each buildPageInfo() call builds a new bean from the same topicDetail, so
                    // all six fields describe one topic.
                    newsLogBean.setId(buildPageInfo().getContentId())
                    newsLogBean.setTitle(buildPageInfo().getTitle())
                    newsLogBean.setUrl(buildPageInfo().getUrl())
                    newsLogBean.setPublishTime(buildPageInfo().getPubTime())
                    newsLogBean.setChannelId(buildPageInfo().getChannelId())
                    newsLogBean.setCoverImg(buildPageInfo().getCover())
                    ActionLogManager.getInstance().sendEvent(newsLogBean)
                }
            }

            override fun onDismiss() {}
        })
    }

    /**
     * Marks whichever detail is loaded as collected and reports the collect event. If neither
     * detail is loaded, it still shows the toast and posts AddCollectionEvent with an empty id.
     */
    override fun handleAddCollect(bean: NewsCollectBean?) {
        var topicId = ""
        if (topicDetail != null) {
            topicDetail!!.setIsCollect(1)
            topicId = topicDetail!!.id
            AppStatisticUtils.getInstance()
                .reportCollectEvent(ContentParamUtils.buildTopicParamsForChannel(topicDetail, channelId, channelName))
        } else if (topicDetailJson != null && topicDetailJson!!.getTopicDetail() != null) {
            val jsonTopic = topicDetailJson!!.getTopicDetail()
            jsonTopic.setIsCollect(1)
            topicId = jsonTopic.getId()
            AppStatisticUtils.getInstance()
                .reportCollectEvent(ContentParamUtils.buildTopicParamsForChannel(jsonTopic, channelId, channelName))
        }
        ToastUtils2.show(getString(R.string.coll_success))
        EventBusHelper.getDefault().post(AddCollectionEvent(topicId))
    }

    /**
     * Mirrors handleAddCollect with isCollect 0, but sends no statistics report.
     */
    override fun handleCancelCollect(bean: NewsCollectBean?) {
        var topicId = ""
        if (topicDetail != null) {
            topicDetail!!.setIsCollect(0)
            topicId = topicDetail!!.id
        } else if (topicDetailJson != null && topicDetailJson!!.getTopicDetail() != null) {
            val jsonTopic = topicDetailJson!!.getTopicDetail()
            jsonTopic.setIsCollect(0)
            topicId = jsonTopic.getId()
        }
        ToastUtils2.show(getString(R.string.coll_cancel))
        EventBusHelper.getDefault().post(CancelCollectionEvent(topicId))
    }

    /**
     * Suppose the JSON detail request fails with detailJsonPath "a". The path is cleared and the
     * detail is reloaded. If the JSON request fails again, the path is now empty, so the network
     * error layout appears. A failure reported by any other class shows the error layout at once.
     */
    override fun handleError(isNetError: Boolean, className: String?, errorCode: Int, message: String?) {
        if (RequestTopicDetailJsonLogic::class.java.name == className && !TextUtils.isEmpty(detailJsonPath)) {
            detailJsonPath = ""
            loadTopicDetail()
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        }
    }

    /**
     * The empty layout is hidden even when result is null, which leaves the content area blank.
     * isChild from the server replaces the route extra.
     */
    override fun handleTopicDetail(result: NewsDetailResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        if (result != null && result.getTopicDetailResult() != null) {
            rightButton.visibility = View.VISIBLE
            isChild = result.getTopicDetailResult().getIschild()
            // topicDetail must be set before reportNewsView, buildPageInfo and showDetailFragment
            // run, because all three read it.
            topicDetail = result.getTopicDetailResult()
            reportNewsView()
            titleText.text = topicDetail!!.getTitle()
            showDetailFragment(topicDetail!!.getDetailStyle())
            PageInfoHelper.reportEnd(buildPageInfo())
            AppStatisticUtils.getInstance().addVisitNewsId(topicDetail!!.getId())
            AppStatisticUtils.getInstance().reportWithLifecycle(
                this, this, ContentParamUtils.buildTopicParamsForChannel(
                    topicDetail, channelId, channelName
                )
            )
            // Properties are loaded for the topicContentId extra, not for the loaded topic's id.
            NewsPropertiesLoader.load(
                listOf(NewsItemBean(
                    topicContentId,
                    6
                )), null
            )
        }
    }

    /**
     * Takes the same steps as handleTopicDetail. Here isChild comes from isHasChild (1 or 0), and
     * the response is kept so style 4 can read its carousel list.
     */
    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        if (response != null && response.getTopicDetail() != null) {
            rightButton.visibility = View.VISIBLE
            isChild = if (response.isHasChild) 1 else 0
            topicDetailJson = response
            topicDetail = response.getTopicDetail()
            reportNewsView()
            titleText.text = topicDetail!!.getTitle()
            showDetailFragment(topicDetail!!.getDetailStyle())
            PageInfoHelper.reportEnd(buildPageInfo())
            AppStatisticUtils.getInstance().addVisitNewsId(topicDetail!!.getId())
            AppStatisticUtils.getInstance().reportWithLifecycle(
                this, this, ContentParamUtils.buildTopicParamsForChannel(
                    topicDetail, channelId, channelName
                )
            )
            NewsPropertiesLoader.load(
                listOf(NewsItemBean(
                    topicContentId,
                    6
                )), null
            )
        }
    }

    /**
     * A presenter of any other type fails the cast with a ClassCastException.
     */
    override fun setPresenter(presenter: TopicDetailWrapper.Presenter?) {
        this.presenter = presenter as TopicDetailPresenter?
    }

    /**
     * Reports the stay duration with the current page info. Videos are released only when
     * AppStateChecker says the app is not active.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageInfoHelper.reportDuration(buildPageInfo(), 1.0, enterTime)
        if (!AppStateChecker.isAppActive()) {
            AudioPlayerManager.releaseAllVideos()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent must come before initView2 so injection reads the new extras. Fields missing
        // from the new Intent keep their earlier values. The rerun rebinds the views, resets the
        // title and reloads; firstVisit is not reset.
        setIntent(intent)
        initView2()
    }
}
