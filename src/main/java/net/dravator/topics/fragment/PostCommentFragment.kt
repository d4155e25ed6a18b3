/*
 * Shows a post's comments in a RecyclerView and handles praise, reply and delete actions on each
 * item. Pages are requested through PostCommentViewModel and every result goes through
 * handleResult, which replaces or appends adapter data and switches the empty, error and success
 * states. In post-detail mode only the first two comments are shown, under a header that opens
 * PostCommentActivity; praise counts changed there come back through checkAllLauncher into
 * applyPraiseMap. Praise counts changed here are kept in praiseMap by comment id, and
 * returnPraiseResult hands that map to the host activity's result.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.BaseBindingFragment3
import cn.eltetor.ClickFilter
import cn.eltetor.DeleteCommentDialog
import cn.eltetor.CommonDialog
import cn.eltetor.DensityUtils
import cn.eltetor.DensityUtils3
import cn.eltetor.EmptyLoadHelper
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import cn.eltetor.PostPraiseData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import cn.eltetor.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.core.widget.CommentDialog
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.PostCommentData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback
import net.dravator.topics.R
import net.dravator.topics.activity.PostCommentActivity
import cn.eltetor.PostCommentAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.PostCommentViewModel
import net.dravator.topics.widget.dialog.PostCommentReplyDialog
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.intentFor

class PostCommentFragment : BaseBindingFragment3<FragmentBaseRecyclerViewBinding>(), OnItemChildClickListener {
    /**
     * Read lazily from the arguments bundle, so a missing bundle or key gives false, and the value
     * is fixed after first access.
     */
    private val isPostDetail: Boolean by lazy { arguments?.getBoolean(IS_POST_DETAIL_KEY, false) ?: false }
    /**
     * Falls back to an empty string when no id was passed; it is still sent to every request.
     */
    private val postId: String by lazy { arguments?.getString(POST_ID_KEY, "") ?: "" }
    /**
     * Gates showReplyInput and is forwarded to the reply dialog and to the full-list activity.
     */
    private val isOpenComment: Boolean by lazy { arguments?.getBoolean(OPEN_COMMENT_KEY, false) ?: false }
    /**
     * Latest praise count per comment id changed in this fragment; a second change to the same id
     * overwrites the first, so only the last count is returned.
     */
    private val praiseMap: HashMap<String, Long> = HashMap()
    private val viewModel : PostCommentViewModel by viewModels()

    /**
     * Opens the full comment list; when it comes back, the latest praise count it saw for each
     * comment id is applied here, keeping the two previewed items in step with changes made there.
     */
    private val checkAllLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra is cast straight to a HashMap, so the returning activity must put the map
            // under this exact key.
            val serializable = result.data?.getSerializableExtra(COMMENT_PRAISE_MAP_KEY)
            applyPraiseMap(serializable as HashMap<String, Long>)
        }
    }

    companion object {
        const val POST_ID_KEY = "KEY_POST_ID"
        const val COMMENT_PRAISE_MAP_KEY = "KEY_COMMENT_PRAISE_MAP"
        const val IS_POST_DETAIL_KEY = "KEY_IS_POST_DETAIL"
        const val OPEN_COMMENT_KEY = "KEY_OPEN_COMMENT"

        /**
         * Packs the three values into the arguments bundle, which the lazy fields above read
         * later.
         */
        @JvmStatic fun create(
            postId : String,isPostDetail: Boolean = false, openComment: Boolean = false)
            : PostCommentFragment = PostCommentFragment().apply {
            val bundle = Bundle().apply {
                putString(POST_ID_KEY, postId)
                putBoolean(IS_POST_DETAIL_KEY, isPostDetail)
                putBoolean(OPEN_COMMENT_KEY, openComment)
            }
            arguments = bundle
        }
    }

    /**
     * Success with a null value or null list is treated as an empty page. Error only swaps in the
     * error view. Loading2 is ignored, and Completion ends the refresh or load-more animation.
     */
    private fun handleResult(result: Result2<CommentListResponse>) {
        if (result is Result2.Success) {
            emptyLoad.showSuccess()
            val newData = result.value?.list ?: ArrayList()

            // An empty page during load-more changes nothing. During a refresh it clears the
            // header and the list, and the empty view appears only if the adapter then holds no
            // items.
            if(newData.isEmpty()){
                if (isRefresh) {
                    adapter.removeAllHeaderView()
                    adapter.setList(newData)
                    if (adapter.itemCount == 0) emptyLoad.showEmpty()
                }
            } else if (isRefresh) {
                // The total is taken from the first comment's commentNum and pushed to the host
                // activity.
                updateCommentCount(newData[0].commentNum)
                // 刷新
                adapter.removeAllHeaderView()
                // Example: a detail page with 5 comments shows items 0 and 1 plus a header row. A
                // detail page with 2 comments shows both and no header, because the header was
                // removed above.
                if (newData.size > 2 && isPostDetail) {
                    adapter.setList(newData.subList(0, 2))
                    val headerTextView = TextView(context).apply {
                        text = context.getString(R.string.sc_string_post_comment_check_all)
                        setPadding(
                            0,
                            DensityUtils.dp2px(context, 13f).toInt(),
                            0,
                            DensityUtils.dp2px(context, 13f).toInt()
                        )
                        gravity = Gravity.CENTER
                        textSize = 14f
                        setTextColor(ContextCompat.getColor(context, R.color.black_60))
                        // Opens the full list for the same post with the same comment flag. Praise
                        // changes made there return through checkAllLauncher.
                        onClick {
                            val intent = intentFor<PostCommentActivity>(
                                POST_ID_KEY to postId,
                                OPEN_COMMENT_KEY to isOpenComment
                            )
                            checkAllLauncher.launch(intent)
                        }
                    }
                    adapter.addHeaderView(headerTextView)
                } else {
                    adapter.setList(newData)
                }
            } else {
                // 加载更多
                (adapter as PostCommentAdapter).addData(newData)
            }
        } else if (result is Result2.Error) {
            emptyLoad.showError()
        } else if (result is Result2.Loading2) {
        } else if (result == Result2.Completion) {
            finishRefreshLayout()
        }
    }

    /**
     * The first dialog shows the comment text. Its callback opens a confirmation dialog rather
     * than deleting at once.
     */
    private fun showCommentMenu(commentData: PostCommentData, position: Int) {
        DeleteCommentDialog(commentData.content) {
            showDeleteDialog(commentData, position)
        }.showDialog(childFragmentManager)
    }

    private fun showDeleteDialog(commentData: PostCommentData, i: Int) {
        CommonDialog.CommonDialogBuilder(requireActivity())
            .setContentRes(R.string.delete_comment_tips)
            .setContentColorRes(R.color.black)
            .setContentMargins(
                DensityUtils3.dp(15F), DensityUtils3.dp(25F), DensityUtils3.dp(15F),
                DensityUtils3.dp(25F)
            )
            .setConfirmTextColorRes(R.color.color_ios_blue)
            .setCancelTextColorRes(R.color.color_ios_blue)
            .setCancelTextRes(R.string.cancel_delete_comment)
            .setConfirmTextRes(R.string.string_delete)
            .setListener(DeleteCommentListener(this, commentData, i))
            .build()
            .showDialog()
    }

    /**
     * Holds the fragment, comment and position captured when the menu opened. The delete result is
     * observed on the view lifecycle, so it is dropped if the view is destroyed first.
     */
    private class DeleteCommentListener(
        private val fragment: PostCommentFragment,
        private val commentData: PostCommentData,
        private val position: Int
    ) : CommonDialog.CommonDialogListener {
        override fun onConfirm() {
            // 确定删除
            fragment.viewModel.deleteComment(
                commentData.id
            ).observe(
                fragment.viewLifecycleOwner
            ) {
                handleDeleteResult(
                    fragment,
                    position,
                    it
                )
            }
        }

        override fun onCancel() {
            // no action
        }

        override fun onInputChanged(text: String?) {
            // no action
        }

        companion object {
            /**
             * On success it removes the item at the captured data position and shows the empty
             * view once no items remain. On failure it only shows the error text.
             */
            fun handleDeleteResult(
                fragment: PostCommentFragment,
                i: Int,
                result: Result2<*>
            ) {
                if (result is Result2.Success) {
                    ToastUtils2.show("删除成功！")
                    fragment.adapter.removeAt(i)
                    if (fragment.adapter.itemCount == 0) {
                        fragment.emptyLoad.showEmpty()
                    }
                } else if (result is Result2.Error) {
                    ToastUtils2.show(result.toDisplayMessage())
                }
            }
        }
    }

    /**
     * Only a PostCommentActivity host is updated; under any other host the count is dropped.
     */
    private fun updateCommentCount(commentCount: Int) {
        // 委托给宿主 Activity 统一刷新评论数
        val hostActivity = requireActivity()
        if (hostActivity is PostCommentActivity) {
            hostActivity.refreshCommentCount(commentCount)
        }
    }

    /**
     * Requests page pageNum for this post and routes each emitted result into handleResult.
     */
    private fun loadComments() {
        viewModel.requestCommentList(pageNum, postId).observe(this) { handleResult(it) }
    }

    /**
     * Called from the reply dialog's praise callback. Position is a data index, so the header
     * count is added to reach the adapter row. The new count is recorded for returnPraiseResult.
     */
    private fun updatePraiseCount(item: PostCommentData, position: Int, l: Long) {
        item.praiseCount = l
        // 刷新评论的点赞数
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, 666)
        // 加入map
        praiseMap[item.id] = item.praiseCount
    }

    private fun removeAdapterItem(i: Int) {
        adapter.removeAt(i)
    }

    /**
     * For each entry, scans the adapter data linearly and stops at the first matching id; ids not
     * in the list are skipped. Example: data [x, a] with one header and map {a=3} sets a's count
     * to 3 and refreshes row 2. These counts are not copied into this fragment's praiseMap.
     */
    fun applyPraiseMap(praiseMap: HashMap<String, Long>) {
        val adapter1 = adapter.data as MutableList<PostCommentData>
        praiseMap.entries.forEach {
            val key = it.key
            val value = it.value
            // 根据id更新adapter数据
            var index = 0
            for (t in adapter1) {
                if (TextUtils.equals(t.id, key)) {
                    t.praiseCount = value
                    // 刷新评论的点赞数
                    adapter.notifyItemChanged(index + adapter.headerLayoutCount, 666)
                    break
                }
                index++
            }
        }
    }


    /**
     * Praise and delete callbacks from the dialog act on the position captured now, keeping this
     * list in step with changes made in the dialog.
     */
    private fun showReplyDialog(item: PostCommentData, position: Int) {
        val dialog =
            PostCommentReplyDialog.newInstance(item, postId, isOpenComment)
        dialog.setCommentPraiseListener { l ->
            updatePraiseCount(
                item,
                position,
                l
            )
        }
        dialog.setCommentDeleteListener { removeAdapterItem(position) }
        dialog.showDialog(childFragmentManager)
    }

    /**
     * Does nothing when comments are closed for this post. The reply goes under parentCommentId.
     */
    fun showReplyInput(replyName: String, parentCommentId: String) {
        if(!isOpenComment){
            return
        }
        val dialog = CommentDialog(context, replyName)
        dialog.setSendListener { v: View?, content: String? ->
            // 发送回复
            sendReply(v, parentCommentId, content)
        }
        dialog.show()
    }

    /**
     * Null or empty content is ignored. A successful reply shows the server message but does not
     * reload the list.
     */
    private fun sendReply(v: View?, parentCommentId: String, content: String?) {
        if (TextUtils.isEmpty(content)) return
        viewModel.addContentComment(
                content ?: "", postId, parentCommentId
            ).observe(viewLifecycleOwner) { handleReplyResult(it) }
    }

    private fun handleReplyResult(result: Result2<BaseResponse>) {
        if (result is Result2.Success) {
            ToastUtils2.show(result.value?.msg)
        } else if (result is Result2.Error) {
            ToastUtils2.show(result.toDisplayMessage())
        }
    }

    /**
     * A true value means the comment is now praised: the count rises by one and a local praise
     * record is stored. Otherwise the count falls but never below zero, and the record is deleted.
     * The row is redrawn either way, and the new count is recorded for the caller.
     */
    private fun handlePraiseResult(
        item: PostCommentData,
        adapter: BaseQuickAdapter<*, *>,
        position: Int,
        result: Result2<Boolean>
    ) {
        if (result is Result2.Success) {
            if (result.value == true) {
                item.praiseCount = item.praiseCount + 1
                AppDataBase.getInstance(context).postPraiseDao.insert(
                    PostPraiseData(
                        4,
                        item.id
                    )
                )
            } else {
                if (item.praiseCount > 0) {
                    item.praiseCount = item.praiseCount - 1
                }
                AppDataBase.getInstance(context).postPraiseDao.delete(
                    PostPraiseData(
                        4,
                        item.id
                    )
                )
            }
            adapter.notifyItemChanged(position + adapter.headerLayoutCount, 666)
            // 加入map
            praiseMap[item.id] = item.praiseCount
        } else if (result is Result2.Error) {
            ToastUtils2.show(result.toDisplayMessage())
        }
    }

    /**
     * Sets a result only when some praise changed, so an untouched list leaves the caller's result
     * as it was. Activity.setResult must run before the host finishes to reach the caller.
     */
    fun returnPraiseResult() {
        if (praiseMap.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra(COMMENT_PRAISE_MAP_KEY, praiseMap)
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .setDrawable(R.drawable.topic_shape_divider_black6_0_5)
            .setLeftMargin(DensityUtils3.dp(12F))
            .build()
    }

    /**
     * The empty, error and loading views cover rootView; tapping to reload goes to
     * onClickEmptyLayout.
     */
    override fun getEmptyLoadX(): EmptyLoadHelper {
        return EmptyLoadHelper.newBuilder().target(rootView)
            .addCallback(NoCommentDataCallBack())
            .setOnReloadListener { onClickEmptyLayout() }
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        return PostCommentAdapter()
    }

    /**
     * Loads the first page, then also routes the view model's shared state into the same handler.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadComments()
        viewModel.state.observe(this) { handleResult(it) }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundColor(Color.WHITE)
        adapter.setOnItemChildClickListener(this)
        // In post-detail mode the list sits inside an outer scroller, so pull-to-refresh,
        // load-more and nested scrolling are all turned off, and only the first page is ever
        // requested.
        if (isPostDetail) {
            (refreshLayout as SmartRefreshLayout).apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setDragRate(1f)
                setHeaderHeight(0f)
                setNestedScrollingEnabled(false)    // 关闭 SmartRefreshLayout 的嵌套滚动
                setEnableNestedScroll(false)
            }
            recyclerView.setNestedScrollingEnabled(false)    // 关闭 RecyclerView 的嵌套滚动
        }
    }

    class NoCommentDataCallBack : Callback() {
        override fun getLayoutId(): Int {
            return R.layout.sc_layout_comment_data_empty
        }
    }

    /**
     * The item is fetched before the fast-click filter, so a filtered click still casts the row to
     * PostCommentData.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as PostCommentData
        if (ClickFilter.isFastClick()) return
        when (view.id) {
            R.id.sc_tv_praise -> {
                if (!UserInfoManager.getInstance().hasId()) {
                    RouteNavigator.openLogin(activity)
                    return
                }
                // The add-or-cancel flag comes from the local praise table: no stored record means
                // the tap adds a praise, and an existing record means it cancels.
                viewModel.commentAddOrCancelPraise(
                    item.id,
                    AppDataBase.getInstance(context).postPraiseDao
                        .findByTypeAndId(4, item.id) == null
                ).observe(viewLifecycleOwner) { handlePraiseResult(item, adapter, position, it) }
            }

            R.id.sc_ll_reply -> {
                // 回复弹窗
                showReplyDialog(item, position)
            }

            R.id.sc_iv_more -> {
                showCommentMenu(item, position)
            }
        }
    }

    /**
     * Tapping a row needs a logged-in user. It opens reply input addressed to that comment's
     * author, with a null name shown as empty.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
            return
        }
        val item = adapter.getItem(position) as PostCommentData
        showReplyInput(item.userName?:"",item.id)
    }

    /**
     * The base class runs first, then the next page is requested with the current pageNum.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadComments()
    }

    /**
     * A refresh makes handleResult replace the list and header instead of appending.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadComments()
    }
}
