/*
 * Runs a search screen whose submitted keyword is saved to a history list in SpUtils, keyed by
 * toolType, and handed to a channel search fragment in the body container. initView2 binds the
 * views and injects the routed fields. It then either searches at once for an incoming search_key,
 * or opens the keyboard and shows the history. Focusing the field returns the screen to its idle
 * state: results are cleared, history is reloaded and a hot-search web page is rebuilt. The
 * right-hand button acts as cancel or search depending on its label. Voice input goes through an
 * SttService dialog whose result comes back through triggerSearch.
 */
package com.dravator.basic.main.activity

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

import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.ChannelFlags
import cn.eltetor.EventBusHelper
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.EditTextUtil
import cn.eltetor.PageInfoHelper
import cn.eltetor.SearchHistoryAdapter
import cn.eltetor.SpUtils
import cn.eltetor.StatusBarHelper2
import cn.eltetor.ToastUtils2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.events.RemoveFeedbackToastEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.UrlFragment

@Route(path = "/main/SearchAnQingActivity")
class SearchAnQingActivity : BaseActivity<BasePresenter<*>>() {

    private lateinit var searchInput: EditText
    private lateinit var clearButton: ImageView
    private lateinit var searchButton: TextView
    private lateinit var searchRecords: RecyclerView
    private lateinit var bodyContainer: FrameLayout
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var historyLayout: RelativeLayout
    private lateinit var historyClearButton: View
    private lateinit var hotSearchContainer: FrameLayout
    private lateinit var speechButton: ImageView

    private lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * Keywords are kept newest first; a load trims the list to five, and each save puts the new
     * keyword at index 0 and persists the whole list.
     */
    private var historyKeywords = mutableListOf<String>()

    @Autowired(name = "pageType")
    @JvmField
    var pageType: Int = 0

    @Autowired(name = "toolType")
    @JvmField
    var toolType: String? = null

    @Autowired(name = "channelId")
    @JvmField
    var channelId: String? = null

    @Autowired(name = "type")
    @JvmField
    var contentType: Int = 0

    @Autowired(name = "is_home_news")
    @JvmField
    var homeNews: Boolean = false

    /**
     * Holds the keyword to search on launch; after that it tracks the last submitted text.
     */
    @Autowired(name = "search_key")
    @JvmField
    var searchKey: String? = null

    // Accessors used by the speech result callback
    fun getSearchInput(): EditText = searchInput

    /**
     * Lets the speech callback run the same search path as the buttons.
     */
    fun triggerSearch() {
        search()
    }

    override fun isStatusBarTransparent(): Boolean = true

    override fun getLayoutId2(): Int = R.layout.activity_search_hot_aq

    override fun initView2() {
        bindViews(contentView)
        StatusBarHelper2.applyTransparentStatusBar(this)
        StatusBarHelper2.addStatusBarPadding(context, findViewById<View>(R.id.rl_title))
        // Injection runs after the views are bound and before searchKey is checked below, so a
        // routed search_key is already set for the launch search.
        ARouter.getInstance().inject(this)
        // The button starts as cancel, and handleClick picks its action from this label.
        searchButton.text = "取消"
        (historyClearButton as ImageView).setImageResource(R.mipmap.icon_search_history_clear_aq)

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Empty text hides the clear icon but leaves the label alone, so erased text still
            // shows search.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    clearButton.visibility = View.GONE
                } else {
                    searchButton.text = "搜索"
                    clearButton.visibility = View.VISIBLE
                }
            }
        })

        searchInput.setOnEditorActionListener { view, actionId, event -> onSearchKeyAction(view, actionId, event) }
        searchInput.isFocusable = true
        searchInput.isFocusableInTouchMode = true
        searchInput.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }

        if (!TextUtils.isEmpty(searchKey)) {
            // load the saved history first so the new keyword is added to it
            initHistoryAdapter()
            // Setting the text fires afterTextChanged, which switches the label to search;
            // showSearchResult then sets it back to cancel.
            searchInput.setText(searchKey)
            search()
        } else {
            // Focusing the field 200 ms later also fires onSearchFocusChanged, which loads history
            // and shows the hot-search page.
            searchInput.postDelayed({ showKeyboard() }, 200L)
            initHistoryAdapter()
        }

        // Voice search is hidden when the stored safe-mode flag is on or when AppFeatureSwitches asks
        // for it; otherwise the speech button keeps its layout visibility.
        if (SpUtils.getBoolean(this, "KEY_IS_OPEN_SAFE_MODE", false) || AppFeatureSwitches.isHideSpeechSearch) {
            speechButton.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The service is looked up each time, and a null result is tolerated.
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.dismissTtsDialog()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        // Speech resources are released on every stop, while the dialog is dismissed only on
        // destroy.
        sttService?.release()
    }

    private fun bindViews(view: View) {
        // Each lookup is forced non-null, so a layout lacking any of these ids fails here at
        // startup.
        searchInput = view.findViewById<EditText>(R.id.searchkey)!!
        clearButton = view.findViewById<ImageView>(R.id.iv_clear)!!
        searchButton = view.findViewById<TextView>(R.id.tv_search)!!
        searchRecords = view.findViewById<RecyclerView>(R.id.rv_search_records)!!
        bodyContainer = view.findViewById<FrameLayout>(R.id.fl_body_search)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        historyLayout = view.findViewById<RelativeLayout>(R.id.rl_search_history)!!
        historyClearButton = view.findViewById<View>(R.id.iv_history_clear)!!
        hotSearchContainer = view.findViewById<FrameLayout>(R.id.fl_hot_search)!!
        speechButton = view.findViewById<ImageView>(R.id.iv_speech)!!

        // All four clicks go to handleClick, which branches on the view id.
        clearButton.setOnClickListener { handleClick(it) }
        searchButton.setOnClickListener { handleClick(it) }
        historyClearButton.setOnClickListener { handleClick(it) }
        speechButton.setOnClickListener { handleClick(it) }
    }

    private fun initHistoryAdapter() {
        // A new adapter is built on each call, and history is then loaded into it.
        historyAdapter = SearchHistoryAdapter()
        searchRecords.adapter = historyAdapter
        searchRecords.layoutManager = FlowLayoutManager()
        historyAdapter.setOnItemClickListener { adapter, view, position -> onHistoryItemClick(adapter, view, position) }
        loadSearchHistory()
    }

    fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The chosen keyword is also written into the field, because search reads the keyword back
        // from there.
        searchKey = adapter.getItem(position) as String?
        searchInput.setText(searchKey)
        search()
    }

    private fun search() {
        // The button stays disabled while the search runs; showSearchResult re-enables it on every
        // path.
        searchButton.isEnabled = false
        // The field, not the incoming searchKey, is the source of the keyword.
        searchKey = EditTextUtil.getText(searchInput)
        // History is saved before the network check, so an offline search is still recorded.
        saveSearchHistory()
        showSearchResult()
        searchInput.clearFocus()
        clearButton.visibility = View.GONE
    }

    private fun loadSearchHistory() {
        // The key is "HISTOTY_" plus toolType, so a null toolType gives "HISTOTY_null".
        historyKeywords = SpUtils.getStringList(context, "HISTOTY_$toolType")
        if (historyKeywords.isEmpty()) {
            historyLayout.visibility = View.GONE
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            // show at most five recent keywords
            val max = 5.coerceAtMost(historyKeywords.size)
            // With 8 stored keywords, for example, only the first 5 remain in memory and are
            // shown.
            historyKeywords = historyKeywords.subList(0, max)
            historyAdapter.setList(historyKeywords)
        }
    }

    private fun showSearchResult() {
        // For an empty keyword only a toast is shown, and the button is re-enabled at the end.
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else {
            // When offline, the method stops after setting the empty layout's error type and
            // re-enabling the button; the fragment is not switched and nothing is reported.
            if (!NetWorkUtil.isNetworkConnected(this)) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                searchButton.isEnabled = true
                return
            }

            KeyboardUtils.hideSoftInput(this)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            bodyContainer.visibility = View.VISIBLE
            searchButton.text = "取消"

            // SearchActivity builds the fragment from the keyword and the routed fields, and
            // switchFragment places it in the body container.
            val fragment = SearchActivity.getChannelSearchFragment(searchKey, toolType, channelId, contentType, homeNews)
            switchFragment(R.id.fl_body_search, fragment)

            PageInfoHelper.reportSearch(searchKey)
            // The keyword is non-null here because the isEmpty check above failed.
            AppStatisticUtils.getInstance().recordSearchKeyword(searchKey!!)
        }
        searchButton.isEnabled = true
    }

    private fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            // The first keyword saved into an empty list makes the hidden history section visible.
            if (historyKeywords.isEmpty()) {
                historyLayout.visibility = View.VISIBLE
            }
            // An existing copy moves to the front, with at most two copies removed: ["b","a"] with
            // "a" becomes ["a","b"].
            if (historyKeywords.contains(searchKey!!)) {
                historyKeywords.remove(searchKey!!)
                if (historyKeywords.contains(searchKey!!)) {
                    historyKeywords.remove(searchKey!!)
                }
            }
            // At ten entries the last one is dropped before the insert, so the size stays at ten.
            if (historyKeywords.size == 10) {
                historyKeywords.removeAt(9)
            }
            historyKeywords.add(0, searchKey!!)
            SpUtils.putStringList(context, "HISTOTY_$toolType", historyKeywords)
        }
    }

    private fun onSearchKeyAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // On the keyboard's search action with an empty field, the hint becomes the keyword
            // unless it equals the default prompt string.
            if (TextUtils.isEmpty(searchInput.text) && !TextUtils.equals(
                    getString(R.string.main_write_search_key),
                    searchInput.hint.toString().trim()
                )
            ) {
                searchKey = searchInput.hint.toString().trim()
                searchInput.setText(searchKey)
            }
            search()
            // Returning false after a search lets the default IME handling run as well; any other
            // action is reported as consumed.
            return false
        }
        return true
    }

    private fun onSearchFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(searchInput.text.toString())) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.visibility = View.GONE
            }
            // Gaining focus resets to the idle view: the results are removed, history is reloaded
            // and the hot-search page is rebuilt.
            bodyContainer.removeAllViews()
            bodyContainer.visibility = View.GONE
            loadSearchHistory()
            hotSearchContainer.removeAllViews()
            showHotSearchView()
            EventBusHelper.getDefault().post(RemoveFeedbackToastEvent())
        } else {
            clearButton.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        searchInput.requestFocus()
        KeyboardUtils.showSoftInput(searchInput)
    }

    private fun startSpeechRecognition() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        if (sttService != null) {
            // The listener holds this activity and puts the recognised text into the search field.
            sttService.showTtsDialog(context, SpeechResultListener(this))
        }
    }

    private fun handleClick(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                searchInput.setText("")
                bodyContainer.removeAllViews()
                bodyContainer.visibility = View.GONE
                loadSearchHistory()
            }
            R.id.tv_search -> {
                // Cancel closes the screen, and search runs a search; any other label does
                // nothing.
                if (searchButton.text.toString() == "取消") {
                    finish()
                } else if (searchButton.text.toString() == "搜索") {
                    search()
                }
            }
            R.id.iv_history_clear -> {
                // Memory, adapter and stored list are cleared together, so a later load finds
                // nothing.
                historyKeywords.clear()
                historyAdapter.setList(null)
                SpUtils.putStringList(context, "HISTOTY_$toolType", historyKeywords)
                historyLayout.visibility = View.GONE
            }
            R.id.iv_speech -> {
                KeyboardUtils.hideSoftInput(this)
                // Speech recognition starts 200 ms after the keyboard is asked to hide.
                speechButton.postDelayed({ startSpeechRecognition() }, 200L)
            }
        }
    }

    fun showHotSearchView() {
        val webBean = WebBean()
        webBean.type = 3
        // The page name handed to UrlFragment depends on the channel variant.
        webBean.url = if (ChannelFlags.isVariant45()) "MediaConvergenceXinhua-anqingSearch" else "MediaConvergenceXinhua-qmtSearch"
        val urlFragment = UrlFragment.newInstance(webBean, false)
        // The fragment goes into the hot-search container, which onSearchFocusChanged empties
        // before each call.
        replaceFragment(R.id.fl_hot_search, urlFragment)
    }
}
