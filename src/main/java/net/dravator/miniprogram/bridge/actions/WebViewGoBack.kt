/*
 * Wraps a back-navigation function as a bridge action; create builds one that moves the fragment's
 * WebView back through its history or finishes the activity.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * WebView 回退导航
 *
 * 由宿主提供具体的 goBack 实现（通常委托给 fragment）
 */
class WebViewGoBack(private val goback: () -> Unit) : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        goback()
    }

    companion object {
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2) =  WebViewGoBack{
            // A null webView makes the comparison false, so it also leads to finishActivity.
            if (fragment.webView?.canGoBack() == true) {
                fragment.webView.goBack()
            } else {
                fragment.finishActivity()
            }

        }
    }
}
