/*
 * Shows a paged list of live items for one column, opened through the router path. initBundle
 * reads the column id from the arguments. initData, onRefresh and onLoadMore each call
 * requestData, which creates and starts one presenter on first use and then asks for the current
 * page. Results come back through handleChannelListById, which replaces the list on refresh and
 * appends on load-more. handleError and handleChannelList both show the failed page, and tapping
 * an item hands it to RouteNavigator.shareLiveNews.
 */
package cn.eltetor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/main/VideoLiveListFragment")
class VideoLiveListFragment : BaseNewsListFragment(),
    LiveFullscreenChannelWrapper.View {

    @JvmField
    var columnId : String = ""

    @JvmField
    var presenter: LiveFullscreenChannelWrapper.Presenter? = null

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration? {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .marginResId(R.dimen.dimen12)
            .drawable(R.drawable.shape_divider)
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *>? {
        return LiveNewsAdapter()
    }

    /**
     * A null response or null list only ends the refresh animation. For example, a refresh that
     * returns zero items clears the adapter and shows the no-content view. An empty page during
     * load-more leaves the shown items untouched.
     */
    override fun handleChannelListById(response: NewsLiveContentResult?) {
        finishRefreshLayout()
        response?.list?.let {
            hideEmptyLayout()
            finishRefreshLayout()
            if (it.isEmpty()) {
                if (isRefresh) {
                    adapter.setList(ArrayList<LiveNewBean>())
                    if (adapter.itemCount == 0) {
                        showNoContent()
                    }
                }
            } else if (isRefresh) {
                adapter.setList(it)
            } else {
                adapter.addData(it)
            }
        }
    }

    override fun handleError(
        _success: Boolean,
        logicName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        showFailedPage()
    }

    /**
     * The presenter reports a failed column request here, with null.
     */
    override fun handleChannelList(result: LiveChannelListResult?) {
        showFailedPage()
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            // A missing key or a null value leaves columnId as an empty string, which is still
            // sent with every request.
            columnId = it.getString("columnId") ?: ""
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item is expected to be a LiveNewBean, and any other type makes this cast throw.
        var newsBean = adapter.getItem(position) as LiveNewBean
        RouteNavigator.shareLiveNews(context, newsBean)
    }

    private fun requestData(){
        // The presenter is created and started only once, and later calls reuse it. The field is
        // assigned here because setPresenter ignores its argument.
        if (presenter == null) {
            presenter = LiveFullscreenChannelPresenter(context, this)
            (presenter as LiveFullscreenChannelPresenter).start()
        }
        val params = ChannelLiveListparams()
        params.columnId = columnId
        params.pageNum = pageNum
        params.pageSize = pageSize
        presenter!!.requestColumnLiveList(params)
    }

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {

    }

    /**
     * super runs first, so any paging state it sets is what requestData sends.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        requestData()
    }

}
