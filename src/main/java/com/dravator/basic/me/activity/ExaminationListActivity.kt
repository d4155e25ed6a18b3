/*
 * Hosts an exam list screen. The exam type arrives as the "type" extra, picks the header title and
 * is forwarded to a fragment loaded into fl_content. initView2 binds the header views and injects
 * extras before building the fragment. onCreate then pads the header below a transparent status
 * bar, and a NightModeEvent recreates the activity.
 */
package com.dravator.basic.me.activity

import com.dravator.basic.dao.presenter.BasePresenter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.eltetor.StatusBarHelper2
import cn.eltetor.DensityUtils2
import org.greenrobot.eventbus.Subscribe

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.events.NightModeEvent
import com.dravator.basic.me.R

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/me/activity/ExaminationListActivity")
open class ExaminationListActivity : BaseActivity<BasePresenter<*>>() {

    /**
     * Defaults to 0, which maps to an empty title. Injection keeps this value when the extra is
     * absent.
     */
    @Autowired(name = "type")
    @JvmField
    var examType: Int = 0

    private lateinit var titleView: TextView
    private lateinit var backButton: View
    private lateinit var headLayout: View
    private lateinit var backIcon: View

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeNightMode(event: NightModeEvent?) {
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper2.applyTransparentStatusBar(this)
        // Reads headLayout and titleView, which only initViews assigns, so initView2 must have run
        // by this point. The cast requires cl_head's layout params to be LinearLayout params.
        val params: LinearLayout.LayoutParams = headLayout.layoutParams as LinearLayout.LayoutParams
        // Adds the status bar height to the existing margin. For example, a margin of 8 px plus a
        // 24 px bar gives 32 px.
        params.topMargin += DensityUtils2.getStatusBarHeight(this)
        headLayout.layoutParams = params
        titleView.text = getExamTitle()
    }

    fun getExamTitle(): String {
        return when (examType) {
            1 -> "固定答题"
            2 -> "随机答题"
            3 -> "闯关答题"
            4 -> "专项答题"
            5 -> "答题记录"
            else -> ""
        }
    }

    override fun initView2() {
        initViews(contentView)
        // Injection runs before switchFragment, so the fragment receives the extra's value rather
        // than the default 0.
        ARouter.getInstance().inject(this)
        switchFragment(
            R.id.fl_content, ARouter.getInstance().build("/me/activity/ExaminationListFragment")
                    .withInt("type", examType).navigation() as Fragment
        )
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_list_examination
    }

    private fun initViews(view: View) {
        backIcon = view.findViewById<View>(R.id.iv_back)!!
        titleView = view.findViewById<TextView>(R.id.tv_title)!!
        headLayout = view.findViewById<View>(R.id.cl_head)!!
        backButton = view.findViewById<View>(R.id.iv_back)!!
        backButton.setOnClickListener { v: View? -> onBackButtonClick(v!!) }
    }

    private fun onBackButtonClick(view: View) {
        handleBackClick(view)
    }

    private fun handleBackClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        }
    }
}
