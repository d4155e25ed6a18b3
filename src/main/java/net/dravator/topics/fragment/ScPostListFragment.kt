/*
 * Base fragment for a list of posts shown in a RecyclerView with video autoplay; subclasses supply
 * only loadData. loadData runs on lazy resume, pull-to-refresh, load-more and login events.
 * getRecyclerAdapter builds postListAdapter, and initWidget makes this fragment its child-click
 * listener and opens the local praise and attention tables. Praise and follow clicks check the
 * local table to choose between adding and removing, call PostViewModel, and only on
 * Result2.Success update that table and rebind rows with payload strings, so only the affected
 * part of each row redraws. EventBus events rebind the attention and praise state on every row.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.AttentionDao
import cn.eltetor.AttentionData
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import cn.eltetor.ClickFilter
import cn.eltetor.PostListAdapter
import cn.eltetor.PostPraiseDao
import cn.eltetor.PostPraiseData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.ShareManager
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import cn.eltetor.VideoAutoPlayFragment
import cn.eltetor.activityResultLauncher
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.MyAttentionActivity
import net.dravator.topics.activity.ScPostDetailActivity
import net.dravator.topics.activity.UserPageActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.support.v4.intentFor

abstract class ScPostListFragment : VideoAutoPlayFragment<FragmentBaseRecyclerViewBinding>(),
    OnItemChildClickListener {

    val postViewModel: PostViewModel by viewModels()

    /**
     * Takes no arguments, so the subclass decides whether a call loads the first page or the next
     * one. Refresh and load-more both call it the same way.
     */
    abstract fun loadData()

    fun showDataEmpty(
        @DrawableRes errorImageRes: Int = R.drawable.sc_ic_empty,
        emptyHintMessage: String = "暂无内容"
    ) {
        // With no arguments, this shows the default empty image and hint text.
        emptyLoad.showEmpty(errorImageRes, emptyHintMessage)
    }

    fun showLoadError(@DrawableRes errorImageRes: Int = R.drawable.sc_ic_empty, errorMsg: String) {
        // If nothing is listed yet, the error view replaces the list. Otherwise the loaded rows
        // stay visible and the message appears only as a toast, which is skipped when the message
        // is empty.
        if (postListAdapter.itemCount == 0) {
            emptyLoad.showError(errorImageRes, errorMsg)
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils2.show(errorMsg)
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Draws a dp_6 divider in black_p4 between rows, and also after the last row.
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dp_6)
            .colorResId(R.color.black_p4)
            .showLastDivider()
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        val videoPlayerTag = getVideoPlayerTag()
        // postListAdapter is assigned only here. Reading it before this runs throws
        // UninitializedPropertyAccessException.
        postListAdapter = PostListAdapter(videoPlayerTag)
        return postListAdapter
    }

    lateinit var postListAdapter: PostListAdapter

    lateinit var postPraiseDao: PostPraiseDao

    lateinit var attentionUserDao: AttentionDao

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        rootView.setBackgroundResource(R.color.white)
        postListAdapter.setOnItemChildClickListener(this)
        // Both DAOs are lateinit and set only here, so the click handlers rely on initWidget
        // having run.
        postPraiseDao = AppDataBase.getInstance(context).getPostPraiseDao()
        attentionUserDao = AppDataBase.getInstance(context).getAttentionDao()
    }

    override fun isEventBus() = true

    override fun onItemChildClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The post is read before the fast-click check, so position must still be valid even for a
        // click that gets filtered out.
        val post = postListAdapter.getItem(position)
        if (ClickFilter.isFastClick())
            return
        when (view.id) {
            R.id.group_sc_iv_avatar -> {
                activityResultLauncher(
                    this,
                    intentFor<UserPageActivity>("KEY_USER_ID" to post.userId)
                ) {
                    // Both the cancel-attention and attention results trigger the same rebind. It
                    // spans the whole list because other rows may show the same author's follow
                    // button.
                    if (it.resultCode == MyAttentionActivity.RESULT_CANCEL_ATTENTION_SUC) {
                        postListAdapter.notifyItemRangeChanged(
                            0,
                            postListAdapter.itemCount,
                            "PAYLOAD_ATTENTION"
                        )
                    } else if (it.resultCode == MyAttentionActivity.RESULT_ATTENTION_SUC) {
                        postListAdapter.notifyItemRangeChanged(
                            0,
                            postListAdapter.itemCount,
                            "PAYLOAD_ATTENTION"
                        )
                    }
                }
            }
            R.id.sc_comment -> {
                val extras = Bundle().apply {
                    putString("KEY_POST_ID", post.id)
                    // Only the value 1 maps to true; any other value opens the comment page with
                    // comments closed.
                    putBoolean("KEY_OPEN_COMMENT", if (post.isOpenComment == 1) true else false)
                }
                RouteNavigator.navigateWithBundle("/topics/PostCommentActivity", extras)
            }
            R.id.sc_praise -> {
                if (UserInfoManager.getInstance().hasId()) {
                    // A praise row of type 3 keyed by post id marks the post as already praised.
                    // No row means this click adds a praise. For example, with no row and
                    // praiseCount 4, success sets the count to 5 and inserts the row.
                    val addPraise = AppDataBase.getInstance(context).getPostPraiseDao().findByTypeAndId(3, post.id.orEmpty()) == null
                    postViewModel.praise(post.id.orEmpty(), addPraise).observe(viewLifecycleOwner) {
                        if (it is Result2.Success) {
                            if (addPraise) {
                                post.praiseCount++
                                postPraiseDao.insert(PostPraiseData(3, post.id.orEmpty()))
                            } else {
                                // Keeps the displayed count from going below zero when an unpraise
                                // succeeds on a count that is already 0.
                                if (post.praiseCount > 0) {
                                    post.praiseCount--
                                }
                                // The local row changes only after the server call succeeds, so a
                                // failed call leaves both the count and the button state
                                // unchanged.
                                postPraiseDao.delete(PostPraiseData(3, post.id.orEmpty()))
                            }
                            postListAdapter.notifyItemChanged(
                                position,
                                "PAYLOAD_PRAISE"
                            )
                        }
                    }
                } else {
                    RouteNavigator.openLogin(activity)
                }
            }
            R.id.sc_share -> {

                // The share count is sent and incremented in onStart, when sharing begins,
                // whatever the later outcome. The other three callbacks do nothing.
                ShareManager.getInstance().setShareListener(object : UMShareListener {
                    override fun onStart(shareMedia: SHARE_MEDIA?) {
                        postViewModel.addShareCount(post.id.orEmpty()).observe(viewLifecycleOwner) {
                            if (it is Result2.Success) {
                                post.shareCount++
                                postListAdapter.notifyItemChanged(
                                    position,
                                    "PAYLOAD_SHARE"
                                )
                            }
                        }
                    }

                    override fun onResult(shareMedia: SHARE_MEDIA?) {
                    }

                    override fun onError(shareMedia: SHARE_MEDIA?, throwable: Throwable?) {
                    }

                    override fun onCancel(shareMedia: SHARE_MEDIA?) {
                    }

                })
                ShareManager.getInstance().share(
                    activity,
                    ShareInfo.getShareInfo(post as PostData),
                    false,
                    false
                )
            }
            R.id.sc_follow -> {//关注
                if (UserInfoManager.getInstance().hasId()) {
                    // Attention rows use type 1 keyed by the author's user id. A missing row means
                    // this click follows the author, and an existing row means it unfollows.
                    val addAttention =
                        AppDataBase.getInstance(context).getAttentionDao().findByTypeAndId(1, post.userId.orEmpty()) == null
                    postViewModel.attentionUser(post.userId.orEmpty(), addAttention)
                        .observe(viewLifecycleOwner) {
                            if (it is Result2.Success) {
                                if (addAttention) {
                                    attentionUserDao.insert(
                                        AttentionData(
                                            1,
                                            post.userId.orEmpty()
                                        )
                                    )
                                } else {
                                    attentionUserDao.delete(
                                        AttentionData(
                                            1,
                                            post.userId.orEmpty()
                                        )
                                    )
                                }
                                // Every row is rebound, not just this position, because the same
                                // author can appear on several posts in the list.
                                postListAdapter.notifyItemRangeChanged(
                                    0,
                                    postListAdapter.itemCount,
                                    "PAYLOAD_ATTENTION"
                                )
                            }
                        }
                } else {
                    RouteNavigator.openLogin(activity)
                }
            }
            R.id.sc_image -> {
                // Entries with a null path are skipped. If post.files is null, the preview still
                // opens, with an empty list.
                val files = arrayListOf<String>()
                post.files?.forEach {
                    it.path?.let { path -> files.add(path) }
                }
                ARouter.getInstance().build("/topics/MediaPreviewActivity")
                    .withStringArrayList("MEDIA_LIST", files).navigation()
            }
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val post = postListAdapter.getItem(position)
        // The whole post object is passed as an extra, and the result callback below updates the
        // row at the same position.
        activityResultLauncher(this, intentFor<ScPostDetailActivity>("KEY_POST_DATA" to post)) { result ->

            // the detail page hands back the updated post
            if (67 == result.resultCode) {
                val postData: PostData? = result.data?.getParcelableExtra("KEY_POST_DATA")
                postData?.let {
                    // Replaces the list item with the returned copy, so later clicks read its
                    // updated counts and flags.
                    postListAdapter.data[position] = it
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                    // The !! cannot fail here: postData was read from result.data, so result.data
                    // is non-null inside this block. Content is rebound only when the detail page
                    // sets this flag.
                    if (result.data!!.getBooleanExtra("KEY_POST_CONTENT", false)) {
                        postListAdapter.notifyItemChanged(position, "PAYLOAD_CONTENT")
                    }
                    // Follow state may have changed for an author who appears on other rows, so
                    // the whole list is rebound.
                    postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount,
                        "PAYLOAD_ATTENTION")
                }
            }
        }

    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // loadData runs on each lazy resume, not only the first one.
        loadData()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // A null event is ignored, and any non-null login event reloads the list.
        event?.let {
            loadData()
        }

    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        // Shares loadData with onLoadMore, so whatever paging state the subclass keeps must tell
        // the two apart.
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshBtnStatus(event: RefreshPraiseAttentionEvent) {
        // Uses the base adapter property rather than postListAdapter. It rebinds attention and
        // praise on all rows, for changes made on other screens.
        adapter.notifyItemRangeChanged(0, adapter.itemCount,
            "PAYLOAD_ATTENTION")
        adapter.notifyItemRangeChanged(0, adapter.itemCount,
            "PAYLOAD_PRAISE")
    }
}
