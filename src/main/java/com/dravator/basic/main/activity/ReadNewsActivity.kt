/*
 * Hosts a ReadNewsFragment for a LastPeriodBean and is reached by its ARouter route. initView2
 * builds the fragment, which triggers extras injection, and places it in the body container. The
 * fragment gets all intent extras plus the injected period and a flag to show its back button.
 */
package com.dravator.basic.main.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.presenter.BasePresenter
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.main.R
import com.dravator.basic.main.fragment.ReadNewsFragment

@Route(path = "/main/epaperActivity")
class ReadNewsActivity : BaseActivity<BasePresenter<*>>() {
    /**
     * Filled from the lastPeriod extra during injection; stays null when the caller sent none.
     */
    @Autowired(name = "lastPeriod")
    @JvmField
    var lastPeriodBean: LastPeriodBean? = null
    public override fun getLayoutId2(): Int {
        return R.layout.activity_read_news
    }

    public override fun initView2() {
        switchFragment(R.id.fl_body_search, createNewsFragment())
    }

    /**
     * Injection runs here, so lastPeriodBean is valid only after this call. Bundle(intent.extras)
     * copies every extra, then the bean is added under a different key; a null bean is stored as
     * null.
     */
    fun createNewsFragment(): ReadNewsFragment {
        ARouter.getInstance().inject(this)
        val fragment = ReadNewsFragment()
        val arguments = Bundle(intent.extras)
        arguments.putParcelable("lastPeriodBean", lastPeriodBean)
        arguments.putBoolean("SHOW_LEFT_BACK", true)
        fragment.arguments = arguments
        return fragment
    }
}
