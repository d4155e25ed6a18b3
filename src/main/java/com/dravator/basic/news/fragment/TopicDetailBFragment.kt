/*
 * Shows a news topic page: a header with either a logo image or a plain title, a collapsible
 * description, a carousel, and a child list fragment chosen by display mode. loadData2 is the
 * entry point: it binds views, fills the router arguments, sizes the title bar for the status bar,
 * then hands the topic data to showTopicDetail, which ends in showChildByMode. When a logo is
 * shown, onOffsetChanged fades the title bar in as the app bar collapses and swaps icon and status
 * bar colours. The share button opens the share panel and registers a collect listener that adds
 * or cancels a favourite through the presenter and logs additions.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.eltetor.WindowStyleHelper
import cn.eltetor.AppConstants
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.DensityUtils2
import cn.eltetor.ActionLogManager
import cn.eltetor.ImageHelper
import cn.eltetor.NewsLogBean
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.StatusBarHelper2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean
import com.dravator.xinhuasdk.widget.titlebar.TitleBar

@Route(path = "/news/TopicDetailBFragment")
class TopicDetailBFragment : BasePresenterFragment<TopicDetailPresenter?>(), AppBarLayout.OnOffsetChangedListener,
    OnItemClickListener<NewsItemBean?> {
    /**
     * Fallback title text: loadData2 replaces it with the news_special string when empty, and
     * showTopicDetail shows it only when the topic has no title of its own.
     */
    @Autowired
    @JvmField
    var longTitle: String? = null

    @Autowired
    @JvmField
    var channelId: String? = null
    lateinit var emptyLayout: EmptyLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var titleBarBg: View
    /**
     * Cached collapse distance of the app bar, refreshed in onOffsetChanged whenever the layout
     * reports a different value.
     */
    var totalScrollRange = 0
    lateinit var titleBar: TitleBar
    lateinit var topImage: ImageView
    lateinit var carouselView: CommonCarouselView<NewsItemBean?>
    lateinit var titleView: TextView
    lateinit var descriptionView: EndTextView
    lateinit var divider: View
    lateinit var fragmentContainer: FrameLayout

    @Autowired
    @JvmField
    var channelName: String? = null

    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Filled from the "isChild" argument; it stays -1 when that key is absent, and then
     * showChildByMode attaches no child fragment.
     */
    @Autowired(name = "isChild")
    @JvmField
    var displayMode = -1
    /**
     * Uses replace rather than add, so a second call swaps the child in the container instead of
     * stacking it, with the class simple name as tag; commit() is asynchronous, so the child is
     * not attached yet when this returns.
     */
    private fun showChildFragment(containerId: Int, fragment: Fragment) {
        childFragmentManager
            .beginTransaction()
            .replace(containerId, fragment, fragment.javaClass.getSimpleName())
            .commit()
    }

    /**
     * Must run before anything touches the lateinit views; it also registers this fragment as the
     * carousel's item click listener.
     */
    private fun bindViews(view: View) {
        titleBar = view.findViewById<View>(R.id.title_bar) as TitleBar
        emptyLayout = view.findViewById<View>(R.id.empty_view) as EmptyLayout
        appBarLayout = view.findViewById<View>(R.id.appbar_layout) as AppBarLayout
        toolbar = view.findViewById<View>(R.id.tl_fix) as Toolbar
        titleBarBg = view.findViewById<View>(R.id.v_title_bar_bg)!!
        topImage = view.findViewById<View>(R.id.iv_top) as ImageView
        carouselView = view.findViewById<View>(R.id.carousel_view_theme_detail) as CommonCarouselView<NewsItemBean?>
        carouselView.setOnItemClickListener(this)
        titleView = view.findViewById<View>(R.id.tv_title) as TextView
        descriptionView = view.findViewById<View>(R.id.tv_content) as EndTextView
        divider = view.findViewById<View>(R.id.v_divider)!!
        fragmentContainer = view.findViewById<View>(R.id.fl_fragment) as FrameLayout
    }

    /**
     * Builds a fresh bean from topicDetail on each call; when topicDetail is null the bean comes
     * back with only its defaults. Content type 6 is the same type used by the collect requests.
     */
    private fun buildPageInfo(): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        val topicDetail = this.topicDetail
        if (topicDetail != null) {
            pageInfoBean.contentId = topicDetail.getId()
            pageInfoBean.title = topicDetail.getTitle()
            pageInfoBean.url = topicDetail.getUrl()
            pageInfoBean.pubTime = topicDetail.getPublishTime()
            pageInfoBean.contentType = 6
            pageInfoBean.parentId = AppConstants.emptyString
        }
        return pageInfoBean
    }

    /**
     * Hides the empty state first, then fills header, description and carousel, and finishes by
     * attaching the child list through showChildByMode.
     */
    private fun showTopicDetail(theme: TopicDetailResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        // With a logo the header is an image under a transparent bar, so white icons are used and
        // the offset listener is added to fade the bar in on collapse; without one no listener is
        // added and the bar is made fully opaque with black icons.
        if (!TextUtils.isEmpty(theme.getMTopicLogo())) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            topImage.setVisibility(View.VISIBLE)
            ImageHelper.getInstance().loadImageAdaptive(mContext, topImage, theme.getMTopicLogo())
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            topImage.setVisibility(View.GONE)
            val params = titleView.getLayoutParams() as LinearLayout.LayoutParams
            // Topics whose id is in the festival special list get a zero-height title view.
            val isDWFT = AppFeatureSwitches.getFestivalSpecialId().contains(theme.getId())
            if (isDWFT) {
                params.height = 0
            }
            // Pushes the title below the overlaid status bar and title bar; a 24px status bar plus
            // a 56px action bar gives an 80px top margin.
            params.topMargin = (DensityUtils2.getStatusBarHeight(mContext)
                    + resources.getDimensionPixelSize(R.dimen.actionBarSize))
            StatusBarHelper2.setStatusBarLightMode(mActivity)
            titleBarBg.setAlpha(1.0f)
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
        }
        // Falls back to longTitle, which loadData2 has already filled with a default when it was
        // empty.
        titleView.setText(if ((!TextUtils.isEmpty(theme.getTitle()))) theme.getTitle() else longTitle)
        val description: String? = theme.getDescription()
        if (TextUtils.isEmpty(description)) {
            descriptionView.setVisibility(View.GONE)
            divider.setVisibility(View.GONE)
        } else {
            descriptionView.setVisibility(View.VISIBLE)
            divider.setVisibility(View.VISIBLE)
            descriptionView.setOpenSuffixColor(AppThemeInstance.getInstance().getThemeColorResource())
            // The description is collapsed to three lines with an open suffix and an empty close
            // suffix, measured against the full screen width.
            descriptionView.initWidth(DensityUtils2.getScreenWidth(mContext))
            descriptionView.setMaxLines(3)
            descriptionView.setOpenSuffix(" 展开")
            descriptionView.setCloseSuffix("")
            descriptionView.setOriginalText(description)
        }
        val carouselList = theme.getCarouselList()
        if (carouselList.size > 0) {
            carouselView.setVisibility(View.VISIBLE)
            showCarousel(carouselList)
        } else {
            // INVISIBLE rather than GONE keeps the carousel's space in the layout.
            carouselView.setVisibility(View.INVISIBLE)
        }
        showChildByMode()
    }

    private fun onBackClicked(view: View?) {
        mActivity.finish()
    }

    /**
     * Prefers the injected topicDetail and falls back to the one inside topicDetailJsonResponse;
     * with neither, nothing happens. After opening the share panel it registers the collect
     * listener for the same content id.
     */
    private fun onShareClicked(view: View?) {
        val topicDetail = this.topicDetail
        if (topicDetail != null) {
            val shareInfo = ShareInfo.getShareInfo(topicDetail)
            shareInfo.setChannelId(channelId)
            shareInfo.setChannelName(channelName)
            ShareManager.getInstance().share(mActivity, shareInfo, false)
            toggleCollect(topicDetail.getId())
        } else {
            val topicDetailJsonResponse = this.topicDetailJsonResponse
            if ((topicDetailJsonResponse != null) && (topicDetailJsonResponse.getTopicDetail() != null)) {
                val jsonTopicDetail: TopicDetailResult = topicDetailJsonResponse.getTopicDetail()
                val shareInfo = ShareInfo.getShareInfo(jsonTopicDetail)
                shareInfo.setChannelId(channelId)
                shareInfo.setChannelName(channelName)
                ShareManager.getInstance().share(mActivity, shareInfo, false)
                toggleCollect(jsonTopicDetail.getId())
            }
        }
    }

    /**
     * Order matters: views must be bound before they are configured, and inject must run before
     * longTitle and the topic data are read.
     */
    override fun loadData2() {
        bindViews(rootView)
        ARouter.getInstance().inject(this)
        WindowStyleHelper.getInstance().applyImmersive(mActivity.getWindow())
        titleBar.setTitleBarBackgroundRes(R.color.trans)
        titleBar.setLeftBtn(0, R.drawable.ic_back_black, object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackClicked(view)
            }
        })
        // The title text starts transparent; onOffsetChanged turns it black once the bar is more
        // than half opaque.
        titleBar.setTitleColor(ContextCompat.getColor(mContext, R.color.trans))
        if (TextUtils.isEmpty(longTitle)) {
            longTitle = getString(R.string.news_special)
        }
        titleBar.setTitle(longTitle)
        titleBar.setRightBtn(0, R.drawable.ic_more_black, object : View.OnClickListener {
            override fun onClick(view: View?) {
                onShareClicked(view)
            }
        })
        // The window is immersive, so content runs under the status bar: the title bar moves down
        // by its height and the background and toolbar grow by the same amount, so a 56px toolbar
        // becomes 80px with a 24px status bar.
        val statusBarHeight: Int = DensityUtils2.getStatusBarHeight(mContext)
        var params: FrameLayout.LayoutParams = titleBar.getLayoutParams() as FrameLayout.LayoutParams
        params.topMargin = statusBarHeight
        titleBar.setLayoutParams(params)
        params = titleBarBg.getLayoutParams() as FrameLayout.LayoutParams
        params.height += statusBarHeight
        titleBarBg.setLayoutParams(params)
        val paramsToolbar = toolbar.getLayoutParams() as FrameLayout.LayoutParams
        paramsToolbar.height += statusBarHeight
        toolbar.setLayoutParams(paramsToolbar)
        divider.setBackgroundColor(AppThemeInstance.getInstance().getThemeColorResource())
        (emptyLayout.getLayoutParams() as FrameLayout.LayoutParams).topMargin = paramsToolbar.height
        emptyLayout.setBackgroundColor(Color.WHITE)
        val topicDetailJsonResponse = this.topicDetailJsonResponse
        // A json response, when present, replaces any injected topicDetail, and its separate
        // carousel list is copied onto that detail before display.
        if (topicDetailJsonResponse != null) {
            topicDetail = topicDetailJsonResponse.getTopicDetail()
            topicDetail!!.setCarouselList(topicDetailJsonResponse.getCarouseList())
        }
        showTopicDetail(topicDetail!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_b_detail
    }

    /**
     * Copies each item's carousel image URL into its carousel image field before passing the list
     * on; a null or empty list leaves the view untouched. Festival special topics use carousel
     * style 6, others the theme's carousel type.
     */
    fun showCarousel(recommendNews: List<NewsItemBean>?) {
        if (recommendNews != null) {
            for (newsItemBean in recommendNews) {
                newsItemBean.setCarouselImg(newsItemBean.getCarouselImgUrl())
            }
            if (!recommendNews.isEmpty()) {
                carouselView.setDataWithColor(
                    mContext,
                    recommendNews,
                    if ((topicDetail != null) && AppFeatureSwitches.getFestivalSpecialId().contains(topicDetail!!.getId())) {
                        6
                    } else {
                        AppThemeInstance.getInstance().getCarouselType()
                    },
                    AppThemeInstance.getInstance().getThemeColorResource()
                )
            }
        }
    }

    /**
     * Does not collect right away: it replaces the listener on the shared ShareManager instance,
     * which calls onCollect later from the share panel. Both requests use content type 6.
     */
    fun toggleCollect(contentId: String?) {
        val mActionCallBackListener: ShareManager.OnCollectListener = object : ShareManager.OnCollectListener {
            // ret == 1 cancels the collection, any other value adds it and logs the action
            override fun onCollect(ret: Int) {
                if (ret == 1) {
                    val params: CancelCollectParams = CancelCollectParams(contentId, 6)
                    params.setContentIds(contentId)
                    params.setContentType(6)
                    (presenterForCancel(this@TopicDetailBFragment) as TopicDetailPresenter).cancelCollect(params)
                } else {
                    val params: AddCollectParams = AddCollectParams()
                    params.setContentId(contentId)
                    params.setContentType(6)
                    (presenterForAdd(this@TopicDetailBFragment) as TopicDetailPresenter).addCollect(params)
                    // The log fields come from buildPageInfo, which rebuilds the bean from
                    // topicDetail on each call.
                    val tf: NewsLogBean = NewsLogBean()
                    tf.setId(buildPageInfo().getContentId())
                    tf.setTitle(buildPageInfo().getTitle())
                    tf.setUrl(buildPageInfo().url)
                    tf.setPublishTime(buildPageInfo().pubTime)
                    tf.setChannelId(buildPageInfo().channelId)
                    tf.setCoverImg(buildPageInfo().cover)
                    ActionLogManager.getInstance().sendEvent(tf)
                }
            }

            override fun onDismiss() {
            }
        }
        ShareManager.getInstance().setCollectListener(mActionCallBackListener)
    }

    /**
     * Returns the given fragment's presenter; callers cast it to TopicDetailPresenter.
     */
    private fun presenterForCancel(from: TopicDetailBFragment): BasePresenter<*>? {
        return from.presenter
    }

    private fun presenterForAdd(from: TopicDetailBFragment): BasePresenter<*>? {
        return from.presenter
    }

    // 0 shows the topic without channels, 1 shows it with channels
    fun showChildByMode() {
        // Both children get the same four arguments and go into fl_fragment; only the route
        // differs.
        if (displayMode == 0) {
            val fragment = ARouter.getInstance().build("/news/TopicBWithoutChannelFragment")
                .withParcelable("topicDetail", topicDetail)
                .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation(mContext) as Fragment
            showChildFragment(R.id.fl_fragment, fragment)
        } else if (displayMode == 1) {
            val fragment = ARouter.getInstance().build("/news/TopicBChannelFragment")
                .withParcelable("topicDetail", topicDetail)
                .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation(mContext) as Fragment
            showChildFragment(R.id.fl_fragment, fragment)
        }
    }

    /**
     * Background alpha follows the collapse fraction: range 400 and offset -300 give 0.75. Icons,
     * title colour and status bar mode change only when the ratio crosses HALF_ALPHA compared with
     * the previous alpha, so 0.4 to 0.75 switches to black icons and light status bar, 0.6 to 0.3
     * back to white, and moves that stay on one side change nothing.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (totalScrollRange == 0 || totalScrollRange != appBarLayout.getTotalScrollRange()) {
            totalScrollRange = appBarLayout.getTotalScrollRange()
        }
        val ratio: Float = Math.abs(verticalOffset) * 1.0f / totalScrollRange
        val oldAlpha: Float = titleBarBg.getAlpha()
        titleBarBg.setAlpha(ratio)
        if ((oldAlpha <= HALF_ALPHA) && (ratio > HALF_ALPHA)) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_black)
            titleBar.setTitleColor(ContextCompat.getColor(mContext, R.color.black))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_black)
            StatusBarHelper2.setStatusBarLightMode(mActivity)
        } else if ((oldAlpha >= HALF_ALPHA) && (ratio < HALF_ALPHA)) {
            titleBar.setLeftBtnOnlyImage(R.drawable.ic_back_white)
            titleBar.setTitleColor(ContextCompat.getColor(mContext, R.color.trans))
            titleBar.setRightBtnOnlyImage(R.drawable.ic_more_white)
            StatusBarHelper2.setStatusBarDarkMode(mActivity)
        }
    }

    /**
     * Null items are ignored; otherwise the clicked id is stored in AppConstants.emptyString
     * before the item is opened through RouteNavigator.
     */
    override fun onItemClick(newsBean: NewsItemBean?, position: Int) {
        if (newsBean != null) {
            AppConstants.emptyString = newsBean.getId()
            RouteNavigator.openNewsItem(mContext, newsBean)
        }
    }

    companion object {
        /**
         * Title bar opacity at which icons and title colour switch between the light and dark
         * look.
         */
        const val HALF_ALPHA = 0.5f
    }
}
