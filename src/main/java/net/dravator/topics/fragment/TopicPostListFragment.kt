/*
 * Shows a paged list of posts for one topic and type, both read from the arguments that
 * newInstance sets. loadData requests the current page from the view model and observes the
 * result. initData also observes the view model's state. Both paths feed applyPostResult, which
 * fills or extends the list, shows an empty hint or a toast, and ends the refresh on completion.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.TopicPostListViewModel

class TopicPostListFragment : ScPostListFragment() {

    /**
     * Null when the arguments lack the key, and then loadData requests nothing.
     */
    private val topicId by lazy { arguments?.getString("topicId") }

    /**
     * getInt gives 0 for a missing key, so this is null only when there are no arguments at all.
     */
    val type by lazy { arguments?.getInt("type") }

    val viewModel by viewModels<TopicPostListViewModel>()

    private fun applyPostResult(it: Result2<PostListResponse>) {
        if (it is Result2.Success) {
            emptyLoad.hide()
            adapter.removeEmptyView()
            // A null value counts as an empty list.
            when (val list = it.value?.list ?: arrayListOf()) {
                else -> when {
                    // An empty page while loading more changes nothing. An empty refresh clears
                    // the list and shows the hint.
                    list.isEmpty() -> when {
                        //暂无内容
                        isRefresh -> {
                            postListAdapter.setList(arrayListOf())
                            if (postListAdapter.itemCount == 0) {
                                showDataEmpty(emptyHintMessage = "暂无内容")
                            }
                        }
                    }
                    //展示列表
                    else -> when {
                        isRefresh -> postListAdapter.setList(list)
                        else -> postListAdapter.addData(list)
                    }
                }
            }
        } else if (it is Result2.Error) {
            // With no posts on screen the error message fills the empty view. Otherwise a toast
            // keeps the loaded posts visible.
            if (postListAdapter.itemCount == 0) {
                showDataEmpty(emptyHintMessage = it.toDisplayMessage())
            } else {
                it.showToast()
            }
        } else if (it == Result2.Completion) {
            finishRefreshLayout()
        }
    }

    override fun loadData() {
        val topicId = topicId
        val type = type
        if (topicId != null && type != null) {
            // Each call registers a new observer for the page it asks for.
            viewModel.requestPostList(pageNum, topicId, type).observe(this) { applyPostResult(it) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.state.observe(this){ applyPostResult(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(topicId: String, type: Int) =
            TopicPostListFragment().apply {
                val bundle = Bundle()
                bundle.putString("topicId", topicId)
                bundle.putInt("type", type)
                arguments = bundle
            }
    }
}
