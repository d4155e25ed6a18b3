/*
 * Reads a mini-program launch request from the page's JSON and opens it by type. WeChat requests
 * are rebuilt as parameters for the "OpenWechatMiniProgram" action, and Alipay requests become an
 * alipays deep link. execute validates and URL-decodes the fields, then calls the public
 * openMiniProgram. Other code can call openMiniProgram directly with already decoded values, and
 * the shorter overload just supplies an empty extension map.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import net.dravator.miniprogram.bridge.ActionDispatcher
import net.dravator.miniprogram.bridge.BridgeCallback

object OpenMiniApp : MiniProgramAction {
    override fun execute(activity: Context, params: JsonElement?, callback: BridgeCallback) {
        val command = params as? JsonObject
            ?: return callback.error("参数格式错误")

        if (!command.has("type")) {
            return callback.error("缺少 type 参数")
        }

        // 从命令中获取小程序的类型，并传递给实际的打开方法
        val type = command.get("type")?.asString
        val code = command.get("code")?.asString ?: ""
        val path = command.get("path")?.asString ?: ""
        // A missing code or path defaults to an empty string, and a missing miniprogramType
        // defaults to 0.
        val miniprogramType = command.get("miniprogramType")?.asInt ?: 0

        // Decoding turns percent escapes back into characters, for example "pages%2Findex" becomes
        // "pages/index".
        val decodedCode = Uri.decode(code)
        val decodedPath = Uri.decode(path)

        openMiniProgram(activity, type, decodedCode, decodedPath, miniprogramType)
    }

    fun openMiniProgram(context: Context, type: String?, code: String?, path: String?, miniprogramType: Int = 0) {
        openMiniProgram(context, type, code, path, miniprogramType, HashMap())
    }

    fun openMiniProgram(context: Context, type: String?, code: String?, path: String?, miniprogramType: Int = 0, extension: HashMap<String, String> = HashMap()) {
        // 根据 type 的值来决定执行哪个分支的代码
        when (type) {
            "1" -> {
            }
            // type = 2: 打开微信小程序，执行OpenWechatMiniProgram逻辑
            "2" -> {
                val wxParams = JsonObject()
                // The code fills both id and userName, so the WeChat action gets the app
                // identifier under either key.
                wxParams.addProperty("id", code)
                wxParams.addProperty("userName", code)
                wxParams.addProperty("path", path)
                wxParams.addProperty("miniprogramType", miniprogramType)
                ActionDispatcher.dispatch(context, "OpenWechatMiniProgram", wxParams, object: BridgeCallback {
                    override fun success(data: Any?) {
                    }
                })
            }
            // type = 3: 支付宝小程序，code是小程序AppId，path是小程序页面路径
            "3" -> {
                try {
                    val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startapp?appId=$code&page=$path"))
                    // If no installed app handles the alipays scheme, startActivity throws and a
                    // toast is shown instead.
                    context.startActivity(alipayIntent)
                } catch (e: ActivityNotFoundException) {
                    // 如果没有安装支付宝，可以给用户一个提示
                    Toast.makeText(context, "打开失败，请检查是否安装支付宝", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
