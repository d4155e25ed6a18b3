/*
 * Shows a search box above a SubscribeListFragment scoped to the routed styleCardId. initView2
 * binds the views and injects styleCardId, then setupSearch creates the fragment and shows it in
 * the content frame. Pressing the keyboard's search action passes the text to the fragment and
 * hides the keyboard. The clear button empties the box and switches back to the same fragment. The
 * clear icon appears once the box holds non-blank text and is hidden only by the clear click.
 */
package com.dravator.basic.subscribe.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.fragment.SubscribeListFragment

@Route(path = "/subscribe/StyleCardMediaActivity")
class StyleCardMediaActivity : BaseActivity<BasePresenter<*>>() {

    lateinit var searchEditText: EditText
    lateinit var clearImage: ImageView
    lateinit var contentLayout: FrameLayout
    lateinit var clearButton: View
    lateinit var backButton: View

    /**
     * Created in setupSearch and reused afterwards. The clear handler uses !! on it, so it relies
     * on setupSearch having run.
     */
    var listFragment: SubscribeListFragment? = null

    /**
     * Filled from the launch intent by the ARouter injector and passed to the fragment when the
     * fragment is created.
     */
    @Autowired
    @JvmField
    var styleCardId: String? = null

    lateinit var inputMethodManager: InputMethodManager

    /**
     * clearImage and clearButton both come from R.id.iv_clear, so they are the same view.
     */
    private fun bindViews(view: View) {
        searchEditText = view.findViewById(R.id.searchkey)!!
        clearImage = view.findViewById(R.id.iv_clear)!!
        contentLayout = view.findViewById(R.id.fl_content)!!

        clearButton = view.findViewById(R.id.iv_clear)!!
        backButton = view.findViewById(R.id.iv_back)!!

        clearButton.setOnClickListener(::onClearClick)
        backButton.setOnClickListener(::onBackClick)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_subsribe_search
    }

    override fun getStatusBarColor(): String? {
        return null
    }

    /**
     * Views are bound first and injection runs before setupSearch, so styleCardId is set when the
     * fragment is created.
     */
    override fun initView2() {
        bindViews(contentView)
        ARouter.getInstance().inject(this)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        setupSearch()
    }

    private fun onClearClick(view: View) {
        handleClick(view)
    }

    private fun onBackClick(view: View) {
        handleClick(view)
    }

    private fun handleClick(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                searchEditText.setText(null)
                clearImage.visibility = View.GONE
                switchFragment(R.id.fl_content, listFragment!!)
            }

            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Handles only the search action: it makes sure the fragment exists and is shown, then, if the
     * box is not empty, runs a search and hides the keyboard. It returns false for the search
     * action and true for every other action.
     */
    fun handleEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (listFragment == null) {
                listFragment = SubscribeListFragment.newInstance(
                    1,
                    searchEditText.text.toString(), styleCardId
                )
            }
            switchFragment(R.id.fl_content, listFragment!!)

            if (!TextUtils.isEmpty(searchEditText.text.toString())) {
                // search is called only once the fragment is attached. If switchFragment has not
                // added it yet, this query is not sent to it.
                if (listFragment!!.isAdded) {
                    listFragment!!.search(searchEditText.text.toString())
                }
                inputMethodManager.hideSoftInputFromWindow(
                    searchEditText.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
            return false
        }
        return true
    }

    private fun setupSearch() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming every char <= ' ' removes spaces and control characters, so text made
                // only of whitespace does not show the clear icon.
                if (!TextUtils.isEmpty(searchEditText.text.toString().trim { it <= ' ' })) {
                    clearImage.visibility = View.VISIBLE
                }
            }
        })

        searchEditText.setOnEditorActionListener { v, actionId, event ->
            handleEditorAction(v, actionId, event)
        }

        // When created here, the fragment gets 2 and the box's text at setup time.
        // handleEditorAction builds it with 1 only if it is still null at that point.
        if (listFragment == null) {
            listFragment = SubscribeListFragment.newInstance(
                2,
                searchEditText.text.toString(), styleCardId
            )
        }
        contentLayout.visibility = View.VISIBLE
        switchFragment(R.id.fl_content, listFragment!!)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
