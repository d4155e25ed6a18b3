/*
 * Lets the web page open an installed map app to navigate to a point. Parameters are read from a
 * JSON object, and the coordinates are converted first when coordType is 1. On the UI thread a
 * bottom list then offers the installed map apps plus a final cancel entry. The tapped position
 * decides which MapNavigator call runs and how the callback is answered.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import net.dravator.miniprogram.BottomListDialog
import net.dravator.miniprogram.DialogItem
import net.dravator.miniprogram.MapNavigator
import net.dravator.miniprogram.OnItemClickListener2
import net.dravator.miniprogram.bridge.BridgeCallback

object GoMapNavigation : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        var paramsObj = params.asJsonObject
        // Missing keys fall back to 0.0, an empty address and coordType 0; a key that is present
        // but not convertible makes Gson throw instead.
        var latitude = if (paramsObj.has("latitude")) paramsObj.get("latitude").asDouble else 0.0
        var longitude = if (paramsObj.has("longitude")) paramsObj.get("longitude").asDouble else 0.0
        var address = if (paramsObj.has("address")) paramsObj.get("address").asString else ""
        var coordType = if (paramsObj.has("coordType")) paramsObj.get("coordType").asInt else 0

        if (coordType == 1) {
            // 百度坐标（BD-09）转换为国测局坐标（GCJ-02）
            var x: Double = longitude - 0.0065
            // For example, longitude 116.4065 and latitude 39.906 give x = 116.4 and y = 39.9
            // before the small corrections.
            var y: Double = latitude - 0.006
            // z and theta are the length and angle of the shifted vector, each nudged by a small
            // term; the point is rebuilt from them below.
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * Math.PI * 3000.0 / 180.0)
            val theta = atan2(y, x) - 0.000003 * cos(x * Math.PI * 3000.0 / 180.0)
            val target_lng = z * cos(theta)
            val target_lat = z * sin(theta)
            latitude = target_lat
            longitude = target_lng
        }

        (context as? Activity)?.runOnUiThread {
            // runOnUiThread returns Unit, so the ?: branch after this block runs only when context
            // is not an Activity.
            val list = mutableListOf<String>()
            // List positions follow this fixed check order, which the click handler relies on to
            // turn a position back into an app name.
            if (MapNavigator.isAppInstalled(context, "com.autonavi.minimap")) {
                list.add("高德地图")
            }
            if (MapNavigator.isAppInstalled(context, "com.baidu.BaiduMap")) {
                list.add("百度地图")
            }
            if (MapNavigator.isAppInstalled(context, "com.tencent.map")) {
                list.add("腾讯地图")
            }
            // No supported map app is installed: a toast, and the page is told.
            if (list.isEmpty()) {
                Toast.makeText(context, "未安装地图类应用", Toast.LENGTH_SHORT).show()
                callback.error("未安装地图类应用")
            } else {

                // The Activity must be a FragmentActivity here; the cast throws otherwise.
                val fa = context as FragmentActivity
                val dialog = BottomListDialog()
                dialog.title = fa.javaClass.simpleName
                dialog.fragmentManager = fa.supportFragmentManager
                dialog.cancelable = true
                dialog.canceledOnTouchOutside = true
                dialog.cancelListener = DialogInterface.OnCancelListener { callback.error("用户取消导航") }
                dialog.itemClickListener = OnItemClickListener2 { adapter, view, position ->
                    if (position >= 0 && position < list.size) {
                        val name: String = list[position]
                        when (name) {
                            "百度地图" -> MapNavigator.navigateToBaidu(
                                latitude,
                                longitude,
                                context,
                                address
                            )

                            "高德地图" -> MapNavigator.navigateToAmap(
                                latitude,
                                longitude,
                                context,
                                address
                            )

                            "腾讯地图" -> MapNavigator.navigateToQQMap(
                                latitude,
                                longitude,
                                context,
                                address
                            )
                        }
                        // Success is reported once the navigator call returns; no result from it
                        // is checked.
                        callback.success()
                    } else {
                        callback.error("用户取消导航")
                    }
                }
                for (appName in list) {
                    val item = DialogItem(appName)
                    dialog.addItem(item)
                }
                val item = DialogItem("取消")
                dialog.addItem(item)
                dialog.show(dialog.fragmentManager, dialog.title)
            }
        } ?: callback.error("无法打开地图选择")

    }
}
