/*
 * Shows a feed of posts from the users the signed-in account follows, or a panel of recommended
 * users when it follows nobody. Each refresh first asks the view model whether any user is
 * followed; the answer sends control either to the posts path, which fills the inherited post
 * list, or to the recommendation path, which shows friendAdapter inside a header view and empties
 * the main list. Both paths share the pageNum counter and the same RecyclerView, so each path adds
 * or removes the header and the divider the other path left behind. Without a stored user id
 * nothing is requested, and clicks lead to login instead.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.widget.divider.SpaceItemDecoration
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import cn.eltetor.activityResultLauncher
import cn.eltetor.AttentionData
import cn.eltetor.DensityUtils3
import cn.eltetor.FriendAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import net.dravator.topics.R
import net.dravator.topics.activity.MyAttentionActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScLayoutRecommendStraitFriendBinding
import net.dravator.topics.viewmodel.FollowViewModel
import org.jetbrains.anko.support.v4.intentFor

/**
 * 关注
 */
@Route(path = "/topics/FollowFragment")
class FollowFragment : ScPostListFragment() {

    /**
     * Scoped to this fragment; every loader below observes a LiveData it returns.
     */
    private val viewModel: FollowViewModel by viewModels()

    /**
     * Inflated only when recommendations are first shown; inflating it also configures
     * friendAdapter.
     */
    private val recommendBinding: ScLayoutRecommendStraitFriendBinding by lazy {
        inflateRecommendBinding()
    }
    /**
     * First reached from inflateRecommendBinding, where its click listeners are attached.
     */
    private val friendAdapter: FriendAdapter by lazy {
        createFriendAdapter()
    }


    /**
     * A refresh always re-checks follow status, which may reset pageNum; a load-more goes straight
     * to posts because load-more is switched off on the recommendation path.
     */
    override fun loadData() {
        // 如果没有登录
        if (!UserInfoManager.getInstance().hasId()) {
            showDataEmpty(emptyHintMessage = "请先登录")
            return
        }
        // 下拉刷新默认走是否有关注用户接口
        if (isRefresh) {
            loadHaveAttention()
        } else {//有关注的用户
            loadPosts()
        }
    }

    /**
     * Any Completion from the shared state stream stops the refresh animation, whichever request
     * finished.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        viewModel.state.observe(this) {
            handleRefreshDone(it)
        }
    }

    /**
     * Floating publish button pinned to the bottom end of the loading container, 8dp from the end
     * and 50dp from the bottom.
     */
    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val right = ImageView(context).apply {
            setImageResource(R.drawable.topic_ic_publish_blue)
            val lp = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            lp.gravity = Gravity.END or Gravity.BOTTOM
            lp.setMargins(0, 0, DensityUtils3.dp2px(8f), DensityUtils3.dp2px(50f))
            layoutParams = lp
            setOnClickListener {
                onPublishClick(it)
            }
        }
        emptyLoad.loadLayout.addView(right)
    }

    /**
     * The completion value is not read; only the refresh animation is stopped.
     */
    private fun handleRefreshDone(it: Result2.Completion) {
        finishRefreshLayout()
    }

    /**
     * Signed-in users get the base retry behaviour; others are sent to login.
     */
    override fun onClickEmptyLayout() {
        if (UserInfoManager.getInstance().hasId()) {
            super.onClickEmptyLayout()
        } else {
            RouteNavigator.openLogin(activity)
        }
    }

    /**
     * Publishing also requires login; the target screen gets a fixed PLATE_CODE of "shenbian".
     */
    private fun onPublishClick(view: View) {
        if (UserInfoManager.getInstance().hasId()) {
            ARouter.getInstance().build("/topics/CreateDynamicsActivity")
                .withString("PLATE_CODE", "shenbian")
                .navigation()
        } else {
            RouteNavigator.openLogin(activity)
        }
    }

    /**
     * Loading is shown before the base resume logic starts the lazy load.
     */
    override fun onLazyLoadResume() {
        emptyLoad.showLoading()
        super.onLazyLoadResume()
    }

    /**
     * Success fills the recommendation header, Error shows the empty view, and Completion stops
     * the refresh.
     */
    private fun handleRecommendFriends(
        result: Result2<*>
    ) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.hide()
                // A null response and a null list are both treated as an empty page.
                val dataList = (result.value as RecommendFriendListResponse?)?.list ?: ArrayList()
                if (dataList.isEmpty()) {
                    // An empty page keeps the batch already shown; the empty view appears only if
                    // nothing was ever loaded. For example, when "change batch" moves pageNum from
                    // 2 to 3 and page 3 is empty, the toast shows and the page-2 batch stays on
                    // screen.
                    if (friendAdapter.itemCount == 0) {
                        showDataEmpty()
                    }
                    if (pageNum > 1) {
                        ToastUtils2.show("没有更多用户")
                    }
                    return
                }
                // The header is added once; later batches only replace friendAdapter's list.
                if (adapter.headerLayoutCount == 0) {
                    adapter.addHeaderView(recommendBinding.root)
                }
                // 取消分割线
                if (recyclerView.itemDecorationCount > 0) {
                    // Drops the divider the posts path adds at index 0, so the header shows
                    // without it.
                    recyclerView.removeItemDecorationAt(0)
                }
                friendAdapter.setList(dataList)
                // Empties the post list so that only the header remains visible.
                adapter.setList(null)
            }
            is Result2.Error -> {
                showDataEmpty()
            }
            is Result2.Completion -> {
                finishRefreshLayout()
            }
            else -> {}
        }
    }

    private fun inflateRecommendBinding(): ScLayoutRecommendStraitFriendBinding {
        // The header uses its own RecyclerView, separate from the fragment's main list.
        val binding = ScLayoutRecommendStraitFriendBinding.inflate(layoutInflater)
        binding.apply {
            // 换一批
            tvChangeABatch.setOnClickListener {
                onChangeBatchClick(it)
            }
            with(recyclerView) {
                val spaceItemDecoration = SpaceItemDecoration(
                    DensityUtils3.dp2px(8f),
                    DensityUtils3.dp2px(8f)
                )
                // 8dp horizontal and vertical spacing between recommended users.
                addItemDecoration(spaceItemDecoration)

                friendAdapter.apply {
                    // Taps on tv_attention go to onAttentionClick, and taps anywhere else on the
                    // row open the user page.
                    addChildClickViewIds(R.id.tv_attention)
                    setOnItemClickListener { adapter, view, position ->
                        onFriendItemClick(adapter, view, position)
                    }
                    setOnItemChildClickListener { adapter, view, position ->
                        onAttentionClick(adapter, view, position)
                    }
                }

                adapter = friendAdapter
            }
        }
        return binding
    }

    private fun onChangeBatchClick(it: View) {
        // pageNum has no upper bound here, and it stays advanced after an empty page.
        pageNum++
        loadRecommendFriends()
    }

    private fun loadRecommendFriends() {
        viewModel.getRankUser(pageNum).observe(this) {
            handleRecommendFriends(it)
        }
    }

    /**
     * 关注
     */
    private fun onAttentionClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on the item coming from friendAdapter.
        val friendData = adapter.getItem(position) as StraitFriendData
        if (view.id == R.id.tv_attention) {
            if (!UserInfoManager.getInstance().hasId()) {
                RouteNavigator.openLogin(activity)
                return
            }
            // 本地没有关注记录时执行关注，否则取消关注
            val follow =
                AppDataBase.getInstance(friendAdapter.context).attentionDao
                    .findByTypeAndId(1, friendData.userId) == null
            postViewModel.attentionUser(friendData.userId, follow)
                .observe(viewLifecycleOwner) {
                    when (it) {
                        is Result2.Success -> {
                            // The local record changes only after the server succeeds, so the next
                            // tap toggles correctly; on failure nothing changes.
                            if (follow) {
                                attentionUserDao.insert(AttentionData(1, friendData.userId))
                            } else {
                                attentionUserDao.delete(AttentionData(1, friendData.userId))
                            }
                            // 1 means followed and 0 means not followed; the row is redrawn from
                            // this field.
                            friendData.isAttention = if (follow) 1 else 0
                            friendAdapter.notifyItemChanged(position)
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    private fun onFriendItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val friendData = adapter.getItem(position) as StraitFriendData
        // Opens the user page with KEY_USER_ID; its result updates the same row by position.
        activityResultLauncher(
            this,
            intentFor<UserPageActivity>("KEY_USER_ID" to friendData.userId)
        ) { result ->
            onUserPageResult(friendData, position, result)
        }
    }

    /**
     * activity返回 主页
     */
    private fun onUserPageResult(friendData: StraitFriendData, position: Int, result: ActivityResult) {
        // 100：已取消关注，101：已关注
        when (result.resultCode) {
            // Any result code other than these two leaves the row unchanged.
            MyAttentionActivity.RESULT_CANCEL_ATTENTION_SUC -> {
                friendData.isAttention = 0
                friendAdapter.notifyItemChanged(position)
            }
            MyAttentionActivity.RESULT_ATTENTION_SUC -> {
                friendData.isAttention = 1
                friendAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 加载文稿列表
     */
    private fun loadPosts() {
        // Requests page pageNum of posts from followed users.
        viewModel.getAttentionUserContentList(pageNum).observe(this) {
            handlePostList(it)
        }
    }


    /**
     * 文稿列表
     */
    private fun handlePostList(
        result: Result2<*>
    ) {
        when (result) {
            is Result2.Success -> {
                emptyLoad.hide()
                // isLastPage stops further load-more; a missing response counts as not last.
                noMoreData((result.value as PostListResponse?)?.isLastPage ?: false)
                val dataList = (result.value as PostListResponse?)?.list ?: ArrayList()
                if (dataList.isEmpty()) {
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page just stops without changing the list.
                    if (isRefresh) {
                        postListAdapter.setList(ArrayList())
                        if (postListAdapter.itemCount == 0) {
                            showDataEmpty()
                        }
                    }
                    return
                }
                // Removes any recommendation header and puts the divider back only if no
                // decoration is present, the reverse of handleRecommendFriends.
                adapter.removeAllHeaderView()
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(dividerItemDecoration)
                }
                // A refresh replaces the list, and a load-more appends to it.
                if (isRefresh) {
                    postListAdapter.setList(dataList)
                } else {
                    postListAdapter.addData(dataList)
                }
            }
            is Result2.Error -> {
                showDataEmpty()
            }
            Result2.Completion -> {
                // Ends the refresh animation when the request completes.
                finishRefreshLayout()
            }
            else -> {

            }
        }
    }

    private fun loadHaveAttention() {
        viewModel.isHaveAttention().observe(this) {
            handleHaveAttention(it)
        }
    }

    private fun handleHaveAttention(result: Result2<*>) {
        when (result) {
            is Result2.Success -> {
                // Only an explicit true counts; a null response or obj leads to recommendations.
                val haveAttention =
                    (result.value as HaveAttentionResponse?)?.obj?.isAttentionUser == true
                if (haveAttention) {
                    // Posts restart at page 1, and load-more is re-enabled for them.
                    pageNum = 1
                    refreshLayout.setEnableLoadMore(true)
                    loadPosts()
                } else {
                    // Recommendations page through "change batch" instead of load-more.
                    refreshLayout.setEnableLoadMore(false)
                    loadRecommendFriends()
                }
            }
            is Result2.Error -> {
                showDataEmpty()
            }
            else -> {

            }
        }
    }

    private fun createFriendAdapter(): FriendAdapter {
        return FriendAdapter()
    }
}
