/*
 * Requests the lives of one column page by page through LiveFullscreenChannelPresenter and shows
 * them in a two-column grid of ShopAdapter rows. pageNum is the state that the refresh and
 * load-more listeners share with the result and error handlers. A refresh sets pageNum to 1, a
 * load-more raises it before asking, and a failure lowers it again so the next pull asks for the
 * same page. handleChannelListById stops both spinners and then either replaces or extends the
 * list. The presenter is created and started by the first requestData, unless setPresenter has
 * already stored one.
 */
package cn.eltetor

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.base.BaseViewBindingFragment
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams
import com.dravator.basic.dao.model.response.LiveChannelListResult
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult
import com.dravator.basic.dao.presenter.main.LiveFullscreenChannelPresenter
import com.dravator.basic.dao.wrapper.main.LiveFullscreenChannelWrapper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentLiveExplorationShopBinding
import com.dravator.basic.main.databinding.ItemLiveExplorationShopBinding

/**
 * The anchors' shop visits ("zhubotandian", a channel of the full-screen live page): the lives of
 * the column "columnId" from the portal, two to a row, picture and title each and a mark on those
 * on air (state 2); a tap opens the live. Pull down reloads, pull up loads the next page.
 */
@Route(path = "/main/LiveExplorationShopFragment")
class LiveExplorationShopFragment : BaseViewBindingFragment<FragmentLiveExplorationShopBinding>(),
    LiveFullscreenChannelWrapper.View {
    /**
     * This is empty when the bundle has no columnId, and the request is still sent with it.
     */
    var columnId: String = ""
    @JvmField
    var presenter: LiveFullscreenChannelWrapper.Presenter? = null
    var pageNum = 1
    /**
     * This also decides whether more data exists: a page shorter than this turns load-more off.
     */
    val pageSize = 20
    val adapter = ShopAdapter()

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        // A null bundle or a missing key gives an empty string, not null.
        columnId = bundle?.getString("columnId") ?: ""
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        // No video plays on top of the list here.
        viewBinding.fcVideo.visibility = View.GONE
        viewBinding.touchView.visibility = View.GONE
        viewBinding.tvSlideUpToView.visibility = View.GONE
        viewBinding.rlLive.layoutManager = GridLayoutManager(context, 2)
        viewBinding.rlLive.adapter = adapter
        // Opens the tapped live through RouteNavigator with the bean at that position in the
        // adapter.
        adapter.setOnItemClickListener { _, _, position ->
            RouteNavigator.shareLiveNews(context, adapter.getItem(position))
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            // A refresh restarts from page 1, which handleChannelListById treats as replacing the
            // whole list.
            pageNum = 1
            requestData()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            // pageNum is raised before the request so that the handler sees the new page;
            // handleError lowers it again if the request fails.
            pageNum++
            requestData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        requestData()
    }

    fun requestData() {
        // The presenter is built and started only once. If setPresenter stored one earlier, that
        // presenter is used without this start call.
        if (presenter == null) {
            presenter = LiveFullscreenChannelPresenter(context, this)
            (presenter as LiveFullscreenChannelPresenter).start()
        }
        val params = ChannelLiveListparams()
        params.columnId = columnId
        params.pageNum = pageNum
        params.pageSize = pageSize
        presenter!!.requestColumnLiveList(params)
    }

    override fun handleChannelListById(result: NewsLiveContentResult?) {
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        // Both spinners have already stopped, so a null result or a null list still ends the pull
        // and leaves the shown list as it was.
        val list = result?.list ?: return
        // The first page replaces the list, later pages are appended; a short page is the last.
        if (pageNum == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // With pageSize 20, a page of 20 keeps load-more on and a page of 7 turns it off. A last
        // page that is exactly full leaves load-more on until an empty page comes back and turns
        // it off.
        viewBinding.refreshLayout.setEnableLoadMore(list.size >= pageSize)
    }

    override fun handleError(isMore: Boolean, apiName: String?, errorNo: Int, message: String?) {
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        // Only a load-more page is undone, and the first page stays at 1. For example, a failed
        // request for page 3 sets pageNum back to 2, so the next pull asks for page 3 again.
        if (pageNum > 1) {
            pageNum--
        }
    }

    // The presenter reports a failed column request here, with null.
    override fun handleChannelList(result: LiveChannelListResult?) {
        // This ends both spinners and undoes a load-more page, in the same way as any other failed
        // request.
        handleError(false, null, 0, null)
    }

    override fun setPresenter(presenter: LiveFullscreenChannelWrapper.Presenter?) {
        this.presenter = presenter
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.destroy()
        // The field is cleared after destroy, so a later requestData would build and start a new
        // presenter.
        presenter = null
    }

    class ShopAdapter : BaseQuickAdapter<LiveNewBean, BaseViewHolder>(R.layout.item_live_exploration_shop) {
        /**
         * The item view is bound once per holder and the binding is kept in the view's tag;
         * convert reads it back from the tag instead of binding again.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateDefViewHolder(parent, viewType)
            holder.itemView.tag = ItemLiveExplorationShopBinding.bind(holder.itemView)
            return holder
        }

        override fun convert(holder: BaseViewHolder, item: LiveNewBean) {
            val binding = holder.itemView.tag as ItemLiveExplorationShopBinding
            binding.tvTitle.text = item.title
            // The mark image is set on every bind and only its visibility changes: it shows for
            // state 2 and is hidden otherwise, so a recycled row never keeps an old mark.
            binding.ivState.setImageResource(R.drawable.ic_live_living)
            binding.ivState.visibility = if (item.state == 2) View.VISIBLE else View.GONE
            // The cover is loaded from coverImg with the adapter's context and no placeholder set.
            Glide.with(context).load(item.coverImg).into(binding.ivPic)
        }
    }
}
