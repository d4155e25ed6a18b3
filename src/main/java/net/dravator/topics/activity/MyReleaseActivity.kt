/*
 * Shows the signed-in user's own posts as a paged list with pull-to-refresh, and lets them open,
 * edit, delete or publish posts. initData shows the loading view and calls loadPosts, and refresh
 * and load-more also call loadPosts; a successful page replaces the list when isRefresh is set and
 * is appended otherwise. The publish button leads through login (if needed) to the channel list,
 * then either straight to ReleaseActivity or through a channel picker first, and a successful
 * publish refreshes the list. Results from the detail screen update or remove the clicked row, and
 * a DeletePostDetailEvent removes a row by post id.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.activityResultLauncher
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils3
import cn.eltetor.EmptyLoadHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.events.DeletePostDetailEvent
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.MyReleaseAdapter
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.MyReleaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/topics/MyReleaseActivity")
class MyReleaseActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes.
     */
    private val viewModel: MyReleaseViewModel by viewModels()

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        titleBar.run {
            visibility = View.VISIBLE
            setTitle("我的发布")
            setLeftButton(0, R.drawable.ic_back_black) {
               finish()
            }
        }
        // For these two channel variants, no publish button is added; the title bar set up above
        // still applies.
        if (ChannelFlags.isVariant61() || ChannelFlags.isVariant19()) {
            return
        }
        // The floating publish button is overlaid on this container, which takes
        // FrameLayout.LayoutParams.
        val flContent = titleBinding.viewContent
        val btnPublish = ImageView(this).apply {
            setImageResource(R.drawable.topic_ic_publish_blue)
            onClick {
                // Signed-in users go straight to the channel lookup; others are sent to login, and
                // the callback given to the login route starts the same lookup.
                if (UserInfoManager.getInstance().hasId()) {
                    observeChannelList()
                } else {
                    RouteNavigator.openLoginWithCallback(this@MyReleaseActivity) {
                        observeChannelList()
                    }
                }
            }
        }
        flContent.addView(btnPublish, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Pins the button to the bottom-right corner, 24dp above the bottom and 16dp from the
            // right edge, converted to pixels.
            gravity = Gravity.BOTTOM or Gravity.END
            bottomMargin = DensityUtils3.dp2px(24f)
            rightMargin = DensityUtils3.dp2px(16f)
        })
    }

    override fun createEmptyLoadHelper(): EmptyLoadHelper {
        // Loading, empty and error views are drawn over layContent, and the retry action calls
        // onReload.
        return EmptyLoadHelper.newBuilder().target(titleBinding.layContent)
            .setRetryListener { onReload() }.build()
    }

    /**
     * deletePostDetail is an EventBus subscriber and only receives events while this activity is
     * registered on the bus, which this flag requests.
     */
    override fun isEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread because it changes the adapter. It removes the first PostData row
     * whose id equals the event's postId, skips rows of other types, and leaves the list unchanged
     * when nothing matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deletePostDetail(event: DeletePostDetailEvent) {
        val postId = event.postId
        if (postId == null || adapter == null) {
            return
        }
        val items = adapter.data
        var index = -1
        // return@forEachIndexed only moves on to the next element, so the index < 0 check is what
        // keeps the first match. For example, ids [5, 7, 7] with postId 7 give index 1, not 2.
        items?.forEachIndexed { i, item ->
            if (index < 0 && item is PostData) {
                val id = item.id
                if (id == postId) {
                    index = i
                    return@forEachIndexed
                }
            }
        }
        // Checks the index against the current size; a null list counts as size 0, so nothing is
        // removed.
        if (index >= 0 && index < (items?.size ?: 0)) {
            adapter.removeAt(index)
        }
    }

    /**
     * Draws a 12dp divider between rows and also after the last row.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .drawable(R.drawable.topic_shape_divider_black6_0_5)
            .size(DensityUtils3.dp2px(12f))
            .showLastDivider()
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return MyReleaseAdapter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Shows the loading view until the first result arrives.
        emptyLoadHelper.showLoading()
        loadPosts()
        // Whatever the view model posts to state gets the same handling as a page result in
        // loadPosts.
        viewModel.state.observe(this, Observer<Result2<PostListResponse>> {
            when (it) {
                is Result2.Success -> {
                    emptyLoadHelper.showContent()
                    val data = it.value
                    // A null response or a null list is treated as an empty page.
                    val list: List<PostData> = data?.list ?: mutableListOf()
                    // An empty first page clears the adapter and shows the empty placeholder. An
                    // empty load-more page keeps the rows already shown.
                    if (list.isEmpty()) {
                        if (isRefresh) {
                            val adapterRes = adapter as MyReleaseAdapter
                            adapterRes.setList(mutableListOf())
                            if (adapter.itemCount == 0) {
                                emptyLoadHelper.showEmpty(R.drawable.sc_ic_empty, "暂无内容")
                            }
                        }
                    } else {
                        val adapterRes = adapter as MyReleaseAdapter
                        if (isRefresh) {
                            adapterRes.setList(list)
                        } else {
                            adapterRes.addData(list)
                        }
                    }
                }
                is Result2.Error -> {
                    // Shows the error view whether a refresh or a load-more was running.
                    emptyLoadHelper.showError(R.drawable.sc_ic_empty, it.toDisplayMessage())
                }
                is Result2.Completion -> finishLoading()
                else -> {
                }
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        // The clicked row is read as PostData; its position is reused below when the detail screen
        // returns.
        val data : PostData = (adapter as MyReleaseAdapter).getItem(position)
        // In this variant the post opens in ScPostDetailActivity without the KEY_MY_PUBLISH flag;
        // other builds use PostDetailActivity with the flag set to true.
        if (ChannelFlags.isVariant19()) {
            activityResultLauncher(
                this,
                intentFor<ScPostDetailActivity>("KEY_POST_DATA" to data)
            ) { result ->
                when (result.resultCode) {
                    // RESULT_CODE_EDIT carries an edited post to swap in at the same position;
                    // RESULT_CODE_DELETE means the post was deleted there.
                    ScPostDetailActivity.RESULT_CODE_EDIT -> {
                        val intent = result.data
                        if (intent != null && intent.hasExtra("KEY_POST_DATA")) {
                            // The edited post replaces the row at the clicked position. A missing
                            // extra or a null post leaves the row as it was.
                            val postData = intent.getParcelableExtra<PostData>("KEY_POST_DATA")
                            if (null != postData) {
                                val adapterRes = (adapter as MyReleaseAdapter)
                                adapterRes.setData(position, postData)
                            }
                        }
                    }
                    ScPostDetailActivity.RESULT_CODE_DELETE -> {
                        val adapterRes = (adapter as MyReleaseAdapter)
                        adapterRes.removeAt(position)
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }

            // Returns so that only one detail screen is launched.
            return
        }

        activityResultLauncher(
            this,
            intentFor<PostDetailActivity>("KEY_POST_DATA" to data, "KEY_MY_PUBLISH" to true)
        ) { result ->
            when (result.resultCode) {
                // Same contract as the variant branch: an edited post replaces the row, and a
                // delete result removes it.
                PostDetailActivity.RESULT_CODE_EDIT -> {
                    val intent = result.data
                    if (intent != null && intent.hasExtra("KEY_POST_DATA")) {
                        val postData = intent.getParcelableExtra<PostData>("KEY_POST_DATA")
                        if (postData != null) {
                            (adapter as MyReleaseAdapter).setData(position, postData)
                        }
                    }
                }
                PostDetailActivity.RESULT_CODE_DELETE -> {
                    (adapter as MyReleaseAdapter).removeAt(position)
                }
                else -> {
                }
            }
        }
    }

    /**
     * loadPosts reads pageIndex when it is called, after the base class handler has run.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadPosts()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadPosts()
    }

    /**
     * Observes the LiveData returned for the current pageIndex. On success, a non-empty list
     * replaces the rows on refresh and is appended on load-more; Completion ends the refresh or
     * load-more animation through finishLoading.
     */
    private fun loadPosts() {
        viewModel.getMyContentList(pageIndex).observe(this) {
            when (it) {
                is Result2.Success -> {
                    emptyLoadHelper.showContent()
                    val data = it.value
                    val list: List<PostData> = data?.list ?: mutableListOf()
                    if (list.isEmpty()) {
                        if (isRefresh) {
                            val adapterRes = (adapter as MyReleaseAdapter)
                            adapterRes.setList(mutableListOf())
                            if (adapter.itemCount == 0) {
                                emptyLoadHelper.showEmpty(R.drawable.sc_ic_empty, "暂无内容")
                            }
                        }
                    } else {
                        val adapterRes = (adapter as MyReleaseAdapter)
                        if (isRefresh) {
                            adapterRes.setList(list)
                        } else {
                            adapterRes.addData(list)
                        }
                    }
                }
                is Result2.Error -> {
                    emptyLoadHelper.showError(R.drawable.sc_ic_empty, it.toDisplayMessage())
                }
                is Result2.Completion -> finishLoading()
                else -> {
                }
            }
        }
    }

    /**
     * Requests channels under the "root" code. No channels shows a toast; exactly one opens the
     * composer directly; several open the picker with the first channel as the default.
     */
    private fun observeChannelList() {
        viewModel.requestCommunityChannelList("root").observe(this, Observer {
            when (it) {
                is Result2.Success -> {
                    val channelList = it.value?.list
                    if (channelList.isNullOrEmpty()) {
                        ToastUtils2.show("暂无分类")
                    } else {
                        // For example, a single channel goes straight to ReleaseActivity with that
                        // channel's code and name, and return@Observer skips the picker branch.
                        if (channelList.size == 1) {
                            val plateCode = channelList[0].code
                            val plateName = channelList[0].name
                            openReleaseActivity(plateCode, plateName)
                            return@Observer
                        }
                        val defaultData = channelList[0]
                        // The channels are copied into an ArrayList, the concrete list type passed
                        // as the intent extra.
                        openChangePlate(defaultData, ArrayList(channelList))
                    }
                }
                is Result2.Error -> it.showToast()
                else -> {}
            }
        })
    }

    /**
     * Passes the plate code and name under PLATE_CODE and TOPIC_BBS_NAME.
     */
    fun openReleaseActivity(plateCode: String, plateName: String) {
        activityResultLauncher(
            this,
            intentFor<ReleaseActivity>(
                "PLATE_CODE" to plateCode,
                "TOPIC_BBS_NAME" to plateName
            )
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // After a successful publish the list is reloaded from the first page so the new
                // post can appear.
                onRefresh(refreshLayout)
            }
        }
    }

    /**
     * The picker gets the default channel's code, name and page style plus the full list. On
     * RESULT_OK the chosen channel is read from the "search_key" extra and passed on to
     * openReleaseActivity. Missing data ends the flow without any message.
     */
    fun openChangePlate(defaultData: CommunityChannelBean, plateList: ArrayList<CommunityChannelBean>) {
        activityResultLauncher(
            this,
            intentFor<CommunityChangePlateActivity>(
                "BBS_CODE" to defaultData.code,
                "BBS_NAME" to defaultData.name,
                "PAGE_STYLE" to defaultData.pageStyle,
                "BBS_PLATE_LIST" to plateList
            )
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data == null) return@activityResultLauncher
                val channel = data.getParcelableExtra<CommunityChannelBean>("search_key") ?: return@activityResultLauncher
                val plateCode = channel.code
                val plateName = channel.name
                openReleaseActivity(plateCode, plateName)
            }
        }
    }
}
