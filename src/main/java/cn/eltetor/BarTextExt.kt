package cn.eltetor

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.BarUtils

/** The view's background from a drawable or colour resource. */
fun View.setBackgroundRes(resId: Int) {
    setBackgroundResource(resId)
}

/** Dark status bar icons and text, for a light bar behind them. */
fun Activity.setStatusBarDarkText() {
    BarUtils.setStatusBarLightMode(this, true)
}

/** Light status bar icons and text, for a dark bar behind them. */
fun Activity.setStatusBarLightText() {
    BarUtils.setStatusBarLightMode(this, false)
}
