/*
 * Turns a location request into coordinates plus address details and hands them to JS or to a
 * Kotlin callback. Every public get overload funnels into the four-argument version with a
 * message, which first asks LocationHelper directly. Only when LocationHelper reports missing
 * permission does it call the injected permissionRequester, then it retries on grant or reports
 * zeros and a null address on denial. The permission UI is supplied from outside, and create
 * builds one for a fragment.
 */
package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.content.Context
import android.widget.Toast
import com.google.gson.JsonElement
import kotlin.jvm.JvmStatic
import net.dravator.miniprogram.ActivityResultFragment
import net.dravator.miniprogram.LocationCallback
import net.dravator.miniprogram.LocationHelper
import net.dravator.miniprogram.PermissionHelper
import net.dravator.miniprogram.beans.MPAddressInfo
import net.dravator.miniprogram.beans.MPJsLocation
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 获取当前地理位置的桥接方法。
 * 封装了定位逻辑，提供了多个重载来适应不同的调用场景，包括带有权限请求的复杂流程。
 */
class GetLocation(
    /**
     * 权限请求回调接口，用于处理定位权限的申请。
     * 权限请求委托给使用方，由其在合适的 UI 宿主中完成申请。
     */
    private val permissionRequester: (message: String?, onResult: (Boolean) -> Unit) -> Unit
) : MiniProgramAction {
    companion object {
        /**
         * 为 Fragment 环境创建一个正确配置的 GetLocation 实例。
         * 这个辅助函数封装了委托时的样板代码。
         */
        @JvmStatic
        fun create(fragment: ActivityResultFragment): GetLocation {
            // The lambda forwards the caller's message, falls back to a default text only when
            // that message is null, and asks for both coarse and fine location.
            return GetLocation { message, onResult ->
                PermissionHelper.requestPermissions(
                    fragment = fragment,
                    permissions = arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    dialogMessage = message ?: "应用获取您的位置权限用于获取定位信息",
                    onResult = onResult
                )
            }
        }
    }

    override val name: String
        get() = super.name

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Uses the message-taking overload with no system-location argument; a null address from
        // any path, including permission denial, becomes the error callback.
        this.get(context, null, "需要定位权限以提供服务") { latitude, longitude, addressInfo ->
            // 将定位结果回调给 JS
            if (addressInfo != null) {
                callback.success(
                    MPJsLocation(
                        latitude = latitude,
                        longitude = longitude,
                        province = addressInfo.province,
                        city = addressInfo.city,
                        district = addressInfo.district,
                        address = addressInfo.address
                    )
                )
            } else {
                callback.error("获取定位失败")
            }
        }
    }

    /**
     * Shortest overload: it passes an empty openSystemLocation and, through the next overload, an
     * empty permission message, which is not null and so bypasses create's default text.
     */
    fun get(activity: Context, callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit) {
        get(activity, "", callback)
    }

    /**
     * 使用空的权限请求消息获取定位。
     * @param activity 调用者的 Activity，用于显示 Toast。
     * @param openSystemLocation 传给定位工具的系统定位参数。
     * @param callback 最终的定位结果回调。
     */
    fun get(
        activity: Context,
        openSystemLocation: String?,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit
    ) {
        get(activity, openSystemLocation, "", callback)
    }

    /**
     * 核心 get 方法。这是连接业务与权限的桥梁。
     * @param activity 调用者的 Activity，用于显示 Toast。
     * @param openSystemLocation 传给定位工具的系统定位参数。
     * @param message 请求定位权限时显示的消息。
     * @param callback 最终的定位结果回调。
     */
    fun get(
        activity: Context,
        openSystemLocation: String?,
        message: String?,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit
    ) {
        // 1. 第一次尝试获取定位。
        get(activity, openSystemLocation, callback) {
            // 只有在底层确认没有权限时，才会执行到这里。

            // 2. 委托权限请求。
            permissionRequester.invoke(message) { isGranted ->
                if (isGranted) {
                    // 3. 权限已授予，再次调用 get()。
                    get(activity, openSystemLocation, callback)
                } else {
                    // 4. 权限被拒绝，执行失败回调。
                    callback.invoke(0.0, 0.0, null)
                    // By this point the callback has already received zeros and null; the user is
                    // then pointed to location settings and shown a short toast.
                    LocationHelper.showLocationSettingsDialog(activity)
                    Toast.makeText(activity, "暂无定位权限", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 底层定位方法，交由 LocationHelper 执行定位请求。
     * @param noPermissionCallback 当缺少权限时要执行的回调。
     */
    fun get(
        activity: Context,
        openSystemLocation: String?,
        callback: (latitude: Double, longitude: Double, addressInfo: MPAddressInfo?) -> Unit,
        noPermissionCallback: () -> Unit
    ) {
        val locationHelper = LocationHelper.instance
        locationHelper.requestLocation(
            activity, openSystemLocation, object : LocationCallback {
                override fun onLocation(addressInfo: MPAddressInfo?) {
                    // A null address yields 0.0, 0.0 and null, so callers must check the address,
                    // not the coordinates.
                    callback.invoke(addressInfo?.latitude ?: 0.0, addressInfo?.longitude ?: 0.0, addressInfo)
                }

                // Only this path reaches the permission flow in the four-argument get; the granted
                // retry goes through the three-argument overload, so it re-enters that flow with
                // an empty message.
                override fun onNoPermission() {
                    noPermissionCallback.invoke()
                }

                // When the location service is off, a dialog is shown and is handed this same
                // callback object.
                override fun onServiceClose(context: Context, callback: LocationCallback) {
                    LocationHelper.showOpenLocationDialog(context, callback)
                }
            })
    }
}
