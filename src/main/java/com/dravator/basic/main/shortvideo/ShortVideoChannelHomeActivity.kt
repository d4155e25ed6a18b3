/*
 * Shows one short-video channel: a header with the channel name and logo, and a three-column grid
 * of videos loaded page by page. The channel id comes from the launching intent. It drives both
 * the channel-info request and each list request, which go through the presenter set in
 * setPresenter. Each list response triggers a second request for per-item properties, keyed from
 * the items' ids. Returned properties are stored in propertiesMap, which is shared with the
 * adapter, and the whole grid is then re-bound. Refresh and load-more both reuse loadNewsList,
 * with the inherited pageIndex and isRefresh deciding which page is fetched and whether rows are
 * replaced or appended.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.DensityUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.ShortVideoChannelAdapter
import cn.eltetor.StatusBarHelper
import cn.eltetor.loadImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.params.main.ChannelInfoParams
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult
import com.dravator.basic.dao.presenter.news.VideoChannelPresenter
import com.dravator.basic.dao.wrapper.news.ChannelInfoWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivityShortVideoChannelHomeBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 短视频频道首页
 */
@Route(path = "/main/ShortVideoChannelHomeActivity")
class ShortVideoChannelHomeActivity : BaseRecyclerViewActivity<ActivityShortVideoChannelHomeBinding>(), ChannelInfoWrapper.View {

    /**
     * Must be assigned through setPresenter before loadChannelInfo runs in onCreate, or the
     * lateinit access throws.
     */
    lateinit var mPresenter: ChannelInfoWrapper.Presenter

    /**
     * Null when the intent has no channelId extra; the null is passed on to the params and the
     * navigator unchanged.
     */
    private val channelId by lazy {

        intent.getStringExtra("channelId")
    }

    /**
     * The same map instance is handed to the adapter, so entries added in handleNewsProperties
     * reach it without passing a new map.
     */
    lateinit var propertiesMap: HashMap<String, NewsPropertiesBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHeaderViewTop()

        // Must come before the two load calls, because they read mPresenter.
        VideoChannelPresenter(this, this).start()
        loadChannelInfo()

        loadNewsList()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadNewsList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadNewsList()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration? {

        // Adds the 2dp spacing only while no decoration is attached, so repeated calls do not
        // stack extra spacing.
        if(binding.recyclerView.itemDecorationCount == 0 )
            return SpaceItemDecoration(DensityUtils.dp2px(2.0f))

        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {

        return GridLayoutManager(this,3)
    }

    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, *> {

        propertiesMap = hashMapOf()

        return ShortVideoChannelAdapter(propertiesMap)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unchecked cast; the navigator receives the adapter's backing list itself.
        val data = adapter.data as ArrayList<NewsItemBean>

        // The 15 matches the page size in loadNewsList, and the current pageIndex is passed along
        // with the tapped position.
        RouteNavigator.openShortVideoWithDefaults(data, position, channelId, binding.channelNameTv.text.toString(), false, 15, pageIndex, 0)
    }

    fun loadChannelInfo() {

        val params = ChannelInfoParams()
        params.setId(channelId)

        mPresenter.requestChannelInfo(params)
    }

    fun loadNewsList() {

        val params = NewsContentListParams()
        params.setChannelId(channelId)
        params.setPageNum(pageIndex)
        params.setPageSize(15)

        mPresenter.requestNewsList(params)
    }

    override fun handleError(
        success: Boolean,
        logicName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        finishLoading()

        // The empty view appears only when nothing is displayed, so a failed load-more keeps the
        // rows already shown.
        if (adapter.itemCount == 0) {
            emptyLoadHelper.showEmpty(
                com.dravator.basic.main.R.drawable.ic_no_data,
                "当前暂无内容呢~"
            )
        }
    }

    override fun handleChannelInfo(result: ChannelInfoResponse) {
        binding.channelNameTv.text = result.name

        Glide.with(this).load(result.thumb).error(R.mipmap.icon).into(binding.channelLogoIv)

    }

    override fun handleNewsListResponse(result: NewsContentResult) {
        finishLoading()
        emptyLoadHelper.hide()

        val listData = result.list

        // An empty refresh clears the grid and shows the empty view. An empty load-more leaves the
        // existing rows untouched.
        if (listData.isEmpty()) {
            if (isRefresh) {
                adapter.setList(ArrayList<NewsItemBean>())

                if (adapter.itemCount == 0) {
                    emptyLoadHelper.showEmpty(
                        com.dravator.basic.main.R.drawable.ic_no_data,
                        "当前暂无内容呢~"
                    )
                }
            }
        } else {

            // Builds one key per item, using contentId or, when it is empty, id, followed by
            // _contentType. For example, items (contentId "a", type 1) and (contentId "", id "7",
            // type 2) give "a_1,7_2,".
            val ids = StringBuilder()
            listData.forEach {
                ids.append(if (TextUtils.isEmpty(it.contentId)) it.id else it.contentId)

                ids.append("_${it.contentType}")

                ids.append(",")
            }

            // Drops the trailing comma. The list is non-empty here, so the builder always has at
            // least one character.
            mPresenter.requestNewsProperties(ids.substring(0, ids.length - 1))

            if (isRefresh) {
                adapter.setList(listData)
            } else {
                (adapter as ShortVideoChannelAdapter).addData(listData)
            }

        }
    }

    override fun handleNewsProperties(result: NewsPropertiesResult?) {
        if (result == null)
            return

        val listData = result.list

        if (listData.isNullOrEmpty()) {
            return
        }

        listData.forEach {
            // Entries without a beanId are ignored; a repeated beanId overwrites the earlier
            // entry.
            it.beanId?.let { id ->
                propertiesMap[id] = it
            }
        }

        // Re-binds every row with payload 666, so rows can refresh their properties without a full
        // rebind.
        adapter.notifyItemRangeChanged(0, adapter.data.size, 666)
    }

    override fun setPresenter(presenter: ChannelInfoWrapper.Presenter) {

        this.mPresenter = presenter
    }

    /**
     * 是否允许使用沉浸式状态栏
     */
    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    fun initHeaderViewTop(){
        binding.headerLayout.loadImage("icon_short_video_channel_header.png")

        // 计算状态栏的高度
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)

        // 设置内容边距
        val layoutParams = binding.closePageIv.layoutParams as RelativeLayout.LayoutParams
        // The status bar is transparent, so the close button is pushed below it by its height plus
        // dimen18.
        layoutParams.topMargin = statusBarHeight + resources.getDimensionPixelSize(R.dimen.dimen18)

        binding.closePageIv.onClick {
            finish()
        }

    }
}
