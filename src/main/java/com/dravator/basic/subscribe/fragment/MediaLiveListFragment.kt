/*
 * Shows a two-column, paged list of live items for one of three sources: a keyword search, a
 * general live listing, or one media account's content, picked from which arguments are set.
 * initRecyclerView injects the routed fields, reads the bundle and wires the grid,
 * pull-to-refresh, load-more and the empty view to loadLiveList. loadLiveList builds request
 * params from pageNum and hands them to a lazily created MediaNewsListPresenter. The presenter's
 * callbacks replace or append adapter items, advance pageNum and switch between the list and an
 * empty view. For an owner, tapping an item with castState 3 or 4 opens a dialog that requests a
 * push URL instead of opening the item.
 */
package com.dravator.basic.subscribe.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import cn.eltetor.DividerFactory
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.RouteNavigator
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.widget.CustomDialog
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.adapter.MediaLiveListAdapter
import com.dravator.basic.core.base.BaseLRecyclerViewFragment
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic
import com.dravator.basic.dao.logic.subscribe.RequestPushUrlLogic
import com.dravator.basic.dao.logic.subscribe.SearchLiveTypeLogic
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper
import com.dravator.basic.subscribe.R

/**
 * 直播媒体号列表
 */
@Route(path = "/subscribe/MediaLiveNewsListFragment")
class MediaLiveListFragment : BaseLRecyclerViewFragment<NewsItemBean, XYBaseViewHolder>(),
    MediaNewsListWrapper.View {
    /**
     * Created on first load, or supplied through setPresenter, and destroyed and cleared in
     * onDestroy.
     */
    private var presenter: MediaNewsListWrapper.Presenter? = null
    /**
     * Read from ARG_ID. When empty, loadLiveList falls back to the general live listing. It is
     * also compared with the user's mediaId2 to decide autoplay.
     */
    var mediaId: String? = null
    var contentTypes: String? = null
    /**
     * Read from ARG_IS_OWNER with a default of 0. Only the value 1 enables the dialog in
     * itemClick, and the value is also sent with media content requests.
     */
    var isOwner = 0
    /**
     * Assigned in initRecyclerView. The click and result handlers touch it, so they must not run
     * before that.
     */
    lateinit var emptyView: NestedScrollView
    /**
     * Rebuilt on each qualifying tap in itemClick and null until the first one.
     */
    var suspendDialog: CustomDialog? = null

    /**
     * Filled by the injector from the bundle key "mChannelCode".
     */
    @JvmField
    @Autowired
    var channelCode: String? = null //频道

    /**
     * A non-empty value takes priority over mediaId when loadLiveList picks the request.
     */
    @JvmField
    @Autowired
    var searchKey: String? = null //关键词

    /**
     * The adapter is built only once. Autoplay is on only when a user id exists and mediaId equals
     * the user's mediaId2, so mediaId must already be read; that is why initRecyclerView reads
     * arguments before setupRecyclerView.
     */
    override fun createAdapter(): BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
        if (null == adapter) {
            adapter = MediaLiveListAdapter(context)
            (adapter as MediaLiveListAdapter).isAutoPlay = UserInfoManager.getInstance()
                    .hasId() && TextUtils.equals(mediaId,
                    UserInfoManager.getInstance().mediaId2)
        }
        return adapter
    }

    override fun initRecyclerView() {
        // Injection must run before the first load, because loadLiveList reads searchKey.
        ARouter.getInstance().inject(this)
        emptyView = rootView.findViewById<NestedScrollView>(R.id.nestedscrollview)!!
        // Throws NullPointerException if the fragment was created without an arguments bundle.
        mediaId =
            arguments!!.getString(ARG_ID)
        contentTypes =
            arguments!!.getString(ARG_CONTENT_TYPE)
        isOwner =
            arguments!!.getInt(ARG_IS_OWNER, 0)
        setupRecyclerView()
    }

    override fun loadMore() {
        loadLiveList()
    }

    /**
     * The wrapper adapter is built around the inner adapter, so the inner one must exist first.
     */
    fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(context, 2)
        recyclerView.layoutManager = layoutManager
        adapter = createAdapter()
        adapter.setItemClickListener(this)
        wrapperAdapter =
            LRecyclerViewAdapter(adapter)
        divider = DividerFactory.listDivider(context)
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = wrapperAdapter
        // 23: loading indicator style for refresh and load-more
        recyclerView.setRefreshProgressStyle(23)
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow) //设置箭头图片
        recyclerView.setLoadingMoreProgressStyle(23)
        recyclerView.setOnLoadMoreListener { onLoadMoreRequested() }
        recyclerView.setOnRefreshListener { refreshList() }
        // Tapping the empty view shows the loading state and reloads from page 1.
        emptyView.setOnClickListener { v -> onEmptyViewClick(v) }
    }

    fun onLoadMoreRequested() {
        loadMore()
    }

    fun refreshList() {
        onRefresh()
    }

    fun onEmptyViewClick(v: View) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        onRefresh()
    }

    fun dismissSuspendDialog(v: View) {
        suspendDialog!!.dismiss()
    }

    /**
     * The outcome comes back through handlePushUrl, or through handleError with
     * RequestPushUrlLogic.
     */
    fun requestPushUrl(id: String?, v: View) {
        val params = RequestPushUrlParams()
        params.id = id
        presenter!!.requestPushUrl(params)
    }

    /**
     * Example: searchKey "news" sends a keyword search. An empty searchKey with a null mediaId
     * sends the same search without a keyword. A mediaId "42" with no searchKey sends a media
     * content request that includes the current userId.
     */
    fun loadLiveList() {
        if (null == presenter) {
            presenter = MediaNewsListPresenter(context, this)
        }
        if (!TextUtils.isEmpty(searchKey)) {
            val params = SearchLiveTypeParams()
            params.keyword = (searchKey)
            params.pageNum = (pageNum)
            params.pageSize = (pageSize)
            presenter!!.requestLiveList(params)
            (adapter as MediaLiveListAdapter).currentId = searchKey
        } else if (TextUtils.isEmpty(mediaId)) {
            val params = SearchLiveTypeParams()
            params.pageNum = (pageNum)
            params.pageSize = (pageSize)
            presenter!!.requestLiveList(params)
        } else {
            val params = GetContentListByTypeParams()
            params.mediaId = (mediaId)
            params.isOwner = (isOwner)
            params.contentTypes = (contentTypes)
            params.pageNum = (pageNum)
            params.userId = UserInfoManager.getInstance().userId
            presenter!!.requestMediaNewsList(params)
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_not_matche_list
    }

    /**
     * The failing request is identified by comparing logicName with the logic class names.
     */
    override fun handleError(flag: Boolean, logicName: String, code: Int, message: String) {
        if (TextUtils.equals(logicName, GetMediaNewsListByTypeLogic::class.java.name) ||
            TextUtils.equals(logicName, SearchLiveTypeLogic::class.java.name)) {
            // Ends the refresh or load-more indicator even on failure.
            recyclerView.refreshComplete(pageSize)
            // After a failure, the list stays visible if earlier pages were loaded, and the empty
            // view shows only when nothing is loaded.
            if (adapter.items.size == 0) {
                emptyView.visibility = View.VISIBLE
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
                recyclerView.visibility = View.GONE
            } else {
                recyclerView.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
            }
        } else if (TextUtils.equals(logicName, RequestPushUrlLogic::class.java.name)) {
            // Closes the suspend dialog if it is still showing, then reports the server message.
            if (suspendDialog != null && suspendDialog!!.isVisible) {
                suspendDialog!!.dismiss()
            }
            ToastUtils2.showToast(message)
        }
    }

    override fun handleMediaNewsList(result: NewsContentResult) {
        emptyView.visibility = View.GONE
        recyclerView.refreshComplete(pageSize)
        // Checked before pageNum advances. Example: with pageNum 3 and result.pages 3, load-more
        // is switched off.
        recyclerView.setNoMore(pageNum >= result.pages)
        val newsItemBeans = result.list
        // Page 1 replaces the items, as after onRefresh, and later pages are appended.
        adapter.updateItems(pageNum == 1, newsItemBeans)
        // Advances only after a successful page, so the next loadMore requests the following page.
        pageNum++
        if (adapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
    }

    override fun handleLiveList(result: NewsContentResult) {
        // Same flow as handleMediaNewsList, except that the empty layout is hidden first.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshComplete(pageSize)
        recyclerView.setNoMore(pageNum >= result.pages)
        adapter.updateItems(pageNum == 1, result.list)
        pageNum++
        if (adapter.itemCount == 0) {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA)
        } else {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun handlePushUrl(params: RequestPushUrlParams, result: GetPushUrlResult) {}
    override fun loadData() {
        if (null == presenter) {
            presenter = MediaNewsListPresenter(context, this)
        }
        loadLiveList()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Clearing the reference means a later load would create a fresh presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != presenter) {
            presenter!!.destroy()
            presenter = null
        }
    }

    /**
     * Resetting to 1 makes the next result replace the current items instead of appending.
     */
    override fun onRefresh() {
        pageNum = 1
        loadLiveList()
    }

    override fun itemClick(i: Int, bean: NewsItemBean, view: View) {
        val castState: Int
        val id: String?
        try {
            castState = bean.mediaBean.castState
            id = bean.mediaBean.id
        } catch (e: Exception) {
            return
        }
        // Only owners see the dialog, and only for castState 3 or 4. Confirming sends a push URL
        // request for this item's id.
        if ((castState == 3 || castState == 4) && isOwner == 1) {
            suspendDialog = CustomDialog.Builder(getContext())
                .inflateView(R.layout.dialog_live_close)
                .setText2(R.id.tv_title,
                    getResources().getString(R.string.live_dialog_suspend_title))
                .setText2(R.id.tv_content,
                    getResources().getString(R.string.live_dialog_suspend_content))
                .setOnClickListener2(R.id.tv_cancel)
                { v: View -> dismissSuspendDialog(v) }
                .setOnClickListener2(R.id.tv_confirm)
                { v: View -> requestPushUrl(id, v) }
                .build()
            suspendDialog!!.showIn(childFragmentManager)
            return
        }
        // Every other tap opens the item normally.
        RouteNavigator.openNewsItem(context, bean)
    }

    override fun setPresenter(presenter: MediaNewsListWrapper.Presenter) {
        this.presenter = presenter
    }

    companion object {
        /**
         * These argument keys are shared by newInstance, which writes them, and initRecyclerView,
         * which reads them.
         */
        const val ARG_ID = "MediaNewsListFragment_id"
        const val ARG_CONTENT_TYPE = "MediaNewsListFragment_contentType"
        const val ARG_IS_OWNER = "MediaNewsListFragment_isOwner"
        const val ARG_ADAPTER_TYPE = "MediaNewsListFragment_adapterType"

        /**
         * Resolves this class's route to a fragment carrying the values as bundle arguments. The
         * nullable cast passes on a null navigation result unchanged.
         */
        @JvmStatic
        fun newInstance(isOwner: Int, id: String?, contentType: String?, adapterType: Int): MediaLiveListFragment? {
            return ARouter.getInstance()
                .build("/subscribe/MediaLiveNewsListFragment")
                .withString(ARG_ID, id)
                .withString(ARG_CONTENT_TYPE, contentType)
                .withInt(ARG_IS_OWNER, isOwner)
                .withInt(ARG_ADAPTER_TYPE, adapterType)
                .navigation() as MediaLiveListFragment?
        }
    }
}
