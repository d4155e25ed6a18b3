/*
 * Tells the web view's parent views whether they may intercept touch events, using the isIntercept
 * flag. create binds the action to a fragment's web view.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.bridge.BridgeCallback

class TouchIntercept(
    private val intercept: (Boolean) -> Unit
) : MiniProgramAction {

    companion object {
        @JvmStatic
        fun create(fragment: BaseWebViewFragment2): TouchIntercept {
            // Passing true to requestDisallowInterceptTouchEvent stops the parent views from
            // taking over touch sequences, so the web view keeps its gestures.
            return TouchIntercept { isIntercept ->
                fragment.webView.requestDisallowInterceptTouchEvent(isIntercept)
            }
        }
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Defaults to true when the payload is missing, is not an object or lacks isIntercept. No
        // callback is called in any case.
        val isIntercept = if (params != null && params.isJsonObject && params.asJsonObject.has("isIntercept")) params.asJsonObject["isIntercept"].asBoolean else true
        intercept(isIntercept)
    }
}
