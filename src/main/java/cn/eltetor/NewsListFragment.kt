/*
 * Shows a paged news list for one channel in a recycler view, with pull-to-refresh and load-more
 * both turned off once the widgets are set up. getData picks one of two request paths by a switch.
 * One path uses the inherited presenter's requestNewsData. The other, requestNewsList2, builds its
 * own NewsListPresenter with an inline view. That view sends errors and null results to
 * showNoContent and passes any other result's list to handleNewsList. channel, pageNum and
 * pageSize are inherited state that both paths read.
 */
package cn.eltetor

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.params.news.NewsContentListParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.presenter.news.NewsListPresenter
import com.dravator.basic.dao.wrapper.news.NewsListWrapper
import com.dravator.basic.news.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

class NewsListFragment : NewsFragment() {

    override fun getData() {
        if (NewsRequestSwitches.isFlashHotRankUsePublishTimeSort()) {
            requestNewsList2()
        } else {
            presenter?.requestNewsData(false, false, false, channel, pageNum)
        }
    }

    fun requestNewsList2() {
        val params = NewsContentListParams()
        params.channelId = channel.id
        params.pageNum = pageNum
        params.pageSize = pageSize
        // A fresh presenter and view are built on every call, and its setPresenter ignores what it
        // is given. The view callbacks are its only route back to this fragment.
        NewsListPresenter(
            context,
            object : NewsListWrapper.View {
                override fun setPresenter(presenter: NewsListWrapper.Presenter) {}
                override fun handleError(_success: Boolean, logicName: String?, errorCode: Int, errorMsg: String?) {
                    showNoContent()
                }
                override fun handleNewsListResponse(result: NewsContentResult?) {
                    if (result != null) {
                        handleNewsList(result.list)
                    } else {
                        showNoContent()
                    }
                }
            }).apply {
            requestNewsList(params)
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .colorResId(R.color.theme_big_bg_color)
            .sizeResId(R.dimen.size_1)
            .showLastDivider()
            .build()
    }

    /**
     * Left empty, so a no-more-data signal changes nothing in this fragment.
     */
    override fun noMoreData(noMoreData: Boolean) {}

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return NewsListAdapter(context)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // 完全卸载掉底部上拉加载
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

}
