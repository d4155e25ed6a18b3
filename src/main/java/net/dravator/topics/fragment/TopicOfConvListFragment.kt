/*
 * Shows a paged list of followed topics. Each refresh or load-more asks AttentionViewModel for the
 * page at pageNum and observes the LiveData it returns, while the view model's shared state
 * LiveData feeds the same handler. handleListResult replaces the list on refresh and appends on
 * load-more, and it switches the empty/loading view between success, empty and error. A Completion
 * result ends the refresh animation. Tapping an item opens the detail screen, and one result code
 * removes that row.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.activityResultLauncher
import cn.eltetor.BaseBindingFragment3
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.TopicAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.MyAttentionActivity
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import org.jetbrains.anko.support.v4.intentFor

class TopicOfConvListFragment : BaseBindingFragment3<ScFragmentFollowRecyclerViewBinding>() {

    /**
     * viewModels scopes one instance to this fragment, so the state observed in initData and the
     * pages requested in observeTopics come from the same view model.
     */
    val attentionViewModel by viewModels<AttentionViewModel>()

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.theme_small_bg_color)
                .marginResId(R.dimen.dimen12).showLastDivider()
                .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<TopicData, BaseViewHolderKt> = TopicAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The loading view stays up until the first Success or Error result reaches
        // handleListResult.
        emptyLoad.showLoading()
        observeTopics()
        attentionViewModel.state.observe(this) { handleListResult(it) }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val intent = intentFor<TopicDetailActivity>(
            "KEY_ID" to (adapter.getItem(position) as TopicData).id
        )
        activityResultLauncher(this, intent) {
            handleDetailResult(adapter, position, it)
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        // super runs first, so any page or refresh state it sets is in place before observeTopics
        // reads pageNum.
        super.onRefresh(refreshlayout)
        observeTopics()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        observeTopics()
    }

    fun observeTopics() {
        // Each call adds a new observer on the LiveData returned for the current pageNum.
        attentionViewModel.getMyAttentionTopic(pageNum).observe(this) { handleListResult(it) }
    }

    private fun handleListResult(it: Result2<TopicConvListResponse>?) {
        if (it is Result2.Success) {
            emptyLoad.showSuccess()
            // A null response counts as not the last page, so load-more stays enabled.
            noMoreData(it.value?.isLastPage ?: false)
            val data: List<TopicData>? = it.value?.list
            if (!data.isNullOrEmpty()) {
                if (isRefresh) {
                    adapter.setList(data)
                } else {
                    (adapter as TopicAdapter).addData(data)
                }
            } else if (isRefresh) {
                (adapter as TopicAdapter).setList(ArrayList())
                // On refresh an empty page clears the list and shows the empty view. On load-more
                // an empty page leaves the existing rows untouched.
                if (adapter.itemCount == 0) {
                    emptyLoad.showEmpty(R.drawable.sc_ic_empty, "暂无内容~")
                }
            }
        } else if (it is Result2.Error) {
            // The error view replaces the list only when there are no rows. When rows are already
            // shown, a toast is used so they stay visible.
            if (adapter.itemCount == 0) {
                emptyLoad.showError(R.drawable.sc_ic_empty, it.toDisplayMessage())
            } else {
                it.showToast()
            }
        } else if (it == Result2.Completion) {
            // Completion is checked apart from Success and Error, so the indicator stops whatever
            // the outcome, as long as the view model emits it.
            finishRefreshLayout()
        }
    }

    private fun handleDetailResult(
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        result: ActivityResult
    ) {
        // Result code 100 from the detail screen removes the item from the list
        if (result.resultCode == MyAttentionActivity.RESULT_CANCEL_ATTENTION_SUC) {
            // position is the one captured at click time and is used unchanged when the detail
            // screen returns.
            adapter.removeAt(position)
        }
    }

}
