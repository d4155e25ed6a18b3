/*
 * Shows a chooser dialog for opening a URL taken from the page's parameters. It needs a
 * FragmentActivity because the dialog is shown through its support fragment manager. The url is
 * read only from a JSON primitive, and each failure goes to callback.error with a message naming
 * the cause.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import net.dravator.miniprogram.OpenUrlChooserDialog
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenOutWindow : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (context !is FragmentActivity) {
            callback.error("Execution context is not an Activity, cannot show dialog.")
            return
        }
        
        var url: String? = null
        if (params != null && params.isJsonObject) {
            val jsonObject = params.asJsonObject
            if (jsonObject.has("url")) {
                val urlElement = jsonObject.get("url")
                // A url given as an object or array leaves url null, so the request falls into the
                // error branch below.
                if (urlElement != null && !urlElement.isJsonNull && urlElement.isJsonPrimitive) {
                    url = urlElement.asString
                }
            }
        }

        if (url.isNullOrEmpty()) {
            // These checks run only after extraction fails, to pick which of three messages to
            // send.
            if (params == null || !params.isJsonObject) {
                 callback.error("Invalid parameters: params must be a JSON object.")
                 return
            }
            if (!params.asJsonObject.has("url")){
                 callback.error("Missing 'url' parameter.")
                 return
            }
            callback.error("url parameter cannot be null or empty.")
            return
        }

        val dialog = OpenUrlChooserDialog(context, url)
        dialog.show(context.supportFragmentManager, "OpenUrlOutWindowDialog")
    }
}
