package com.dravator.basic.main.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.main.launch.GuideView

/**
 * The guide pages on a screen of their own (to see them again): the guide closes the screen when
 * it is done.
 */
@Route(path = "/main/GuideActivity")
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val guideView = GuideView(this)
        guideView.onFinish = { finish() }
        setContentView(guideView)
    }
}
