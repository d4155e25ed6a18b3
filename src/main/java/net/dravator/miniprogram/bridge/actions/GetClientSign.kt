/*
 * Builds a JSON object of host identity values from AppHostConfig and returns it to the bridge
 * caller in one synchronous step.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.AppHostConfig
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.AesUtils
import org.json.JSONException
import org.json.JSONObject

object GetClientSign : MiniProgramAction {
    @Throws(JSONException::class)
    override fun execute(
        context: Context, params: JsonElement?, callback: BridgeCallback
    ) {
        val json = JSONObject()
        json.put("cs", AesUtils.encrypt(AppHostConfig.appScheme))
        // Keeps only the host part before the first slash, so "abc/def" gives "abc"; a host with
        // no slash is sent whole.
        json.put("subDomain", AppHostConfig.host.substringBefore("/"))
        json.put("siteId", AppHostConfig.appName)
        callback.success(json)
    }

    override val name: String
        get() = super.name
}
