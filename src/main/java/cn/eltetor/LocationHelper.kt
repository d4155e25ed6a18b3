/*
 * Gets a device location through a routed system location service and hands it to the callback as
 * (latitude, longitude, address). A call to getLocation goes to locate and then locateWithService.
 * In debug builds that step stops, a market-check switch yields zeros, and otherwise the service's
 * result goes to onLocationResult. That method reports the address, caches it in memory, saves it
 * as JSON and calls back. If the service reports no permission, a permission request starts. A
 * full grant runs getLocation again, and a denial yields (0.0, 0.0, null).
 */
package cn.eltetor

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.SystemLocationService
import com.dravator.basic.common.utils.AppStatisticUtils

object LocationHelper {
    // 缓存地址信息
    var cachedAddress: AddressInfo? = null
        /**
         * Only onLocationResult writes this; loadSavedAddress does not fill it, so the getters
         * below stay at their defaults until a location arrives in this process.
         */
        private set

    // 常量：用于存储地址信息的键
    const val ADDRESS_KEY = "GetLocation_AddressInfoKey"

    fun getAddressKey(): String = ADDRESS_KEY

    // 返回零坐标的处理
    private fun returnZeroLocation(callback: (Double, Double, AddressInfo?) -> Unit) {
        // (0.0, 0.0, null) is the shared "no location" result; callers should test the address for
        // null, not the coordinates.
        callback(0.0, 0.0, null)
    }

    // 处理定位结果的通用方法
    private fun onLocationResult(
        callback: (Double, Double, AddressInfo?) -> Unit,
        address: AddressInfo?
    ) {
        // Reports, cache and save all happen before the callback, so a callback that reads
        // getLatitude() or loadSavedAddress() already sees this address.
        address?.let {
            AnalyticsTracker.reportAddressInfo(it)
            AppStatisticUtils.getInstance().reportLocation(it)
            cachedAddress = it
            saveAddress(it)
            callback(it.latitude, it.longitude, it)
        } ?: callback(0.0, 0.0, null)
    }

    // 检查是否有定位权限
    fun hasLocationPermission(context: Context): Boolean =
        PermissionManager.isGranted(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    // 打开定位设置
    fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent)
    }

    // 保存地址信息
    fun saveAddress(address: AddressInfo) {
        val addressStr = GsonUtils.toJson(address)  // 转为 JSON 字符串
        PreferenceStore().putString(ADDRESS_KEY, addressStr)
    }

    // 加载保存的地址信息
    fun loadSavedAddress(): AddressInfo? {
        // A missing or blank stored value maps to null without parsing.
        val addressStr = PreferenceStore().getString(ADDRESS_KEY, "")
        return if (addressStr.isNullOrBlank()) {
            null
        } else {
            try {
                GsonUtils.fromJson(addressStr, AddressInfo::class.java)
            } catch (e: JsonSyntaxException) {
                // Removing the malformed JSON makes later loads return null early instead of
                // failing to parse again.
                PreferenceStore().remove(ADDRESS_KEY)  // 删除无效数据
                null  // 返回 null 表示解析失败
            }
        }
    }

    // 展示权限未开启的提示
    fun showPermissionDialog(context: Context) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("温馨提示")
            .setMessage("检测到您未打开地理位置权限，请前往开启")
            .setPositiveButton("设置") { _, _ -> openAppSettings(context) }
            .setNegativeButton("取消") { _, _ -> }
            .create()
            .show()
    }

    fun getLocation(context: Context, callback: (Double, Double, AddressInfo?) -> Unit) {
        // Same as the three-argument form with an empty openSystemLocation.
        getLocation(context, "", callback)
    }

    // 获取定位信息
    fun getLocation(
        context: Context,
        openSystemLocation: String?,
        callback: (Double, Double, AddressInfo?) -> Unit
    ) {
        // The empty message is passed through to the permission interceptor if a request is
        // needed.
        locate(context, openSystemLocation, "", callback)
    }

    // 通过系统服务进行定位
    fun locateWithService(
        context: Context,
        openSystemLocation: String?,
        callback: (Double, Double, AddressInfo?) -> Unit,
        noPermissionCallback: () -> Unit
    ) {
        when {
            // Returns without calling callback, so a caller waiting on it gets no result in debug
            // builds.
            AppConfig.isDebug() -> return
            AppFeatureSwitches.isCloseLocationWhenMarketChecking(context) -> returnZeroLocation(
                callback
            )
            else -> {
                // If navigation returns null, neither callback nor noPermissionCallback is ever
                // called.
                val service = ARouter.getInstance()
                    .navigation(SystemLocationService::class.java)
                service?.requestLocation(context, openSystemLocation, noPermissionCallback) {
                    onLocationResult(
                        callback,
                        it
                    )
                }
            }
        }
    }

    // 核心定位方法
    fun locate(
        context: Context,
        openSystemLocation: String?,
        message: String?,
        callback: (Double, Double, AddressInfo?) -> Unit
    ) {
        locateWithService(context, openSystemLocation, callback) {
            // Runs only when the service invokes its no-permission callback.
            requestLocationPermission(message, context, callback, openSystemLocation)
        }
    }

    // 请求定位权限的方法
    private fun requestLocationPermission(
        message: String?,
        context: Context,
        callback: (Double, Double, AddressInfo?) -> Unit,
        openSystemLocation: String?
    ) {
        // The interceptor gets the zero-result lambda and the message; when it calls the lambda is
        // decided inside PermissionRequest2.
        val interceptor = PermissionRequest2 { returnZeroLocation(callback) }
        interceptor.setMessage(message)
        PermissionManager.with(context)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION) // 请求粗略定位权限
            .permission(Manifest.permission.ACCESS_FINE_LOCATION) // 请求精准定位权限
            .interceptor(interceptor)
            .request(PermissionCallback(context, openSystemLocation, callback)) // 处理权限请求的结果
    }

    // 权限回调处理类
    class PermissionCallback(
        private val context: Context,
        private val openSystemLocation: String?,
        private val callback: (Double, Double, AddressInfo?) -> Unit
    ) : PermissionListener {

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                // Re-enters the whole flow, including the debug and market-check branches, with an
                // empty message; if the service again reports no permission, another request
                // starts.
                getLocation(context, openSystemLocation, callback)  // 权限授予后进行定位
            } else {
                callback(0.0, 0.0, null)  // 权限未授予时返回零坐标
            }
        }

        // 当权限被拒绝或不再询问时
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            super.onDenied(permissions, doNotAskAgain)
            // Runs after the listener's default onDenied, whether or not doNotAskAgain is set.
            callback(0.0, 0.0, null)  // 权限被拒绝时返回零坐标
        }
    }

    // 打开应用系统设置页
    fun openAppSettings(context: Context) {
        try {
            // The "package:" URI plus this app's package name opens its own app-details screen.
            val uri = Uri.parse("package:" + context.packageName)
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    // 获取经纬度信息
    fun getLatitude() = cachedAddress?.latitude ?: 0.0
    fun getLongitude() = cachedAddress?.longitude ?: 0.0

    // 获取省份、城市等信息
    fun getCountry() = cachedAddress?.country ?: ""
    /**
     * The text getters return "" when there is no cached address or the field is null.
     */
    fun getProvince() = cachedAddress?.province ?: ""
    fun getCity() = cachedAddress?.city ?: ""
    fun getDistrict() = cachedAddress?.district ?: ""
    fun getAddressCode() = cachedAddress?.addressCode ?: ""
    fun getAddress() = cachedAddress?.address ?: ""
    fun getStreet() = cachedAddress?.street ?: ""
}
