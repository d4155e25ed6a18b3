/*
 * Shows paged program search results in a two-column grid, and a tap opens a live or on-demand
 * detail screen. onCreateView finds the views and calls loadData, which injects the route
 * arguments, creates the presenter, wires up the list and requests page 1. requestSearch builds
 * RTFSearchParams from pageNum, pageSize, searchKey and type and passes them to the presenter.
 * Results come back through handleSearchProgramList or handleError. pageNum is the shared paging
 * state: refresh resets it to 1, a full page advances it, and load-more and retry reuse it.
 */
package com.dravator.basic.rft.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.eltetor.ChannelFlags
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import cn.eltetor.MediaFragmentBase
import cn.eltetor.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.dao.model.params.rft.RTFSearchParams
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.presenter.rtf.RftSearchPresenter
import com.dravator.basic.dao.wrapper.rtf.RftSearchWrapper
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration

/**
 * The route arguments searchKey and type are filled in by the matching autowired injector when
 * loadData calls inject.
 */
@Route(path = "/rft/rftSerachFragment")
class RftSearchFragment : MediaFragmentBase(), RftSearchWrapper.View {
    private lateinit var recyclerView: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout

    private lateinit var adapter: RftChoiceChannelAdapter

    /**
     * The keyword sent with every request. It stays null unless the "searchKey" argument supplies
     * one.
     */
    @Autowired
    @JvmField
    var searchKey: String? = null

    /**
     * Sent with the search and passed to both detail screens as "RTFType". It also selects the
     * on-demand detail route through ChannelFlags.
     */
    @Autowired
    @JvmField
    var type: Int = 0
    /**
     * Created in loadData if it is still null. requestSearch dereferences it with !!, so it must
     * exist before the first request. onDestroy clears it.
     */
    private var presenter: RftSearchWrapper.Presenter? = null
    /**
     * The next page to request, starting at 1. It moves forward only after a full page arrives, so
     * load-more and retry ask for that same page.
     */
    private var pageNum = 1
    private val pageSize = 10

    private fun initViews(view: View) {
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        recyclerView = view.findViewById<LRecyclerView>(R.id.vod_recyclerview)!!
    }

    /**
     * Every call sends the current pageNum, so a caller that wants a fresh search must reset
     * pageNum to 1 first.
     */
    private fun requestSearch() {
        val params = RTFSearchParams()
        params.pageNum = pageNum
        params.pageSize = pageSize
        params.keyword = searchKey
        params.type = type
        presenter!!.searchProgram(params)
    }
    private fun initRecyclerView() {
        // Two spans per row give a vertical two-column grid.
        val layout: LinearLayoutManager = GridLayoutManager(context, 2)
        layout.orientation = GridLayoutManager.VERTICAL
        recyclerView.layoutManager = layout
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent).sizeResId(R.dimen.dimen12)
                .build()
        )
        recyclerView.addItemDecoration(
            VerticalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent).sizeResId(R.dimen.dimen5)
                .build()
        )
        adapter = RftChoiceChannelAdapter(context)
        recyclerView.adapter = LRecyclerViewAdapter(adapter)
        // Pull-to-refresh goes back to page 1 and clears the no-more flag, so load-more works
        // again after an earlier last page.
        recyclerView.setOnRefreshListener {
            pageNum = 1
            recyclerView.setNoMore(false)
            requestSearch()
        }
        recyclerView.setOnLoadMoreListener { requestSearch() }
        // An item whose isLiving equals 1 opens the live detail route with its channel, room and
        // chat settings. Any other item opens the on-demand route chosen by type, which also
        // receives the program id, cover, name and share URL.
        adapter.setItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener2<ProgramBean> {
            override fun itemClick(position: Int, item: ProgramBean?, view: View?) {
                val bean = item as ProgramBean
                if (1 == bean.isLiving) {
                    val bundle = Bundle()
                    bundle.putString("channelId", bean.channelId)
                    bundle.putInt("RTFType", type)
                    bundle.putString("roomId", bean.roomId)
                    bundle.putInt("chatRoomType", bean.chatRoomType)
                    bundle.putInt("chatType", bean.chatType)
                    RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("channelId", bean.channelId)
                    bundle.putString("programId", bean.id)
                    bundle.putString("programCover", bean.cover)
                    bundle.putInt("RTFType", type)
                    bundle.putString("programName", bean.programName)
                    bundle.putString("share_url", bean.shareUrl)
                    bundle.putString("roomId", bean.roomId)
                    bundle.putInt("chatRoomType", bean.chatRoomType)
                    bundle.putInt("chatType", bean.chatType)
                    RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(type), bundle)
                }
            }


        })
    }

    override fun onBackPressed(): Boolean = false

    /**
     * The views must be found before loadData runs, because loadData uses emptyLayout and
     * recyclerView right away.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rft_search_list, container, false)
        initViews(view)
        loadData()
        return view
    }
    /**
     * The order matters. Injection sets searchKey and type before the request is built, the
     * presenter must exist before requestSearch, and initRecyclerView creates the adapter that the
     * response handlers use.
     */
    private fun loadData() {
        ARouter.getInstance().inject(this)
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        if (presenter == null) {
            presenter = RftSearchPresenter(context, this)
        }
        initRecyclerView()
        pageNum = 1
        requestSearch()
        // Tapping the empty or error layout retries with the unchanged pageNum.
        emptyLayout.setOnLayoutClickListener { requestSearch() }
    }
    /**
     * Hides the loading state and ends the list's refresh or load-more indicator. Existing items
     * stay visible; otherwise the no-results state is shown. pageNum is not changed.
     */
    override fun handleError(flag: Boolean, message: String?, errorCode: Int, detail: String?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshComplete(pageSize)
        if (adapter.itemCount > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
    }

    override fun handleSearchProgramList(result: ChoiceListResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshComplete(pageSize)
        val data = result.list
        // pageNum == 1 tells updateItems whether this is the first page. The check has to run
        // before pageNum is advanced below.
        adapter.updateItems(pageNum == 1, data)
        if (adapter.itemCount > 0) {
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH)
        }
        // Paging stops when the list is null, when it is shorter than pageSize, or when pageNum
        // has reached result.pages. For example, with pages = 3 and full pages, pageNum goes
        // 1→2→3, and the response for page 3 sets no-more.
        if (null == data || data.size != pageSize || pageNum >= result.pages) {
            recyclerView.setNoMore(true)
        } else {
            pageNum++
        }
    }

    override fun setPresenter(presenter: RftSearchWrapper.Presenter) {
        this.presenter = presenter
    }

    /**
     * Destroys the presenter and clears the field, so destroy runs at most once.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
            presenter = null
        }
    }
}
