/*
 * Shows a paged list of topics for the plate code passed in the launching intent, with
 * pull-to-refresh and load-more. initData shows the loading view, requests the first page and
 * observes the view model's shared state. Each later refresh or load-more calls loadTopics again,
 * which asks SideViewModel for the page at the inherited pageIndex and observes the LiveData it
 * returns. Both observers feed handleResult, which hides loading, sets the no-more-data flag, and
 * replaces or appends adapter items; a Completion result finishes loading. Tapping an item routes
 * to the topic detail screen with that item's fields.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.DensityUtils3
import cn.eltetor.MoreTopicListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.eltetor.RouteNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.base.BaseRecyclerViewActivity
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

@Route(path = "/topics/MoreTopicActivity")
class MoreTopicActivity : BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding>() {

    /**
     * Lazy, so the intent is read on first use rather than during construction; a missing extra
     * yields an empty string, which is still sent as the plate code.
     */
    val plateCode: String by lazy { readPlateCode() }

    private val sideViewModel: SideViewModel by viewModels()

    private fun readPlateCode(): String {
        return intent?.getStringExtra("PLATE_CODE") ?: ""
    }

    private fun handleResult(it: Result2<TopicConvListResponse>) {
        when (it) {
            is Result2.Success -> {
                emptyLoadHelper.hideLoading()
                // A null value or a null isLastPage counts as not being the last page, so
                // load-more stays enabled.
                noMoreData(it.value?.isLastPage == true)
                val topicData = it.value?.list
                val data = topicData ?: arrayListOf()
                // An empty or null list leaves the current items untouched, even on a refresh.
                if (data.isNotEmpty()) {
                    // a refresh replaces the list, a load-more appends to it
                    if (isRefresh) (adapter as MoreTopicListAdapter).setList(data) else (adapter as MoreTopicListAdapter).addData(data)
                }
            }

            is Result2.Error -> {}
            // Completion arrives from either observer and ends the refresh or load-more indicator.
            Result2.Completion -> finishLoading()
            else -> {}
        }
    }

    /**
     * The state LiveData emits Completion, which is itself a Result2, so it shares the same
     * handler.
     */
    private fun onEmptyStateChanged(it: Result2.Completion) {
        handleResult(it)
    }

    private fun onResultChanged(it: Result2<TopicConvListResponse>) {
        handleResult(it)
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        titleBar.visibility = View.VISIBLE
        titleBar.setTitle(getString(R.string.lj_hot_topic))
        titleBar.setLeftButton(
            0, R.drawable.ic_back_black
        ) { onBackClicked(it) }
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // 24dp converted to pixels becomes the thickness of each divider, including the one after
        // the last item.
        val margin = DensityUtils3.dp2px(24f)
        return HorizontalDividerItemDecoration.Builder(context).drawable(R.drawable.topic_shape_corner_16_white_bg)
            .size(margin).showLastDivider().build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        emptyLoadHelper.showLoading()
        loadTopics()
        sideViewModel.state.observe(this) {
            onEmptyStateChanged(it)
        }
    }

    private fun loadTopics() {
        // Each request returns a fresh LiveData that is observed on the activity lifecycle, so
        // results stop arriving once the activity is destroyed.
        val resultLiveData = sideViewModel.requestTopicList(pageIndex, plateCode)
        resultLiveData.observe(
            this
        ) { onResultChanged(it) }
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return MoreTopicListAdapter()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        super.onItemClick(adapter, view, position)
        // Position indexes the adapter's current data, so the tapped row maps directly to its
        // item.
        val item = (adapter as MoreTopicListAdapter).getItem(position)
        val bundle = Bundle()
        bundle.putString("KEY_IMG", item.coverImg)
        bundle.putString("KEY_ID", item.id)
        bundle.putString("KEY_TITLE", item.title)
        bundle.putString("KEY_CONTENT", item.content)
        // The type is always 1 from this screen.
        bundle.putInt("KEY_TYPE", 1)
        RouteNavigator.navigateWithBundle("/topics/TopicSecondActivity", bundle)
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        super.onLoadMore(refreshlayout)
        // The parent call runs first, so loadTopics reads pageIndex after the parent has handled
        // the load-more.
        loadTopics()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        super.onRefresh(refreshlayout)
        loadTopics()
    }
}
