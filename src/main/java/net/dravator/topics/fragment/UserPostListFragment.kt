/*
 * Shows one user's posts in a paged list that can be refreshed. loadData either shows a
 * private-view placeholder and disables paging, or asks the view model for a page. Both that
 * per-request LiveData and the view model's shared state feed renderState. renderState replaces or
 * appends adapter items, toggles the divider and empty view, and finishes the refresh on
 * Completion. renderState depends on postListAdapter, which getRecyclerAdapter assigns.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.eltetor.UserInfoManager
import cn.eltetor.PostListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.UserPostListViewModel

@Route(path = "/topics/UserPostListFragment")
class UserPostListFragment : ScPostListFragment() {
    val viewModel: UserPostListViewModel by viewModels()
    /**
     * Bundle.getBoolean returns false for a missing key, so the true default applies only when
     * arguments is null.
     */
    val isShowSubscribe by lazy {
        arguments?.getBoolean(SHOW_SUBSCRIBE_KEY) ?: true
    }
    val isShowList by lazy {
        arguments?.getBoolean(SHOW_LIST_KEY) ?: true
    }
    private val userId by lazy {
        // An empty string results when there are no arguments or the key is absent.
        arguments?.getString("KEY_USER_ID") ?: ""
    }

    companion object {
        const val SHOW_SUBSCRIBE_KEY = "KEY_IS_SHOW_SUBSCRIBE"
        const val SHOW_LIST_KEY = "KEY_IS_SHOW_LIST"
    }

    override fun loadData() {
        // A logged-out viewer gets an empty string, so an empty userId counts as a match and the
        // request proceeds.
        val id = UserInfoManager.getInstance().userId ?: ""
        // Another user's hidden list: show the "only visible to yourself" view instead
        if (!isShowList && id != userId) {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val view = layoutInflater.inflate(R.layout.sc_visible_only_to_yourself, null)
            postListAdapter.setEmptyView(view)
            return
        }
        // Each call registers a new observer, with the fragment as lifecycle owner.
        viewModel.requestPostList(pageNum, userId).observe(this) {
            renderState(it)
        }
    }


    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        postListAdapter = PostListAdapter(videoPlayerTag, isShowSubscribe)
        return postListAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.state.observe(this) {
            renderState(it)
        }
    }

    private fun renderState(listResponseResult: Result2<PostListResponse>) {
        if (listResponseResult is Result2.Success) {
            emptyLoad.hide()
            adapter.removeEmptyView()
            // Only an explicit true stops paging; a null value or null isLastPage leaves load-more
            // enabled.
            noMoreData(listResponseResult.value?.isLastPage == true)
            val list = listResponseResult.value?.list ?: arrayListOf()
            if (list.isEmpty()) {
                // An empty page during load-more leaves the loaded items untouched.
                if (isRefresh) {
                    postListAdapter.setList(arrayListOf())
                    if (postListAdapter.itemCount == 0) {
                        showDataEmpty(emptyHintMessage = "暂无内容")
                        //删除分隔线
                        if (recyclerView.itemDecorationCount > 0) {
                            recyclerView.removeItemDecorationAt(0)
                        }
                    }
                }
            } else {
                //添加分隔线
                if (recyclerView.itemDecorationCount == 0) {
                    // The count check keeps a second page from stacking another divider.
                    recyclerView.addItemDecoration(getDividerItemDecoration())
                }
                if (isRefresh) {
                    postListAdapter.setList(list)
                } else {
                    postListAdapter.addData(list)
                }
            }
        } else if (listResponseResult is Result2.Error) {
            // Loaded items stay on screen after an error; the message becomes an empty state only
            // when nothing has been shown.
            if (postListAdapter.itemCount == 0) {
                showDataEmpty(emptyHintMessage = listResponseResult.toDisplayMessage())
            } else {
                listResponseResult.showToast()
            }
        } else if (listResponseResult == Result2.Completion) {
            // Only a Completion result ends the refresh and load-more indicators.
            finishRefreshLayout()
        }
    }

}
