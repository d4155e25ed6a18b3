/*
 * Fetches suggestion titles for a typed keyword and shows them in a plain text list. newInstance
 * stores the keyword in the arguments, and initWidget connects the list's clicks to the listener.
 * initData sends a request for page 1 of up to 10 results, but only when the keyword is not empty.
 * It creates the presenter first if none was set. The presenter's callbacks fill or clear the
 * list, and onDestroy destroys the presenter and drops it.
 */
package cn.eltetor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.core.base.BaseFragment
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper
import com.dravator.basic.main.R

/**
 * The suggestions while a key is typed: the titles of the portal's contents that match it
 * (the first page of the classified search of every kind). Picking one hands its text to the
 * listener, which searches for it.
 */
class SearchSuggestFragment : BaseFragment(), SearchNewsFragmentWrapper.View {

    /** Told the suggestion the user picked. */
    interface OnAuxiliaryClickListener {
        fun onAuxiliaryClick(tag: String?)
    }

    private var listener: OnAuxiliaryClickListener? = null
    private var searchPresenter: SearchNewsFragmentWrapper.Presenter? = null
    private val suggestAdapter = object :
        BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    fun setOnAuxiliaryClickListener(listener: OnAuxiliaryClickListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_suggest

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_suggest)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = suggestAdapter
        // The picked text is passed on as it is; with no listener set, a tap does nothing.
        suggestAdapter.setOnItemClickListener { _, _, position ->
            listener?.onAuxiliaryClick(suggestAdapter.getItem(position))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        val keyword = arguments?.getString(KEY_KEYWORD)
        // A null or empty keyword sends no request, so the list stays empty.
        if (keyword.isNullOrEmpty()) return
        // A presenter given through setPresenter is reused; otherwise one is created with this
        // fragment as its view.
        if (searchPresenter == null) {
            searchPresenter = SearchNewsFragmentPresenter(context, this)
        }
        val params = ClassifySearchNewsParam("", keyword)
        params.pageNum = 1
        params.pageSize = PAGE_SIZE
        searchPresenter!!.requestNewsListByType(params)
    }

    override fun handleChannelAllContentsResult(result: NewsContentResult?) {
        // Null titles are dropped, blank ones filtered out and repeats removed, keeping the first
        // order: ["A", null, " ", "A", "B"] gives ["A", "B"].
        val titles = result?.list.orEmpty().mapNotNull { it.title }.filter { it.isNotBlank() }.distinct()
        suggestAdapter.setList(titles)
    }

    /**
     * Any error clears the list, so titles from an earlier key are not left showing.
     */
    override fun handleError(isLogEvent: Boolean, apiName: String?, errorType: Int, message: String?) {
        suggestAdapter.setList(null)
    }

    override fun setPresenter(presenter: SearchNewsFragmentWrapper.Presenter?) {
        searchPresenter = presenter
    }

    override fun onDestroy() {
        super.onDestroy()
        searchPresenter?.destroy()
        // Clearing the reference means a destroyed presenter is never used again.
        searchPresenter = null
    }

    companion object {
        private const val KEY_KEYWORD = "keyword"
        private const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance(keyword: String?): SearchSuggestFragment {
            val fragment = SearchSuggestFragment()
            fragment.arguments = Bundle().apply { putString(KEY_KEYWORD, keyword) }
            return fragment
        }
    }
}
