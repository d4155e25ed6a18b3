/*
 * Contract for bridge actions called from the web page.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONException

interface MiniProgramAction {
    @Throws(JSONException::class)
    fun execute(context: Context, params: JsonElement?, callback: BridgeCallback)

    /**
     * Defaults to the implementing class's simple name, e.g. MakeCall.
     */
    val name: String
        get() = javaClass.simpleName
}
