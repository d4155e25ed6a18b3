/*
 * Displays a paged list of topic conversations, routed by ARouter path, inside a lazily loaded
 * list fragment. Each page request from observeListData and every emission of the view model's
 * state LiveData go through handleListResult, which chooses between replacing, appending, an empty
 * view, an error view or a toast. A separate Completion result closes the refresh indicator.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.eltetor.BaseLazyListFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.QuestionAskViewModel

@Route(path = "/topics/QuestionAskFragment")
class QuestionAskFragment : BaseLazyListFragment() {

    val viewModel: QuestionAskViewModel by viewModels()

    private fun handleListResult(it: Result2<TopicConvListResponse>) {
        when(it) {
            is Result2.Success -> {
                emptyLoad.hide()
                // A missing response counts as not the last page, so loading more stays enabled.
                noMoreData(it.value?.isLastPage ?: false)
                val list = it.value?.list ?: arrayListOf()
                if (list.isNotEmpty()) {
                    if (isRefresh) {
                        getListAdapter().setList(list)
                    } else {
                        getListAdapter().addData(list)
                    }
                } else {
                    // An empty page clears the list only on refresh; an empty load-more page
                    // leaves the existing rows in place.
                    if (isRefresh) {
                        getListAdapter().setList(arrayListOf())

                        if (getListAdapter().itemCount == 0) {
                            val drawable = R.drawable.sc_ic_empty
                            emptyLoad.showEmpty(drawable, "暂无内容")
                        }
                    }
                }
            }
            is Result2.Error -> {
                // The full error view appears only when no rows are shown; otherwise a toast keeps
                // the loaded data visible.
                if (getListAdapter().itemCount == 0) {
                    emptyLoad.showError(R.drawable.sc_ic_empty, it.toDisplayMessage())
                } else {
                    it.showToast()
                }
            }
            Result2.Completion -> {
                // This runs on Completion, apart from Success or Error.
                finishRefreshLayout()
            }
            else -> Unit
        }
    }

    override fun observeListData() {
        viewModel.requestTopicList(pageNum).observe(this) { handleListResult(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // 监听加载结束
        viewModel.state.observe(this) { handleListResult(it) }
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        emptyLoad.showLoading()
    }
}
