/*
 * Searches media items by keyword and lets the user subscribe to or unsubscribe from each result.
 * Pressing search on the keyboard forces a refresh. The refresh and load-more listeners set the
 * shared isRefresh flag and pageNum, then call searchMedia, which sends the request through the
 * presenter. The presenter answers in handleMediaList or handleError. Subscribe clicks and
 * SubscribeEvent messages go through the same presenter, and handleAddSubscribe or
 * handleDelSubscribe then updates the matching rows. initView2 must bind the views before anything
 * else touches the lateinit fields.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import cn.eltetor.PageInfoHelper
import cn.eltetor.RouteNavigator
import org.greenrobot.eventbus.Subscribe
import cn.eltetor.SubscribeListAdapter
import cn.eltetor.ToastUtils2
import cn.eltetor.UserInfoManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.events.SubscribeEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper
import com.dravator.basic.subscribe.R

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/subscribe/SubsSearchActivity")
class SubsSearchActivity : BaseActivity<BasePresenter<*>>(), SubscribeSearchKeywordWrapper.View,
    BaseRecyclerAdapter.OnItemClickListener2<SubscribeBean> {
    /**
     * Pull-to-refresh sets this true and load-more sets it false. handleMediaList reads it to
     * decide whether results replace or extend the list, and whether an empty result clears the
     * list.
     */
    private var isRefresh = false

    private lateinit var recyclerView: LRecyclerView
    private  var searchPresenter: SubscribeSearchKeywordPresenter? = null
    /**
     * Filled from the intent's "code" extra by the ARouter inject call in initView2, and sent as
     * the code of every search request.
     */
    @JvmField
    @Autowired
    var mediaCode :String? = null
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var subsAdapter: SubscribeListAdapter
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var leftButton: View
    private lateinit var clearButton: View
    private lateinit var searchEdit: EditText
    private lateinit var clearIcon: ImageView
    override fun getLayoutId2(): Int {
        return R.layout.activity_subs_search
    }

    /**
     * clearIcon and clearButton both look up iv_clear, so they refer to the same view.
     */
    private fun bindViews(content: View) {
        searchEdit = content.findViewById<EditText>(R.id.searchkey)!!
        clearIcon = content.findViewById<ImageView>(R.id.iv_clear)!!
        recyclerView = content.findViewById<LRecyclerView>(R.id.rv_subs)!!
        emptyLayout = content.findViewById<EmptyLayout>(R.id.empty_view)!!
        leftButton = content.findViewById<View>(R.id.left_btn)!!
        clearButton = content.findViewById<View>(R.id.iv_clear)!!
        leftButton.setOnClickListener { v -> this.onBackClick(v) }
        clearButton.setOnClickListener { v -> this.onClearClick(v) }
    }

    override fun initView2() {
        bindViews(contentView)
        // Injection runs after binding; if the intent has no "code" extra, mediaCode keeps its
        // current value.
        ARouter.getInstance().inject(this)
        // searchMedia and the subscribe calls use safe calls on this presenter, so they do nothing
        // while it is null.
        if (searchPresenter == null) {
            searchPresenter = SubscribeSearchKeywordPresenter(this, this)
        }
        recyclerView.setLayoutManager(LinearLayoutManager(context))

        var list = mutableListOf<SubscribeBean>()
        subsAdapter = SubscribeListAdapter(this, 0)
        val adapter = LRecyclerViewAdapter(subsAdapter)
        recyclerView.setAdapter(adapter)
        subsAdapter.updateItems(false, list)
        subsAdapter.setItemClickListener(this)
        subsAdapter.setItemViewClickListener { adapter, view, position ->
            onItemChildClick(
                adapter,
                view,
                position
            )
        }

        // Refresh resets pageNum to 1 and load-more increments it. For example, a refresh followed
        // by two load-mores requests pages 1, 2 and 3.
        recyclerView.setPullRefreshEnabled(true)
        recyclerView.setLoadMoreEnabled(true)
        recyclerView.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                isRefresh = true
                pageNum = 1
                searchMedia()
            }
        })
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                isRefresh = false
                pageNum++
                searchMedia()
            }
        })
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initListeners()
        initData()
        showKeyboardDelayed()
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
    }

    fun initData(){

    }

    private fun initListeners() {
        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // This only shows the clear icon; it is hidden again only in resetSearch. The trim
                // strips spaces and control characters, so a blank query leaves the icon as it is.
                if (!TextUtils.isEmpty(searchEdit.text.toString().trim { it <= ' ' })) {
                    clearIcon.visibility = View.VISIBLE
                }
            }
        })
        // Returning false for the search action lets default handling continue; every other action
        // returns true and is consumed here.
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            // search key on the soft keyboard
            if (actionId == 3) {

                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
                // refresh once, then keep pull-to-refresh off
                recyclerView.setPullRefreshEnabled(true)
                // This goes through the refresh listener, so each new query starts at page 1 and
                // replaces the list.
                recyclerView.forceToRefresh()
                recyclerView.setPullRefreshEnabled(false)
                inputMethodManager.hideSoftInputFromWindow(searchEdit.windowToken, 2)
                return@setOnEditorActionListener false
            }
            true
        }
    }


    private fun onBackClick(v: View) {
        hideKeyboardAndFinish()
    }

    private fun onClearClick(v: View) {
        resetSearch()
    }

    /**
     * Only the subscribe button is handled. For a logged-in user with bean.isSubscribe = 1, this
     * sends a delete request and reports false as the new state. For any other value, it sends an
     * add request and reports true. Users without an id are sent to login instead.
     */
    private fun onItemChildClick(adapter: BaseRecyclerAdapter<*, *>?, view: View, position: Int) {
         val bean = subsAdapter.getItemSafe(position)
         when (view.id) {
             R.id.btn_subs -> {
                 // 点击关注/取消关注
                 if (UserInfoManager.getInstance().hasId()) {
                     var isSubscribe = (bean.isSubscribe == 1)
                         toggleSubscribe(bean.id, isSubscribe)
                         PageInfoHelper.reportAction(bean.isSubscribe != 1, 1, bean.id)

                     } else {
                         RouteNavigator.openLogin(activity)
                     }
                 }
             }
         }

    private fun hideKeyboardAndFinish() {
        inputMethodManager.hideSoftInputFromWindow(searchEdit.windowToken, 2)
        finish()
    }

    /**
     * The keyboard request runs on the Timer's background thread 500 ms after focus is requested.
     */
    fun showKeyboardDelayed() {
        searchEdit.isFocusable = true
        searchEdit.isFocusableInTouchMode = true
        searchEdit.requestFocus()
        Timer().schedule(object : TimerTask() {
            override fun run() {
                (searchEdit.context.getSystemService("input_method") as InputMethodManager).showSoftInput(
                    searchEdit,
                    0
                )
            }
        }, 500)

    }

    /**
     * The adapter items are not cleared here, but the list stays hidden until handleMediaList
     * receives a non-empty result.
     */
    fun resetSearch() {
        searchEdit.setText(null)
        clearIcon.visibility = View.GONE
        recyclerView.visibility = View.GONE
        showKeyboardDelayed()
    }

    /**
     * Sends the trimmed text, the current pageNum, a page size of 20 and mediaCode. The caller
     * must have already set pageNum.
     */
    private fun searchMedia(){
        var searchMediaItemParams = SearchMediaItemParams()
        searchMediaItemParams.keyword = searchEdit.text.toString().trim()
        searchMediaItemParams.pageNum = pageNum
        searchMediaItemParams.pageSize = 20
        searchMediaItemParams.code = mediaCode
        searchPresenter?.requestMediaList(searchMediaItemParams)
    }

    /**
     * isSubscribe is the current state, so true sends a delete request and false sends an add
     * request. The user id comes from UserInfoManager.
     */
    private fun toggleSubscribe(id: String?, isSubscribe: Boolean) {
        val params = FollowMediaParams()
        params.mediaId = id
        params.userId = UserInfoManager.getInstance().userId

        if (isSubscribe) {
            searchPresenter?.requestDelSubscribe(params)
        } else {
            searchPresenter?.requestAddSubscribe(params)
        }
    }

    /**
     * Shows a toast, then scans every item and sets isSubscribe to 1 or 0 on each one whose id
     * equals s, notifying only those rows. Because Kotlin's nullable equals is used, a null s
     * matches only items whose id is also null.
     */
    private fun updateSubscribeState(s: String?, isSubscribe: Boolean) {
        ToastUtils2.showToast(
            if (isSubscribe) getString(R.string.string_focus) else getString(
                R.string.cancle_focus
            )
        )
        if (subsAdapter.items!=null&&subsAdapter.items.isNotEmpty()) {
            var i = 0
            while (i < subsAdapter.items.size) {
                var bean = subsAdapter.items[i] as SubscribeBean
                if (s.equals(bean.id)) {
                    bean.isSubscribe = if (isSubscribe) 1 else 0
                    subsAdapter.notifyItemChanged(i)
                }
                i++
            }
        }
    }

    /**
     * Handles SubscribeEvent on the main thread only when target is 0. Unlike toggleSubscribe, the
     * params carry only the media id, converted with toString, and no user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(subscribeEvent: SubscribeEvent) {
        if (subscribeEvent.target == 0) {
            val position = subscribeEvent.position
            val params = FollowMediaParams()
            params.mediaId = subscribeEvent.itemId.toString()
            if (subscribeEvent.isSubs) {
                searchPresenter?.requestAddSubscribe(params)
            } else {
                searchPresenter?.requestDelSubscribe(params)
            }
        }
    }
    override fun setPresenter(presenter: SubscribeSearchKeywordWrapper.Presenter) {
     }
    /**
     * Every response ends the refresh or load-more indicator. A non-empty list is shown and either
     * replaces or extends the items, depending on isRefresh. An empty page on refresh clears the
     * list and shows the no-search state. An empty page on load-more leaves the existing items
     * unchanged.
     */
    override fun handleMediaList(result: SubscribeRecommendListResult?) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE)
        recyclerView.refreshComplete(pageSize)
        val list = result?.list
        if (!list.isNullOrEmpty()) {
            recyclerView.visibility = View.VISIBLE
            subsAdapter.updateItems(isRefresh, list)
        } else if (isRefresh) {
            subsAdapter.clearItems()
            if (subsAdapter.itemCount == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_SEARCH)
            }
        }
    }
    /**
     * Stops the indicator and shows the default empty state whatever page failed; the adapter
     * items are left as they were.
     */
    override fun handleError(success: Boolean, msg: String?, code: Int, reqtag: String?) {
        recyclerView.refreshComplete(pageSize)
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_INTEREST)
    }

    override fun handleStyleCardMediaResult(result: NewsContentResult?) {
    }
    /**
     * Uses the media id from the request params; the response body is not examined.
     */
    override fun handleDelSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
        updateSubscribeState(params?.mediaId, false)
    }

    override fun handleAddSubscribe(response: CommonResponse?, params: FollowMediaParams?) {
        updateSubscribeState(params?.mediaId, true)
    }

    /**
     * Ignores the data argument and reads the item from the adapter at position.
     */
    override fun itemClick(position: Int, data: SubscribeBean?, view: View?) {
        val itemData = subsAdapter.getItems().get(position) as SubscribeBean
        RouteNavigator.openSubscribe(activity,itemData!!)
    }
}
