/*
 * Shows LeaderListNthhFragment.getInstance(0) in fl_content under a toolbar. The toolbar's title
 * comes from the title extra, and its back button closes the screen. initView2 injects that extra
 * first, then binds the views, sets up the toolbar and swaps in the fragment.
 */
package com.dravator.basic.main.activity

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.LeaderListNthhFragment

@Route(path = "/main/LeaderMoreActivity")
open class LeaderMoreActivity : BaseActivity<BasePresenter<*>>() {
    @JvmField
    @Autowired(name = "title")
    var title: String? = null
    private lateinit var backButton: ImageButton
    private lateinit var titleView: TextView

    private fun initViews(view: View) {
        // If either view is missing from activity_more_leader, the non-null assertion throws.
        backButton = view.findViewById<ImageButton>(R.id.left_btn)!!
        titleView = view.findViewById<TextView>(R.id.title_tv)!!
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_more_leader
    }

    override fun initView2() {
        // Injection has to come before setupToolbar, which copies title into the title view; a
        // null title leaves the view empty.
        ARouter.getInstance().inject(this)

        initViews(contentView)
        setupToolbar()
        switchFragment(R.id.fl_content, LeaderListNthhFragment.getInstance(0))
    }

    protected fun setupToolbar() {
        titleView.visibility = View.VISIBLE
        titleView.text = title

        backButton.visibility = View.VISIBLE
        backButton.setImageResource(R.drawable.ic_left_back_black)
        backButton.setOnClickListener { view ->
            onBackClick(view)
        }
    }

    protected fun onBackClick(view: View) {
        finish()
    }
}
