/*
 * Shows a channel page of posts under a header that holds a plate list and a horizontal hot-topic
 * strip. Through the inherited loadData, a refresh fetches combined home data (plates, topics and
 * the first posts) from SideViewModel, while later pages fetch only posts by the inherited
 * pageNum. The header view and topic adapter are created the first time they are needed and then
 * reused across refreshes. Lifecycle hooks report entering and leaving the channel to
 * AppStatisticUtils by the channel name taken from the arguments.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.DensityUtils
import cn.eltetor.EmptyLoadHelper
import cn.eltetor.RouteNavigator
import cn.eltetor.TopicAdapter
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.news.ChannelHeaderData
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/InteractionTopicStyle2Fragment")
class InteractionTopicStyle2Fragment : PostListFragment() {
    /**
     * Read from the "channel" argument, and stays null when there is no bundle, in which case the
     * contentType check and all page reporting are skipped.
     */
    private var channel: ChannelBean? = null

    private val viewModel: SideViewModel by viewModels()
    /**
     * Created on the first non-empty topic list and reused afterwards, so later refreshes only
     * swap its list.
     */
    private var topicAdapter: TopicAdapter? = null
    /**
     * Assigned only in addHeadView, so any access before the first plate result would throw; the
     * code reaches setupTopicList only from inside the branch that has already ensured the header
     * exists.
     */
    private lateinit var headView: View
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        bundle?.let {
            channel = it.getParcelable("channel")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Every state emission ends the refresh or load-more animation, whatever the value, which
        // covers success and error paths alike.
        viewModel.state.observe(this) {
            finishRefreshLayout()
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        viewBinding.also {
            // A channel with contentType 1 turns off pull-to-refresh on the refresh layout.
            if (channel?.contentType == 1) {
                it.refreshLayout.setEnableRefresh(false)
            }
            // Logged-in users go to the release screen, and everyone else is sent to login first.
            it.ivPublish.setOnClickListener {
                //发布
                if (UserInfoManager.getInstance().hasId()) {
                    ARouter.getInstance().build("/topics/ReleaseActivity").navigation()
                } else {
                    RouteNavigator.openLogin(activity)
                }
            }
        }
    }

    private fun addHeadView() {
        headView = LayoutInflater.from(context).inflate(R.layout.topic_style_2_home_head, null)
        headView.findViewById<TextView>(R.id.tv_more_topic)?.setOnClickListener {
            RouteNavigator.navigateTo("/topics/MoreTopicActivity")
        }
        adapter.addHeaderView(headView)
    }

    override fun loadData() {
        // The inherited isRefresh decides the request: a refresh rebuilds the header and first
        // posts together, and any other load appends the next post page.
        if (isRefresh) {
            observeHomeData()
        } else {
            observePostList()
        }
    }

    private fun observeHomeData() {
        viewModel.requestInteractionTopicHomeData().observe(this) { result ->
            when (result) {
                is Result2.Success -> {
                    emptyLoad.showSuccess()
                    val plateList = result.value?.plateResponse?.list
                    if (result.value?.plateResponse != null && plateList != null && plateList.isNotEmpty()) {
                        // The plate header is added only while the adapter reports no header,
                        // so a second refresh reuses the existing head view instead of stacking
                        // another copy; addHeadView must run before any headView access because it
                        // is lateinit.
                        if (adapter.headerLayoutCount == 0) {
                            addHeadView()
                        }
                        // Plates with isEnable of zero or less are dropped, so flags [1, 0, 2]
                        // keep the first and third; if all are dropped, the header still shows
                        // with an empty plate list.
                        val newList = plateList.filter { it.isEnable > 0 }
                        // A new ChannelHeaderListAdapter is built on each refresh and replaces the
                        // previous one on the plate RecyclerView.
                        headView.findViewById<RecyclerView>(R.id.rl_plate)!!.apply {
                            val plateAdapter = ChannelHeaderListAdapter(context)
                            plateAdapter.addOrUpdateHeader(ChannelHeaderData(20017, newList))
                            adapter = plateAdapter
                            layoutManager = LinearLayoutManager(context).apply {
                                orientation = LinearLayoutManager.VERTICAL
                            }
                        }
                        // A missing or empty topic list skips setupTopicList, which leaves the
                        // strip's earlier content and visibility as they were.
                        val topicList = result.value?.topicConvListResponse?.list ?: mutableListOf()
                        if (topicList.isNotEmpty()) {
                            setupTopicList(topicList)
                        }
                        // Posts are replaced when present and cleared otherwise, so a refresh
                        // never keeps stale posts.
                        val postList = result.value?.postListResponse?.list
                        if (result.value?.postListResponse != null && postList != null && postList.isNotEmpty()) {
                            postListAdapter.setList(postList)
                        } else {
                            postListAdapter.setList(mutableListOf())
                        }
                    } else {
                        // With no plates, the page shows the empty state and clears the posts,
                        // even if the response carried posts.
                        showDataEmpty(R.drawable.ic_no_data)
                        postListAdapter.setList(mutableListOf())
                    }
                }

                is Result2.Error -> {
                    showDataEmpty(R.drawable.ic_no_data)
                    postListAdapter.setList(mutableListOf())
                }

                // Completion and other results change nothing here, because the state observer in
                // initData already ends the refresh.
                Result2.Completion -> {}
                else -> {}
            }
        }
    }

    private fun observePostList() {
        // Requests the inherited pageNum with an empty second argument, and any result that is not
        // Success is ignored.
        viewModel.requestPostList(pageNum, "").observe(this) { result ->
            if (result is Result2.Success) {
                emptyLoad.showSuccess()
                val data = result.value?.list ?: mutableListOf()
                // An empty page clears the list on refresh, but while loading more it only marks
                // that there is no more data.
                if (data.isEmpty()) {
                    if (isRefresh) {
                        postListAdapter.setList(mutableListOf())
                    } else {
                        noMoreData(true)
                    }
                } else {
                    if (isRefresh) {
                        postListAdapter.setList(data)
                    } else {
                        // Later pages are appended, while a refresh replaces the list.
                        postListAdapter.addData(data)
                    }
                }
            }
        }
    }

    private fun setupTopicList(subList: List<TopicData>) {
        if (topicAdapter == null) topicAdapter = TopicAdapter()
        topicAdapter!!.setList(subList)
        headView.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            // A horizontal layout lets the topics scroll sideways within the header.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The click position i is looked up again in the adapter, and a null result is ignored
            // rather than opening a detail page.
            topicAdapter?.setOnItemClickListener { _, _, i ->
                val topicData = topicAdapter?.getItem(i) as TopicData?
                if (topicData != null) {
                    openTopicDetail(topicData)
                }
            }
            // The click listener is registered before the adapter is attached, and it is
            // registered again on each call.
            adapter = topicAdapter
        }
        // The hot-topic section becomes visible only once a non-empty topic list has been bound.
        headView.findViewById<View>(R.id.ll_hot_topic)!!.visibility = View.VISIBLE
    }

    private fun openTopicDetail(topicData: TopicData) {
        // Passes the topic's cover, id, title and content under fixed keys, with KEY_TYPE fixed at
        // 1 for entries from this page.
        Bundle().also {
            it.putString("KEY_IMG", topicData.coverImg)
            it.putString("KEY_ID", topicData.id)
            it.putString("KEY_TITLE", topicData.title)
            it.putString("KEY_CONTENT", topicData.content)
            it.putInt("KEY_TYPE", 1)
        }.let {
            RouteNavigator.navigateWithBundle("/topics/TopicSecondActivity", it)
        }
    }

    /**
     * On the first lazy resume, the page reports channel entry and shows the loading view until a
     * result calls showSuccess.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        reportPageEnter()
        emptyLoad.showLoading()
    }

    /**
     * Pairs with onResumeLoaded, so each pause reports the channel as left and each later resume
     * reports it as entered again.
     */
    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPageLeave()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportPageEnter()
    }

    /**
     * Reports the channel as inactive by name, and does nothing when no channel was passed.
     */
    private fun reportPageLeave() {
        channel?.let {
            AppStatisticUtils.getInstance().setChannelState(false, it.name)
        }
    }

    private fun reportPageEnter() {
        channel?.let {
            AppStatisticUtils.getInstance().setChannelState(true, it.name)
        }
    }

    override fun getEmptyLoadX(): EmptyLoadHelper {
        // Retry from the empty view reloads the combined home data, including the plate and topic
        // header.
        return EmptyLoadHelper.newBuilder().target(viewBinding.emptyViewContent).setRetryListener {
            observeHomeData()
        }.build()
    }

    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        // Position 0 gets a zero-size divider with zero margins; each later row gets a 0.5dp line
        // inset 12dp on both sides, each value converted by DensityUtils.dp2px and then made an
        // Int.
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeProvider { position: Int, parent: RecyclerView ->
                if (position == 0) {
                    0
                } else {
                    DensityUtils.dp2px(parent.context, 0.5f).toInt()
                }
            }
            .marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
                    return if (position == 0) {
                        0
                    } else {
                        DensityUtils.dp2px(context, 12f).toInt()
                    }
                }

                override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
                    return if (position == 0) {
                        0
                    } else {
                        DensityUtils.dp2px(context, 12f).toInt()
                    }
                }
            }).drawable(ContextCompat.getDrawable(context, R.color.black_p6))
            .build()
    }
}
