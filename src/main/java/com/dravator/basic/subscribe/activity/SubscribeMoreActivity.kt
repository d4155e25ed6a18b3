/*
 * Shows the media groups of one channel as a title list and the media items of the selected group
 * as a paged pull-to-refresh list, with a follow button on each item. Startup runs initView2,
 * which binds views, lets ARouter fill channelCode, reads group_id and asks the presenter for the
 * group list. handleGroupListByCode then picks the group whose id matches group_id and loads its
 * first page through requestMediaList, whose result arrives in handleGroupMediaListByCode. The
 * presenter reports back through the handle* methods, and handleError routes failures by comparing
 * the tag with logic class names. groupItems, selectedIndex and pageNum are shared by title
 * clicks, refresh, load-more and the search button.
 */
package com.dravator.basic.subscribe.activity

import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.eltetor.UserInfoManager
import cn.eltetor.ToastUtils2
import cn.eltetor.ChannelFlags
import cn.eltetor.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.SubscribeListAdapter
import cn.eltetor.PageInfoHelper
import cn.eltetor.RouteNavigator

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic
import com.dravator.basic.dao.logic.subscribe.RequestMediaGroupListLogic
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeMorePresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.SubsMoreTitleAdapter

import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is the View side of the presenter contract and also receives whole-item clicks from
 * the media list through itemClick.
 */
@Route(path = "/subscribe/subscribeMoreActivity")
class SubscribeMoreActivity : BaseActivity<BasePresenter<*>>(), SubscribeMoreWrapper.View, BaseRecyclerAdapter.OnItemClickListener2<SubscribeBean> {

    /**
     * Nullable because closeActivity and onDestroy clear it; requestGroupList and
     * requestFollowChange rebuild it when null, but requestMediaList does nothing while it is
     * null.
     */
    private var presenter: SubscribeMoreWrapper.Presenter? = null

    private lateinit var titleList: ListView
    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var emptyHintView: TextView
    private lateinit var verticalDivider: View
    private lateinit var titleAdapter: SubsMoreTitleAdapter
    private lateinit var mediaAdapter: SubscribeListAdapter
    /**
     * Set by ARouter's inject call in initView2 from the channelCode extra; it is the group-list
     * request code, and the media request code when no group exists at the requested index.
     */
    @JvmField
    @Autowired(name = "channelCode")
    var channelCode: String? = null
    /**
     * Groups from the group-list response in display order; an index here matches a row in
     * titleList and the value of selectedIndex.
     */
    private val groupItems = arrayListOf<MediaGroupItemBean>()
    /**
     * Id of the group to preselect, taken from the group_id extra; if no loaded group has this id,
     * selectedIndex keeps its current value.
     */
    private var groupId: String? = null

    /**
     * 上次选中的分组
     */
    private var selectedIndex = 0

    private lateinit var backView: View
    private lateinit var searchView: View

    override fun getLayoutId2(): Int {
        return R.layout.activity_subscribe_more
    }

    override fun setPresenter(presenter: SubscribeMoreWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Order matters: views must be bound before emptyLayout is touched, and inject must run before
     * requestGroupList reads channelCode.
     */
    override fun initView2() {
        initViews(contentView)
        ARouter.getInstance().inject(this)
        groupId = intent.getStringExtra("group_id")
        emptyLayout.apply {
            setErrorType(EmptyLayout.STATE_LOADING)
            // Tapping the layout while it shows loading, error or no-data retries the group list.
            setOnLayoutClickListener { reloadGroupList() }
        }
        presenter = SubscribeMorePresenter(context, this)
        setupLists()
        requestGroupList()
    }

    private fun initViews(contentView: View) {
        titleList = contentView.findViewById<ListView>(R.id.lv_title)!!
        recyclerView = contentView.findViewById<LRecyclerView>(R.id.rv_list)!!
        emptyLayout = contentView.findViewById<EmptyLayout>(R.id.empty_view)!!
        verticalDivider = contentView.findViewById<View>(R.id.v_vertical_divider)!!
        emptyHintView = contentView.findViewById<TextView>(R.id.empty_view_child)!!
        backView = contentView.findViewById<View>(R.id.iv_back)!!
        searchView = contentView.findViewById<View>(R.id.ll_search)!!
        backView.setOnClickListener {
            onBackClick(it)
        }
        searchView.setOnClickListener {
            onSearchClick(it)
        }
    }

    private fun onBackClick(view: View) {
        closeActivity()
    }

    /**
     * Clearing the presenter first means onDestroy later finds it null and skips its destroy call.
     */
    fun closeActivity() {
        presenter = null
        finish()
    }

    private fun onSearchClick(view: View) {
        openSearch()
    }

    /**
     * The title list drives selection through onTitleItemClick; the media list pages through
     * onRefresh and onLoadMore and splits taps into whole-item clicks (itemClick) and child-view
     * clicks (onSubscribeItemClick).
     */
    private fun setupLists() {
        //mediaGroups tab
        run {
            titleAdapter = SubsMoreTitleAdapter(this)
            titleList.adapter = titleAdapter
            titleList.setOnItemClickListener { parent, view, position, id ->
                onTitleItemClick(parent, view, position, id)
            }
        }
        //MediaItems list
        run {
            mediaAdapter = SubscribeListAdapter(
                this,
                1
            )
            recyclerView.layoutManager = LinearLayoutManager(context)
            // mediaAdapter is wrapped rather than set directly, so item updates elsewhere go
            // through mediaAdapter, not the wrapper.
            recyclerView.adapter = LRecyclerViewAdapter(mediaAdapter)
            recyclerView.setRefreshProgressStyle(23)// 设置下拉刷新样式
            recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow)
            recyclerView.setLoadingMoreProgressStyle(23)
            // Footer texts in order: loading, end of list, network error.
            recyclerView.setFooterViewHint(
                getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error)
            )
            recyclerView.setOnLoadMoreListener { onLoadMore() }
            recyclerView.setOnRefreshListener { onRefresh() }
            mediaAdapter.setItemClickListener(this)
            mediaAdapter.setItemViewClickListener { adapter, view, position ->
                onSubscribeItemClick(adapter, view, position)
            }

        }
        emptyLayout.setOnClickListener {
            onEmptyClick(it)
        }
    }

    fun onEmptyClick(view: View) {
        requestGroupList()
    }

    /**
     * Only the subscribe button (btn_subs) acts; taps on any other child view of the row are
     * ignored.
     */
    fun onSubscribeItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        val mediaItem = mediaAdapter.getItemSafe(position)
        if (view.id == R.id.btn_subs) {
            onFollowClick(mediaItem)
        }
    }

    /**
     * Runs on the main thread for follow changes announced through EventBus; the event contents
     * are not read, every row is re-bound with the same payload as refreshFollowState so each
     * follow button redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MediaFollowHandle(event: MediaFollowEvent?) {
        //更新列表条目
        if(mediaAdapter.itemCount > 0){
            mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.itemCount, 11)
        }
    }

    /**
     * Logged-out users are sent to login instead. isSubscribe == 1 means already followed, so such
     * an item is unfollowed; the report receives the new state, e.g. isSubscribe 1 leads to
     * requestDelSubscribe and reportAction(false, ...).
     */
    private fun onFollowClick(mediaItem: SubscribeBean) {
        if (UserInfoManager.getInstance().hasId()) {
            val subscribed = mediaItem.isSubscribe == 1
            requestFollowChange(mediaItem.id, subscribed)
            PageInfoHelper.reportAction(
                !subscribed,
                1,
                mediaItem.id
            )
        } else {
            RouteNavigator.openLogin(activity)
        }
    }

    /**
     * true sends a delete request, false an add request; the outcome arrives in
     * handleDelSubscribe, handleAddSubscribe or handleError.
     */
    private fun requestFollowChange(mediaId: String?, isSubscribe: Boolean) {
        if (null == presenter) {
            presenter = SubscribeMorePresenter(this, this)
        }
        val params = FollowMediaParams()
        params.mediaId = mediaId
        params.userId = UserInfoManager.getInstance().userId
        if (isSubscribe) {
            presenter?.requestDelSubscribe(params)
        } else {
            presenter?.requestAddSubscribe(params)
        }
    }

    /**
     * Restarts at page 1 of the group at selectedIndex.
     */
    fun onRefresh() {
        pageNum = 1
        requestMediaList(pageNum, selectedIndex)
    }

    /**
     * Requests the page after pageNum; pageNum only advances when handleGroupMediaListByCode
     * receives a non-empty page, so a failed load-more asks for the same page again.
     */
    private fun onLoadMore() {
        requestMediaList(pageNum + 1, selectedIndex)
    }

    /**
     * Page size is 10 when ChannelFlags.isVariant34() is true and 20 otherwise. When index is
     * outside groupItems, e.g. index 0 with no groups loaded, the channel code is sent instead of
     * a group code.
     */
    fun requestMediaList(nexPage: Int, index: Int) {
        val params = MediaItemListParams()
        params.pageNum = nexPage
        params.pageSize = if (ChannelFlags.isVariant34()) {
            10
        } else {
            20
        }
        params.userId = UserInfoManager.getInstance().userId
        if (index < groupItems.size) {
            params.code = groupItems[index].code
        } else {
            params.code = channelCode
        }
        presenter?.requestGroupMediaList(params)
    }

    fun requestGroupList() {
        if (null == presenter) {
            presenter = SubscribeMorePresenter(this, this)
        }
        val params = GetGroupListByCodeParams()
        params.code = channelCode
        presenter?.requestGroupListByCode(params)
    }

    /**
     * Moves the single isSelect flag to the tapped group, which openSearch later reads, then
     * reloads page 1 of that group.
     */
    fun onTitleItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        selectedIndex = position
        for (i in groupItems.indices) {
            groupItems[i].isSelect = false
        }
        groupItems[position].isSelect = true
        titleAdapter.notifyDataSetChanged()
        pageNum = 1
        requestMediaList(pageNum, position)
    }

    /**
     * Hides the loading layout, then shows either the groups or the no-data state; the title list
     * and divider become visible only when groups exist. Example: groups with ids A, B, C and
     * group_id B give selectedIndex 1, so B is highlighted, scrolled to and its page 1 requested.
     */
    override fun handleGroupListByCode(result: MediaGroupListResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        if (result.list != null && result.list.size > 0) {
            groupItems.addAll(result.list)
            //根据id选中定位分组
            var item: MediaGroupItemBean
            // The first match wins; with no match selectedIndex stays as it was, 0 on a first
            // load.
            for (mediaGroupListResult in groupItems) {
                item = mediaGroupListResult
                if (TextUtils.equals(item.id, groupId)) {
                    selectedIndex = groupItems.indexOf(item)
                    break
                }
            }
            groupItems[selectedIndex].isSelect = true
            titleAdapter.mediaGroups = groupItems
            titleAdapter.notifyDataSetChanged()
            titleList.smoothScrollToPosition(selectedIndex)
            pageNum = 1
            requestMediaList(pageNum, selectedIndex)

            titleList.visibility = View.VISIBLE
            verticalDivider.visibility = View.VISIBLE

        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        }
    }

    /**
     * pageNum takes the server's page number and updateItems gets true only for page 1. Load-more
     * stays enabled while pageNum < pages, e.g. page 2 of 5 enables it, page 5 of 5 disables it.
     */
    override fun handleGroupMediaListByCode(result: SubscribeRecommendListResult) {
        if (result.list != null && !result.list.isEmpty()) {
            pageNum = result.pageNum
            mediaAdapter.updateItems(pageNum == 1, result.list)
            recyclerView.setLoadMoreEnabled(result.pageNum < result.pages)
            recyclerView.refreshComplete(result.pageSize)
            if (mediaAdapter.itemCount <= 0) {
                emptyHintView.visibility = View.VISIBLE
                emptyHintView.text = resources.getString(R.string.error_nodata)
            } else {
                emptyHintView.visibility = View.GONE
            }
        } else {
            emptyHintView.visibility = View.VISIBLE
            emptyHintView.text = resources.getString(R.string.error_nodata)
            mediaAdapter.clearItems()
            recyclerView.refreshComplete(0)
            recyclerView.setNoMore(false)
        }
    }

    override fun handleAddSubscribe(response: CommonResponse, params: FollowMediaParams) {
        refreshFollowState(params.mediaId, true)
    }

    override fun handleDelSubscribe(response: CommonResponse, params: FollowMediaParams) {
        refreshFollowState(params.mediaId, false)
    }

    /**
     * The toast text follows the new state; every row is re-bound with the same payload as
     * MediaFollowHandle.
     */
    private fun refreshFollowState(mediaId: String?, isSubscribe: Boolean) {
        ToastUtils2.show(getString(if (isSubscribe) R.string.string_focus else R.string.cancle_focus))
        //更新列表条目
        mediaAdapter.notifyItemRangeChanged(0,mediaAdapter.itemCount,11)

    }

    /**
     * Each failure is routed by its tag, compared case-insensitively with a logic class's full
     * name: RequestMediaGroupListLogic shows the network-error layout, RequestGroupListByCodeLogic
     * the no-data layout, a media-page failure shows the network hint only when the list is empty,
     * and follow or unfollow failures toast the message. Other tags are ignored.
     */
    override fun handleError(isApiException: Boolean, tag: String?, code: Int, message: String?) {
        if (RequestMediaGroupListLogic::class.java.name.equals(tag, ignoreCase = true)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else if (RequestGroupMediaListByCodeLogic::class.java.name.equals(
                tag,
                ignoreCase = true
            )
        ) {
            if (mediaAdapter.items.size <= 0) {
                emptyHintView.visibility = View.VISIBLE
                emptyHintView.text = resources.getString(R.string.error_network)
            }
        } else if (RequestGroupListByCodeLogic::class.java.name.equals(tag, ignoreCase = true)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else if (FollowMediaLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(message)
        } else if (DelFollowMediaLogic::class.java.name.equals(tag, ignoreCase = true)) {
            ToastUtils2.show(message)
        }
    }

    /**
     * Opens the subscribe page for the tapped item.
     */
    override fun itemClick(position: Int, item: SubscribeBean, view: View) {
        val subscribeBean = item as SubscribeBean
        RouteNavigator.openSubscribe(activity, subscribeBean)
    }

    /**
     * Sends the code of the group flagged isSelect to the search screen, or an empty string when
     * none is flagged, as before groups load.
     */
    fun openSearch() {
        var code: String? = ""
        if (null != groupItems) {
            for (item in groupItems) {
                if (item.isSelect) {
                    code = item.code
                    break
                }
            }
        }
        ARouter.getInstance().build("/subscribe/SubsSearchActivity").withString("code", code)
            .navigation()
    }

    private fun reloadGroupList() {
        requestGroupList()
    }

    /**
     * Unregisters from EventBus and destroys the presenter when one is still held.
     */
    public override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.getInstance().unregister(this)
        if (null != presenter) {
            presenter?.destroy()
            presenter = null
        }
    }
}
