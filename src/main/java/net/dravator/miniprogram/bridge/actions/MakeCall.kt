/*
 * Confirms with the user, then opens the phone dialer with a number from the page. Params must be
 * an object with a non-empty tel, and the dialog's two buttons answer the callback, with success
 * only after the dial intent starts.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object MakeCall : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject && params.asJsonObject.has("tel")) {
            val tel = params.asJsonObject.get("tel").asString ?: ""
            if (TextUtils.isEmpty(tel)){
                callback.error("参数'tel'不能为空")
                return
            }
            // show() is chained here so the buttons exist when getButton is called below.
            var dialog = AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("是否拨打电话: ${tel}")
                .setPositiveButton("拨打") { di, i ->
                    try {
                        // ACTION_DIAL only fills in the number in the dialer; NEW_TASK lets
                        // startActivity work from a non-Activity context.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(intent)
                        callback.success()
                    } catch (e: Exception) {
                        // Any failure to start, such as no app handling the intent, becomes an
                        // error.
                        callback.error("无法打开拨号界面")
                    }
                    di.dismiss()
                }
                .setNegativeButton("取消") { di, i ->
                    di.dismiss()
                    callback.error("用户取消拨打")
                }.show()

            // 获取按钮引用并设置颜色
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                ?.setTextColor(Color.parseColor("#4766F9"))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(Color.parseColor("#4766F9"))
        } else {
            callback.error("参数格式错误")
        }
    }

}
