/*
 * Shows a topic's channels as tabs over a ViewPager whose pages come from
 * TopicChannelPagerAdapter. The view is inflated once and cached, and only that first creation
 * injects arguments and runs loadData. loadData builds the tabs directly from an injected
 * TopicDetailJsonResponse, or asks a TopicChannelDetailPresenter, whose handleTopicChannel or
 * handleTopicDetailJson callback builds them. setupChannels wires the MagicIndicator navigator to
 * the pager and applies festival styling when AppFeatureSwitches' festival special id contains the
 * topic id.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import cn.eltetor.AppFeatureSwitches
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.DensityUtils
import cn.eltetor.DimensionUtils
import cn.eltetor.EventBusHelper
import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import cn.eltetor.TopicChannelPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.topic.TopicArticleParams
import com.dravator.basic.dao.model.response.news.NewsDetailResult
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse
import com.dravator.basic.dao.model.response.topic.TopicChannelBean
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse
import com.dravator.basic.dao.model.response.topic.TopicDetailResult
import com.dravator.basic.dao.presenter.news.TopicChannelDetailPresenter
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper
import com.dravator.basic.news.R
import com.dravator.basic.news.widget.TopicPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/news/TopicBChannelFragment")
class TopicBChannelFragment : MediaFragmentBase(), TopicChannelDetailWrapper.View {
    @JvmField
    var presenter: TopicChannelDetailPresenter? = null

    @JvmField
    @Autowired
    var topicDetail: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJson: TopicDetailJsonResponse? = null

    @JvmField
    @Autowired
    var channelId: String? = null

    @JvmField
    @Autowired
    var channelName: String? = null

    /**
     * Cached across onCreateView calls so the tabs and pager are built only once per fragment
     * instance.
     */
    var rootView: View? = null

    lateinit var magicIndicator: MagicIndicator
    lateinit var viewPager: ViewPager

    /**
     * Taken from topicDetail in loadData; sent with the request and used for the festival check
     * and for each title view.
     */
    var topicId: String? = null

    private var pageNum = 1
    private val pageSize = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // Arguments are injected before loadData reads topicDetail, topicDetailJson and the
            // channel fields.
            ARouter.getInstance().inject(this)
            rootView = inflater.inflate(R.layout.fragment_topic_b_channel, container, false)
            bindViews(rootView!!)
            loadData()
        } else {
            // Detach the cached view from its old parent before reusing it
            val parent = rootView!!.parent as ViewGroup?
            parent?.removeView(rootView)
        }
        return rootView
    }

    private fun bindViews(rootView: View) {
        // Both views are lateinit, so setupChannels is valid only after this has run.
        magicIndicator = rootView.findViewById(R.id.magic_indicator)!!
        viewPager = rootView.findViewById(R.id.view_pager)!!
    }

    private fun loadData() {
        // The JSON response takes precedence over a separately passed topicDetail: its detail
        // replaces it, and the response's carouseList is copied onto the detail's carouselList.
        topicDetailJson?.let {
            topicDetail = it.topicDetail
            topicDetail!!.carouselList = it.carouseList
        }
        topicDetail?.let { topicId = it.id }
        // setupChannels returns Unit, so the run block executes only when topicDetailJson is null,
        // never as a second path after the tabs are built.
        topicDetailJson?.let { setupChannels(it.channelList) } ?: run {
            val params = TopicArticleParams()
            topicDetail?.let { params.detailJsonPath = it.detailJsonPath }
            params.topicId = topicId
            params.pageNum = pageNum
            params.pageSize = pageSize
            // A presenter set through setPresenter is kept; otherwise one is created with this
            // fragment as its view.
            if (presenter == null) {
                presenter = TopicChannelDetailPresenter(context, this)
            }
            presenter?.requestTopicDetail(false, params)

        }

    }

    /**
     * Both success callbacks lead to setupChannels; the other View callbacks, handleError
     * included, are empty here, so a failed request leaves no tabs.
     */
    override fun handleTopicChannel(response: TopicChannelArticleListResponse) {
        setupChannels(response.channelList)
    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse) {
        setupChannels(response.channelList)
    }

    override fun handleTopicDetail(result: NewsDetailResult?) {
    }

    override fun handleError(
        isRefresh: Boolean,
        className: String?,
        errorCode: Int,
        errorMessage: String?
    ) {
    }


    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {
    }

    /**
     * The cast requires the concrete TopicChannelDetailPresenter; any other Presenter
     * implementation throws ClassCastException.
     */
    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter) {
        this.presenter = presenter as TopicChannelDetailPresenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered check restricts unregister to a fragment that is currently subscribed.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        // The presenter is destroyed with the view while the cached rootView survives, and
        // onCreateView does not call loadData again when it reuses that view.
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }

    // Breaks titles longer than 10 characters onto a second line
    fun wrapTitle(title: String?): String? {
        // Null or empty titles and titles up to 10 characters come back unchanged; "ABCDEFGHIJKL"
        // (12) becomes "ABCDEFGHIJ\nKL". The second line has no limit, so a 25-character title
        // gives a 15-character second line.
        if (TextUtils.isEmpty(title)) return title
        if (title!!.length <= 10) return title
        return title.substring(0, 10) + "\n" + title.substring(10)
    }

    fun setupChannels(channels: List<TopicChannelBean?>?) {
        if (channels == null || channels.isEmpty()) return
        // topicId.toString() turns a null id into the text "null", which is then what the festival
        // id check looks for.
        if (AppFeatureSwitches.getFestivalSpecialId().contains(topicId.toString())) {
            magicIndicator.setPadding(DensityUtils.dp2px(12f).toInt(), DensityUtils.dp2px(8f).toInt(), DensityUtils.dp2px(12f).toInt(), DensityUtils.dp2px(8f).toInt())
            magicIndicator.background = ContextCompat.getDrawable(mContext, R.drawable.ic_topic_festive_bg)
        }
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            // No indicator is drawn; the selected tab is shown only through the title view's
            // colors.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val topicPagerTitleView = TopicPagerTitleView(context, topicId)
                topicPagerTitleView.setSingleLine(false)
                topicPagerTitleView.setLines(2)
                topicPagerTitleView.setPadding(DensityUtils.dp2px(12f).toInt(), DensityUtils.dp2px(6f).toInt(), DensityUtils.dp2px(12f).toInt(), DensityUtils.dp2px(6f).toInt())
                topicPagerTitleView.setTextSize(14f)
                if (AppFeatureSwitches.getFestivalSpecialId().contains(topicId.toString())) {
                    topicPagerTitleView.background = ContextCompat.getDrawable(context, R.drawable.ic_topic_channel_bg)
                    // Festival tabs use one color for both states, so selection is not shown by
                    // text color there.
                    topicPagerTitleView.setNormalColor(-1)
                    topicPagerTitleView.setSelectedColor(-1)
                } else {
                    topicPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.common_title))
                    topicPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource())
                }
                // Every channel entry must be non-null here, since its name is read with !!.
                topicPagerTitleView.text = wrapTitle(channels[index]!!.name)
                topicPagerTitleView.setOnClickListener { selectPage(index, it) }
                return topicPagerTitleView
            }

            private fun selectPage(index: Int, view: View) {
                viewPager.setCurrentItem(index, false)
            }


        }

        magicIndicator.setNavigator(commonNavigator)
        // The pager receives the route's channelId and channelName along with the list, then
        // MagicIndicatorBinder binds the indicator to the pager.
        val adapter = TopicChannelPagerAdapter(childFragmentManager, channels, channelId, channelName)
        viewPager.adapter = adapter
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
        val titleContainer = commonNavigator.titleContainer
        // Dividers go only between titles; the ColorDrawable has no color set and serves for its
        // 8dp intrinsic width, leaving an 8dp gap between tabs.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return DimensionUtils.dip2px(context, 8.0)
            }
        }
    }
}
