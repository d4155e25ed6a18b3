package cn.eltetor

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.dao.model.response.strait.TopicData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.dravator.topics.activity.TopicDetailActivity
import net.dravator.topics.databinding.ScFragmentFollowRecyclerViewBinding

/**
 * A list of the circle's question topics that loads when it first shows: observeListData() asks
 * for the page in pageNum on the first lazy resume, on refresh and on load-more; a tapped topic
 * opens its question screen (TopicDetailActivity).
 */
abstract class BaseLazyListFragment : BaseBindingFragment3<ScFragmentFollowRecyclerViewBinding>() {

    /** Asks for the page in pageNum; the subclass hands the answer to the list. */
    open fun observeListData() {
    }

    fun getListAdapter(): TopicAdapter = adapter as TopicAdapter

    override fun getRecyclerAdapter(): BaseQuickAdapter<*, *> = TopicAdapter()

    override fun onLazyLoadResume() {
        super.onLazyLoadResume()
        observeListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        observeListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        observeListData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        val topic = adapter.getItem(position) as TopicData
        startActivity(Intent(requireContext(), TopicDetailActivity::class.java)
            .putExtra(TopicDetailActivity.KEY_ID, topic.id))
    }
}
