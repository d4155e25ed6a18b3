/*
 * Runs a search screen made of a text field, a saved list of recent keywords, and a body container
 * that holds a swapped-in result fragment. Routing extras are injected during setup. If a
 * search_key is supplied, a search runs straight away; otherwise the keyboard opens. The keyboard
 * action, history taps, speech results, type changes and the button all end in performSearch,
 * which gets its fragment from getChannelSearchFragment keyed by toolType. History is stored per
 * toolType in preferences, and when the input regains focus the result fragment is removed and the
 * history is shown again.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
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

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.MediaFragmentBase
import cn.eltetor.ToastUtils2
import cn.eltetor.ChannelFlags
import cn.eltetor.HuiZhouSearchFragment
import cn.eltetor.PageInfoHelper
import cn.eltetor.AppFeatureSwitches
import cn.eltetor.EditTextUtil
import cn.eltetor.DensityUtils
import cn.eltetor.SearchHistoryAdapter
import cn.eltetor.AudioPlayerManager
import cn.eltetor.SpUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.service.PangleService
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.response.config.AppTheme.ToolType
import com.dravator.basic.main.R
import com.dravator.basic.main.search.fragment.SearchMainFragment
import com.dravator.basic.main.widget.SearchTypePopMenu

/**
 * Registered with ARouter under this path, so other modules open the screen by route and pass the
 * extras below as named parameters.
 */
@Route(path = "/main/searchActivity")
class SearchActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * Chooses which result fragment is built and is also the suffix of the history preference key,
     * so each tool type keeps its own history list.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null
    /**
     * Forwarded as the "type" int only to the rft and politic result fragments.
     */
    @JvmField
    @Autowired(name = "type")
    var searchType = 0
    /**
     * Forwarded only to SearchMainFragment, which is built for the news tool type.
     */
    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews =false
    /**
     * Holds both the keyword injected at launch and the current query; each search path overwrites
     * it from the input before searching.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null
    lateinit var historyAdapter: SearchHistoryAdapter
    /**
     * Most recent first; loadSearchHistory replaces it with the list read from preferences, and
     * saveSearchHistory edits it in place and writes it back.
     */
    var searchHistory: MutableList<String> = ArrayList()
    lateinit var searchTypeView: TextView
    lateinit var searchInput: EditText
    lateinit var clearButton: ImageView
    lateinit var historyClearButton: ImageView
    lateinit var searchButton: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var bodyContainer: FrameLayout
    lateinit var emptyLayout: EmptyLayout
    lateinit var historyLayout: RelativeLayout
    lateinit var speechButton: ImageView
    lateinit var bannerContainer: FrameLayout
    /**
     * Created on the first tap of the type label and reused after that.
     */
    var typePopMenu: SearchTypePopMenu? = null

    override fun getLayoutId2(): Int {
        return R.layout.activity_search
    }

    override fun initView2() {
        // Views are bound before any lateinit field is touched, and injection runs before the
        // extras such as toolType and searchKey are read below.
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        // The loading state stays until loadSearchHistory switches the empty layout to hidden or
        // no-interest.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        searchButton.text = "取消"
        // Outside this flavor, the label shows title or full-text search depending on the stored
        // KEY_IS_TITLE_SEARCH flag.
        if (AppFeatureSwitches.isLFlavor) {
            searchTypeView.visibility = View.GONE
        } else {
            searchTypeView.visibility = View.VISIBLE
            searchTypeView.text = getString(
                if (SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) R.string.str_title else R.string.full_text
            )
        }
        // The adapter must exist before loadSearchHistory calls setList on it.
        setupRecyclerView()
        loadSearchHistory()
        // Keeps the clear button in step with whether the input holds any text.
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    clearButton.visibility = View.GONE
                } else {
                    clearButton.visibility = View.VISIBLE
                }
            }
        })

        searchInput.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        searchInput.isFocusable = true
        searchInput.isFocusableInTouchMode = true
        searchInput.requestFocus()
        // The listener is attached after requestFocus, so the initial focus request does not
        // remove fragments or reload history.
        searchInput.setOnFocusChangeListener { v: View, hasFocus: Boolean -> onSearchFocusChanged(v, hasFocus) }
        // With no injected keyword, the keyboard is opened 200 ms later through a post. Otherwise
        // the keyword is put into the input and searched at once, which also saves it to history.
        if (TextUtils.isEmpty(searchKey)) {
            searchInput.postDelayed({ showKeyboard() }, 200)
        } else {
            searchInput.setText(searchKey)
            startSearch()
        }

        // Speech input is hidden when the safe-mode preference is on or the feature switch hides
        // speech search.
        if (SpUtils.getBoolean(this, "KEY_IS_OPEN_SAFE_MODE", false) || AppFeatureSwitches.isHideSpeechSearch) {
            //安全模式
            speechButton.visibility = View.GONE
        }
        // For this channel variant, the banner container is shown, and if the ad service can be
        // routed it is initialised and loads its ad into that container.
        if (ChannelFlags.isVariant63()) {
            bannerContainer!!.visibility = View.VISIBLE
            val pangleService = ARouter.getInstance().navigation(PangleService::class.java)
            if (pangleService != null) {
                pangleService.init(this)
                pangleService.initAd(application)
                pangleService.loadAd(bannerContainer!!, this, this)
            }
        }
    }

    /**
     * Tapping a history entry runs a search for that keyword through onHistoryItemClick.
     */
    fun setupRecyclerView() {
        historyAdapter = SearchHistoryAdapter()
        recyclerView.adapter = historyAdapter
        recyclerView.layoutManager = FlowLayoutManager()
        historyAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onHistoryItemClick(adapter, view, position) }
    }

    override fun onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (AudioPlayerManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Closes any open speech dialog and resets the shared SearchMainFragment.defaultPosition to 0
     * before the activity is destroyed.
     */
    override fun onDestroy() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.dismissTtsDialog()
        SearchMainFragment.defaultPosition = 0
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The speech service is released on every stop, not only when the activity is destroyed.
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.release()
    }

    /**
     * Moves the keyword to the front and keeps at most ten entries. For example, [a, b, c]
     * searched with "b" becomes [b, a, c]. With ten entries and a new key, index 9 is dropped, so
     * the size stays ten. An empty key changes nothing.
     */
    private fun saveSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            val key = searchKey
            if (searchHistory.isEmpty()) {
                // The first saved entry makes the history header visible again.
                historyLayout.visibility = View.VISIBLE
            }
            if (searchHistory.contains(searchKey)) {
                searchHistory.remove(searchKey)
                searchHistory.remove(searchKey)
            }
            if (searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, key!!)
            // With a null toolType, Kotlin string concatenation turns the key suffix into "null".
            SpUtils.putStringList(context, "HISTOTY_" + toolType, searchHistory)
        }
    }

    /**
     * Every clickable view is routed to the single onClick dispatcher, which branches on the view
     * id.
     */
    private fun bindViews(root: View) {
        searchTypeView = root.requireViewById(R.id.tv_search_type)
        searchInput = root.requireViewById(R.id.searchkey)
        clearButton = root.requireViewById(R.id.iv_clear)
        historyClearButton = root.requireViewById(R.id.iv_history_clear)
        searchButton = root.requireViewById(R.id.tv_search)
        recyclerView = root.requireViewById(R.id.recyclerview)
        bodyContainer = root.requireViewById(R.id.fl_body_search)
        emptyLayout = root.requireViewById(R.id.empty_view)
        historyLayout = root.requireViewById(R.id.rl_serarch_history)
        speechButton = root.requireViewById(R.id.iv_speech)
        bannerContainer = root.requireViewById(R.id.fl_banner_container)


        searchTypeView.setOnClickListener { v -> onClick(v) }
        clearButton.setOnClickListener { v -> onClick(v) }
        searchButton.setOnClickListener { v -> onClick(v) }
        historyClearButton.setOnClickListener { v -> onClick(v) }
        searchInput.setOnClickListener { v -> onClick(v) }
        speechButton.setOnClickListener { v -> onClick(v) }
    }

    /**
     * The search button stays disabled until performSearch turns it back on. Clearing focus
     * afterwards sends onSearchFocusChanged a false value, which also hides the clear button.
     */
    private fun startSearch() {
        searchButton.isEnabled = false
        searchKey = EditTextUtil.getText(searchInput)
        saveSearchHistory()
        performSearch()
        searchInput.clearFocus()
        clearButton.visibility = View.GONE
    }

    /**
     * Reading from preferences replaces the in-memory list, so any unsaved edits are lost. An
     * empty result hides the history header and shows the no-interest state.
     */
    private fun loadSearchHistory() {
        searchHistory = SpUtils.getStringList(context, "HISTOTY_" + toolType)
        if (searchHistory.isEmpty()) {
            historyLayout.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            historyAdapter.setList(searchHistory)
        }
    }

    /**
     * The search button is turned off by the caller and turned back on at the end of every path,
     * the no-network branch included.
     */
    private fun performSearch() {
        // An empty keyword only shows a toast. With no network, the network-error state is shown
        // and the result container is left as it was.
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else {
            KeyboardUtils.hideSoftInput(this)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            searchButton.text = "取消"
            // The fragment may be null when toolType matches no branch of
            // getChannelSearchFragment.
            val channelSearchFragment = getChannelSearchFragment(searchKey, toolType, channelId, searchType, isHomeNews)
            switchFragment(R.id.fl_body_search, channelSearchFragment)
            bodyContainer.visibility = View.VISIBLE
            PageInfoHelper.reportSearch(searchKey)
            // The non-null assertion holds because the empty check above has already ruled out
            // null.
            AppStatisticUtils.getInstance().recordSearchKeyword(searchKey!!)
        }
        searchButton.isEnabled = true
    }

    /**
     * After a search, false is returned so that the default editor handling still runs. Any other
     * action returns true, which consumes it.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch()
            return false
        }
        return true
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // Gaining focus hides the results, removes the current fragment and reloads the history,
        // so tapping back into the input brings back the history view.
        if (hasFocus) {
            if (!TextUtils.isEmpty(searchInput.text.toString())) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.visibility = View.GONE
            }
            bodyContainer.visibility = View.GONE
            removeFragment(currentFragment)
            currentFragment = null
            loadSearchHistory()
        } else {
            clearButton.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, searchInput)
    }

    /**
     * Puts back the expand arrow once the type menu is dismissed; onClick shows the collapsed
     * arrow while the menu is open.
     */
    private fun resetTypeDrawable() {
        searchTypeView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(context, R.mipmap.ic_full_text_expand),
            null
        )
    }

    private fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tv_search_type) {
            if (typePopMenu == null) {
                typePopMenu = SearchTypePopMenu(context)
                typePopMenu!!.setOnTypeSelectedListener { titleSearch -> onSearchTypeSelected(titleSearch) }
                typePopMenu!!.setOnDismissListener { resetTypeDrawable() }
            }
            searchTypeView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.ic_full_text_collapsed),
                null
            )
            typePopMenu!!.showAsDropDown(searchTypeView)
        } else if (id == R.id.iv_clear) {
            searchInput.setText("")
            bodyContainer.visibility = View.GONE
            loadSearchHistory()
        } else if (id == R.id.tv_search) {
            // The button label decides what happens: "取消" closes the screen, and "搜索" searches the
            // raw input text rather than the text from EditTextUtil.
            if (searchButton.text.toString() == "取消") {
                finish()
            } else if (searchButton.text.toString() == "搜索") {
                searchButton.isEnabled = false
                searchKey = searchInput.text.toString()
                saveSearchHistory()
                performSearch()
            }
        } else if (id == R.id.iv_history_clear) {
            // Clearing empties the in-memory list, the adapter and the stored preference, then
            // shows the no-interest state.
            searchHistory.clear()
            historyAdapter.setList(null)
            SpUtils.putStringList(context, "HISTOTY_" + toolType, searchHistory)
            historyLayout.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
        } else if (id == R.id.iv_speech) {
            // The keyboard is hidden first, and the speech dialog opens 200 ms later.
            KeyboardUtils.hideSoftInput(this)
            speechButton.postDelayed({ startSpeech() }, 200)
        }
    }

    /**
     * A history tap searches without calling saveSearchHistory, so the entry keeps its place in
     * the list. Setting the text shows the clear button through the watcher, and the last line
     * hides it again.
     */
    fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        searchKey = adapter.getItem(position) as String
        searchInput.setText(searchKey)
        performSearch()
        searchInput.clearFocus()
        clearButton.visibility = View.GONE
    }

    /**
     * Acts only when the choice differs from the stored flag. It then updates the label and the
     * flag, and re-runs the search if the input has text, without saving to history. The menu is
     * dismissed in either case.
     */
    fun onSearchTypeSelected(isTitleSearch: Boolean) {
        if (isTitleSearch != SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) {
            searchTypeView.text = resources.getString(
                if (isTitleSearch) R.string.str_title else R.string.full_text
            )
            SpUtils.putBoolean(context, "KEY_IS_TITLE_SEARCH", isTitleSearch)
            if (!TextUtils.isEmpty(searchInput.text)) {
                searchKey = searchInput.text.toString()
                performSearch()
            }
        }
        typePopMenu!!.dismiss()
    }

    /**
     * Empty speech results are ignored. A non-empty result fills the input and puts the cursor at
     * the end. The search runs at once, and the keyboard is hidden again after 200 ms.
     */
    fun onSpeechResult(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            val editText = searchInput
            if (editText != null) {
                editText.setText(text)
                editText.setSelection(text!!.length)
                searchInput.postDelayed({ DensityUtils.hideSoftInput(this, searchInput) }, 200)
                startSearch()
            }
        }
    }

    /**
     * The recognised text is passed to onSpeechResult. Nothing happens if the speech service
     * cannot be routed.
     */
    fun startSpeech() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.showTtsDialog(context) { text -> onSpeechResult(text) }
    }

    /**
     * These tool-type strings are matched before the ToolType enum lookup.
     */
    companion object {
        const val TOOL_TYPE_HUI_ZHOU = "hui_zhou"
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"
        const val TOOL_TYPE_LIVE_TASK = "live_task"

        @JvmStatic
        fun getChannelSearchFragment(searchKey: String?, toolType: String?, channelId: String?, type: Int, isHomeNews: Boolean): Fragment? {
            val channelSearchFragment: Fragment? = if (TextUtils.equals(toolType, TOOL_TYPE_HUI_ZHOU)) {
                HuiZhouSearchFragment.newInstance(searchKey)
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val bundle = Bundle()
                bundle.putString("keyword", searchKey)
                ARouter.getInstance().build("/live_train/fragment/LiveListFragment").withBundle("bundle", bundle).navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val bundle = Bundle()
                bundle.putString("keyword", searchKey)
                ARouter.getInstance().build("/live_train/activity/LiveTaskFragment").withBundle("bundle", bundle).navigation() as Fragment?
            } else {
                // The name comparison is exact and case-sensitive, and a toolType with no matching
                // constant falls through to the else branch.
                when (ToolType.values().firstOrNull { it.name == toolType }) {
                    ToolType.news -> SearchMainFragment.newInstance(channelId, searchKey, isHomeNews,false)
                    ToolType.topic -> ARouter.getInstance().build("/news/topicFragment").withString("searchKey", searchKey).navigation() as MediaFragmentBase?
                    ToolType.scene -> ARouter.getInstance().build("/news/liveFragment").withString("searchKey", searchKey).navigation() as MediaFragmentBase?
                    ToolType.newScene -> ARouter.getInstance().build("/news/LiveNewSearchFragment").withString("searchKey", searchKey).navigation() as MediaFragmentBase?
                    ToolType.video -> ARouter.getInstance().build("/news/videoFragment").withString("searchKey", searchKey).navigation() as MediaFragmentBase?
                    ToolType.rft -> ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey).withInt("type", type).navigation() as MediaFragmentBase?
                    ToolType.wemedia -> ARouter.getInstance().build("/subscribe/subscribeSearchFragment").withString("searchKey", searchKey).navigation() as MediaFragmentBase?
                    ToolType.politic -> ARouter.getInstance().build("/politics/politicSearchFragment").withString("searchKey", searchKey).withInt("type", type).navigation() as MediaFragmentBase?
                    ToolType.paipai -> {
                        val bundle = Bundle()
                        bundle.putString("channelId", channelId)
                        bundle.putString("keyword", searchKey)
                        ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle).navigation() as Fragment?
                    }
                    ToolType.lighthouse -> ARouter.getInstance()
                        .build("/me/videoListFragment")
                        .withString("keyword", searchKey)
                        .navigation() as Fragment?
                    ToolType.community, ToolType.bbs -> ARouter.getInstance()
                        .build("/community/fragment/CommunitySearchFragment")
                        .withString("channelId", channelId)
                        .withString("search_key", searchKey)
                        .navigation() as Fragment?
                    else -> null
                }
            }
            return channelSearchFragment
        }
    }
}
