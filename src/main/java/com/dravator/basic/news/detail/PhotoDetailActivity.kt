/*
 * Shows an article's pictures in a swipeable pager, with a caption, a page counter, save and share
 * buttons, and a bottom bar for praise, collect and comments. initView2 fills fields from launch
 * extras through ARouter and then builds the pages. It builds them at once from the
 * comma-separated picString, or, when an article id is given, later from the article's picture
 * list once the presenter hands a detail to handleNewsDetailResult. Both paths add to the shared
 * fragments list that the pager adapter reads, and photoIndex follows the visible page so that
 * save picks the right image. Presenter callbacks and EventBus events (registered in onStart,
 * unregistered in onDestroy) update the praise, collect and comment state, and view and stay
 * statistics start when the detail loads and end in onDestroy.
 */
package com.dravator.basic.news.detail

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import cn.eltetor.ActionLogManager
import cn.eltetor.AppFeatureSwitches
import net.dravator.miniprogram.BitmapSaver
import cn.eltetor.ChannelFlags
import cn.eltetor.CommentPresenter
import cn.eltetor.ContentParamUtils
import cn.eltetor.DeleteCommentEvent
import cn.eltetor.DensityUtils3
import cn.eltetor.EventBusHelper
import cn.eltetor.ImageLoader4
import cn.eltetor.NewsLogBean
import cn.eltetor.ReadRecordManager
import cn.eltetor.PageInfoHelper
import cn.eltetor.FragmentListPagerAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import cn.eltetor.StatusBarHelper2
import cn.eltetor.DensityUtils2
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.dao.logic.news.AddCollectLogic
import com.dravator.basic.dao.logic.news.CancelCollectLogic
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic
import com.dravator.basic.dao.model.events.AddCollectionEvent
import com.dravator.basic.dao.model.events.CancelCollectionEvent
import com.dravator.basic.dao.model.events.PhotoClickEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.params.news.AddCollectParams
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.params.news.CancelCollectParams
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams
import com.dravator.basic.dao.model.params.news.NewsDetailParams
import com.dravator.basic.dao.model.response.news.ArticleDetailResult
import com.dravator.basic.dao.model.response.news.CommentActionBean
import com.dravator.basic.dao.model.response.news.CommentBean
import com.dravator.basic.dao.model.response.news.CommentListResult
import com.dravator.basic.dao.model.response.news.NewsCollectBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPraiseBean
import com.dravator.basic.dao.model.response.news.PictureBean
import com.dravator.basic.dao.presenter.news.NewsDetailPresenter
import com.dravator.basic.dao.wrapper.news.DetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.PhotoBottomLayout
import com.dravator.basic.news.widget.ViewPagerFixed
import com.dravator.module_uar.bean.param.PageInfoBean

import java.util.Collections

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/news/photoDetail")
class PhotoDetailActivity : BaseActivity<NewsDetailPresenter>(), DetailWrapper.View {
    private var topLayout: RelativeLayout? = null
    private lateinit var bottomLayout: PhotoBottomLayout
    private lateinit var commentContainer: RelativeLayout
    private lateinit var lottieView: LottieAnimationView
    private lateinit var bottomBar: BottomBar
    private lateinit var addCollectParams: AddCollectParams
    private lateinit var praiseParams: NewsAddPraiseParams
    private lateinit var cancelCollectParams: CancelCollectParams
    private lateinit var commentPresenter: CommentPresenter
    private lateinit var shareView: View
    private lateinit var viewPager: ViewPagerFixed
    private lateinit var numView: TextView
    private lateinit var saveView: TextView

    /**
     * A non-empty id makes initView2 request the article detail, and makes save take its image
     * from picList instead of picUrls.
     */
    @Autowired(name = "mArticleId")
    @JvmField
    var articleId: String? = null

    /**
     * Only the value 1 lets a PhotoClickEvent show or hide the comment panel; with any other value
     * those events are ignored.
     */
    @Autowired(name = "mPhotoType")
    @JvmField
    var photoType: Int = 0

    /**
     * parsePictureUrls turns this into picUrls with one page per entry, e.g. "a.jpg,b.jpg" gives
     * two pages.
     */
    @Autowired(name = "picString")
    @JvmField
    var picString: String? = null

    @Autowired(name = "channelId")
    @JvmField
    var channelId: String? = null

    @Autowired(name = "channelName")
    @JvmField
    var channelName: String? = null

    /**
     * When true, numView shows a "page/total" counter for pages built from picUrls, both at start
     * and on each page change.
     */
    @Autowired(name = "isBottomNumShow")
    @JvmField
    var isBottomNumShow: Boolean = false

    /**
     * Holds the starting page from the launch extras, then each selected page; save uses it as the
     * index into picUrls or picList.
     */
    @Autowired(name = "photo_index")
    @JvmField
    var photoIndex = 0

    /**
     * The count shown on the bottom bar. It is set from the detail, replaced by a comment list
     * total, and raised by one after a successful comment on an article whose isShield is 0.
     */
    private var commentCount = 0

    /**
     * Null until a detail result arrives. Statistics and share skip while it is null, but the
     * praise, comment and comment-page handlers dereference it with !!, so they need it loaded
     * first.
     */
    @JvmField
    var articleDetail: ArticleDetailResult? = null

    /**
     * Pages for the pager, filled by initPhotoFragments or initPictureFragments; its size is the
     * total in the "page/total" texts.
     */
    val fragments = arrayListOf<Fragment>()
    val picUrls = arrayListOf<String>()

    /**
     * Replaced by the article's picture list when the detail loads. While non-empty it supplies
     * each page's caption and, when there is an article id, the image to save.
     */
    private var picList: MutableList<PictureBean>? = arrayListOf()

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int = R.layout.activity_photo_detail

    /**
     * Shows a 1-based counter, e.g. index 2 with 5 pages gives "3/5".
     */
    private fun updatePageNumber(index: Int) {
        numView.text = "${index + 1}/${fragments.size}"
    }

    private fun applyTopPadding() {
        val statusBarHeight = DensityUtils2.getStatusBarHeight(this)
        topLayout?.setPadding(0, statusBarHeight + DensityUtils3.dp2px(12f), 0, 0)
    }

    /**
     * Order matters. Views are bound first because later steps read the lateinit fields, and
     * inject runs before initParams and parsePictureUrls, which read articleId and picString.
     * onNewIntent calls this again for a new intent.
     */
    override fun initView2() {
        bindViews(contentView)
        setupStatusBar()
        ARouter.getInstance().inject(this)
        setupCommentContainer()
        applyTopPadding()
        presenter.setContentType(1)
        initParams()
        bottomBar.applyDarkTheme()
        parsePictureUrls()
        // This re-reads the extra directly, so a new intent without an index starts on the first
        // page, where inject would keep the old index.
        photoIndex = intent.getIntExtra("photo_index", 0)
        // The two sources are independent: an article id requests the detail, whose pages come
        // later, while a non-empty picUrls builds pages now. When both are set, both run.
        if (!TextUtils.isEmpty(articleId)) {
            requestDetail()
        }
        if (picUrls.isNotEmpty()) {
            initPhotoFragments()
        }
        setupBottomBar()
        setupOtherViews()
    }

    /**
     * Every view except topLayout is looked up with !!, so a layout missing one of those ids
     * throws here. topLayout may be absent, and applyTopPadding then does nothing.
     */
    private fun bindViews(root: View) {
        viewPager = root.findViewById<ViewPagerFixed>(R.id.viewpager)!!
        numView = root.findViewById<TextView>(R.id.tv_num)!!
        bottomLayout = root.findViewById<PhotoBottomLayout>(R.id.bottom_container)!!
        commentContainer = root.findViewById<RelativeLayout>(R.id.ll_detail_comment)!!
        lottieView = root.findViewById<LottieAnimationView>(R.id.lottie_view)!!
        bottomBar = root.findViewById<BottomBar>(R.id.bb_bottom)!!
        topLayout = root.findViewById(R.id.topLayout)
        val btnBack: View = root.findViewById<View>(R.id.left_btn)!!
        saveView = root.findViewById<TextView>(R.id.tv_save)!!
        shareView = root.findViewById<View>(R.id.right_btn)!!
        btnBack.setOnClickListener { view -> handleClick(view) }
        saveView.setOnClickListener { view -> handleClick(view) }
        shareView.setOnClickListener { view -> handleClick(view) }
    }

    /**
     * Back finishes the screen, and share needs a loaded detail. Save either shows the
     * first-launch confirm dialog or saves the current page's image.
     */
    private fun handleClick(view: View) {
        when (view.id) {
            R.id.left_btn -> {
                finish()
            }
            R.id.tv_save -> {
                if (AppFeatureSwitches.isFirstLaunchBasicFunction(this)) {
                    AppFeatureSwitches.showConfirmDialog(this,
                        this.getString(R.string.basic_photo_download_content))
                } else {
                    // An index past the end of picUrls or picList throws here and is only printed,
                    // so the tap does nothing.
                    try {
                        // Without an article id the image comes from the launch URLs. With one it
                        // comes from the loaded picture list, and nothing is saved until that list
                        // is non-empty.
                        if (articleId.isNullOrEmpty()) {
                            saveImage(picUrls[photoIndex])
                        } else {
                            val list = picList
                            if (!list.isNullOrEmpty()) {
                                saveImage(list[photoIndex].imgPath)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.right_btn -> {
                handleShare()
            }
        }
    }

    /**
     * Loading is asynchronous: the bitmap is written to the gallery only in onResourceReady, so a
     * failed load saves nothing.
     */
    private fun saveImage(imgUrl: String?) {
        ImageLoader4.load(Bitmap::class.java, 1, this, imgUrl,
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    BitmapSaver.saveToGallery(Bitmap.createBitmap(resource))
                }
            })
    }

    /**
     * position indexes picList directly, so picList needs at least position + 1 entries. E.g.
     * position 1 of 3 pages with title "Sea" gives the caption title "2/3 Sea", or an empty title
     * on the variant 34 and 10 channels.
     */
    private fun updatePageText(position: Int) {
        numView.text = "${position + 1}/${fragments.size}"
        val curPage = picList
        if (curPage != null) {
            val index = "${position + 1}/${fragments.size}"
            val title = if (ChannelFlags.isVariant34() || ChannelFlags.isVariant10()) "" else index + " " + curPage[position].title
            bottomLayout.setContent(title, curPage[position].description)
        }
    }

    /**
     * Passes the loaded article and its comment total to the comments screen; articleDetail must
     * already be loaded.
     */
    private fun gotoCommentDetail() {
        val commentBean = CommentActionBean()
        commentBean.setArticleDetailResult(articleDetail!!)
        commentBean.commentTotal = articleDetail!!.commentCount
        RouteNavigator.openNewsComments(commentBean, activity, toPageInfo(articleDetail))
    }

    /**
     * Fades the comment panel toward 0.5 alpha and hides it, or shows it and fades it toward 0.9,
     * depending on whether it is visible now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhotoClickEvent?) {
        if (photoType == 1) {
            commentContainer?.let {
                if (it.visibility == View.VISIBLE) {
                    animateCommentVisibility(View.INVISIBLE, 0.9f, 0.5f)
                } else {
                    animateCommentVisibility(View.VISIBLE, 0.5f, 0.9f)
                }
            }
        }
    }

    /**
     * praiseType 1 is treated as already praised, so it cancels; any other value adds a praise and
     * plays the Lottie animation. The bar's praise count changes in handleAddPraise or
     * handleCancelPraise, not here.
     */
    private fun handlePraise(praiseType: Int) {
        if (praiseType == 1) {
            presenter.cancelPraise(praiseParams)
            // Cancelling dereferences articleDetail with !!, so it needs the detail loaded; adding
            // just skips the report while the detail is null.
            AppStatisticUtils.getInstance().reportPraiseEvent(
                ContentParamUtils.buildArticleDetailParamsForChannel(
                    channelId,
                    channelName,
                    articleDetail!!))
        } else {
            presenter.addPraise(praiseParams)
            lottieView.visibility = View.VISIBLE
            lottieView.playAnimation()
            articleDetail?.let {
                AppStatisticUtils.getInstance().reportPraiseEvent(
                    ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it))
            }
        }
        // Passes true for an add and false for a cancel, and is sent even when articleDetail is
        // null, with an empty page info.
        PageInfoHelper.reportEvent(praiseType != 1, toPageInfo(articleDetail))
    }

    /**
     * Captures articleId as it is now, so it must run after inject; initView2 rebuilds these
     * objects on every new intent.
     */
    private fun initParams() {
        addCollectParams = AddCollectParams()
        addCollectParams.contentId = articleId
        cancelCollectParams = CancelCollectParams(articleId, 0)
        praiseParams = NewsAddPraiseParams()
        praiseParams.id = articleId
    }

    /**
     * Checks run in order: no user id opens login, no bound phone shows a toast, and empty text
     * shows a prompt. Only then is the comment sent and logged. The bottom bar passes an empty
     * reply id.
     */
    private fun handleComment(commentId: String?, content: String?) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
        } else if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            ToastUtils2.showToast("请绑定手机号")
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils2.showToast(getString(R.string.comment_empty_prompt))
        } else {
            val params = AddCommentParams()
            params.txt = content
            // articleDetail must be loaded here. The count on the bar changes only in the
            // add-comment listener set in setupOtherViews.
            params.contentId = articleDetail!!.id
            params.replyId = commentId
            commentPresenter.addComment(params)
            PageInfoHelper.reportShow(toPageInfo(articleDetail))
            articleDetail?.let {
                val newsLogBean = NewsLogBean()
                newsLogBean.id = it.id
                newsLogBean.title = it.title
                newsLogBean.url = it.url
                newsLogBean.publishTime = it.publishTime
                newsLogBean.channelId = it.channelId
                newsLogBean.coverImg = it.mCoverImg_s
                ActionLogManager.getInstance().sendEvent(newsLogBean)
                val map = ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it)
                map["comment_content"] = content
                AppStatisticUtils.getInstance().reportWithContextMap(this,map)
            }
        }
    }

    /**
     * Adds to picUrls without clearing it, so onNewIntent clears the list before calling
     * initView2. Empty parts in the middle stay, e.g. "a,,b" gives three entries, one of them
     * empty.
     */
    private fun parsePictureUrls() {
        if (!TextUtils.isEmpty(picString)) {
            // like String.split: trailing empty parts are dropped
            val split = picString!!.split(",").dropLastWhile { it.isEmpty() }
            Collections.addAll(picUrls, *split.toTypedArray())
        }
    }

    /**
     * Sets the comment panel to 220dp on the variant 45 channel and 300dp otherwise. It reads
     * commentContainer, so it must follow bindViews.
     */
    private fun setupCommentContainer() {
            val layoutParams =
                commentContainer.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = if (ChannelFlags.isVariant45()) {
                DensityUtils3.dpToPx(220f);
            } else {
                DensityUtils3.dpToPx(300f);
            }
            commentContainer.layoutParams = layoutParams
    }

    /**
     * Gives the pager a new adapter over the shared fragments list, so pages added before this
     * call show up, and listens for page changes.
     */
    private fun setupPager() {
        val pictureFragmentAdapter = FragmentListPagerAdapter(supportFragmentManager, fragments)
        viewPager.adapter = pictureFragmentAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // photoIndex follows the visible page so that save picks it. The caption updates only
            // when picList has entries, and the counter only for URL pages with isBottomNumShow
            // set.
            override fun onPageSelected(position: Int) {
                photoIndex = position
                if (picList?.isEmpty() == false) {
                    updatePageText(position)
                }
                if (picUrls.isNotEmpty()) {
                    if (isBottomNumShow) {
                        updatePageNumber(position)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * collectType 0 adds a collection and any other value cancels it. The statistics event is
     * reported for both, and an add also sends an action log built from the page info.
     */
    private fun setupBottomBar() {
        bottomBar.setBottomClickListener(object : BottomBar.BottomBarListener {
            override fun praiseClickListener(praiseType: Int) {
                handlePraise(praiseType)
            }

            override fun collectClickListener(collectType: Int) {
                if (collectType == 0) {
                    presenter.addCollect(addCollectParams)
                } else {
                    presenter.cancelCollect(cancelCollectParams)
                }
                articleDetail?.let {
                    val params = ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it)
                    if (collectType == 0) {
                        val pageInfo = toPageInfo(it)
                        val newsLogBean = NewsLogBean()
                        newsLogBean.id = pageInfo.contentId
                        newsLogBean.title = pageInfo.title
                        newsLogBean.url = pageInfo.url
                        newsLogBean.publishTime = pageInfo.pubTime
                        newsLogBean.channelId = pageInfo.channelId
                        newsLogBean.coverImg = pageInfo.cover
                        ActionLogManager.getInstance().sendEvent(newsLogBean)
                        AppStatisticUtils.getInstance().reportCollectEvent(params)
                    } else {
                        AppStatisticUtils.getInstance().reportCollectEvent(params)
                    }
                }
            }

            override fun skipToCommentList() {
            }

            override fun commentIconListener() {
                gotoCommentDetail()
            }

            override fun share() {
                handleShare()
            }

            override fun addCommentListener(content: String) {
                handleComment("", content)
            }
        })
    }

    /**
     * commentPresenter is created only here, at the end of initView2, which is why
     * handleDelComment and onDestroy check that it is initialized.
     */
    private fun setupOtherViews() {
        commentPresenter = CommentPresenter(activity)
        commentPresenter.setAddCommentListener(object : CommentPresenter.OnAddCommentListener {
            override fun addCommentSuccess(response: String?, commentBean: CommentBean?, errorTips: String?) {
                // A comment counts only when the article's isShield is 0, e.g. a count of 4
                // becomes 5 and the bar shows 5.
                if (articleDetail!!.isShield == 0) {
                    commentCount++
                    bottomBar.setCommentNum(commentCount)
                }
            }

            override fun addCommentSuccess(response: String?, commentBean: CommentBean?, addCommentParams: AddCommentParams?) {
                ToastUtils2.showToast(response)
            }

            override fun addCommentFailure(code: Int, response: String) {
                ToastUtils2.showToast(response)
            }
        })

        commentPresenter.setCommentListener(object : CommentPresenter.OnCommentListener {
            // A null result leaves the count unchanged. Otherwise the list total replaces the
            // count, e.g. a total of 7 shows 7 whatever was shown before.
            override fun handleNormalComments(result: CommentListResult?) {
                if (result == null) {
                    return
                }
                commentCount = result.total
                bottomBar.setCommentNum(commentCount)
            }

            override fun handleNormalChildComments(listResult: CommentListResult?) {
            }

            override fun handleRequestError(errorMsg: String?, requestType: Int) {
            }

        })
    }

    private fun setupStatusBar() {
        StatusBarHelper2.applyTransparentStatusBar(this)
        StatusBarHelper2.applyStatusBarColor(this, 0xFF000000.toInt())
    }

    /**
     * Nothing comes back from this call. The detail is handled in handleNewsDetailResult, and a
     * failure named after RequestNewsDetailLogic is handled in handleError.
     */
    private fun requestDetail() {
        val params = NewsDetailParams()
        params.id = articleId
        params.contentType = 2
        presenter.requestNewsDetailResult(params)
    }

    /**
     * Shows the counter and save button, hides the comment panel, and builds one fragment per URL
     * through ARouter, passing the URL under photo_detail_imgsrc.
     */
    private fun initPhotoFragments() {
        commentContainer.visibility = View.GONE
        numView.visibility = View.VISIBLE
        saveView.visibility = View.VISIBLE
        for (picUrl in picUrls) {
            val bundle = Bundle()
                bundle.putString("photo_detail_imgsrc", picUrl)
            fragments.add(ARouter.getInstance().build("/news/PhotoDetailFragment")
                .with(bundle)
                .navigation() as Fragment)
        }
        setupPager()
        // An index outside the list, e.g. 4 with 3 URLs, leaves the pager on its first page.
        if (photoIndex in 0..(picUrls.size-1)) {
            viewPager.currentItem = photoIndex
        }
        if (isBottomNumShow) {
            updatePageNumber(photoIndex)
        }
    }

    /**
     * Builds one page per picture from the loaded list, using the same fragment route and key as
     * initPhotoFragments, and appends them to fragments.
     */
    private fun initPictureFragments() {
        picList?.let {
            for (pictureBean in it) {
                val bundle = Bundle()
                bundle.putString("photo_detail_imgsrc", pictureBean.imgPath)
                fragments.add(ARouter.getInstance().build("/news/PhotoDetailFragment").with(bundle).navigation() as Fragment)
            }
         // Needs at least one picture: the caller only gets here when picList is non-empty, and
         // updatePageText(0) indexes it. The pager starts on the first picture, so saving does too.
         photoIndex = 0
         updatePageText(0)
        }
    }

    /**
     * The panel keeps its old visibility during the 100 ms fade and switches only in
     * onAnimationEnd; its alpha stays at toAlpha afterwards. The counter and save button always
     * take the opposite state to the panel.
     */
    private fun animateCommentVisibility(visibility: Int, fromAlpha: Float, toAlpha: Float) {
        val anim = ObjectAnimator.ofFloat(commentContainer, "alpha", fromAlpha, toAlpha).setDuration(100)
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                commentContainer?.let {
                    it.visibility = visibility
                    if (it.visibility == View.VISIBLE) {
                        numView.visibility = View.GONE
                        saveView.visibility = View.GONE
                    } else {
                        numView.visibility = View.VISIBLE
                        saveView.visibility = View.VISIBLE
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
    }

    /**
     * Errors are matched by the class name of the failing logic, ignoring case. A detail failure
     * hides both bottom views and shows a toast, praise and collect failures only show a toast,
     * and any other name is ignored.
     */
    override fun handleError(flag: Boolean, method: String, code: Int, message: String?) {
        if (method.equals(RequestNewsDetailLogic::class.java.name, ignoreCase = true)) {
            bottomLayout.visibility = View.GONE
            bottomBar.visibility = View.GONE
            ToastUtils2.showToast(message)
        }
        if (AddCollectLogic::class.java.name.equals(method, ignoreCase = true) || CancelCollectLogic::class.java.name.equals(method, ignoreCase = true) || method.equals(NewsAddPraiseLogic::class.java.name, ignoreCase = true) || method.equals(NewsCancelPraiseLogic::class.java.name, ignoreCase = true)) {
            ToastUtils2.showToast(message)
        }
    }

    /**
     * Stores the count returned by addPraise(false) and shows the unpraised state 0;
     * handleAddPraise mirrors this with true and state 1.
     */
    override fun handleCancelPraise(newsPraiseBean: NewsPraiseBean?) {
        articleDetail!!.praiseCount = articleDetail!!.addPraise(false)
        bottomBar.updatePraise(articleDetail!!.praiseCount, 0, articleDetail!!.openPraise)
    }

    override fun handleAddPraise(newsPraiseBean: NewsPraiseBean?) {
        articleDetail!!.praiseCount = articleDetail!!.addPraise(true)
        bottomBar.updatePraise(articleDetail!!.praiseCount, 1, articleDetail!!.openPraise)
    }

    override fun handleRelatedContent(result: NewsContentResult?) {
    }

    /**
     * Inside apply, unqualified names such as picList, commentCount and id are the article's own
     * fields. That is why the activity's fields are reached through this@PhotoDetailActivity; an
     * unqualified picList = picList would leave the activity's list unchanged.
     */
    override fun handleNewsDetailResult(newsDetailResult: NewsDetailResult?) {
        bottomBar.visibility = View.VISIBLE
        shareView.visibility = View.VISIBLE
        articleDetail = newsDetailResult!!.articleDetailResult
            articleDetail?.apply {
                bottomBar.updatePraise(praiseCount, isPraise, openPraise)
                this@PhotoDetailActivity.picList = picList
                // Collect state and comment counts are set only when the article has pictures;
                // view tracking and the read record happen either way.
                if (picList?.isEmpty() == false) {
                    initPictureFragments()
                    setupPager()
                    this@PhotoDetailActivity.commentCount = commentCount // 设置评论数
                    bottomBar.setIsCollect(isCollect) // 设置是否收藏
                    bottomBar.updateComments(commentCount, false, isShield, isComment)
                }
                trackArticleView()
                // Adds the loaded article's id to the read ids, not the articleId extra.
                ReadRecordManager.getInstance().readIds.add(id)
            }
    }

    /**
     * Starts the view records that onDestroy ends: the visit id added here is removed there, and
     * trackObjectStart pairs with trackObjectEnd. Does nothing while the detail is null.
     */
    private fun trackArticleView() {
        val resultCopy = articleDetail ?: return
        PageInfoHelper.reportEnd(toPageInfo(resultCopy))
        AppStatisticUtils.getInstance().addVisitNewsId(resultCopy.id)

        AppStatisticUtils.getInstance().reportWithLifecycle(
            this,
            this,
            ContentParamUtils.buildArticleDetailParamsForChannel(
                channelId,
                channelName,
                resultCopy
            )
        )
        AppStatisticUtils.getInstance().reportPageView(ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName,resultCopy))
        val newsLogBean = NewsLogBean()
        newsLogBean.id = resultCopy.id
        newsLogBean.title = resultCopy.title
        newsLogBean.url = resultCopy.url
        newsLogBean.publishTime = resultCopy.publishTime
        newsLogBean.channelId = resultCopy.channelId
        newsLogBean.coverImg = resultCopy.mCoverImg_s
        ActionLogManager.getInstance().trackObjectStart(newsLogBean)
        ActionLogManager.getInstance().trackNameOnly("NewsView")
    }

    /**
     * Ignores events that have no comment id. Otherwise it reloads the first page of comments,
     * sized by the base class's pageSize, so that handleNormalComments can replace the count with
     * the new total. It is skipped before setupOtherViews has run, before the detail loads, or
     * when isShield is not 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleDelComment(nw: DeleteCommentEvent?) {
        if (nw == null || TextUtils.isEmpty(nw.commentId)) {
            return
        }
        val articleDetailCopy = articleDetail
        if (::commentPresenter.isInitialized && articleDetailCopy != null && articleDetailCopy.isShield == 0) {
            val getFirstCommentListParams = GetFirstCommentListParams()
            getFirstCommentListParams.id = articleId
            getFirstCommentListParams.setPageNum(1)
            getFirstCommentListParams.setPageSize(pageSize)
            commentPresenter.loadFirstComments(getFirstCommentListParams)
        }
    }

    /**
     * Marks the bar as collected and posts AddCollectionEvent for other subscribers, carrying the
     * articleId extra rather than the loaded article's id.
     */
    override fun handleAddCollect(newsCollectBean: NewsCollectBean?) {
        bottomBar.setIsCollect(1)
        ToastUtils2.showToast(getString(R.string.coll_success))
        EventBusHelper.getInstance().post(AddCollectionEvent(articleId))
        articleDetail?.let {
            val params = ContentParamUtils.buildArticleDetailParamsForChannel(channelId, channelName, it)
            AppStatisticUtils.getInstance().reportCollectEvent(params)
        }
    }

    override fun handleCancelCollect(newsCollectBean: NewsCollectBean?) {
        bottomBar.setIsCollect(0)
        ToastUtils2.showToast(getString(R.string.coll_cancel))
        EventBusHelper.getInstance().post(CancelCollectionEvent(articleId))
    }

    override fun setPresenter(presenter: DetailWrapper.Presenter?) {
        this.presenter = presenter as NewsDetailPresenter?
    }

    /**
     * Does nothing until the detail loads. A share info without a channel name takes the one from
     * the launch extras.
     */
    fun handleShare() {
        articleDetail?.let {
            val info = ShareInfo.getShareInfo(it)
            if (TextUtils.isEmpty(info.channelName)) {
                info.channelName = channelName
            }
            ShareManager.getInstance().share(this, info, false)
        }
    }

    /**
     * Only request code 10001 with result code 10002 is handled. Inside apply, commentCount is the
     * article's field, so a returned total of 12 against 10 sets the article's count and the bar
     * to 12, while a lower total changes nothing. The activity's own commentCount stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (10001 != requestCode || 10002 != resultCode) {
            return
        }
        data?.getParcelableExtra<CommentActionBean>("comment_article")?.let {
            articleDetail!!.apply {
                if (it.commentTotal > commentCount) {
                    commentCount = it.commentTotal
                    bottomBar.setCommentNum(commentCount)
                }
            }
        }
    }

    /**
     * Duration is reported even when no detail loaded, using the empty page info from toPageInfo.
     * The remaining records close those opened in trackArticleView.
     */
    override fun onDestroy() {
        super.onDestroy()
        PageInfoHelper.reportDuration(toPageInfo(articleDetail), 1.0, enterTime)
        articleDetail?.let { resultCopy ->
            AppStatisticUtils.getInstance().removeVisitNewsId(resultCopy.id)
            val newsLogBean = NewsLogBean()
            newsLogBean.id = resultCopy.id
            newsLogBean.title = resultCopy.title
            newsLogBean.url = resultCopy.url
            newsLogBean.publishTime = resultCopy.publishTime
            newsLogBean.channelId = resultCopy.channelId
            newsLogBean.coverImg = resultCopy.mCoverImg_s
            ActionLogManager.getInstance().trackObjectEnd(newsLogBean)
            AppStatisticUtils.getInstance().reportEnterTime(
                enterTime,
                ContentParamUtils.buildArticleDetailParamsForChannel(
                    channelId,
                    channelName,
                    resultCopy
                )
            )
        }
        // Guards a destroy that happens before initView2 reached setupOtherViews.
        if (::commentPresenter.isInitialized && commentPresenter != null) {
            commentPresenter.release()
        }
        EventBusHelper.getInstance().unregister(this)
        ARouter.getInstance().navigation(SttService::class.java)?.dismissTtsDialog()
    }

    /**
     * Runs on every start, but unregistering happens only in onDestroy, so the check keeps a
     * restart from registering this activity a second time.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().register(this)
        }
    }

    /**
     * A null result gives an empty bean; channelName comes from the launch extras, not from the
     * article.
     */
    fun toPageInfo(result: ArticleDetailResult?): PageInfoBean {
        val pageInfoBean = PageInfoBean()
        if (result != null) {
            pageInfoBean.contentType = result.contentType
            pageInfoBean.contentId = result.id
            pageInfoBean.title = result.title
            pageInfoBean.url = result.url
            pageInfoBean.pubTime = result.publishTime
            pageInfoBean.channelId = result.channelId
            pageInfoBean.channelName = channelName
        }
        return pageInfoBean
    }

    companion object {
        const val PHOTO_DETAIL = 1
    }

    /**
     * setIntent must come first so that inject and getIntExtra in initView2 read the new extras.
     * The adapter is emptied and fragments and picUrls are cleared so that initView2 builds only
     * the new pages. initView2 then binds views and listeners again.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A new intent re-runs the full setup with the new intent's extras, in place of the pages
        // already there.
        (viewPager.adapter as FragmentListPagerAdapter?)?.setFragments(emptyList())
        fragments.clear()
        picUrls.clear()
        initView2()
    }
}
