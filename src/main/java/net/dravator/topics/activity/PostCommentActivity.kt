/*
 * Shows every comment on one post inside a hosted PostCommentFragment, with an optional bottom bar
 * for writing a new comment. The post id and the open-comment flag are read lazily from intent
 * extras. The flag both decides whether the bar appears and is passed on to the fragment.
 * Submitted text goes through the view model, and the outcome appears as a toast. Before the
 * activity closes, the fragment gets a chance to hand back its praise result.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import cn.eltetor.ToastUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.core.base.BaseTitleActivity
import com.dravator.basic.core.widget.BottomBar
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.ScActivityPostCommentBinding
import net.dravator.topics.fragment.PostCommentFragment
import net.dravator.topics.viewmodel.PostCommentViewModel

/**
 * 帖子全部评论页，可选显示底部评论输入栏
 */
@Route(path = "/topics/PostCommentActivity")
class PostCommentActivity :
    BaseTitleActivity<ScActivityPostCommentBinding>(),
    BottomBar.BottomBarListener {

    /**
     * Read on first use, so it must not be touched before the intent exists; a missing extra gives
     * an empty id.
     */
    private val postId by lazy { readPostIdExtra() }
    private val openComment by lazy { readOpenCommentExtra() }
    val viewModel: PostCommentViewModel by viewModels()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        initTitle()
        // Shows the title without a count until a positive count is passed in.
        refreshCommentCount(0)
        titleDivider.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, 2
        )
        setupBottomBar()
    }

    override fun initView2() {
        super.initView2()
        // A fragment is added only when none is current, so a repeated call does not stack a
        // duplicate.
        if (currentFragment == null) {
            addFragment(
                R.id.sc_fragment_container,
                PostCommentFragment.create(postId, openComment = openComment),
                PostCommentFragment::class.simpleName
            )
        }
    }

    /**
     * 设置评论框：openComment 为 true 时显示（仅输入评论），false 时隐藏
     */
    private fun setupBottomBar() {
        val bottomBar: BottomBar = binding.scBbBottom

        if (openComment) {
            bottomBar.visibility = View.VISIBLE
            bottomBar.setCollectVisible(false)
            bottomBar.setShareVisible(false)
            bottomBar.updateComments(0, false, 1, 1)
            bottomBar.setCommentNeedLogin(true)
            bottomBar.setBottomClickListener(this)
        } else {
            bottomBar.visibility = View.GONE
        }
    }

    override fun addCommentListener(content: String?) {
        // Null or empty text is dropped before any request is made.
        if (TextUtils.isEmpty(content)) return
        viewModel.addContentComment(content ?: "", postId, "")
            .observe(this) { result ->
                handleResult(result)
            }
    }

    private fun handleResult(result: Result2<BaseResponse>) {
        // Only success and error show a toast; any other state is ignored, and a success toast
        // shows the server message, which may be null.
        when (result) {
            is Result2.Success -> {
                val msg = result.value
                ToastUtils2.show(msg?.msg)
            }
            is Result2.Error -> ToastUtils2.show(result.toDisplayMessage())
            else -> {}
        }
    }

    override fun finish() {
        val fragment = currentFragment
        // This runs before super.finish so that whatever the fragment hands back is in place
        // before the activity closes.
        if (fragment is PostCommentFragment) {
            fragment.returnPraiseResult()
        }
        super.finish()
    }

    private fun initTitle() {
        titleBar.setLeftButton(0, R.drawable.ic_back_black) {
            onBackClick()
        }
    }

    private fun onBackClick() {
        finish()
    }

    fun refreshCommentCount(commentCount: Int) {
        // For example, 5 gives "全部评论 (5)", while 0 or a negative count gives the plain title.
        titleBar.setTitle(if (commentCount > 0) "全部评论 ($commentCount)" else "全部评论")
    }

    private fun readPostIdExtra(): String {
        return intent?.getStringExtra("KEY_POST_ID").orEmpty()
    }

    private fun readOpenCommentExtra(): Boolean {
        // A missing intent or extra yields false, which hides the bottom bar.
        return intent?.getBooleanExtra("KEY_OPEN_COMMENT", false) ?: false
    }

    /**
     * These bar callbacks do nothing on this page.
     */
    override fun praiseClickListener(praiseState: Int) {
    }

    override fun collectClickListener(isCollect: Int) {
    }

    override fun commentIconListener() {
    }

    override fun skipToCommentList() {
    }
}
