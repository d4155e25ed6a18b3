/*
 * Shows a topic's channels as a tab strip above a ViewPager, one page per channel. The first
 * onCreateView injects the route arguments, inflates the layout, binds the views and calls
 * loadData. The view is then cached in rootView. loadData uses the channel list in
 * topicDetailJsonResponse when present. Otherwise it creates the presenter on demand and requests
 * the topic detail, and the View callbacks handleTopicChannel and handleTopicDetailJson pass the
 * returned channel lists to showChannels. showChannels builds the titles and the indicator, sets
 * the pager adapter and binds the strip to the pager. onDestroyView unregisters from the event bus
 * and releases the presenter.
 */
package com.dravator.basic.news.fragment

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import cn.eltetor.MagicIndicatorBinder
import cn.eltetor.MediaFragmentBase
import cn.eltetor.EventBusHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import cn.eltetor.DimensionUtils
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils2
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

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = "/news/TopicTimeChannelFragment")
class TopicTimeChannelFragment : MediaFragmentBase(), TopicChannelDetailWrapper.View {
    companion object {
        @JvmStatic
        fun getViewPager(fragment: TopicTimeChannelFragment):ViewPager{
            return fragment.viewPager
        }
    }

    /**
     * Kept across onCreateView calls, so the layout is inflated and loadData runs once per
     * fragment instance, even after onDestroyView.
     */
    private var rootView: View? = null
    var magicIndicator: MagicIndicator? = null
    private lateinit var viewPager: ViewPager
    /**
     * Set either lazily in loadData or through setPresenter, and nulled in onDestroyView.
     */
    private var presenter: TopicChannelDetailPresenter? = null

    @Autowired
    @JvmField var channelName:String? = null

    @Autowired
    @JvmField var channelId:String? = null

    /**
     * Not filled from arguments; loadData copies it from topicDetail.id when topicDetail is
     * non-null.
     */
    @JvmField var topicId: String? = null

    /**
     * Sent in the request params; nothing shown here changes it from 1.
     */
    private var pageNum = 1
    private val pageSize = 10

    /**
     * Filled by inject from the "topicDetail" argument; loadData replaces it when
     * topicDetailJsonResponse is present.
     */
    @Autowired
    @JvmField var topicDetail: TopicDetailResult? = null

    @JvmField
    @Autowired
    var topicDetailJsonResponse: TopicDetailJsonResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            // Must run before loadData, which reads the autowired fields.
            ARouter.getInstance().inject(this@TopicTimeChannelFragment)
            rootView = inflater.inflate(R.layout.fragment_topic_time_channel, container, false)
            bindViews(rootView!!)
            loadData()
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container before it is returned for reuse.
            val view  = rootView!!.parent as ViewGroup?
            view?.removeView(rootView)
        }
        return rootView
    }

    private fun bindViews(view: View) {
        magicIndicator = view.findViewById(R.id.magic_indicator)
        viewPager = view.findViewById(R.id.view_pager)!!
    }

    private fun loadData() {
        // The JSON response wins over the passed topicDetail, and its carouseList is copied into
        // the detail's carouselList.
        topicDetailJsonResponse?.let {
            topicDetail = it.topicDetail
            topicDetail?.carouselList = it.carouseList
        }

        topicDetail?.let {
            topicId = it.id
        }

        // showChannels returns Unit, which is non-null, so the run branch runs only when
        // topicDetailJsonResponse itself is null, never as a fallback for an empty list.
        topicDetailJsonResponse?.let { showChannels(it.channelList) } ?: run {
            val params = TopicArticleParams().apply {
                // detailJsonPath stays unset when there is no topicDetail.
                topicDetail?.let { detailJsonPath = it.detailJsonPath }
                topicId = this@TopicTimeChannelFragment.topicId
                pageNum = this@TopicTimeChannelFragment.pageNum
                pageSize = this@TopicTimeChannelFragment.pageSize
            }
            (presenter ?: TopicChannelDetailPresenter(context, this).also {
                presenter = it
            }).requestTopicDetail(false, params)
        }
    }

    private fun showChannels(channels:List<TopicChannelBean>?) {
        // With a null or empty list, the indicator gets no navigator and the pager gets no
        // adapter.
        if (channels.isNullOrEmpty()) {
            return
        }
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // channels is smart-cast to non-null after the early return above.
                return channels.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lineIndicator = LinePagerIndicator(context).apply {
                    mode = 2
                    // The line under the selected title is 32dp wide and 3dp tall, in the theme
                    // color.
                    lineWidth = DensityUtils2.dpToPx(32F).toFloat()
                    lineHeight = DensityUtils2.dpToPx(3F).toFloat()
                    setColors(AppThemeInstance.getInstance().getThemeColorResource())
                }

                return lineIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context).apply {
                    isSingleLine = true
                    // 12dp of horizontal and 6dp of vertical padding around each title.
                    setPadding(DensityUtils.dpToPx(12F).toInt(), DensityUtils.dpToPx(6F).toInt(), DensityUtils.dpToPx(12F).toInt(),
                        DensityUtils.dpToPx(6F).toInt())
                    textSize = 16F
                    typeface = Typeface.DEFAULT_BOLD
                    normalColor = ContextCompat.getColor(context,R.color.common_title)
                    selectedColor = AppThemeInstance.getInstance().getThemeColorResource()
                    text = channels[index].name
                    setOnClickListener {
                        // Jumps straight to the tapped page; false turns off the smooth scroll.
                        getViewPager(this@TopicTimeChannelFragment).setCurrentItem(index, false)
                    }
                }
                return simplePagerTitleView
            }
        }
        magicIndicator?.navigator = commonNavigator
        // Pages come from the channel list, and the adapter also receives the routed channelId and
        // channelName.
        viewPager.adapter = TopicChannelPagerAdapter(childFragmentManager, channels, channelId, channelName)
        MagicIndicatorBinder.bind(magicIndicator, viewPager)
        //设置分割线
        val titleContainer = commonNavigator.titleContainer
        // Dividers go only between titles, never at the ends; the drawable supplies an 8dp width
        // and no color, so it adds spacing between titles.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return DimensionUtils.dpToPx(context,8.0)
            }
        }
    }

    override fun setPresenter(presenter: TopicChannelDetailWrapper.Presenter?) {
        // The cast means any Presenter that is not a TopicChannelDetailPresenter throws
        // ClassCastException.
        this.presenter = presenter as TopicChannelDetailPresenter?
    }

    override fun handleTopicChannel(response: TopicChannelArticleListResponse?) {
        response?.apply {
            showChannels(response.channelList)
        }
    }

    override fun handleTopicDetail(response: NewsDetailResult?) {

    }

    override fun handleNewsLiveProgramList(response: NewsLiveProgramResponse?) {

    }

    override fun handleAddFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {

    }

    override fun handleCancelFollowSubscribe(response: CommonResponse?, params: FollowMediaParams?) {

    }

    override fun handleError(isTimeOut: Boolean, url: String?, code: Int, message: String?) {

    }

    override fun handleTopicDetailJson(response: TopicDetailJsonResponse?) {
        // Ignored when either the response or its channel list is null.
        response?.channelList?.apply {
            showChannels(response.channelList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered guard keeps unregister from running on an instance that was never
        // registered.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        presenter?.destroy()
        // Cleared so a later loadData would build a new presenter; rootView stays cached, though,
        // so onCreateView does not call loadData again.
        presenter = null
    }
}
