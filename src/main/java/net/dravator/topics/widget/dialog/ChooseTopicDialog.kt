/*
 * Shows a closable list of topics for one category, fetched page by page through SideViewModel,
 * and reports the topic the user taps. The host must call setCategoryId, and optionally
 * setListener and setSelectedId, before the widget is initialised, because the first load runs
 * from initWidget and loadTopics does nothing while categoryId is null. The refresh and load-more
 * listeners set pageIndex and refreshing, and loadTopics reads them when results arrive to decide
 * whether a page replaces or extends the list.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import cn.eltetor.BaseDialog
import cn.eltetor.TopicChooseAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicData
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.base.Result2
import net.dravator.topics.viewmodel.SideViewModel

class ChooseTopicDialog : BaseDialog() {

    private lateinit var emptyLayout: EmptyLayout
    private lateinit var refreshLayout: SmartRefreshLayout

    private var listener: OnTopicChosenListener? = null

    val viewModel by viewModels<SideViewModel>()
    /**
     * Stays null until setCategoryId is called; while it is null, no request is made.
     */
    private var categoryId: String? = null
    private var selectedId: String? = null

    /**
     * Page numbers start at 1; a refresh resets this to 1 and each load-more adds one, so two
     * load-mores after a refresh request page 3.
     */
    private var pageIndex = 1
    /**
     * True when the first page is loading; it selects setList over addData and finishRefresh over
     * finishLoadMore.
     */
    private var refreshing = true
    private val adapter by lazy { createAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.topic_dialog_layout_choose_topic
    }

    override fun getBackgroundColorRes(): Int {
        return R.color.login_register_bg
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)

        (findViewById(R.id.tv_title) as TextView).text = getString(R.string.choose_topic)
        emptyLayout = findViewById(R.id.empty_view) as EmptyLayout
        // Tapping the empty or error layout reloads the current page without changing pageIndex.
        emptyLayout.setOnLayoutClickListener {
            loadTopics()
        }
        refreshLayout = findViewById(R.id.refresh_layout) as SmartRefreshLayout
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            refreshing = true
            loadTopics()
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            refreshing = false
            loadTopics()
        }

        findViewById(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val recyclerView = findViewById(R.id.recyclerView) as RecyclerView
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dimen6)
                .colorResId(R.color.trans)
                .showFirstDivider().showLastDivider()
                .build()
        )

        // The lambda's adapter parameter shadows the field, hence this.adapter below; the 100 ms
        // delay lets the new selection show before the dialog closes.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as TopicData
            listener?.onTopicChosen(data)
            this.adapter.setSelectedId(data.id)
            recyclerView.postDelayed({
                this.dismiss()
            }, 100)
        }
        recyclerView.setAdapter(adapter)

        // Runs the click listener set above, which starts the first load.
        emptyLayout.performClick()
        // 2: loading
        emptyLayout.setErrorType(2)

        // Every state change stops the spinner that matches the current request kind.
        viewModel.state.observe(this) {
            if (refreshing) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
        }
    }

    fun setListener(listener: OnTopicChosenListener) {
        this.listener = listener
    }

    fun setCategoryId(id: String) {
        this.categoryId = id
    }

    /**
     * Only stored here; it reaches the adapter when a page finishes loading.
     */
    fun setSelectedId(id: String) {
        this.selectedId = id
    }

    private fun createAdapter(): TopicChooseAdapter = TopicChooseAdapter()

    private fun loadTopics() {
        categoryId?.let { categoryId ->
            viewModel.requestTopicList(pageIndex, categoryId).observe(this) {
                if (it is Result2.Success) {
                    val responseVo = it.value as TopicConvListResponse?
                    val list = responseVo?.list ?: ArrayList()
                    // On load-more, an empty page leaves the list and the empty layout unchanged;
                    // only a refresh clears them.
                    if (list.isEmpty()) {
                        if (refreshing) {
                            adapter.setList(ArrayList())
                            // 9: no data
                            emptyLayout.setErrorType(9)
                        }
                    } else {
                        if (refreshing) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        // 4: loading finished
                        emptyLayout.setErrorType(4)
                    }

                    // Reapplied after every successful page, so the preselected topic is marked
                    // again whether the items were replaced or appended.
                    selectedId?.let {
                        adapter.setSelectedId(it)
                    }

                } else if (it is Result2.Error) {
                    it.showToast()
                }
            }
        }
    }

    interface OnTopicChosenListener {
        fun onTopicChosen(topicData: TopicData)
    }
}
