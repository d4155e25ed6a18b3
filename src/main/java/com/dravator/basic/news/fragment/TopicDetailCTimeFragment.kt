/*
 * Shows a topic's detail screen: a header image, a collapsible description with a leading tag
 * icon, an optional carousel, and a child fragment with the topic's channel content. loadData2
 * binds the views first and then injects the routing arguments into the annotated fields. A topic
 * rebuilt from an injected JSON response takes precedence over one passed directly. showTopic
 * fills each header part and ends by swapping in a child fragment whose route depends on
 * channelMode.
 */
package com.dravator.basic.news.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cn.eltetor.AppConstants
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils2
import cn.eltetor.DrawableImageSpan
import cn.eltetor.ImageHelper
import cn.eltetor.RouteNavigator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BasePresenterFragment
import com.dravator.basic.core.widget.EndTextView
import com.dravator.basic.core.widget.carousel.CommonCarouselView
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicDetailPresenter
import com.dravator.basic.news.R
import com.dravator.carousel.OnItemClickListener
import com.dravator.module_uar.bean.param.PageInfoBean

@Route(path = "/news/TopicDetailCTimeFragment")
class TopicDetailCTimeFragment : BasePresenterFragment<TopicDetailPresenter>(), AppBarLayout.OnOffsetChangedListener, OnItemClickListener<NewsItemBean> {
    /**
     * Bound by initViews, so touching any of these before loadData2 runs throws an
     * uninitialized-property exception.
     */
    lateinit var appBarLayout: AppBarLayout
    lateinit var bannerView: CommonCarouselView<NewsItemBean>
    lateinit var descView: EndTextView
    lateinit var emptyLayout: EmptyLayout
    lateinit var fragmentContainer: FrameLayout
    lateinit var topImage: ImageView

    /**
     * Each autowired field is filled from the fragment's arguments by the companion injector and
     * keeps its initial value when the argument is absent.
     */
    @Autowired
    @JvmField
    var channelId: String? = null


    @Autowired
    @JvmField
    var channelName: String? = null


    @Autowired
    @JvmField
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    /**
     * Read from the "isChild" argument. Only the value 1 selects the non-list channel fragment, so
     * the default -1 leads to the list route.
     */
    @Autowired
    @JvmField
    var channelMode = -1

    @Autowired
    @JvmField
    var longTitle: String? = null

    @Autowired
    @JvmField
    var topicDetail: TopicDetailResult? = null

    /**
     * replace removes whatever fragment already sits in the container, so calling this again swaps
     * the fragment rather than stacking another. commit schedules the transaction instead of
     * running it immediately.
     */
    private fun replaceFragment(view_id: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(view_id, fragment, fragment.javaClass.simpleName).commit()
    }

    override fun getLayoutId(): Int = R.layout.activity_topic_c_time_detail

    private fun initViews(view: View) {
        // The non-null assertions make a layout that lacks any of these ids fail here at once, not
        // at first use.
        appBarLayout = view.findViewById(R.id.appbar_layout)!!
        emptyLayout = view.findViewById(R.id.empty_view)!!
        descView = view.findViewById(R.id.end_tv_desc)!!
        topImage = view.findViewById(R.id.iv_top)!!
        bannerView = view.findViewById(R.id.banner)!!
        bannerView.setOnItemClickListener(this)
        fragmentContainer = view.findViewById(R.id.fl_fragment)!!
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }

    /**
     * Builds a page descriptor from the current topicDetail. If topicDetail is null, the bean
     * comes back with only its defaults.
     */
    private fun buildPageInfo(): PageInfoBean {
        val infoBean = PageInfoBean()
        topicDetail?.apply {
            infoBean.contentId = id
            infoBean.title = title
            infoBean.url = url
            infoBean.pubTime = publishTime
            infoBean.contentType = 6
            // The parent id is the shared AppConstants.emptyString, which onItemClick overwrites
            // with the last clicked carousel item's id.
            infoBean.setParentId(AppConstants.emptyString)
        }

        return infoBean
    }

    private fun showTopic(it: TopicDetailResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        if (!TextUtils.isEmpty(it.mTopicLogo)) {
            topImage.visibility = View.VISIBLE
            ImageHelper.getInstance().loadImageAdaptive(mContext, topImage, it.mTopicLogo)
            appBarLayout.addOnOffsetChangedListener(this)
        } else {
            topImage.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(it.mTopicLogo)) {
            topImage.visibility = View.VISIBLE
            ImageHelper.getInstance().loadImageAdaptive(context, topImage, it.mTopicLogo)
        } else {
            topImage.visibility = View.GONE
        }

        descView.setOpenSuffixColor(ContextCompat.getColor(mContext, R.color.color_4385F4))
        if (!TextUtils.isEmpty(it.description)) {
            descView.visibility = View.VISIBLE
            descView.initWidth(DensityUtils2.getTextMaxWidth(mContext))
            descView.setMaxLines(4)
            // The second prepended space keeps the icon apart from the first character of the
            // description. On the variant-64 channel, no spaces and no icon are added.
            val text = (if (ChannelFlags.isVariant64()) "" else "  ") + it.description
            val spannableString = SpannableString(text)
            if (!ChannelFlags.isVariant64()) {
                // the first leading space is drawn as the summary tag icon
                val drawable = resources.getDrawable(R.mipmap.news_icon_summary_tag)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                spannableString.setSpan(DrawableImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            descView.setCloseSuffix("")
            descView.setOriginalText(spannableString)
        } else {
            descView.visibility = View.GONE
        }
        val carouselList = it.carouselList
        if (carouselList.isNotEmpty()) {
            bannerView.visibility = View.VISIBLE
            showCarousel(carouselList)
        } else {
            // INVISIBLE rather than GONE keeps the banner's layout space, so the content below
            // does not move up when the topic has no carousel.
            bannerView.visibility = View.INVISIBLE
        }
        showChannelFragment()
    }

    private fun showCarousel(carousels: List<NewsItemBean>?) {
        // Each item's carouselImgUrl is copied into carouselImg before the list is handed to the
        // banner. A null or empty list leaves the banner untouched.
        carousels?.let {
            for (item in it) {
                item.carouselImg = item.carouselImgUrl
            }
            if (it.isNotEmpty()) {
                bannerView.setDataWithColor(mContext, it, AppThemeInstance.getInstance().carouselType, AppThemeInstance.getInstance().themeColorResource)
            }
        }
    }

    private fun showChannelFragment() {
        // Example: channelMode 1 routes to TopicTimeChannelFragment, while the default -1 or any
        // other value routes to TopicTimeChannelListFragment. Both routes receive the same four
        // extras.
        val path = if (channelMode == 1) "/news/TopicTimeChannelFragment" else "/news/TopicTimeChannelListFragment"

        val fragment = ARouter.getInstance()
                .build(path)
                .withParcelable("topicDetail", topicDetail)
                .withParcelable("topicDetailJsonResponse", topicDetailJsonResponse)
                .withString("channelId", channelId)
                .withString("channelName", channelName)
                .navigation(mContext) as Fragment
        replaceFragment(R.id.fl_fragment, fragment)
    }

    override fun onItemClick(`object`: NewsItemBean?, position: Int) {
        `object`?.let {
            // Stores the clicked item's id in the shared AppConstants.emptyString before opening
            // the item, so later reads of that value, such as in buildPageInfo, see this id.
            AppConstants.emptyString = it.id
            RouteNavigator.openNewsItem(mContext, it)
        }
    }

    override fun loadData2() {
        initViews(rootView)
        ARouter.getInstance().inject(this)
        emptyLayout.setBackgroundColor(Color.WHITE)
        // When a JSON response was injected, its topic and carousel list replace any topicDetail
        // that was passed directly.
        topicDetailJsonResponse?.apply {
            topicDetail = this.getTopicDetail()
            topicDetail?.carouselList = this.getCarouseList()
        }
        // Precondition: topicDetail must be non-null here, coming from the arguments or from the
        // JSON response, or the assertion throws.
        showTopic(topicDetail!!)
    }
}
