/*
 * Shows a paged, pull-to-refresh list of UserInfoBean entries and opens a user page when one is
 * tapped. The first load, refresh and load-more all request the page at pageNum from
 * AttentionViewModel. Each result, and each value of the view model's state stream, goes through
 * handleListResult. That method replaces or appends adapter data, switches between the content,
 * empty and error views, and ends the refresh animation on Completion.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.activityResultLauncher
import cn.eltetor.AttentionUserAdapter
import cn.eltetor.BaseBindingFragment3
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.user.UserInfoBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.MyAttentionActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding
import net.dravator.topics.viewmodel.AttentionViewModel
import org.jetbrains.anko.support.v4.intentFor

class UserListFragment : BaseBindingFragment3<ScFragmentFollowRecyclerViewBinding>() {

    val viewModel: AttentionViewModel by viewModels()

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return AttentionUserAdapter()
    }

    /**
     * A non-empty Success list replaces the adapter data when isRefresh is set and is appended
     * otherwise. An empty list clears the adapter and shows the empty view only on refresh; on
     * load-more it changes nothing but the no-more-data flag. Results not matched here are
     * ignored.
     */
    private fun handleListResult(it: Result2<FollowUserListResponse?>) {
        when (it) {
            is Result2.Success -> {

                emptyLoad.showContent()
                // A null response counts as not being the last page, so load-more stays enabled.
                noMoreData(it.value?.isLastPage ?: false)
                val list = it.value?.list
                if (!list.isNullOrEmpty()) {
                    if (isRefresh) {
                        adapter.setList(list)
                    } else {
                        (adapter as AttentionUserAdapter).addData(list)

                    }
                } else {
                    //数据为空
                    if (isRefresh) {
                        (adapter as AttentionUserAdapter).setList(mutableListOf())
                        if (adapter.itemCount == 0) {
                            emptyLoad.showEmpty(R.drawable.sc_ic_empty, "暂无内容~")
                        }
                    }
                }
            }
            is Result2.Error -> {
                emptyLoad.showError(R.drawable.sc_ic_empty, it.toDisplayMessage())
            }
            Result2.Completion -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }


    /**
     * pageNum is read when this is called, so the super calls in onRefresh and onLoadMore run
     * before it.
     */
    private fun observeList() {
        viewModel.getMyAttentionUser(pageNum)
            .observe(this) { handleListResult(it) }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        observeList()

    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        observeList()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoad.showLoading()
        observeList()
        // Error and Completion values from this stream drive the same views as the page results.
        viewModel.state.observe(this) { handleListResult(it) }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The cast requires every adapter item to be a UserInfoBean.
        val userInfoBean = adapter.getItem(position) as UserInfoBean
        activityResultLauncher(
            this,
            intentFor<UserPageActivity>(
                "KEY_USER_ID" to userInfoBean.id
            )
        ) {
            // result code 100 from the user page removes this entry from the list
            if (it.resultCode == MyAttentionActivity.RESULT_CANCEL_ATTENTION_SUC) {
                // Uses the position captured when the item was clicked, not its position when the
                // result arrives.
                adapter.removeAt(position)
            }
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Draws a thin divider with side margins between rows, and also after the last row.
        return HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen0_5)
                .colorResId(R.color.theme_small_bg_color)
                .marginResId(R.dimen.dimen12)
                .showLastDivider()
                .build()
    }



}
