/*
 * Opens the system app-details settings screen for the host app's own package; params are ignored.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenAppSystemSetting : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:" scheme URI tells the settings screen which app to show, here the one
            // running this code.
            val uri = Uri.parse("package:" + context.packageName)
            intent.setData(uri)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
