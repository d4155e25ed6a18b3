/*
 * Shows one paged, refreshable news list for a media code, either latest media news (type 1) or
 * subscribed news (type 2). The presenter is created lazily in loadData2. The first load, refresh
 * and load-more all go through loadNews with the base class's pageNum, and results come back
 * through handleNewsList or handleError. Item clicks open the news, with an AudioBean for audio
 * content types. Follow-button clicks send an add or delete subscription request through the
 * presenter, and handleAddSubscribe or handleDelSubscribe then update the adapter.
 */
package com.dravator.basic.subscribe.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.DividerFactory
import cn.eltetor.PageInfoHelper
import cn.eltetor.RouteNavigator
import cn.eltetor.SubscribeStateHelper
import cn.eltetor.UserInfoManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.base.NewsCard2Fragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.AudioBean
import com.dravator.basic.dao.presenter.subscribe.JiaXiuMediaNewsPresenter
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper
import com.dravator.basic.subscribe.R

/**
 * Description: 新闻列表Fragment
 */
@Route(path = "/subscribe/fragment/JiaXiuMediaNewsFragment")
class JiaXiuMediaNewsFragment : NewsCard2Fragment(), JiaXiuMediaNewsWrapper.View,
    BaseRecyclerAdapter.OnItemClickListener2<NewsItemBean>, BaseRecyclerAdapter.OnItemViewClickListener {

    /**
     * Many methods use newsPresenter!!, so they assume loadData2 has run and onDestroy has not yet
     * cleared it.
     */
    @JvmField
    var newsPresenter: JiaXiuMediaNewsWrapper.Presenter? = null
    @JvmField
    var newsAdapter: NewsListAdapter? = null

    @JvmField
	@Autowired
    var code: String? = null

    /**
     * The default of 0 matches neither branch of loadNews, so without a "type" argument no request
     * is sent.
     */
    @JvmField
    @Autowired
    var type = 0  // 1: 最新, 2: 订阅

    companion object {
        @JvmStatic
        fun getInstance(code: String?, type: Int): JiaXiuMediaNewsFragment? {
            // The route path must match this class's @Route, and the code and type extras become
            // the injected fields.
            return ARouter.getInstance()
                    .build("/subscribe/fragment/JiaXiuMediaNewsFragment")
                    .withString("code", code)
                    .withInt("type", type)
                    .navigation() as JiaXiuMediaNewsFragment?
        }
    }

    override fun loadData2() {
        super.loadData2()
        // The null check means repeated loadData2 calls reuse one presenter, so start runs once
        // per presenter.
        if (newsPresenter == null) {
            newsPresenter = JiaXiuMediaNewsPresenter(mContext, this)
            newsPresenter!!.start()
        }
        showLoading()
        loadNews(pageNum)
    }

    private fun loadNews(page: Int) {
        when (type) {
            1 -> newsPresenter!!.requestMediaNewsByCode(code, page)
            2 -> newsPresenter!!.requestAttentionNewsList(code, page)
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return DividerFactory.listDivider(mContext)
    }

    /**
     * The adapter is kept in newsAdapter because later result, empty-state and subscribe handling
     * all work on it.
     */
    override fun createAdapter(): BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {
        newsAdapter = NewsListAdapter(context)
        newsAdapter!!.setItemClickListener(this)
        newsAdapter!!.setItemViewClickListener(this)
        newsAdapter!!.setListStyle(111)
        return newsAdapter!!
    }

    override fun loadMore() {
        super.loadMore()
        loadNews(pageNum)
    }

    fun updateEmptyState() {
        hideEmptyLayout()
        // The empty layout is hidden first and shown again only if the adapter has no items, so a
        // filled list clears an earlier empty view.
        if (newsAdapter!!.itemCount == 0) {
            showNoContent()
        }
    }

    /**
     * Non-empty results go to updateItems with isRefresh as the flag. Empty results clear the list
     * only on refresh; after a load-more that returns nothing, the existing items stay and
     * noMoreData(true) is flagged.
     */
    override fun handleNewsList(list: List<NewsItemBean>?) {
        if (!list.isNullOrEmpty()) {
            if (isRefresh) {
                newsAdapter!!.updateItems(true, list)
            } else {
                newsAdapter!!.updateItems(false, list)
            }
            noMoreData(false)
        } else {
            if (isRefresh) {
                newsAdapter!!.clearItems()
            }
            noMoreData(true)
        }
        finishRefreshLayout()
        updateEmptyState()
    }

    override fun handleError(flag: Boolean, message: String?, errorCode: Int, detail: String?) {
        finishRefreshLayout()
        // The error view is shown only when no items are loaded, so a failed refresh or load-more
        // keeps the current list visible.
        if (newsAdapter != null && newsAdapter!!.itemCount == 0) {
            showErrorView()
        }
    }

    override fun handleAddSubscribe(mediaId: String?) {
        SubscribeStateHelper.updateSubscribeState(mediaId, true, newsAdapter)
    }

    override fun handleDelSubscribe(mediaId: String?) {
        SubscribeStateHelper.updateSubscribeState(mediaId, false, newsAdapter)
    }

    override fun itemClick(position: Int, item: NewsItemBean?, view: View?) {
        // A null item throws here because of the non-null cast.
        val news = item as NewsItemBean
        // Only content types 5 and 15 get an AudioBean, with fromType 5 on the latest tab and 4 on
        // the subscribed tab; all other types open with null audio.
        val audio: AudioBean? = if (news.contentType == 5 || news.contentType == 15) {
            AudioBean().apply {
                when (type) {
                    1 -> fromType = 5  // 最新
                    2 -> fromType = 4  // 订阅
                }
            }
        } else {
            null
        }
        RouteNavigator.openNewsItemWithAudio(mContext, news, audio)
    }

    override fun itemViewClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        val news = adapter.getItemSafe(position) as NewsItemBean
        when (view.id) {
            R.id.follow_btn -> {
                // Users who are not logged in are sent to login instead of following.
                if (UserInfoManager.getInstance().hasId()) {
                    if (news.isSubscribe) {
                        val mediaBean = news.mediaBean
                        // An isSubScribe of 1 counts as already subscribed and triggers a delete;
                        // any other value triggers an add. For example, 1 sends
                        // requestDelSubscribe and reports false to reportAction.
                        followSubscribe(mediaBean.mediaId, mediaBean.isSubScribe == 1)
                        PageInfoHelper.reportAction(mediaBean.isSubScribe != 1, 1, mediaBean.mediaId)
                    }
                } else {
                    RouteNavigator.openLogin(mActivity)
                }
            }
        }
    }

    private fun followSubscribe(mediaId: String?, isSubscribed: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserInfoManager.getInstance().userId
        // Only the mediaId reaches the presenter; the params object is not passed on.
        if (isSubscribed) {
            newsPresenter!!.requestDelSubscribe(mediaId)
        } else {
            newsPresenter!!.requestAddSubscribe(mediaId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is destroyed and cleared, so a later loadData2 would build a new one.
        newsPresenter?.destroy()
        newsPresenter = null
    }

    /**
     * A presenter set here is kept by loadData2, because loadData2 creates one only when the field
     * is null.
     */
    override fun setPresenter(presenter: JiaXiuMediaNewsWrapper.Presenter) {
        newsPresenter = presenter
    }

    /**
     * A refresh reloads through the same path as load-more, using pageNum as left by the base
     * class after super runs.
     */
    override fun onRefresh() {
        super.onRefresh()
        loadNews(pageNum)
    }
}
