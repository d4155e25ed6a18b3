/*
 * Search screen that shows saved history and hot words until a keyword is submitted, then swaps in
 * a result fragment chosen by toolType. Launch extras arrive through ARouter injection in
 * initView2, and a non-empty injected search_key starts a search at once. Every search path
 * (keyboard action, buttons, history and hot-word taps, speech and SearchEvent bus events) funnels
 * into executeSearch, which reads the shared searchKey field and the last stored searchEvent.
 * Giving focus back to the search box removes the result fragment and restores the history view.
 */
package com.dravator.basic.main.activity

import com.chad.library.adapter.base.listener.OnItemChildClickListener

import com.chad.library.adapter.base.listener.OnItemClickListener

import android.graphics.Color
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.eltetor.AppFeatureSwitches
import cn.eltetor.BaseObserver
import cn.eltetor.CityApiService
import cn.eltetor.CommonDialog
import cn.eltetor.DensityUtils
import cn.eltetor.HotWordsAdapter
import cn.eltetor.EditTextUtil
import cn.eltetor.LifecycleTransformers
import cn.eltetor.MediaFragmentBase
import cn.eltetor.NumberFormatUtils
import cn.eltetor.PageInfoHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.eltetor.SearchHistoryAdapter
import cn.eltetor.SpUtils
import cn.eltetor.ToastUtils2
import org.greenrobot.eventbus.Subscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.SearchEvent
import com.dravator.basic.dao.model.response.config.AppTheme.ToolType
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.main.R
import com.dravator.basic.main.search.fragment.SearchMainFragment
import com.dravator.basic.main.widget.SearchTypePopMenu

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/EerDuoSiSearchActivity")
class EerDuoSiSearchActivity : BaseActivity<BasePresenter<*>>() {
    companion object {
        // 直播列表
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"

        // 直播任务
        const val TOOL_TYPE_LIVE_TASK = "live_task"

        /**
         * Maps toolType to a result fragment. The two live tool types are routed by path, with the
         * keyword in a "bundle" extra. Any other value is parsed with ToolType.valueOf, so a null
         * toolType throws a NullPointerException, a name with no enum constant throws
         * IllegalArgumentException, and constants without a branch return null. For example,
         * toolType "rft" with type 2 yields the rft search fragment carrying searchKey and type 2.
         */
        @JvmStatic
        fun getChannelSearchFragment(
            searchKey: String?, toolType: String?, channelId: String?,
            type: Int, isHomeNews: Boolean
        ): Fragment? {
            var fragment: Fragment? = null
            if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val bundle = Bundle()
                bundle.putString("keyword", searchKey)
                fragment = ARouter.getInstance()
                    .build("/live_train/fragment/LiveListFragment").withBundle("bundle", bundle)
                    .navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val bundle = Bundle()
                bundle.putString("keyword", searchKey)
                fragment = ARouter.getInstance()
                    .build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", bundle)
                    .navigation() as Fragment?
            } else {
                // Each route passes the keyword under its own extra name: searchKey for most,
                // keyword for lighthouse and paipai, and search_key for community and bbs.
                when (ToolType.valueOf(toolType!!)) {
                    ToolType.news -> fragment =
                        SearchMainFragment.newInstance(channelId, searchKey, isHomeNews, true)
                    ToolType.topic -> fragment =
                        ARouter.getInstance().build("/news/topicFragment").withString("searchKey", searchKey)
                            .navigation() as MediaFragmentBase?
                    ToolType.scene -> fragment =
                        ARouter.getInstance().build("/news/liveFragment").withString("searchKey", searchKey)
                            .navigation() as MediaFragmentBase?
                    ToolType.newScene -> fragment =
                        ARouter.getInstance().build("/news/LiveNewSearchFragment").withString("searchKey", searchKey)
                            .navigation() as MediaFragmentBase?
                    ToolType.video -> fragment =
                        ARouter.getInstance().build("/news/videoFragment").withString("searchKey", searchKey)
                            .navigation() as MediaFragmentBase?
                    ToolType.rft -> fragment =
                        ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey)
                            .withInt("type", type).navigation() as MediaFragmentBase?
                    ToolType.wemedia -> fragment =
                        ARouter.getInstance().build("/subscribe/subscribeSearchFragment")
                            .withString("searchKey", searchKey).navigation() as MediaFragmentBase?
                    ToolType.politic -> fragment =
                        ARouter.getInstance().build("/politics/politicSearchFragment").withString("searchKey", searchKey)
                            .withInt("type", type).navigation() as MediaFragmentBase?
                    ToolType.paipai -> {
                        // paipai sends channelId and keyword together inside a "bundle" extra
                        // rather than as top-level strings.
                        val bundlep = Bundle()
                        bundlep.putString("channelId", channelId)
                        bundlep.putString("keyword", searchKey)
                        fragment = ARouter.getInstance()
                            .build("/subscribe/PaiFragment")
                            .withBundle("bundle", bundlep)
                            .navigation() as Fragment?
                    }
                    ToolType.lighthouse -> fragment =
                        ARouter.getInstance().build("/me/videoListFragment").withString("keyword", searchKey)
                            .navigation() as Fragment?
                    ToolType.community, ToolType.bbs -> fragment =
                        ARouter.getInstance().build("/community/fragment/CommunitySearchFragment").withString("channelId", channelId)
                            .withString("search_key", searchKey).navigation() as Fragment?
                    else -> fragment = null
                }
            }
            return fragment
        }
    }

    /**
     * Filled from the launch extras by injection. It also forms part of the preferences key for
     * history, so each tool type keeps its own list.
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    /**
     * Forwarded only to the rft and politic fragments.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0

    /**
     * Forwarded only to SearchMainFragment for the news tool type.
     */
    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews = false

    /**
     * Current keyword read by executeSearch. Each search entry point overwrites it before calling
     * executeSearch.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null

    /**
     * All bound in bindViews. Reading any of them before initView2 runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyClearIcon: ImageView
    lateinit var searchButton: TextView
    lateinit var searchRecordsView: RecyclerView
    lateinit var hotView: RecyclerView
    lateinit var bodyContainer: FrameLayout
    lateinit var emptyLayout: EmptyLayout
    lateinit var historyLayout: RelativeLayout
    lateinit var speechIcon: ImageView
    lateinit var deleteAllText: TextView
    lateinit var finishText: TextView
    lateinit var hotLayout: LinearLayout

    /**
     * Untyped handles to views that some fields above also hold. They are used only to attach
     * click listeners that route to onViewClick.
     */
    lateinit var searchTypeView: View
    lateinit var clearView: View
    lateinit var searchView: View
    lateinit var historyClearView: View
    lateinit var searchKeyView: View
    lateinit var speechView: View
    lateinit var finishView: View
    lateinit var deleteAllView: View


    lateinit var historyAdapter: SearchHistoryAdapter
    lateinit var hotAdapter: HotWordsAdapter

    lateinit var searchKeyEdit: EditText
    lateinit var clearIcon: ImageView
    /**
     * In-memory copy of the history for the current toolType. loadSearchHistory replaces it
     * wholesale, and each change is written back to preferences.
     */
    var searchHistory: MutableList<String> = ArrayList()
    /**
     * Set to an empty list when the request fails, so the hot-word tap handler guards with
     * isNullOrEmpty.
     */
    var hotWords: List<HotWordsBean>? = ArrayList()
    lateinit var searchTypeText: TextView
    /**
     * Created on the first search-type tap and reused afterwards.
     */
    var searchTypeMenu: SearchTypePopMenu? = null
    /**
     * Last filter event given to executeSearch. Later searches pass it again, so a filter carries
     * over to new keywords.
     */
    var searchEvent: SearchEvent? = null

    // Newest keyword goes first; the list keeps at most 10 entries
    private fun saveSearchHistory() {
        // Blank keywords are never saved.
        if (!TextUtils.isEmpty(searchKey)) {
            if (searchHistory.isEmpty()) {
                historyLayout.visibility = View.VISIBLE
            }
            // An existing copy is dropped so the keyword moves to the front instead of appearing
            // twice. For example, [b, a, c] plus a becomes [a, b, c].
            if (searchHistory.contains(searchKey)) {
                searchHistory.remove(searchKey)
                searchHistory.remove(searchKey)
            }
            // The last entry is dropped only when exactly 10 are held, so the list is back at 10
            // after the insert.
            if (searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, searchKey!!)
            // Stored under a key that includes toolType, so histories of different tool types
            // never mix.
            SpUtils.putStringList(context, "HISTOTY_" + toolType, searchHistory)
        }
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_search_hot_2
    }

    override fun initView2() {
        bindViews(contentView)
        // Injection fills toolType, channelId, type, isHomeNews and searchKey. It must run before
        // loadSearchHistory and the searchKey check below, because both read these fields.
        ARouter.getInstance().inject(this)
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        // The button starts with the 取消 label, which makes the tv_search handler close the screen.
        searchButton.text = "取消"
        // When isLFlavor is true, the search-type selector is hidden. Otherwise it shows the saved
        // mode, title-only or full-text.
        val isShowSearchType = AppFeatureSwitches.isLFlavor()
        if (isShowSearchType) {
            searchTypeText.visibility = View.GONE
        } else {
            searchTypeText.visibility = View.VISIBLE
            searchTypeText.text =
                getString(if (SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) R.string.str_title else R.string.full_text)
        }
        setupAdapters()
        loadSearchHistory()
        requestHotWords()
        // The clear icon follows whether the box has text, and any edit leaves history edit mode.
        searchKeyEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    clearIcon.visibility = View.VISIBLE
                } else {
                    clearIcon.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                exitHistoryEditMode()
            }
        })
        searchKeyEdit.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        // Focus is requested before the focus listener is attached, so this first focus does not
        // reach onSearchFocusChanged.
        searchKeyEdit.isFocusable = true
        searchKeyEdit.isFocusableInTouchMode = true
        searchKeyEdit.requestFocus()
        searchKeyEdit.setOnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }
        // With no preset keyword, the keyboard is shown after 200 ms. A preset keyword is put in
        // the box and searched at once.
        if (TextUtils.isEmpty(searchKey)) {
            searchKeyEdit.postDelayed({ showKeyboard() }, 200L)
        } else {
            searchKeyEdit.setText(searchKey)
            performSearch()
        }
    }

    /**
     * Fetches hot words on the io scheduler, delivers them on the main thread and is bound to the
     * activity lifecycle. A failure is treated as an empty list, so the hot block hides.
     */
    fun requestHotWords() {
        RetrofitManager.getInstance().createService(CityApiService::class.java).hotWordList
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle<List<HotWordsBean>>(this))
            .subscribe(object : BaseObserver<List<HotWordsBean>>() {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(hotWordsBeanList: List<HotWordsBean>) {
                    hotWords = hotWordsBeanList
                    updateHotWords()
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    hotWords = ArrayList()
                    updateHotWords()
                }
            })
    }

    /**
     * Both grids use two columns. Tapping a hot word or a history row sets searchKey, runs the
     * search, drops focus and saves the keyword to history.
     */
    fun setupAdapters() {
        hotAdapter = HotWordsAdapter()
        hotView.layoutManager = GridLayoutManager(this, 2)
        hotView.adapter = hotAdapter
        hotAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (!hotWords.isNullOrEmpty()) {
                    // position indexes hotWords, the list last given to hotAdapter in
                    // updateHotWords.
                    searchKey = hotWords!![position].name
                    searchKeyEdit.setText(searchKey)
                    executeSearch(searchEvent)
                    searchKeyEdit.clearFocus()
                    clearIcon.visibility = View.GONE
                    saveSearchHistory()
                }
            }
        })

        historyAdapter = SearchHistoryAdapter()
        searchRecordsView.layoutManager = GridLayoutManager(this, 2)
        searchRecordsView.adapter = historyAdapter
        historyAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                searchKey = adapter.getItem(position) as String?
                searchKeyEdit.setText(searchKey)
                executeSearch(searchEvent)
                searchKeyEdit.clearFocus()
                clearIcon.visibility = View.GONE
                saveSearchHistory()
            }
        })
        // Only the cancel icon in each history row reports child clicks.
        historyAdapter.addChildClickViewIds(R.id.iv_cancel)
        historyAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.iv_cancel) {
                    // Removes the row from both the backing list and the adapter, then stores the
                    // shorter list. When the last row goes, the history block hides and the empty
                    // state shows.
                    searchHistory.removeAt(position)
                    adapter.removeAt(position)
                    adapter.notifyDataSetChanged()
                    SpUtils.putStringList(context, "HISTOTY_" + toolType, searchHistory)
                    if (adapter.data.size <= 0) {
                        historyLayout.visibility = View.GONE
                        emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
                    }
                }
            }
        })
    }

    /**
     * Used by the keyboard search action and by speech. It reads the box text, saves it to history
     * and searches. The button stays disabled until executeSearch enables it again.
     */
    fun performSearch() {
        searchButton.isEnabled = false
        searchKey = EditTextUtil.getText(searchKeyEdit)
        saveSearchHistory()
        executeSearch(searchEvent)
        searchKeyEdit.clearFocus()
        clearIcon.visibility = View.GONE
    }

    private fun loadSearchHistory() {
        // Reloads the current toolType's history from preferences, then shows either the list or
        // the empty state.
        searchHistory = SpUtils.getStringList(context, "HISTOTY_" + toolType)
        if (searchHistory.isEmpty()) {
            historyLayout.visibility = View.GONE
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            historyAdapter.setList(searchHistory)
        }
    }

    private fun updateHotWords() {
        // With no hot words, the hot block hides, and the empty state shows only if history is
        // also empty.
        if (hotWords.isNullOrEmpty()) {
            hotLayout.visibility = View.GONE
            if (searchHistory.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
            }
        } else {
            hotAdapter.setList(hotWords)
            hotLayout.visibility = View.VISIBLE
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        }
    }

    /**
     * Hides finish and delete-all, restores the edit icon and turns off the adapter's edit mode.
     * It runs before every search and on every text change.
     */
    fun exitHistoryEditMode() {
        finishText.visibility = View.GONE
        deleteAllText.visibility = View.GONE
        historyClearIcon.visibility = View.VISIBLE
        historyAdapter.setEditMode(false)
    }

    /**
     * Stores event as searchEvent even when the keyword is empty, so later searches reuse it. With
     * a keyword and a network connection, it builds the fragment for toolType, adds the event to
     * its arguments under search_event, shows it in fl_body_search and records the keyword.
     */
    fun executeSearch(event: SearchEvent?) {
        exitHistoryEditMode()
        searchEvent = event
        if (TextUtils.isEmpty(searchKey)) {
            ToastUtils2.show("搜索内容不能为空")
        } else if (!NetWorkUtil.isNetworkAvailable(this)) {
            // When offline, the search is not run and the error state is shown; the button is
            // re-enabled below, as on every path.
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
        } else {
            KeyboardUtils.hideSoftInput(this)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            searchButton.text = "取消"
            val fragment = getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews)
            // Both the fragment and its arguments must be non-null. A toolType with no fragment,
            // or a fragment without arguments, throws here.
            fragment!!.arguments!!.putSerializable("search_event", event)
            switchFragment(R.id.fl_body_search, fragment)
            bodyContainer.visibility = View.VISIBLE
            PageInfoHelper.reportSearch(searchKey)
            AppStatisticUtils.getInstance().recordSearchKeyword(searchKey!!)
        }
        // Runs on all three paths, undoing the disable done by performSearch and the tv_search
        // handler.
        searchButton.isEnabled = true
    }

    /**
     * Only a real change of mode is saved, and it triggers a new search only when the box has
     * text. The menu is dismissed either way, and it must already exist, as it does when its own
     * listener calls this.
     */
    fun onSearchTypeChanged(isTitleSearch: Boolean) {
        if (isTitleSearch != SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) {
            searchTypeText.text =
                if (isTitleSearch) resources.getString(R.string.str_title) else resources.getString(R.string.full_text)
            SpUtils.putBoolean(context, "KEY_IS_TITLE_SEARCH", isTitleSearch)
            if (!TextUtils.isEmpty(searchKeyEdit.text)) {
                searchKey = searchKeyEdit.text.toString()
                executeSearch(searchEvent)
            }
        }
        searchTypeMenu!!.dismiss()
    }

    /**
     * Speech results return through SpeechTextCallback. If no SttService is registered, nothing
     * happens.
     */
    fun startSpeechRecognition() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.showTtsDialog(context, SpeechTextCallback(this))
    }

    /**
     * Dismisses any open speech dialog and resets SearchMainFragment's shared defaultPosition to 0
     * before destruction.
     */
    override fun onDestroy() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.dismissTtsDialog()
        SearchMainFragment.defaultPosition = 0
        super.onDestroy()
    }

    /**
     * Releases the speech service every time the activity stops, not only when it is destroyed.
     */
    override fun onStop() {
        super.onStop()
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.run { release() }
    }

    /**
     * Each id must exist in the layout, because !! throws on a missing view. All eight click
     * targets route to onViewClick, which dispatches on the view id.
     */
    private fun bindViews(view: View) {
        searchTypeText = view.findViewById<TextView>(R.id.tv_search_type)!!
        searchKeyEdit = view.findViewById<EditText>(R.id.searchkey)!!
        clearIcon = view.findViewById<ImageView>(R.id.iv_clear)!!
        historyClearIcon = view.findViewById<ImageView>(R.id.iv_history_clear)!!
        searchButton = view.findViewById<TextView>(R.id.tv_search)!!
        searchRecordsView = view.findViewById<RecyclerView>(R.id.rv_search_records)!!
        hotView = view.findViewById<RecyclerView>(R.id.rv_hot)!!
        bodyContainer = view.findViewById<FrameLayout>(R.id.fl_body_search)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        historyLayout = view.findViewById<RelativeLayout>(R.id.rl_search_history)!!
        speechIcon = view.findViewById<ImageView>(R.id.iv_speech)!!
        deleteAllText = view.findViewById<TextView>(R.id.tv_delete_all)!!
        finishText = view.findViewById<TextView>(R.id.tv_finish)!!
        hotLayout = view.findViewById<LinearLayout>(R.id.layout_hot)!!
        searchTypeView = view.findViewById<View>(R.id.tv_search_type)!!
        clearView = view.findViewById<View>(R.id.iv_clear)!!
        searchView = view.findViewById<View>(R.id.tv_search)!!
        historyClearView = view.findViewById<View>(R.id.iv_history_clear)!!
        searchKeyView = view.findViewById<View>(R.id.searchkey)!!
        speechView = view.findViewById<View>(R.id.iv_speech)!!
        finishView = view.findViewById<View>(R.id.tv_finish)!!
        deleteAllView = view.findViewById<View>(R.id.tv_delete_all)!!

        searchTypeView.setOnClickListener { onSearchTypeClick(it) }
        clearView.setOnClickListener { onClearClick(it) }
        searchView.setOnClickListener { onSearchClick(it) }
        historyClearView.setOnClickListener { onHistoryClearClick(it) }
        searchKeyView.setOnClickListener { onSearchKeyClick(it) }
        speechView.setOnClickListener { onSpeechClick(it) }
        finishView.setOnClickListener { onFinishClick(it) }
        deleteAllView.setOnClickListener { onDeleteAllClick(it) }
    }

    /**
     * Each of the click wrappers below forwards to onViewClick.
     */
    private fun onSearchKeyClick(view: View?) {
        onViewClick(view!!)
    }

    private fun onSpeechClick(view: View?) {
        onViewClick(view!!)
    }

    private fun onFinishClick(view: View?) {
        onViewClick(view!!)
    }

    fun onDeleteAllClick(view: View?) {
        onViewClick(view!!)
    }

    private fun onSearchTypeClick(view: View?) {
        onViewClick(view!!)
    }

    private fun onClearClick(view: View?) {
        onViewClick(view!!)
    }

    private fun onSearchClick(view: View?) {
        onViewClick(view!!)
    }

    private fun onHistoryClearClick(view: View?) {
        onViewClick(view!!)
    }

    /**
     * The IME search action runs the search and returns false. Any other action returns true,
     * marking it consumed.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch()
            return false
        }
        return true
    }

    /**
     * Gaining focus ends any shown result: the fragment is removed, currentFragment is cleared and
     * history is reloaded so a new keyword can be picked. Losing focus only hides the clear icon.
     */
    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(searchKeyEdit.text.toString())) {
                clearIcon.visibility = View.VISIBLE
            } else {
                clearIcon.visibility = View.GONE
            }
            bodyContainer.visibility = View.GONE
            removeFragment(currentFragment)
            currentFragment = null
            loadSearchHistory()
        } else {
            clearIcon.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        DensityUtils.showSoftInput(this, searchKeyEdit)
    }

    /**
     * Puts back the expand arrow when the search-type menu closes.
     */
    private fun resetSearchTypeArrow() {
        searchTypeText.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(context, R.mipmap.ic_full_text_expand), null
        )
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            // The menu is built once, with listeners for type selection and dismissal. The arrow
            // switches to collapsed while the menu is open.
            R.id.tv_search_type -> {
                if (searchTypeMenu == null) {
                    searchTypeMenu = SearchTypePopMenu(context)
                    searchTypeMenu!!.setOnTypeSelectedListener { titleSearch: Boolean ->
                        onSearchTypeChanged(
                            titleSearch
                        )
                    }
                    searchTypeMenu!!.setOnDismissListener { resetSearchTypeArrow() }
                }
                searchTypeText.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.mipmap.ic_full_text_collapsed), null
                )
                searchTypeMenu!!.showAsDropDown(searchTypeText)
            }
            // Empties the box and hides the result container without removing the fragment, then
            // reloads history.
            R.id.iv_clear -> {
                searchKeyEdit.setText("")
                bodyContainer.visibility = View.GONE
                loadSearchHistory()
            }
            R.id.tv_search -> {
                // The label decides the action: 取消 closes the screen, and 搜索 searches the box
                // text.
                if (searchButton.text.toString() == "取消") {
                    finish()
                } else if (searchButton.text.toString() == "搜索") {
                    searchButton.isEnabled = false
                    searchKey = searchKeyEdit.text.toString()
                    saveSearchHistory()
                    executeSearch(searchEvent)
                }
            }
            R.id.iv_history_clear -> {
                // Enters history edit mode, showing finish and delete-all in place of the edit
                // icon.
                finishText.visibility = View.VISIBLE
                deleteAllText.visibility = View.VISIBLE
                historyClearIcon.visibility = View.GONE
                historyAdapter.setEditMode(true)
            }
            R.id.tv_delete_all -> {
                val themeColorResource = AppThemeInstance.getInstance().themeColorResource
                // Confirming clears the history list, the adapter and the stored preferences for
                // this toolType, then shows the empty state. Cancelling does nothing.
                CommonDialog.CommonDialogBuilder(this)
                    .setTitle("是否清空搜索历史")
                    .setCancelTextColor(Color.BLACK).setConfirmTextColor(themeColorResource).setCancelText("取消")
                    .setConfirmText("确认")
                    .setListener(object : CommonDialog.CommonDialogListener {
                        override fun onConfirm() {
                            searchHistory.clear()
                            historyAdapter.setList(ArrayList())
                            SpUtils.putStringList(context, "HISTOTY_" + toolType, searchHistory)
                            historyLayout.visibility = View.GONE
                            emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
                        }

                        override fun onCancel() {}
                        override fun onInputChanged(text: String) {}
                    }).build().show(fragmentManager, "clearHistory")
            }
            R.id.tv_finish -> {
                exitHistoryEditMode()
            }
            R.id.iv_speech -> {
                // Hides the keyboard, then opens speech recognition 200 ms later.
                exitHistoryEditMode()
                KeyboardUtils.hideSoftInput(this)
                speechIcon.postDelayed({ startSpeechRecognition() }, 200L)
            }
        }
    }


    /**
     * Delivered on the main thread. A null event is ignored; a non-null one becomes the stored
     * filter and reruns the search with the current searchKey.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFilterEvent(event: SearchEvent?) {
        if (event != null) executeSearch(event)
    }
}
