/*
 * Shows a list of posts and lets subclasses decide how they load, through loadData, which runs on
 * lazy resume, pull-to-refresh, load-more and after a login event. Clicks on parts of a row are
 * sent by view id to a media preview, a share sheet, the comment screen or a praise toggle. Praise
 * and share results change the PostData counters and the local praise table, then rebind only the
 * affected row parts with string payloads. postListAdapter is set only in getRecyclerAdapter, so
 * that call must come before initWidget and any click or event handler.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.activityResultLauncher
import cn.eltetor.AttentionDao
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
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.others.ShareInfo
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.PostDetailActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.PostViewModel
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 帖子列表
 */
abstract class PostListFragment : VideoAutoPlayFragment<TopicFragmentPostlistBinding>(),
    OnItemChildClickListener {

    lateinit var postListAdapter: PostListAdapter
    /**
     * Set in initWidget; the praise path in onItemChildClick and handlePraiseResult both read it,
     * so they rely on initWidget having run first.
     */
    lateinit var postPraiseDao: PostPraiseDao
    lateinit var attentionUserDao: AttentionDao

    val postViewModel by viewModels<PostViewModel>()


    /**
     * Called from onLazyLoadResume, onRefresh, onLoadMore and onLoginChangedEvent, so one
     * implementation has to cover a first load, a reload and paging.
     */
    abstract fun loadData()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        recyclerView.setBackgroundResource(R.color.white)
        // This fragment is the child-click listener, so every registered child view click ends up
        // in onItemChildClick.
        postListAdapter.setOnItemChildClickListener(this)

        postPraiseDao = AppDataBase.getInstance(context).getPostPraiseDao()
        attentionUserDao = AppDataBase.getInstance(context).getAttentionDao()
    }

    override fun onItemChildClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = postListAdapter.getItem(position)
        //防多次点击
        if(ClickFilter.isFastClick()){
            return
        }
        when (view.id) {
            R.id.lj_image -> {
                //图片或视频item点击
                val mediaList = arrayListOf<String>()
                // A null file list or a null path is skipped, so the preview can receive an empty
                // list.
                data.files?.forEach {
                    it.path?.let { path ->
                        mediaList.add(path)
                    }
                }
                ARouter.getInstance()
                    .build("/topics/MediaPreviewActivity")
                    .withStringArrayList("MEDIA_LIST", mediaList)
                    .navigation()
            }
            R.id.lj_address -> {
                //分享点击
                ShareManager.getInstance().setShareListener(object :UMShareListener{
                    override fun onStart(share_media: SHARE_MEDIA) {

                        val shareLiveData = postViewModel.addShareCount(data.id.orEmpty())
                        shareLiveData.observe(viewLifecycleOwner) { result ->
                            handleShareResult(data, position, result)
                        }
                    }

                    override fun onResult(share_media: SHARE_MEDIA) {
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {
                    }
                })
                ShareManager.getInstance().share(
                    activity,
                    ShareInfo.getShareInfo(data), false, false
                )
            }
            R.id.lj_comment -> {
                //评论点击
                val bundle = Bundle()
                bundle.putString("KEY_POST_ID", data.id)
                // This is true only when isOpenComment equals 1; any other value passes false.
                bundle.putBoolean("KEY_OPEN_COMMENT", data.isOpenComment == 1 || false)
                RouteNavigator.navigateWithBundle(
                    "/topics/PostCommentActivity",
                    bundle
                )
            }
            R.id.lj_praise -> {
                //点赞点击
                if(!UserInfoManager.getInstance().hasId()){
                    RouteNavigator.openLogin(activity)
                    return
                }
                // This is true when no local record exists for type 3 and this post id, so the
                // request adds a praise. A found record makes it false and removes the praise.
                val isPraised = postPraiseDao.findByTypeAndId(3, data.id) == null
                val praiseLiveData = postViewModel.praise(data.id.orEmpty(), isPraised)
                // Observing with viewLifecycleOwner stops the callback once the fragment's view is
                // destroyed.
                praiseLiveData.observe(viewLifecycleOwner) { result ->
                    handlePraiseResult(isPraised, data, position, result)
                }
            }
        }
    }

    private fun handlePraiseResult(
        isPraised: Boolean,
        data: PostData,
        position: Int,
        result: Result2<*>
    ) {
        // Any non-success result leaves the counter, the local table and the row unchanged.
        if (result is Result2.Success) {
            if (isPraised) {
                data.praiseCount++
                postPraiseDao.insert(PostPraiseData(3, data.id.orEmpty()))
            } else {
                // This keeps the count at zero or above; a count of 0 stays 0 while its local
                // record is still deleted.
                if (data.praiseCount > 0) {
                    data.praiseCount--
                }
                postPraiseDao.delete(PostPraiseData(3, data.id.orEmpty()))
            }
            // The adapter position is the data position plus the header count; the payload limits
            // the rebind to the praise views.
            postListAdapter.notifyItemChanged(position + postListAdapter.headerLayoutCount, "PAYLOAD_PRAISE")
        }
    }


    private fun handleShareResult(data: PostData, position: Int, result: Result2<*>) {
        if (result is Result2.Success) {
            // Each successful share adds one; the row is rebound at the position as passed, with
            // only the share payload.
            data.shareCount = data.shareCount + 1
            postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
        }
    }

    override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked post goes to PostDetailActivity as KEY_POST_DATA, and the result callback
        // keeps the position captured at click time.
        activityResultLauncher(this, AnkoInternals.createIntent(requireActivity(), PostDetailActivity::class.java, arrayOf("KEY_POST_DATA" to postListAdapter.getItem(position)))) {
            onPostDetailResult(position, it)
        }
    }

    private fun onPostDetailResult(position: Int, it: ActivityResult) {
        // Only RESULT_CODE_EDIT carries an updated post; any other result leaves the row as it is.
        if (it.resultCode == PostDetailActivity.RESULT_CODE_EDIT) {
            val data = it.data
            data?.let { intent ->
                val postData = intent.getParcelableExtra<PostData>("KEY_POST_DATA")
                postData?.let {
                    // The edited post replaces the old object at the captured position. Praise and
                    // share are refreshed for that row, while the attention payload is sent to
                    // every row.
                    postListAdapter.data[position] = postData
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_PRAISE")
                    postListAdapter.notifyItemChanged(position, "PAYLOAD_SHARE")
                    postListAdapter.notifyItemRangeChanged(0, postListAdapter.itemCount, "PAYLOAD_ATTENTION")
                }
            }
        }
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dp_6)
            .colorResId(R.color.black_p4)
            .showLastDivider()
            .build()
    }

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> {
        // videoPlayerTag is passed through so the adapter's rows use the tag the auto-play base
        // class works with.
        postListAdapter = PostListAdapter(videoPlayerTag, scStyle = false)
        return postListAdapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
    }

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        // Each lazy resume reloads through the subclass, which also covers the first display.
        loadData()
    }

    override fun isEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(event: LoginSuccessEvent?) {
        // A fragment that is not resumed ignores the login event and does not reload.
        if (event != null && isResumed) {
            loadData()
        }
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadData()
    }



    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadData()
    }

    fun showLoadError(@DrawableRes errorImageRes: Int = R.drawable.ic_no_data, errorMsg: String) {
        // When the adapter is empty the error page is shown. Otherwise the list stays and the
        // message is toasted, and an empty message shows nothing at all.
        if (postListAdapter.itemCount==0) {
            emptyLoad.showError(errorImageRes, errorMsg)
        } else if (!TextUtils.isEmpty(errorMsg)){
            ToastUtils2.show(errorMsg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostDetail(event: DeletePostDetailEvent) {
        if (event.postId != null && adapter != null && adapter!!.data != null) {
            // This finds the first PostData with the deleted id; no match gives -1, so the bounds
            // check skips the removal.
            val index = adapter!!.data!!.indexOfFirst { it is PostData && it.id == event.postId}
            if (index >=0 && index< adapter!!.data!!.size) {
                adapter!!.removeAt(index)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun refreshBtnStatus(event: RefreshPraiseAttentionEvent) {
        if(adapter!=null){
            // Sends the attention payload, then the praise payload, to every row, so praise or
            // follow changes made on other screens appear without a reload.
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount, "PAYLOAD_ATTENTION")
        }
        if(adapter!=null){
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount, "PAYLOAD_PRAISE")
        }
    }

    open fun showDataEmpty(@DrawableRes errorImageRes: Int = R.drawable.ic_no_data, emptyHintMessage: String = "当前暂无内容呢~"){
        // With no arguments this shows the default no-data image and hint.
        emptyLoad.showEmpty(errorImageRes, emptyHintMessage)
    }
}
