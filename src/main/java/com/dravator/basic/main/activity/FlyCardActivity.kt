/*
 * Hosts a FlyCardFragment, passing it the launching intent's extras unchanged as its arguments. It
 * reports the screen to AnalyticsTracker as shown on resume and hidden on pause, under the name of
 * the channel extra. defaultName is used when that name is null or empty.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.TextUtils
import cn.eltetor.AnalyticsTracker
import cn.eltetor.FlyCardFragment
import cn.eltetor.StatusBarHelper2
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/main/FlyCardActivity")
class FlyCardActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initView2() {
        super.initView2()
        StatusBarHelper2.applyTransparentStatusBar(this)
        switchFragment(R.id.fl_content, FlyCardFragment().also {
            it.arguments = intent.extras
        })
    }

    val defaultName: String = "飞卡阅读"
    /**
     * Read from the channel extra in onCreate, which runs before onResume, so the first visibility
     * report already sees it.
     */
    private var channel: ChannelBean?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channel = intent.extras?.getParcelable("channel")
    }

    override fun onPause() {
        super.onPause()
        // isEmpty is true for null, so the non-null assertion in the else branch is only reached
        // with a present, non-empty name.
        if (TextUtils.isEmpty(channel?.name)){
            AnalyticsTracker.getInstance().applyMiniAppByName(defaultName,false)
        }else{
            AnalyticsTracker.getInstance().applyMiniAppByName(channel?.name!!,false)
        }

    }

    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(channel?.name)){
            AnalyticsTracker.getInstance().applyMiniAppByName(defaultName,true)
        }else{
            AnalyticsTracker.getInstance().applyMiniAppByName(channel?.name!!,true)
        }
    }
}
