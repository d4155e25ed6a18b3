/*
 * Shows a paged, pull-to-refresh list of media items that AttentionViewModel supplies. The first
 * load, refresh and load-more each call loadMediaList, which requests the current pageNum and
 * passes every Result2 to handleListState. The view model's shared state LiveData feeds the same
 * handler. On Success the handler replaces or appends rows according to isRefresh, on Error it
 * shows an error view, and on Completion it ends the refresh animation. Tapping a row opens the
 * detail screen for a result, and a returned change code removes that row.
 */
package net.dravator.topics.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.BaseBindingFragment3
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.MediaNumAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel

class MediaNumListFragment : BaseBindingFragment3<ScFragmentFollowRecyclerViewBinding>() {
    val attentionViewModel: AttentionViewModel by viewModels()

    /**
     * Index of the last tapped row, which onActivityResult uses to choose the row to remove; it is
     * 0 until a row is tapped.
     */
    var selectedPosition = 0
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading view shows until handleListState receives a Success or an Error, so the
        // screen is never blank during the first request.
        emptyLoad.showLoading()
        loadMediaList()
        attentionViewModel.state.observe(this, {
            handleListState(it)
        })
    }

    private fun handleListState(it: Result2<SubscribeRecommendListResult?>) {
        when (it) {
            is Result2.Success -> {
                emptyLoad.showContent()
                val result = it.value
                // A null result counts as not the last page, so load-more stays enabled.
                noMoreData(result?.isLastPage ?: false)
                val list = result?.list
                if (!list.isNullOrEmpty()) {
                    // When rows arrive, a refresh replaces the whole list and a load-more appends
                    // the page after the existing rows.
                    if (isRefresh) {
                        adapter.setList(list)
                    } else {
                        (adapter as MediaNumAdapter).addData(list)
                    }
                } else if (isRefresh) {
                    (adapter as MediaNumAdapter).setList(ArrayList())
                    // An empty page on refresh clears the list, so the item count becomes 0 and
                    // the empty view appears; an empty page on load-more leaves the existing rows
                    // unchanged.
                    if (adapter.itemCount == 0) {
                        emptyLoad.showEmpty(R.drawable.sc_ic_empty, "暂无内容~")
                    }
                }
            }
            is Result2.Error -> {
                emptyLoad.showError(R.drawable.sc_ic_empty, it.toDisplayMessage())
            }
            // Completion arrives as its own state, separate from Success and Error, so the refresh
            // or load-more animation is stopped here.
            Result2.Completion -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    fun loadMediaList() {
        // The page requested is whatever pageNum holds at call time, which is why onRefresh and
        // onLoadMore call super before this method.
        attentionViewModel.getMediaListByUserId(pageNum).observe(this, {
            handleListState(it)
        })
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen0_5)
            .colorResId(R.color.theme_small_bg_color)
            .marginResId(R.dimen.dimen12)
            .showLastDivider()
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return MediaNumAdapter()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadMediaList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadMediaList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        selectedPosition = position
        val bean = adapter.getItem(position) as SubscribeBean
        val b = Bundle()
        // The detail screen receives the row's id under the key mediaId.
        b.putString("mediaId", bean.id)
        RouteNavigator.navigateForResult(
            requireActivity(), RouteNavigator.getMediaDetailPath(),
            b,
            0
        )
    }


    companion object {
        /**
         * Result code that onActivityResult compares against to decide whether to remove the last
         * opened row.
         */
        const val RESULT_ITEM_CHANGED = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_ITEM_CHANGED) {
            // The item at the position saved on the last item click is removed, so the item that was
            // opened is the one acted on when the detail screen reports a change.
            adapter.removeAt(selectedPosition)
        }
    }
}
