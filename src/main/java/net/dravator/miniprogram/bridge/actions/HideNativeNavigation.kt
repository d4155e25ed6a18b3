/*
 * Passes the page's isShow flag to a handler function; create wires that handler to the fragment's
 * onFullscreenChanged.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.BaseWebViewFragment2
import net.dravator.miniprogram.bridge.BridgeCallback

class HideNativeNavigation(
    private val hide: (Boolean) -> Unit
) : MiniProgramAction {


    companion object {

        @JvmStatic
        fun create(fragment: BaseWebViewFragment2) =
            HideNativeNavigation{
                fragment.onFullscreenChanged(it)
            }
    }


    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        //{"isShow":false}
        var isShow = if (params != null && params.isJsonObject && params.asJsonObject.has("isShow")) params.asJsonObject.get("isShow").asBoolean else false
        hide.invoke(isShow)
    }
}
