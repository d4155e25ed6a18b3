/*
 * Shows a community plate's post list with a header of up to five topics, laid out vertically or
 * horizontally. Loading starts in onLazyLoadResume, which fetches the plate list under the root
 * code. handleTopicList then picks a plate, sets plateCode and pageStyle and calls onRefresh,
 * which requests topics and posts for that plate. The two handlers set the topicLoaded and
 * postLoaded flags, and checkEmptyState reads them so the empty view appears only when both
 * requests are done and there is nothing to show. Choosing another plate in
 * CommunityChangePlateActivity stores its code and runs the same refresh.
 */
package net.dravator.topics.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.activityResultLauncher
import cn.eltetor.DensityUtils
import cn.eltetor.EmptyLoadHelper
import cn.eltetor.HorizontalTopicAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import cn.eltetor.UserInfoManager
import cn.eltetor.VerticalTopicAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.activity.CommunityChangePlateActivity
import net.dravator.topics.base.Result2
import net.dravator.topics.databinding.TopicFragmentPostlistBinding
import net.dravator.topics.viewmodel.SideViewModel
import org.jetbrains.anko.support.v4.intentFor

/**
 * Registers the fragment with ARouter under this path so it can be created by route.
 */
@Route(path = "/topics/InteractionTopicFragment")
class InteractionTopicFragment : PostListFragment() {
    /**
     * The two topic adapters are created on first use and kept afterwards; checkEmptyState treats
     * a null adapter the same as an empty one.
     */
    private var horizontalAdapter: HorizontalTopicAdapter? = null
    private var verticalAdapter: VerticalTopicAdapter? = null

    /**
     * Taken from the bundle and used only as the plate name sent to ReleaseActivity; when it is
     * null, the label text is sent instead.
     */
    private var plateName: String? = null
    /**
     * Both flags become true on Success or Error and false on Loading2, and checkEmptyState needs
     * both to be true.
     */
    private var topicLoaded = false
    private var postLoaded = false

    /**
     * Inflated only by addHeadView, so the show*Topics methods may run only after a header has
     * been added.
     */
    private lateinit var headView: View
    private var channel: ChannelBean? = null

    private val sideViewModel: SideViewModel by viewModels()

    /**
     * A value of 1 shows the header topics vertically and any other value shows them horizontally;
     * the chosen plate's own value replaces the one from the bundle.
     */
    private var pageStyle = 0
    private val rootCode = "root"
    /**
     * Empty means the caller fixed no plate, so handleTopicList falls back to the stored or first
     * plate.
     */
    private var plateCode: String = ""

    /**
     * Row 0 gets a divider of size 0 and no margins; each later row gets a 0.5dp divider inset
     * 12dp on both sides.
     */
    override fun getDividerItemDecoration(): RecyclerView.ItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeProvider({ position, parent ->
                if (position == 0) 0 else DensityUtils.dpToPx(
                    parent.context,
                    0.5f
                ).toInt()
            })
            .marginProvider(object : HorizontalDividerItemDecoration.MarginProvider {
                override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
                    if (position == 0) return 0
                    return DensityUtils.dpToPx(context, 12f).toInt()
                }

                override fun dividerRightMargin(position: Int, parent: RecyclerView): Int {
                    if (position == 0) return 0
                    return DensityUtils.dpToPx(context, 12f).toInt()
                }
            })
            .drawable(ContextCompat.getDrawable(context, R.color.black_p6))
            .build()
    }

    /**
     * Retry restarts from the plate list, because the plate and its page style have to be resolved
     * again before topics and posts can load.
     */
    override fun getEmptyLoadX(): EmptyLoadHelper {
        return EmptyLoadHelper.newBuilder()
            .target(viewBinding.emptyViewContent)
            .setRetryListener { loadRootTopics() }.build()
    }

    /**
     * PLATE_CODE replaces plateCode only when it is non-empty, so "" is kept otherwise; a missing
     * PAGE_STYLE reads as 0, which gives the horizontal layout.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            channel = bundle.getParcelable("channel")
            val code = bundle.getString("PLATE_CODE")
            plateName = bundle.getString("PLATE_NAME")
            pageStyle = bundle.getInt("PAGE_STYLE")
            if (!code.isNullOrEmpty()) {
                plateCode = code
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Any completion reported by the view model ends the refresh or load-more animation; the
        // result itself is not read.
        sideViewModel.state.observe(this) {
            handleRefreshState(it)
        }
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        with(viewBinding) {
            // A contentType of 1 turns off pull-to-refresh on the refresh layout.
            if (channel?.contentType == 1) {
                refreshLayout.setEnableRefresh(false)
            }
            llSelect.setOnClickListener { onPlateSelectClick(this) }
            ivPublish.setOnClickListener { onPublishClick(it) }
        }
    }

    /**
     * With no channel, no pause state is reported.
     */
    private fun reportPauseStatistic() {
        channel?.let {
            AppStatisticUtils.getInstance().setChannelState(
                false,
                it.name
            )
        }
    }

    private fun reportResumeStatistic() {
        channel?.let {
            AppStatisticUtils.getInstance()
                .setChannelState(true, it.name)
        }
    }

    /**
     * The header is inflated without a parent and attached to the adapter, and its "more" link
     * opens MoreTopicActivity for the current plate.
     */
    fun addHeadView() {
        headView =
            LayoutInflater.from(context).inflate(R.layout.topic_news_item_topic_style_horizontal, null)
        headView.findViewById<TextView>(R.id.recommend_more)?.setOnClickListener {
            onMoreClick(
                it
            )
        }
        adapter.addHeaderView(headView)
    }

    /**
     * Starts the load chain and shows the loading state; the first successful topic or post result
     * replaces it through showSuccess.
     */
    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        loadRootTopics()
        reportResumeStatistic()
        emptyLoad.showLoading()
    }

    /**
     * Load-more asks only for posts; the topic header is not paged.
     */
    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        loadPostList()
    }

    override fun onPauseLoaded() {
        super.onPauseLoaded()
        reportPauseStatistic()
    }

    /**
     * Requests topics and posts together with the same pageNum; handleTopicList and
     * onPlateSelected both call this after changing plateCode.
     */
    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        requestTopicList()
        loadPostList()
    }

    override fun onResumeLoaded() {
        super.onResumeLoaded()
        reportResumeStatistic()
    }

    fun loadRootTopics() {
        sideViewModel.requestCommunityChannelList(rootCode).observe(this) {
            handleTopicList(it)
        }
    }

    /**
     * Left empty: loading in this fragment starts from onLazyLoadResume and the retry listener.
     */
    override fun loadData() {
    }

    fun loadPostList() {
        sideViewModel.requestPostList(pageNum, plateCode).observe(this) {
            handlePostList(it)
        }
    }

    private fun requestTopicList() {
        sideViewModel.requestTopicList(pageNum, plateCode, false).observe(this) {
            handleTopicConvList(it)
        }
    }

    /**
     * Example: no posts and both loads done, but horizontalAdapter holds 3 topics, so the method
     * returns and only the header is shown; when both adapters are null or empty, the empty view
     * appears.
     */
    fun checkEmptyState() {
        if (postLoaded && postListAdapter.data.isEmpty() && topicLoaded) {
            if (horizontalAdapter != null && horizontalAdapter?.data?.isEmpty() != true) return
            if (verticalAdapter != null && verticalAdapter?.data?.isEmpty() != true) return
            showDataEmpty()
        }
    }

    /**
     * Both layouts share the header's single RecyclerView, so each call sets the layout manager
     * and adapter again; the vertical layout uses item-child clicks and shows view_line.
     */
    fun showVerticalTopics(subList: List<TopicData>) {
        if (verticalAdapter == null) {
            verticalAdapter = VerticalTopicAdapter()
        }
        verticalAdapter!!.setList(subList)
        val view = headView.findViewById<RecyclerView>(R.id.recyclerView)!!
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        verticalAdapter?.setOnItemChildClickListener { adapter, itemView, position ->
            onVerticalItemClick(adapter, itemView, position)
        }
        view.adapter = verticalAdapter
        headView.findViewById<View>(R.id.view_line)!!.visibility = View.VISIBLE
    }

    /**
     * The horizontal layout uses whole-item clicks and hides view_line.
     */
    fun showHorizontalTopics(subList: List<TopicData>) {
        if (horizontalAdapter == null) {
            horizontalAdapter = HorizontalTopicAdapter()
        }
        horizontalAdapter!!.setList(subList)
        val view = headView.findViewById<RecyclerView>(R.id.recyclerView)!!
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        horizontalAdapter?.setOnItemClickListener { adapter, itemView, position ->
            onHorizontalItemClick(adapter, itemView, position)
        }
        view.adapter = horizontalAdapter
        headView.findViewById<View>(R.id.view_line)!!.visibility = View.GONE
    }

    /**
     * Empties the adapters but keeps them, so checkEmptyState sees them as present and empty.
     */
    fun clearAdapters() {
        horizontalAdapter?.setList(ArrayList())
        verticalAdapter?.setList(ArrayList())
    }

    /**
     * Opens the topic detail screen with the topic's cover, id, title and content, and KEY_TYPE is
     * always 1.
     */
    fun openTopicDetail(topicData: TopicData) {
        val bundle = Bundle()
        bundle.putString("KEY_IMG", topicData.coverImg)
        bundle.putString("KEY_ID", topicData.id)
        bundle.putString("KEY_TITLE", topicData.title)
        bundle.putString("KEY_CONTENT", topicData.content)
        bundle.putInt("KEY_TYPE", 1)
        RouteNavigator.navigateWithBundle("/topics/TopicSecondActivity", bundle)
    }

    private fun handleRefreshState(result: Result2.Completion) {
        finishRefreshLayout()
    }

    /**
     * With no plates, the page is emptied. With a preset plateCode, only that plate counts: it
     * must exist and have isEnable == 1, and there is no fallback. Otherwise the stored code is
     * used. Example: plates [A, B] with stored "B" gives B; with stored "C" it gives A, and "C"
     * stays stored.
     */
    private fun handleTopicList(result: Result2<CommunityChannelBean>) {
        if (result is Result2.Success) {
            if (result.value?.list.isNullOrEmpty()) {
                showDataEmpty(R.drawable.ic_no_data)
                clearAdapters()
                postListAdapter.setList(ArrayList())
                return
            }
            val list = result.value!!.list!!
            if (!TextUtils.isEmpty(plateCode)) {
                val firstOrNull = list.firstOrNull { item ->
                    TextUtils.equals(item.code, plateCode)
                }
                // A disabled or missing preset plate shows the empty view and hides the publish
                // button.
                if (firstOrNull != null && firstOrNull.isEnable == 1) {
                    pageStyle = firstOrNull.pageStyle
                    onRefresh(refreshLayout)
                    viewBinding.ivPublish.visibility = View.VISIBLE
                } else {
                    showDataEmpty(R.drawable.ic_no_data)
                    viewBinding.ivPublish.visibility = View.GONE
                }
                return
            }
            val code = LocalDataManager(context).bbsCode
            // A first visit with no stored code saves the first plate's code so later visits
            // choose it again.
            val firstOrNull = if (code == null || code.isEmpty()) {
                LocalDataManager(context).saveBbsCode(list[0].code)
                list[0]
            } else {
                list.firstOrNull { item ->
                    TextUtils.equals(item.code, code)
                } ?: list[0]
            }
            // The plate selector appears only when there is more than one plate to choose from.
            viewBinding.llSelect.visibility = if (list.size > 1) View.VISIBLE else View.GONE
            plateCode = firstOrNull.code
            viewBinding.tvBbsName.text = firstOrNull.name
            pageStyle = firstOrNull.pageStyle
            onRefresh(refreshLayout)
        } else if (result is Result2.Error) {
            showDataEmpty()
        }
    }

    private fun handlePostList(result: Result2<PostListResponse>) {
        if (result is Result2.Success) {
            postLoaded = true
            emptyLoad.showSuccess()
            // A null list is handled the same as an empty one.
            val newList: List<PostData> = result.value?.list ?: ArrayList()
            if (newList.isEmpty()) {
                // An empty page on refresh clears the list and may show the empty view; an empty
                // page on load-more just marks that there is no more data.
                if (isRefresh) {
                    postListAdapter.setList(ArrayList())
                    checkEmptyState()
                } else {
                    noMoreData(true)
                }
            } else {
                if (isRefresh) {
                    postListAdapter.setList(newList)
                } else {
                    postListAdapter.addData(newList)
                }
            }
        } else if (result is Result2.Error) {
            // An error still counts as finished, so the empty check made after the topic result is
            // not blocked.
            postLoaded = true
        } else if (result == Result2.Loading2) {
            postLoaded = false
        }
    }

    private fun handleTopicConvList(result: Result2<TopicConvListResponse>) {
        if (result is Result2.Success) {
            topicLoaded = true
            emptyLoad.showSuccess()
            val newList: List<TopicData> = result.value?.list ?: ArrayList()
            if (newList.isEmpty()) {
                clearAdapters()
                checkEmptyState()
                // The header is hidden, not removed, so a later non-empty result only needs to
                // make it visible again.
                if (adapter.headerLayoutCount != 0) {
                    headView.visibility = View.GONE
                }
            } else {
                if (adapter.headerLayoutCount == 0) {
                    addHeadView()
                } else {
                    headView.visibility = View.VISIBLE
                }
                // at most five topics are shown in the header
                val subList =
                    newList.subList(0, newList.size.coerceAtMost(5))
                if (pageStyle == 1) {
                    showVerticalTopics(subList)
                } else {
                    showHorizontalTopics(subList)
                }
            }
        } else if (result is Result2.Error) {
            topicLoaded = true
        } else if (result == Result2.Loading2) {
            topicLoaded = false
        }
    }

    private fun onHorizontalItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is looked up in this fragment's own adapter; the adapter parameter is not used.
        val data = horizontalAdapter?.getItem(position)
        if (data != null) {
            openTopicDetail(data)
        }
    }

    private fun onVerticalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = verticalAdapter?.getItem(position)
        if (data != null) {
            openTopicDetail(data)
        }
    }

    private fun onMoreClick(v: View) {
        val bundle = Bundle()
        bundle.putString("PLATE_CODE", plateCode)
        RouteNavigator.navigateWithBundle("/topics/MoreTopicActivity", bundle)
    }

    /**
     * Sends the stored plate code, the current label and the page style to the selector activity;
     * its result goes to onPlateSelected.
     */
    private fun onPlateSelectClick(binding: TopicFragmentPostlistBinding) {
        val pairs = arrayOf(
            "BBS_CODE" to LocalDataManager(context).bbsCode,
            "BBS_NAME" to viewBinding.tvBbsName.text,
            "PAGE_STYLE" to pageStyle
        )
        activityResultLauncher(
            this,
            intentFor<CommunityChangePlateActivity>(*pairs)
        ) {
            onPlateSelected(binding, it)
        }
    }

    private fun onPlateSelected(
        binding: TopicFragmentPostlistBinding,
        result: ActivityResult
    ) {
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                val item = intent.getParcelableExtra<CommunityChannelBean>("search_key")
                val s = item?.code.toString()
                // The label is updated before the same-plate check, so picking the current plate
                // again changes only the text.
                viewBinding.tvBbsName.text = item?.name
                if (s.isEmpty() || plateCode == s) return
                plateCode = s
                // Storing the code makes handleTopicList choose this plate the next time no plate
                // is preset.
                LocalDataManager(context).saveBbsCode(plateCode)
                pageStyle = item?.pageStyle ?: 0
                // Before refreshing, the list scrolls back to the top and the refresh layout's no-more-data is reset,
                // and then both requests are refetched for the new plate.
                binding.recyclerView.scrollToPosition(0)
                binding.refreshLayout.resetNoMoreData()
                onRefresh(viewBinding.refreshLayout)
            }
        }
    }

    private fun onPublishClick(v: View) {
        // Only users with an id may post; anyone else is sent to login instead.
        if (UserInfoManager.getInstance().hasId()) {
            ARouter.getInstance().build("/topics/ReleaseActivity")
                .withString(
                    "PLATE_CODE",
                    plateCode
                )
                .withString("TOPIC_BBS_NAME", plateName ?: viewBinding.tvBbsName.text.toString())
                .navigation()
        } else {
            RouteNavigator.openLogin(activity)
        }
    }
}
