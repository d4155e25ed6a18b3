/*
 * Hosts RftVodDetailHaveCommentFragment in fl_content, handing it the launching intent's extras as
 * arguments, with a black status bar and the screen kept awake.
 */
package com.dravator.basic.rft.activity

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.rft.R
import com.dravator.basic.rft.fragment.RftVodDetailHaveCommentFragment
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/rft/RftVodDetailHaveCommentActivity")
class RftVodDetailHaveCommentActivity :
    BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {

    override fun getStatusBarColor(): String {
        return "#000000"
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        super.initWidget(savedInstanceState)
        switchFragment(R.id.fl_content, RftVodDetailHaveCommentFragment().apply {
            // The fragment gets whatever extras the route put on the intent, or null if there were
            // none.
            arguments = intent.extras
        })
    }

    override fun setWindowStyle() {
        super.setWindowStyle()
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
