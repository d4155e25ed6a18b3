/*
 * Shows a refreshable list of hot news for one channel under a header image and channel thumbnail,
 * and opens a tapped item together with audio info. ARouter injection in initWidget fills
 * styleCardBean and shareChannel, then initData copies the channel id and calls loadData. loadData
 * reloads the thumbnail and picks one of three requests: a site-code channel list when
 * shareChannel is set, the presenter's hot list under ChannelFlags.isVariant30(), or a paged
 * channel list otherwise. Successful results land in handleNewsListResponse, which replaces or
 * appends adapter rows depending on mIsRefresh. handleError shows the no-data state only while the
 * list is empty.
 */
package com.dravator.basic.news.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.ActivityComponent
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import cn.eltetor.ChannelFlags
import cn.eltetor.ChannelUtil
import cn.eltetor.CityApiService
import cn.eltetor.HotNewsAdapter
import cn.eltetor.loadImage
import cn.eltetor.LifecycleTransformers
import cn.eltetor.NewsResponseParser
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.logic.news.RequestNewsListLogic
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

@Route(path = "/news/JiaXiuGuiYangHotDetailActivity")
class JiaXiuGuiYangHotDetailActivity : HBaseRecyclerViewActivity(), NewsListWrapper.View {
    /**
     * Filled by ARouter's inject from the "styleCardBean" intent extra. initWidget (under variant
     * 45), initData and loadChannelThumb read it with !!, so it must be present before they run.
     */
    @JvmField
    @Autowired
    var styleCardBean: StyleCardBean? = null

    /**
     * Filled from the "isShareChannel" extra; when true, loadData calls requestNewsBySiteCode
     * instead of using the presenter.
     */
    @JvmField
    @Autowired(name = "isShareChannel")
    var shareChannel = false
    lateinit var ivTop: ImageView

    lateinit var ivText: ImageView
    lateinit var ivBack: ImageView
    /**
     * Separate from the base class's mEmptyLayout; this one, found by R.id.empty_view, shows the
     * loading, hidden and no-data states of the list.
     */
    lateinit var emptyLayout: EmptyLayout
    /**
     * Created lazily in loadData when setPresenter has not supplied one.
     */
    @JvmField
    var presenter: NewsListWrapper.Presenter? = null
    @JvmField
    var channelId: String? = null
    @JvmField
    var listParams: NewsContentListParams? = null
    /**
     * 20 items per page under ChannelFlags.isLargePageVariant(), otherwise 10; used by the paged
     * channel list and the site-code request.
     */
    @JvmField
    val pageSize = if (ChannelFlags.isLargePageVariant()) 20 else 10
    override fun setPresenter(presenter: NewsListWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Each lookup uses !!, so the content layout must contain all four ids.
     */
    private fun initViews(view: View) {
        ivTop = view.findViewById<ImageView>(R.id.iv_top)!!
        ivText = view.findViewById<ImageView>(R.id.iv_text)!!
        ivBack = view.findViewById<ImageView>(R.id.iv_back)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        ivBack.setOnClickListener { v -> onBackClick(v) }
    }

    /**
     * Runs on the first load and on every refresh, so the thumbnail is fetched again each time.
     */
    private fun loadData() {
        loadChannelThumb()
        if (shareChannel) {
            requestNewsBySiteCode()
        } else {
            if (ChannelFlags.isVariant30()) {
                if (presenter == null) {
                    presenter = NewsListPresenter(this, this)
                }
                // This path always asks for page 1 with 20 items, regardless of mPageNum and
                // pageSize.
                val params = BaseListParam(1)
                params.pageSize = 20
                presenter!!.requestHotNewsList(params)
            } else {
                if (presenter == null) {
                    presenter = NewsListPresenter(this, this)
                }
                // listParams is reused across calls and only channel, page number and size are
                // overwritten, so the page comes from the base class's mPageNum at call time.
                if (listParams == null) {
                    listParams = NewsContentListParams()
                }
                listParams!!.channelId = channelId
                listParams!!.pageNum = mPageNum
                listParams!!.pageSize = pageSize
                presenter!!.requestNewsList(listParams)
            }
        }
    }

    private fun onBackClick(v: View) {
        if (v.id == R.id.iv_back) {
            finish()
        }
    }

    /**
     * Looks up channel info by the card's channel code on io and handles it on main, bound to the
     * lifecycle. It shows the thumb, or icon_hot_top_text.png on error or an empty thumb.
     */
    private fun loadChannelThumb() {
        ChannelUtil.loadChannelInfo(styleCardBean!!.channelCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : Observer<ChannelBean> {
                override fun onError(throwable: Throwable) {
                    throwable.printStackTrace()
                    // getIvText is the companion extension declared below, which returns ivText.
                    getIvText().loadImage(
                        "icon_hot_top_text.png"
                    )
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(channelBean: ChannelBean) {
                    if (channelBean != null && !TextUtils.isEmpty(channelBean.thumb)) {
                        Glide.with(getIvText()).load(channelBean.thumb).into(
                            getIvText()
                        )
                    } else {
                        getIvText().loadImage(
                            "icon_hot_top_text.png"
                        )
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * A divider one size_1 tall in the theme background colour follows every row, including the
     * last.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(this)
            .colorResId(R.color.theme_big_bg_color)
            .sizeResId(R.dimen.size_1)
            .showLastDivider()
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return HotNewsAdapter()
    }

    /**
     * Requests the site-code list: site "staging.portal.example" under ChannelFlags.isVariant10(),
     * otherwise "portal.example", with a fixed channel code, page 1 and pageSize items. The
     * response is parsed into a NewsContentResult on the io thread before reaching
     * handleNewsListResponse on main.
     */
    fun requestNewsBySiteCode() {
        val params = GetNewsBySiteCodeParams()
        if (ChannelFlags.isVariant10()) {
            params.siteCode = "staging.portal.example"
        } else {
            params.siteCode = "portal.example"
        }
        params.channelCode = "guiyangjiaxiurebang"
        params.pageNum = 1
        params.pageSize = pageSize
        val map = params.map
        // sortType is not a field of the params object, so it is put straight into the map that is
        // sent.
        map["sortType"] = "2";
        RetrofitManager.getInstance().createService(CityApiService::class.java)
            .getSiteChannelListByCodeB(map)
            .map { response ->
                NewsResponseParser.parseNewsContent(
                    response
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(
                LifecycleTransformers.bindToLifecycle<NewsContentResult>(this)
            )
            .subscribe(object : Observer<NewsContentResult> {
                override fun onError(throwable: Throwable) {}
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(newsContentResult: NewsContentResult) {
                    handleNewsListResponse(newsContentResult)
                }

                override fun onComplete() {}
            })
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_jia_xiu_gui_yang_hot_detail
    }

    override fun setupActivityComponent(appComponent: ActivityComponent) {}
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // Views must be bound before the header setup below uses ivBack, and inject must run
        // before initData reads styleCardBean.
        initViews(mRootView)
        ARouter.getInstance().inject(this)
        val layoutParams = ivBack.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this)
        ivBack.setLayoutParams(layoutParams)
        setRecyclerMode(RecyclerMode.NONE)
        // The base class's empty layout is hidden so that only emptyLayout reports list state.
        mEmptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        // Only under ChannelFlags.isVariant45() is the header loaded from the card's headImg, with
        // icon_hot_top_bg as both placeholder and error image.
        if (ChannelFlags.isVariant45()) {
            Glide.with(ivTop)
                .load(styleCardBean!!.headImg)
                .placeholder(R.drawable.icon_hot_top_bg)
                .error(R.drawable.icon_hot_top_bg)
                .into(ivTop)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        channelId = styleCardBean!!.channelId
        // Shows loading until a response arrives; handleNewsListResponse hides it as its first
        // step.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        loadData()
    }

    /**
     * Pull-to-refresh reloads the thumbnail and the list through the same path as the first load.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarTransparent(this)
        StatusBarHelper.setStatusBarOverlay(this)
        setBackEnable(false)
    }

    /**
     * Opens the tapped item with an AudioBean(2) carrying this channel id. The cast relies on the
     * adapter rows being the NewsItemBean lists passed in by handleNewsListResponse.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val item = adapter.getItem(position) as NewsItemBean
        val audioBean = AudioBean(2)
        audioBean.channelId = channelId
        RouteNavigator.openNewsItemWithAudio(this, item, audioBean)
    }

    /**
     * Hides emptyLayout first, so a null result just leaves the list as it was. A null or empty
     * list matters only on refresh, where the adapter is cleared and no-data shown. A non-empty
     * list replaces the rows on refresh and is appended otherwise; for example, a 10-item page
     * after 20 rows gives 30.
     */
    override fun handleNewsListResponse(newsContentResult: NewsContentResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        if (newsContentResult == null) {
            return
        }
        val list = newsContentResult.list
        if (list == null || list.isEmpty()) {
            if (mIsRefresh) {
                mAdapter.setList(ArrayList<NewsItemBean>())
                if (mAdapter.itemCount == 0) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
                }
            }
        } else {
            if (mIsRefresh) {
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
        }
    }

    override fun handleError(
        isNetError: Boolean,
        requestName: String?,
        errorCode: Int,
        message: String?
    ) {
        // No-data is shown only when the failed request is RequestNewsListLogic's, matched by
        // class name ignoring case, and the list is empty. Other failures, or failures with rows
        // on screen, keep the current view; the message is toasted in every case.
        if (RequestNewsListLogic::class.java.name.equals(
                requestName,
                ignoreCase = true
            ) && mAdapter.itemCount == 0
        ) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
        ToastUtils.showShort(message)
    }

    /**
     * The extension is used by loadChannelThumb's observer to reach ivText and is exposed to Java
     * as getIvText1.
     */
    companion object {
        @JvmStatic
        @JvmName("getIvText1")
        fun JiaXiuGuiYangHotDetailActivity.getIvText(): ImageView {
            return ivText
        }
    }
}
