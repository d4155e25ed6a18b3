/*
 * Checks whether an app given by its Android package name is present and enabled, validating the
 * "android" parameter first and answering with a JSON object that holds one "installed" flag.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import org.json.JSONObject

/**
 * 判断指定 App 是否已安装。
 */
object CheckAppInstalled : MiniProgramAction {

    private fun isAppInstalled(context: Context, pkgName: String): Boolean {
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        val packageManager = context.packageManager
        return try {
            val info = packageManager.getApplicationInfo(pkgName, 0)
            // An app that is installed but disabled counts as not installed, since the result is
            // the enabled flag.
            info.enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("Invalid or missing parameters.")
            return
        }

        val jsonObject = params.asJsonObject
        // A numeric primitive is read in its string form; arrays, objects and JSON null give null
        // here and so lead to the error below.
        val pkgName = if (jsonObject.has("android") && jsonObject.get("android").isJsonPrimitive) {
            jsonObject.get("android").asString
        } else {
            null
        }

        if (pkgName.isNullOrEmpty()) {
            callback.error("Missing 'android' package name parameter.")
            return
        }

        // The reply is an org.json object, not a Gson one, e.g. {"installed":false} for an unknown
        // package.
        val data = JSONObject()
        data.put("installed", isAppInstalled(context, pkgName))
        callback.success(data)
    }
}
