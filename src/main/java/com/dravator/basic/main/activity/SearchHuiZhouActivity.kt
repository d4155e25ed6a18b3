/*
 * A search screen where the user types a keyword or picks one, with a search history kept in
 * preferences for each toolType and two containers that receive result and hot-search fragments.
 * ARouter fills the route fields from the intent, and initView2 binds the views and wires the
 * text, editor and focus listeners. It then either searches at once with a key given by the route,
 * or shows the keyboard and the hot-search page. Every search goes through doSearch, which saves
 * the key to history and calls showSearchResults to load the result fragment. The text of the
 * search TextView also serves as the mode: with the cancel label a click closes the screen, and
 * with the search label it starts a search.
 */
package com.dravator.basic.main.activity

import com.chad.library.adapter.base.listener.OnItemClickListener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.ChannelFlags
import cn.eltetor.EditTextUtil
import cn.eltetor.PageInfoHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.eltetor.SearchHistoryAdapter
import cn.eltetor.SpUtils
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlFragment

@Route(path = "/main/SearchHuiZhouActivity")
class SearchHuiZhouActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * The route fields below keep these defaults until ARouter.inject runs in initView2.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "type")
    var contentType = 0

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews = false

    /**
     * Holds the current keyword. It is set from the route, from the input in doSearch, from a
     * tapped history item or from the input hint, and both saveSearchHistory and showSearchResults
     * read it.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null
    /**
     * Some views are bound under two fields each (iv_clear, tv_search, searchkey, iv_speech), and
     * only the View-typed fields get the click listeners.
     */
    var searchKeyView: View? = null
    var clearIcon: View? = null
    var speechView: View? = null
    var searchButton: View? = null
    var historyClearIcon: View? = null
    var historyAdapter: SearchHistoryAdapter? = null
    var speechIcon: ImageView? = null
    var clearButton: ImageView? = null
    var searchInput: EditText? = null
    var searchText: TextView? = null
    var bodyContainer: FrameLayout? = null
    var hotSearchContainer: FrameLayout? = null

    @JvmField
    @Autowired(name = "pageType")
    var pageType = 0

    var searchRecords: RecyclerView? = null
    var historyLayout: RelativeLayout? = null
    var emptyLayout: EmptyLayout? = null
    var hotSearchLabel: TextView? = null

    /**
     * The in-memory history, newest first, which loadHistory replaces with the stored list cut to
     * its first five entries.
     */
    var historyList: MutableList<String>? = ArrayList()

    /**
     * Moves the key to the front without a duplicate. An existing copy is removed first, so a
     * repeated key only moves to index 0. When the list holds exactly ten entries, index 9 is
     * dropped before the insert, so 10 stay 10. The list is saved under a key built from toolType,
     * so each tool has its own history.
     */
    private fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            // The history block is shown when this is the first entry, because loadHistory hides
            // the block for an empty list.
            if (historyList!!.isEmpty()) {
                historyLayout?.setVisibility(View.VISIBLE)
            }
            historyList!!.remove(searchKey)
            if (historyList!!.size == 10) {
                historyList!!.removeAt(9)
            }
            historyList!!.add(0, searchKey!!)
            SpUtils.putStringList(context, "HISTOTY_$toolType", historyList)
        }
    }

    private fun bindViews(view: View) {
        searchInput = view.findViewById(R.id.searchkey)
        clearButton = view.findViewById(R.id.iv_clear)
        searchText = view.findViewById(R.id.tv_search)
        searchRecords = view.findViewById(R.id.rv_search_records)
        bodyContainer = view.findViewById(R.id.fl_body_search)
        emptyLayout = view.findViewById(R.id.empty_view)
        historyLayout = view.findViewById(R.id.rl_search_history)
        speechIcon = view.findViewById(R.id.iv_speech)
        hotSearchLabel = view.findViewById(R.id.tv_hot_search)
        clearIcon = view.findViewById(R.id.iv_clear)
        searchButton = view.findViewById(R.id.tv_search)
        historyClearIcon = view.findViewById(R.id.iv_history_clear)
        searchKeyView = view.findViewById(R.id.searchkey)
        speechView = view.findViewById(R.id.iv_speech)
        hotSearchContainer = view.findViewById(R.id.fl_hot_search)

        // Every listener forwards to handleClick, which tells the views apart by id.
        clearIcon?.setOnClickListener { view -> onClearClick(view) }
        searchButton?.setOnClickListener { view -> onSearchClick(view) }
        historyClearIcon?.setOnClickListener { view -> onHistoryClearClick(view) }
        searchKeyView?.setOnClickListener { view -> onSearchKeyClick(view) }
        speechView?.setOnClickListener { view -> onSpeechClick(view) }
    }

    /**
     * Disables the search label while the search runs, and showSearchResults enables it again. The
     * key is read back from the input, so any caller that sets searchKey must also put it in the
     * input, as the history click and the editor action do.
     */
    private fun doSearch() {
        searchText?.setEnabled(false)
        searchKey = EditTextUtil.getText(searchInput)
        saveSearchHistory()
        showSearchResults()
        // With focus cleared, the next tap into the input fires onFocusChanged with focus gained,
        // which removes the results and shows the history again.
        searchInput?.clearFocus()
        clearButton?.setVisibility(View.GONE)
    }

    /**
     * Reads the stored list for this toolType. On null or empty it hides the history block and
     * leaves the adapter untouched. Otherwise it hides the empty state and shows at most five
     * entries, e.g. eight stored gives min(5, 8) = 5.
     */
    private fun loadHistory() {
        historyList = SpUtils.getStringList(context, "HISTOTY_$toolType")
        if (historyList == null || historyList!!.isEmpty()) {
            if (historyLayout != null) {
                historyLayout?.setVisibility(View.GONE)
            }
            return
        }
        if (emptyLayout != null) {
            emptyLayout?.setErrorType(EmptyLayout.STATE_HIDE)
        }
        val min = Math.min(5, historyList!!.size)
        historyList = historyList!!.subList(0, min)
        if (historyAdapter != null) {
            historyAdapter?.setList(historyList)
        }
    }

    /**
     * Has three outcomes: an empty key shows a toast, no network shows the network-error state,
     * and otherwise the result fragment replaces the body and the search is reported.
     */
    private fun showSearchResults() {
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else if (!NetWorkUtil.isNetworkAvailable(this)) {
            // Without a network only the error state is shown; the search text is re-enabled
            // below, as on every path.
            if (emptyLayout != null) {
                emptyLayout?.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
            }
        } else {
            KeyboardUtils.hideSoftInput(this)
            if (emptyLayout != null) {
                emptyLayout?.setErrorType(EmptyLayout.STATE_HIDE)
            }
            if (bodyContainer != null) {
                bodyContainer?.setVisibility(View.VISIBLE)
                // The fragment is built from the key and the route fields and is placed only when
                // the body container is bound.
                val fragment: Fragment? = SearchActivity.getChannelSearchFragment(searchKey, toolType, channelId, contentType, isHomeNews)
                switchFragment(R.id.fl_body_search, fragment)
            }
            // With the cancel label, the next click on it closes the screen instead of searching.
            searchText?.setText("取消")
            PageInfoHelper.reportSearch(searchKey!!)
            AppStatisticUtils.getInstance().recordSearchKeyword(searchKey!!)
        }
        searchText?.setEnabled(true)
    }

    /**
     * Creates the history adapter only once, with a flow layout, and a tapped item is searched
     * for. loadHistory runs on every call, whether the adapter is new or not.
     */
    private fun initHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = SearchHistoryAdapter()
            if (searchRecords != null) {
                searchRecords?.setAdapter(historyAdapter)
                searchRecords?.setLayoutManager(FlowLayoutManager())
            }

            historyAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                    searchKey = adapter.getItem(i) as String?
                    getSearchInput(this@SearchHuiZhouActivity)?.setText(searchKey)
                    performSearch(this@SearchHuiZhouActivity)
                }
            })
        }
        loadHistory()
    }

    // Interaction/Event Handlers
    private fun onClearClick(view: View) {
        // All five handlers forward to handleClick, which picks the action by view id.
        handleClick(view)
    }

    private fun onSearchClick(view: View) {
        handleClick(view)
    }

    private fun onHistoryClearClick(view: View) {
        handleClick(view)
    }

    private fun onSearchKeyClick(view: View) {
        handleClick(view)
    }

    private fun onSpeechClick(view: View) {
        handleClick(view)
    }

    /**
     * Only the search IME action starts a search and returns false, and any other action returns
     * true. When the input is empty and the trimmed hint differs from the default prompt string,
     * the hint becomes the key and is put in the input so that doSearch reads it.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(searchInput?.getText()) && !TextUtils.equals(
                    getString(R.string.main_write_search_key), searchInput?.getHint().toString().trim { it <= ' ' })) {
                searchKey = searchInput?.getHint().toString().trim { it <= ' ' }
                searchInput?.setText(searchKey)
            }
            doSearch()
            return false
        }
        return true
    }

    /**
     * Gaining focus brings back the history view: the label follows whether the input has text,
     * the result container is emptied and hidden, history is reloaded and the hot-search page is
     * rebuilt. Losing focus only hides the clear button.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(searchInput?.getText().toString())) {
                searchText?.setText("搜索")
                clearButton?.setVisibility(View.VISIBLE)
            } else {
                searchText?.setText("取消")
                clearButton?.setVisibility(View.GONE)
            }
            if (bodyContainer != null) {
                bodyContainer?.removeAllViews()
                bodyContainer?.setVisibility(View.GONE)
            }
            loadHistory()
            if (hotSearchContainer != null) {
                hotSearchContainer?.removeAllViews()
            }
            showHotSearchView()
        } else {
            clearButton?.setVisibility(View.GONE)
        }
    }

    private fun showKeyboard() {
        searchInput?.requestFocus()
        searchInput?.let { KeyboardUtils.showSoftInput(it) }
    }

    /**
     * Dispatches by id. Clear empties the input and the results and reloads history. The search
     * label closes the screen or searches, depending on its text. History-clear empties the list,
     * the adapter and the stored entry and hides the block. The input and speech ids match no
     * branch, so nothing happens for them.
     */
    private fun handleClick(view: View) {
        val id = view.getId()
        if (id == R.id.iv_clear) {
            searchInput?.setText("")
            if (bodyContainer != null) {
                bodyContainer?.removeAllViews()
                bodyContainer?.setVisibility(View.GONE)
            }
            loadHistory()
        } else if (id == R.id.tv_search) {
            if (searchText?.getText().toString() == "取消") {
                finish()
            } else if (searchText?.getText().toString() == "搜索") {
                doSearch()
            }
        } else if (id == R.id.iv_history_clear) {
            // Writing the emptied list back also clears the stored history for this toolType.
            historyList!!.clear()
            if (historyAdapter != null) {
                historyAdapter?.setList(null)
            }
            SpUtils.putStringList(context, "HISTOTY_$toolType", historyList)
            if (historyLayout != null) {
                historyLayout?.setVisibility(View.GONE)
            }
        }
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_search_hot
    }

    override fun initView2() {
        bindViews(contentView)
        StatusBarHelper2.applyTransparentStatusBar(this)
        StatusBarHelper2.addStatusBarPadding(context, findViewById(R.id.rl_title))
        // Injection must run before initHistoryAdapter and the searchKey check, which read
        // toolType and searchKey from the route.
        ARouter.getInstance().inject(this)
        searchText?.setText("取消")
        // Keeps the label and the clear button in step with the text: an empty input gives the
        // cancel label and hides the button, and any text gives the search label and shows it.
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    getSearchText(this@SearchHuiZhouActivity).setText("取消")
                    getClearButton(this@SearchHuiZhouActivity).setVisibility(View.GONE)
                } else {
                    getSearchText(this@SearchHuiZhouActivity).setText("搜索")
                    getClearButton(this@SearchHuiZhouActivity).setVisibility(View.VISIBLE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        searchInput?.setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        searchInput?.setFocusable(true)
        searchInput?.setFocusableInTouchMode(true)
        searchInput?.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        initHistoryAdapter()
        if (!TextUtils.isEmpty(searchKey)) {
            // A key from the route goes into the input first because doSearch reads the key from
            // it.
            searchInput?.setText(searchKey)
            doSearch()
        } else {
            // When the route gives no key, the keyboard is shown 200 ms later through a runnable
            // posted on the input.
            searchInput?.postDelayed({ showKeyboard() }, 200)
            showHotSearchView()
        }
    }

    /**
     * Loads the hot-search web page into its container as a UrlFragment. The URL path depends on
     * the variant flag and ends with pageType, e.g. pageType 2 without the variant gives
     * MediaConvergenceXinhua-qmtSearch#/?pageType=2. Nothing happens when the container is not
     * bound.
     */
    fun showHotSearchView() {
        if (hotSearchContainer == null) {
            return
        }
        val bean = WebBean()
        bean.setType(21)
        bean.setUrl(
            "MediaConvergenceXinhua-" + (if (ChannelFlags.isVariant17()) "HuiZhouSearch" else "qmtSearch") + "#/?pageType=" + pageType
        )

        val fragment = UrlFragment.newInstance(bean, false)
        switchFragment(R.id.fl_hot_search, fragment)
    }

    companion object {
        /**
         * These accessors let the anonymous listeners reach the views. Each one asserts non-null,
         * so it throws if bindViews has not run yet.
         */
        @JvmStatic
        fun getSearchText(activity: SearchHuiZhouActivity): TextView {
            return activity.searchText!!
        }

        @JvmStatic
        fun getClearButton(activity: SearchHuiZhouActivity): ImageView {
            return activity.clearButton!!
        }

        @JvmStatic
        fun getSearchInput(activity: SearchHuiZhouActivity): EditText {
            return activity.searchInput!!
        }

        @JvmStatic
        fun performSearch(activity: SearchHuiZhouActivity) {
            activity.doSearch()
        }
    }
}
