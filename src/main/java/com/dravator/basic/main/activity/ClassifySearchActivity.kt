/*
 * Runs a keyword search screen that switches one body container between stored history with a hot
 * list, live suggestions while typing, and a committed result list. Text changes drive
 * search(true), which swaps in a suggestion fragment. The IME search key, the search label,
 * history taps and suggestion taps drive search(false), which saves history, shows a result
 * fragment and reports the keyword to the server. The showingResults flag and the focus listener
 * coordinate these modes: regaining focus brings history back, and losing focus re-arms live
 * suggestions. History is kept per toolType through SpUtils, and speech input goes through an
 * SttService looked up with ARouter.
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

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.Unit
import kotlin.jvm.functions.Function1
import cn.eltetor.BaseObserver
import cn.eltetor.ChannelFlags
import cn.eltetor.DensityUtils
import cn.eltetor.HotSearchAdapter
import cn.eltetor.LifecycleTransformers
import cn.eltetor.NewsResponseParser
import androidx.annotation.NonNull
import cn.eltetor.EditTextUtil
import cn.eltetor.PageInfoHelper
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import cn.eltetor.RouteNavigator
import cn.eltetor.SearchRecordAdapter
import cn.eltetor.SearchResultFragment
import cn.eltetor.SearchSuggestFragment
import cn.eltetor.SpUtils
import cn.eltetor.ToastUtils2
import cn.eltetor.WeatherApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration

import okhttp3.ResponseBody

@Route(path = "/main/ljSearchActivity")
class ClassifySearchActivity : BaseActivity<BasePresenter<*>>(), SearchSuggestFragment.OnAuxiliaryClickListener {

    lateinit var searchRecordsView: RecyclerView
    lateinit var hotSearchView: RecyclerView

    lateinit var bodyContainer: FrameLayout

    lateinit var emptyLayout: EmptyLayout

    lateinit var historyLayout: RelativeLayout

    lateinit var speechButton: ImageView

    lateinit var hotSearchTitle: TextView

    /**
     * Filled by the generated injector from the "toolType" extra. It keys the stored history and
     * is passed to the result fragment.
     */
    @Autowired(name = "toolType")
    @JvmField
    var toolType: String? = null

    /**
     * Holds the preset keyword from the "search_key" extra at first. After that, search()
     * overwrites it with the current input text, and the history, result and reporting steps read
     * it from here.
     */
    @Autowired(name = "search_key")
    @JvmField
    var searchKey: String? = null

    lateinit var recordAdapter: SearchRecordAdapter

    /**
     * Stays null until loadHotSearch runs, which happens only when the page opens without a preset
     * keyword, so the empty-state checks test for null first.
     */
    var hotAdapter: HotSearchAdapter? = null

    lateinit var clearButton: View
    lateinit var searchButton: View
    lateinit var historyClearButton: View
    lateinit var searchInputView: View
    lateinit var speechView: View

    /**
     * Most recent entry first; loadHistory replaces the whole list with the stored one.
     */
    var searchHistory: MutableList<String> = ArrayList()

    lateinit var searchInput: EditText

    lateinit var clearIcon: ImageView

    lateinit var searchActionText: TextView

    /**
     * True while edits in the box should feed live suggestions. search(false) sets it to false,
     * and losing focus sets it back to true.
     */
    var showingResults: Boolean = true

    override fun getLayoutId2(): Int {
        return R.layout.activity_search_lj
    }

    /**
     * Called by the suggestion fragment with the chosen term, which is then committed as a full
     * search.
     */
    override fun onAuxiliaryClick(tag: String?) {
        searchInput.setText(tag)
        search(false)
    }

    public override fun onDestroy() {
        val sttService: SttService? = ARouter.getInstance().navigation(SttService::class.java)
        if (sttService != null) {
            sttService.dismissTtsDialog()
        }
        super.onDestroy()
    }

    /**
     * Releases the speech service every time the page stops; onDestroy also dismisses its dialog.
     */
    public override fun onStop() {
        super.onStop()
        val sttService: SttService? = ARouter.getInstance().navigation(SttService::class.java)
        if (sttService != null) {
            sttService.release()
        }
    }

    override fun initView2() {
        // Views must be bound and the extras injected before searchKey is read further down.
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING)
        // The action label doubles as state: onSearchClick finishes the page while this label is
        // shown and searches while the search label, set once text is typed, is shown.
        searchActionText.setText("取消")
        if (!ChannelFlags.isVariant61()) {
            hotSearchTitle.setText("热搜")
        }

        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs only in suggestion mode: an emptied box acts like the clear button,
                // and any other text refreshes suggestions. Programmatic setText calls land here
                // too, so when a history tap or a preset keyword calls setText in this mode,
                // search(true) runs before the caller's own search(false).
                if (showingResults) {
                    if (TextUtils.isEmpty(s)) {
                        // clearIcon and clearButton are the same iv_clear view, so this reaches
                        // onClearClick through the shared click handler.
                        clearIcon.performClick()
                    } else {
                        search(true)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    clearIcon.visibility = View.GONE
                } else {
                    // Any non-empty edit switches the label to search; emptying the box leaves the
                    // label as it was.
                    searchActionText.setText("搜索")
                    clearIcon.visibility = View.VISIBLE
                }
            }
        })

        searchInput.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(false)
                return@setOnEditorActionListener false
            }
            true
        }

        searchInput.setFocusable(true)
        searchInput.setFocusableInTouchMode(true)
        searchInput.requestFocus()
        // Regaining focus after a committed search drops the result fragment and shows history
        // again. Losing focus, which search(false) triggers through clearFocus, restores
        // suggestion mode.
        searchInput.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(searchInput.text.toString())) {
                    clearIcon.visibility = View.VISIBLE
                } else {
                    clearIcon.visibility = View.GONE
                }
                bodyContainer.removeAllViews()
                bodyContainer.visibility = View.GONE
                loadHistory()
            } else {
                showingResults = true
                clearIcon.visibility = View.GONE
            }
        }

        // With no preset keyword, the page opens on history and the hot list and shows the
        // keyboard after a 200 ms delay. With one, setText first fires a suggestion search,
        // because showingResults starts true, and search(false) then commits it.
        if (TextUtils.isEmpty(searchKey)) {
            searchInput.postDelayed({ showKeyboard() }, 200L)
            initSearchRecords()
            loadHotSearch()
        } else {
            searchInput.setText(searchKey)
            search(false)
        }
    }

    fun showKeyboard() {
        DensityUtils.showSoftInput(this, searchInput)
    }

    private fun bindViews(view: View) {
        searchInput = view.findViewById<EditText>(R.id.searchkey)!!
        clearIcon = view.findViewById<ImageView>(R.id.iv_clear)!!
        searchActionText = view.findViewById<TextView>(R.id.tv_search)!!
        searchRecordsView = view.findViewById<RecyclerView>(R.id.rv_search_records)!!
        hotSearchView = view.findViewById<RecyclerView>(R.id.rv_hot_search)!!
        bodyContainer = view.findViewById<FrameLayout>(R.id.fl_body_search)!!
        emptyLayout = view.findViewById<EmptyLayout>(R.id.empty_view)!!
        historyLayout = view.findViewById<RelativeLayout>(R.id.rl_search_history)!!
        speechButton = view.findViewById<ImageView>(R.id.iv_speech)!!
        hotSearchTitle = view.findViewById<TextView>(R.id.tv_hot_search)!!
        clearButton = view.findViewById<View>(R.id.iv_clear)!!
        searchButton = view.findViewById<View>(R.id.tv_search)!!
        historyClearButton = view.findViewById<View>(R.id.iv_history_clear)!!
        searchInputView = view.findViewById<View>(R.id.searchkey)!!
        speechView = view.findViewById<View>(R.id.iv_speech)!!
        clearButton.setOnClickListener { clicked -> onViewClick(clicked) }
        searchButton.setOnClickListener { clicked -> onViewClick(clicked) }
        historyClearButton.setOnClickListener { clicked -> onViewClick(clicked) }
        searchInputView.setOnClickListener { clicked -> onViewClick(clicked) }
        speechView.setOnClickListener { clicked -> onViewClick(clicked) }
    }

    // Shared click handler; the search box is routed here too but has no branch of its own.
    private fun onViewClick(view: View) {
        val id = view.id
        if (id == R.id.iv_clear) {
            onClearClick(view)
        } else if (id == R.id.tv_search) {
            onSearchClick(view)
        } else if (id == R.id.iv_history_clear) {
            onHistoryClearClick(view)
        } else if (id == R.id.iv_speech) {
            onSpeechClick(view)
        }
    }

    private fun onClearClick(view: View) {
        // an emptied field comes here from onTextChanged: setting it again would come back
        if (searchInput.length() > 0) {
            searchInput.setText("")
        }
        bodyContainer.removeAllViews()
        bodyContainer.visibility = View.GONE
        loadHistory()
    }

    private fun onHistoryClearClick(view: View) {
        // Memory, adapter and the stored list are cleared together, so a later loadHistory does
        // not bring the entries back.
        searchHistory.clear()
        // the record list is only set up when the page opens without a preset keyword
        if (::recordAdapter.isInitialized) {
            recordAdapter.setList(null)
        }
        SpUtils.putStringList(context, "HISTOTY_$toolType", searchHistory)
        historyLayout.visibility = View.GONE
        // The no-interest empty state is shown only once the hot list has been loaded and came
        // back empty.
        if (hotAdapter != null && hotAdapter!!.itemCount == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
        }
    }

    private fun onSpeechClick(view: View) {
        KeyboardUtils.hideSoftInput(this)
        // The keyboard is hidden first, and the speech dialog opens 200 ms later.
        speechButton.postDelayed({ startSpeech() }, 200L)
    }

    fun startSpeech() {
        // When no SttService is found, the tap does nothing.
        val sttService: SttService? = ARouter.getInstance().navigation(SttService::class.java)
        if (sttService != null) {
            sttService.showTtsDialog(context, SpeechCallback(this))
        }
    }

    fun onNewsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Hot-list items are cast to NewsItemBean before they are opened.
        RouteNavigator.openNewsItem(this, adapter.getItem(position) as NewsItemBean)
    }

    fun loadHotSearch() {
        hotAdapter = HotSearchAdapter()
        // A transparent divider after every row, the last one included, works as spacing.
        hotSearchView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .sizeResId(R.dimen.dimen20)
                .colorResId(R.color.transparent)
                .build()
        )
        hotSearchView.setAdapter(hotAdapter)
        hotAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onNewsItemClick(adapter, view, position)
        }

        RetrofitManager.getInstance().createService(WeatherApi::class.java)
            .getJsonByUrl("https://app.example//upload/citycard/json/content/hot/hotMonthlyFocus.json")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<ResponseBody>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onNext(body: ResponseBody) {
                    val result: NewsContentResult = NewsResponseParser.parseNewsContent(body)
                    // A null list with no history shows the no-interest state; with history, the
                    // page keeps whatever state it had. Errors are ignored, so a failed fetch
                    // leaves the empty layout as initView2 and loadHistory left it.
                    if (result.list != null) {
                        hotSearchTitle.visibility = View.VISIBLE
                        hotSearchView.visibility = View.VISIBLE
                        hotAdapter!!.setList(result.list)
                        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                    } else if (searchHistory.isEmpty()) {
                        emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
                    }
                }

                override fun onComplete() {
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    fun saveSearchKeyword() {
        // The keyword is reported locally and then posted to the server. The reply and any error
        // are ignored, and the request is bound to the activity lifecycle.
        PageInfoHelper.reportSearch(searchKey)
        AppStatisticUtils.getInstance().recordSearchKeyword(searchKey!!)
        val param: BaseParam = SearchKeywordSaveParams(searchKey)
        RetrofitManager.getInstance().createService(WeatherApi::class.java)
            .saveSearchKeyword(param.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(this))
            .subscribe(object : BaseObserver<CommonResponse>() {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onNext(response: CommonResponse) {
                }

                override fun onComplete() {
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    fun saveToHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (searchHistory.isEmpty()) {
                // The history section becomes visible when the first entry is about to be added.
                historyLayout.visibility = View.VISIBLE
            }
            // A repeated keyword is taken out so it moves to the front instead of appearing twice.
            if (searchHistory.contains(searchKey!!)) {
                searchHistory.remove(searchKey!!)
                searchHistory.remove(searchKey!!)
            }
            // A list of exactly ten loses its oldest entry before the insert, so ten stored keys
            // plus a new one stay at ten. A repeated key has already shrunk the list to nine and
            // skips this step.
            if (searchHistory.size == 10) {
                searchHistory.removeAt(9)
            }
            searchHistory.add(0, searchKey!!)
            // The list is stored under "HISTOTY_" plus toolType, so each tool type has its own
            // list; a null toolType gives the key "HISTOTY_null".
            SpUtils.putStringList(context, "HISTOTY_$toolType", searchHistory)
        }
    }

    fun search(showResults: Boolean) {
        // The box text becomes searchKey in both modes, and the history, result and reporting
        // steps read it from there.
        searchKey = EditTextUtil.getText(searchInput)
        val keyword: String? = searchKey
        showingResults = showResults
        if (showResults) {
            // In suggestion mode the fragment reports picks through onAuxiliaryClick, which puts
            // the pick in the box and commits it.
            val fragment = SearchSuggestFragment.newInstance(keyword)
            fragment.setOnAuxiliaryClickListener(this)
            replaceFragment(R.id.fl_body_search, fragment)
            bodyContainer.visibility = View.VISIBLE
        } else {
            // A committed search saves history before showing results. clearFocus then fires the
            // focus listener, which resets showingResults to true, and the keyword is reported
            // last.
            saveToHistory()
            searchNews()
            searchInput.clearFocus()
            clearIcon.visibility = View.GONE
            saveSearchKeyword()
        }
    }

    fun loadHistory() {
        // History is reloaded from storage each time, so in-memory changes that were not saved are
        // replaced.
        searchHistory = SpUtils.getStringList(context, "HISTOTY_$toolType")
        if (searchHistory.isEmpty()) {
            historyLayout.visibility = View.GONE
            if (hotAdapter != null && hotAdapter!!.itemCount == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
            }
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            // the record list is only set up when the page opens without a preset keyword
            if (::recordAdapter.isInitialized) {
                recordAdapter.setList(searchHistory)
            }
        }
    }

    fun searchNews() {
        // An empty keyword only shows a toast. An offline device shows the network error state and
        // returns before the label is re-enabled.
        if (!TextUtils.isEmpty(searchKey)) {
            if (!NetWorkUtil.isNetworkConnected(this)) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR)
                return
            }
            KeyboardUtils.hideSoftInput(this)
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
            bodyContainer.visibility = View.VISIBLE
            searchActionText.setText("取消")
            // Each committed search replaces the fragment in the body container rather than
            // updating the existing one.
            replaceFragment(R.id.fl_body_search, SearchResultFragment.newInstance(toolType, searchKey))
            bodyContainer.visibility = View.VISIBLE
        } else {
            ToastUtils2.show("搜索内容不能为空")
        }
        searchActionText.setEnabled(true)
    }

    private fun onSearchClick(view: View) {
        // The tap compares against the exact label texts set elsewhere, so any other label makes
        // it do nothing.
        if ("取消".contentEquals(searchActionText.text.toString())) {
            finish()
        } else if ("搜索".contentEquals(searchActionText.text.toString())) {
            search(false)
        }
    }

    fun initSearchRecords() {
        recordAdapter = SearchRecordAdapter()
        searchRecordsView.setAdapter(recordAdapter)
        searchRecordsView.setLayoutManager(FlowLayoutManager())

        recordAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                @NonNull adapter: BaseQuickAdapter<*, *>,
                @NonNull view: View,
                position: Int
            ) {
                searchKey = adapter.getItem(position) as String
                searchInput.setText(searchKey)
                search(false)
            }
        })

        // Loading history here fills the adapter that was created just above.
        loadHistory()
    }

    /**
     * Receives the speech dialog's recognized text; an empty result is ignored.
     */
    class SpeechCallback(
        private val activity: ClassifySearchActivity
    ) : (String) -> Unit {

        override fun invoke(result: String) {
            if (!TextUtils.isEmpty(result) && activity.searchInput != null) {
                activity.searchInput.setText(result)
                // The cursor goes to the end of the recognized text, and the keyboard reopens 200
                // ms later because onSpeechClick hid it.
                activity.searchInput.setSelection(result!!.length)
                activity.searchInput.postDelayed({ showKeyboard() }, 200L)
                // The spoken text only shows suggestions; it is not committed as a search.
                activity.search(true)
            }
        }

        fun showKeyboard() {
            DensityUtils.showSoftInput(activity, activity.searchInput)
        }
    }
}
