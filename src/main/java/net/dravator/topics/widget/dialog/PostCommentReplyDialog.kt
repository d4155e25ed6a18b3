/*
 * Reads the comment, post id and open flag from the arguments that newInstance sets. It then
 * builds one list holding the comment at position 0 with its replies after it, and every later
 * action relies on that order. Praise and delete go to the view model, and each result is observed
 * on the view's lifecycle. Praise state is also kept in the local praise table, which decides the
 * next direction. Only changes to position 0 reach the two listeners the opener sets.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.eltetor.BaseDialogFragment
import cn.eltetor.ClickFilter
import cn.eltetor.DeleteCommentDialog
import cn.eltetor.PostCommentAdapter
import cn.eltetor.PostPraiseData
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.dravator.basic.core.widget.BottomBar
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostCommentData
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScDialogPostCommentReplyBinding
import net.dravator.topics.viewmodel.PostCommentViewModel

/**
 * A comment with its replies, from the bottom: praising the comment or a reply, deleting one's own,
 * and (when the post is open to comments) replying to the comment. The comment's new praise count
 * and its deletion go back to the list it was opened from.
 */
class PostCommentReplyDialog : BaseDialogFragment(), BottomBar.BottomBarListener {

    /**
     * Scoped to this dialog, so it lives as long as the dialog fragment does.
     */
    private val viewModel: PostCommentViewModel by viewModels()
    private lateinit var binding: ScDialogPostCommentReplyBinding
    /**
     * Set in initWidget. Every method that reads it therefore has to run after initWidget.
     */
    private lateinit var comment: PostCommentData
    private lateinit var adapter: PostCommentAdapter
    private var postId = ""
    private var openComment = false
    /**
     * Called only with the comment's own new count, never a reply's.
     */
    private var praiseListener: ((Long) -> Unit)? = null
    private var deleteListener: (() -> Unit)? = null

    fun setCommentPraiseListener(listener: (Long) -> Unit) {
        praiseListener = listener
    }

    fun setCommentDeleteListener(listener: () -> Unit) {
        deleteListener = listener
    }

    override fun getLayoutId(): Int = R.layout.sc_dialog_post_comment_reply

    override fun getBackgroundColorRes(): Int = R.color.transparent

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // newInstance always puts a comment here. A dialog created without one fails at once on
        // the !! instead of later.
        comment = requireArguments().getParcelable(KEY_COMMENT)!!
        postId = requireArguments().getString(KEY_POST_ID, "")
        openComment = requireArguments().getBoolean(KEY_OPEN_COMMENT, false)
        binding = ScDialogPostCommentReplyBinding.bind(rootView)
        binding.scIvClose.setOnClickListener { dismiss() }
        adapter = PostCommentAdapter(true, comment.userName ?: "")
        binding.scRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.scRecyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position -> onItemChildClick(view, position) }
        if (openComment) {
            binding.scBbBottom.visibility = View.VISIBLE
            binding.scBbBottom.setCollectVisible(false)
            binding.scBbBottom.setShareVisible(false)
            binding.scBbBottom.updateComments(0, false, 1, 1)
            // Commenting from the bar asks for login first.
            binding.scBbBottom.setCommentNeedLogin(true)
            binding.scBbBottom.setBottomClickListener(this)
        } else {
            binding.scBbBottom.visibility = View.GONE
        }
        loadReplies()
    }

    /** The comment first, its replies after it. */
    private fun loadReplies() {
        // Observed on viewLifecycleOwner, so no result touches the binding after the view is gone.
        viewModel.getCommentReply(comment.id).observe(viewLifecycleOwner) { result ->
            if (result is Result2.Success) {
                val replies = result.value?.list ?: emptyList()
                // For example, three replies show "3" followed by the string_reply_count text.
                binding.scTvReplyCount.text = "${replies.size}" + getString(R.string.string_reply_count)
                // Keeps the comment at position 0. praise and delete treat position 0 as the
                // comment and any other position as a reply.
                adapter.setList(listOf(comment) + replies)
            } else if (result is Result2.Error) {
                result.showToast()
            }
        }
    }

    private fun onItemChildClick(view: View, position: Int) {
        val item = adapter.getItem(position)
        // Clicks that come too fast after the last one are dropped before any action.
        if (ClickFilter.isFastClick()) return
        when (view.id) {
            R.id.sc_tv_praise -> praise(item, position)
            // Deletes only after the user confirms in DeleteCommentDialog, which shows the item's
            // text.
            R.id.sc_iv_more -> DeleteCommentDialog(item.content) { delete(item, position) }
                .showDialog(childFragmentManager)
        }
    }

    private fun praise(item: PostCommentData, position: Int) {
        // A signed-out user goes to login, and no request is sent.
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity)
            return
        }
        val dao = AppDataBase.getInstance(context).getPostPraiseDao()
        // The local record decides the direction. With no row for type 4 and this id it praises,
        // and with a row it cancels.
        val toPraise = dao.findByTypeAndId(4, item.id) == null
        viewModel.commentAddOrCancelPraise(item.id, toPraise).observe(viewLifecycleOwner) { result ->
            if (result is Result2.Success) {
                // The server's answer, not toPraise, sets the new state. For example, count 5 with
                // no row asks to praise, and true gives 6 and stores the row. An answer other than
                // true lowers the count, never below 0, and removes the row.
                if (result.value == true) {
                    item.praiseCount = item.praiseCount + 1
                    dao.insert(PostPraiseData(4, item.id))
                } else {
                    if (item.praiseCount > 0) {
                        item.praiseCount = item.praiseCount - 1
                    }
                    dao.delete(PostPraiseData(4, item.id))
                }
                // The PAYLOAD_PRAISE payload lets the adapter rebind just the praise part of that
                // row.
                adapter.notifyItemChanged(position, PostCommentAdapter.PAYLOAD_PRAISE)
                if (position == 0) {
                    praiseListener?.invoke(item.praiseCount)
                }
            } else if (result is Result2.Error) {
                result.showToast()
            }
        }
    }

    private fun delete(item: PostCommentData, position: Int) {
        viewModel.deleteComment(item.id).observe(viewLifecycleOwner) { result ->
            if (result is Result2.Success) {
                ToastUtils2.show("删除成功！")
                // Deleting position 0 closes the whole dialog after telling the opener. Deleting a
                // reply removes only that row.
                if (position == 0) {
                    // The comment itself is gone, and its replies with it.
                    deleteListener?.invoke()
                    dismiss()
                } else {
                    adapter.removeAt(position)
                }
            } else if (result is Result2.Error) {
                result.showToast()
            }
        }
    }

    override fun addCommentListener(content: String?) {
        // Empty or null text sends nothing.
        if (TextUtils.isEmpty(content)) return
        // The reply goes to this comment within postId.
        viewModel.addContentComment(content ?: "", postId, comment.id).observe(viewLifecycleOwner) { result ->
            if (result is Result2.Success) {
                ToastUtils2.show(result.value?.msg)
                // Loads the list again so the new reply shows as the server has it.
                loadReplies()
            } else if (result is Result2.Error) {
                result.showToast()
            }
        }
    }

    /**
     * The bar's collect and share are hidden and only commenting is used, so these BottomBar
     * callbacks do nothing here.
     */
    override fun praiseClickListener(praiseState: Int) {
    }

    override fun commentIconListener() {
    }

    override fun collectClickListener(collectState: Int) {
    }

    override fun skipToCommentList() {
    }

    companion object {
        private const val KEY_COMMENT = "KEY_COMMENT"
        private const val KEY_POST_ID = "KEY_POST_ID"
        private const val KEY_OPEN_COMMENT = "KEY_OPEN_COMMENT"

        /**
         * Puts all three values into the arguments Bundle, which the fragment gets back after
         * recreation. initWidget reads them from there.
         */
        fun newInstance(comment: PostCommentData, postId: String, openComment: Boolean): PostCommentReplyDialog {
            return PostCommentReplyDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_COMMENT, comment)
                    putString(KEY_POST_ID, postId)
                    putBoolean(KEY_OPEN_COMMENT, openComment)
                }
            }
        }
    }
}
