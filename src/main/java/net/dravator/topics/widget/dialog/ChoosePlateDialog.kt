/*
 * Lets the user pick a community channel from a list loaded through SideViewModel and reports the
 * choice to a registered listener. initWidget wires the views and starts the first load by
 * clicking the empty layout, which also acts as the retry button. Each successful result fills
 * PlateAdapter and then re-applies pendingPlateId as the selected code. A tap notifies the
 * listener, marks the item and closes the dialog shortly after. The listener and pending id must
 * be set before the tap or the load result for them to take effect.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.PlateAdapter
import cn.eltetor.BaseDialog
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

class ChoosePlateDialog : BaseDialog() {

    interface PlateSelectListener {
        fun onPlateSelected(topicData: CommunityChannelBean)
    }

    private var plateId: String? = null
    /**
     * Applied to the adapter only when a load succeeds, so it must be set before the result
     * arrives.
     */
    private var pendingPlateId: String? = null
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var emptyLayout: EmptyLayout
    /**
     * Scoped to this dialog, so the view model lives only as long as the dialog instance.
     */
    private val sideViewModel: SideViewModel by viewModels()
    private var plateListener: PlateSelectListener? = null
    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * initWidget.
     */
    private val plateAdapter: PlateAdapter by lazy { PlateAdapter(requireContext()) }

    override fun getLayoutId(): Int = R.layout.topic_dialog_layout_choose_topic

    override fun getBackgroundColorRes(): Int = R.color.login_register_bg

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        (findViewById(R.id.tv_title) as android.widget.TextView).text = getString(R.string.choose_bbs)

        emptyLayout = findViewById(R.id.empty_view) as EmptyLayout
        // Every click on the empty layout, whether from the user or performClick below, runs a new
        // load.
        emptyLayout.setOnLayoutClickListener { loadPlates() }

        refreshLayout = findViewById(R.id.refresh_layout) as SmartRefreshLayout
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        findViewById(R.id.iv_close).setOnClickListener { dismiss() }

        val recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        val decoration = HorizontalDividerItemDecoration.Builder(context)
            .sizeResId(R.dimen.dimen6)
            .colorResId(R.color.trans).showLastDivider().showFirstDivider().build()
        recyclerView.addItemDecoration(decoration)
        plateAdapter.setOnItemClickListener { adapter, _, position ->
            val topicData = adapter.getItem(position) as CommunityChannelBean
            plateListener?.onPlateSelected(topicData)
            plateAdapter.setSelectedCode(topicData.code)
            // The listener is called and the selection is marked first, and dismissal is posted
            // 100 ms later rather than run at once.
            recyclerView.postDelayed({ dismiss() }, 100L)
        }
        recyclerView.adapter = plateAdapter

        // 自动加载一次
        emptyLayout.performClick()
        // 2: loading state
        emptyLayout.setErrorType(2)
    }

    private fun loadPlates() {
        // Each call observes the LiveData returned by this request, tied to the dialog's
        // lifecycle.
        sideViewModel.requestCommunityChannelList("root").observe(this,
            Observer { result ->
                when (result) {
                    is Result2.Success -> {
                        val response = result.value
                        val pages = response?.list ?: arrayListOf()
                        // A null or empty list leaves the adapter and the empty layout's state
                        // unchanged.
                        if (pages.isNotEmpty()) {
                            plateAdapter.setList(pages)
                            // 4: hide the empty layout
                            emptyLayout.setErrorType(4)
                        }
                        // Runs after every success, even when the list was empty.
                        pendingPlateId?.let { plateAdapter.setSelectedCode(it) }
                    }
                    is Result2.Error -> result.showToast()
                    else -> Unit
                }
            })
    }

    fun setPlateListener(listener: PlateSelectListener) {
        this.plateListener = listener
    }

    fun setPlateId(id: String) {
        this.plateId = id
    }

    fun setPendingPlateId(id: String) {
        this.pendingPlateId = id
    }
}
