/*
 * Shows one user's question posts in a paged list, using the refresh layout, adapter, divider and
 * empty view inherited from ScPostListFragment. loadData either hides the list behind a "visible
 * only to yourself" view or asks UserQuestionAskViewModel for a page of "wenda" posts for the user
 * id passed in the arguments. Both that request's LiveData and the view model's state feed
 * dispatchLoadState, which ends refreshing, reports errors, or replaces or appends items depending
 * on isRefresh.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.UserQuestionAskViewModel

@Route(path = "/topics/UserQuestionFragment")
class UserQuestionFragment : ScPostListFragment(){

    private val askViewModelLazy = viewModels<UserQuestionAskViewModel>()
    /**
     * Lazy, so arguments are read on first use rather than at construction.
     */
    private val userIdLazy = lazy { readUserIdArg() }
    private val showListLazy = lazy { readShowListArg() }

    private val userId by userIdLazy
    private val isShowList by showListLazy

    val viewModel by askViewModelLazy

    override fun loadData() {
        val userId = UserInfoManager.getInstance().userId ?: ""
        // Another user's question list is hidden unless it is marked as shown
        if (!isShowList && userId != this.userId) {
            // Pull-to-refresh and load-more are turned off so the hidden list is never requested.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val inflate =
                layoutInflater.inflate(R.layout.sc_visible_only_to_yourself, null)
            postListAdapter.setEmptyView(inflate)
        } else {
            viewModel.requestTopicList(pageNum, "wenda", this.userId).observe(this){ dispatchLoadState(it) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.state.observe(this){
            dispatchLoadState(it)
        }
    }

    private fun dispatchLoadState(result: Result2<PostListResponse>) {
        when(result){
            Result2.Completion -> finishRefreshLayout()
            is Result2.Error -> {
                // An error on an empty list shows the hint in the empty view; with items already
                // shown, only a toast appears, and only if there is a message.
                if (postListAdapter.itemCount==0){
                    showDataEmpty(emptyHintMessage = result.toDisplayMessage());
                }else{
                    if (!result.toDisplayMessage().isNullOrEmpty()){
                        result.showToast()
                    }
                }

            }
            is Result2.Success -> {
                emptyLoad.hide()
                adapter.removeEmptyView()
                val bean = result.value
                // A missing isLastPage counts as not the last page, so loading more stays enabled.
                noMoreData(bean?.isLastPage?:false)
                val list: List<PostData> = bean?.list ?: mutableListOf()
                if (list.isNullOrEmpty()){
                    // An empty page on refresh clears the list and drops the divider at index 0;
                    // an empty page while loading more changes nothing.
                    if (isRefresh) {
                        postListAdapter.setList(ArrayList<PostData>());
                        if (postListAdapter.getItemCount() == 0) {
                            showDataEmpty(emptyHintMessage = "暂无内容");

                            if (recyclerView.getItemDecorationCount() > 0){
                                recyclerView.removeItemDecorationAt(0);
                            }
                        }
                    }
                }else{
                    // The divider is added only once, so later pages don't stack more dividers.
                    if (recyclerView.getItemDecorationCount() == 0){
                        recyclerView.addItemDecoration(dividerItemDecoration);
                    }
                    if (isRefresh){
                        postListAdapter.setList(list);
                    }else{
                        postListAdapter.addData(list);
                    }

                }
            }
            else -> {}
        }

    }

    private fun readUserIdArg(): String {

        val userId: String
        arguments.let {
            userId = it?.getString("KEY_USER_ID") ?: ""
        }

        return userId
    }

    private fun readShowListArg(): Boolean {
        var isShowList = false
        arguments.let {
            // With no arguments this yields true, but with arguments that lack the key, getBoolean
            // returns false.
            isShowList = it?.getBoolean("KEY_IS_SHOW_LIST") ?: true

        }

        return isShowList
    }

}
