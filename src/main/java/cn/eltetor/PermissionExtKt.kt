/*
 * Wraps runtime-permission requests and checks in extension functions. Requests made on
 * BaseActivityKt or AbsBaseFragmentKt hosts store a handler in the host's pmsCallBack and then
 * launch the host's pmsLauncher with a permission array, so the caller gets the map the host
 * delivers. Requests made on a plain Context go through PermissionManager with a
 * PermissionRequest2 interceptor and report one Boolean. Check helpers only call
 * ContextCompat.checkSelfPermission and never prompt. They report either a Boolean or a one-entry
 * map. The rest covers location-service status, the location settings screen and an app-op lookup.
 */
package cn.eltetor

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

/**
 * Camera and microphone only, on every API level; requestCameraAudioFromActivity below adds
 * BLUETOOTH_CONNECT on API 31 and up.
 */
fun BaseActivityKt.requestCameraAndAudioFromActivity(granted: (Map<String, Boolean>) -> Unit) {
    // The handler is stored before the launch, so pmsCallBack already holds it when the result
    // comes back. This assignment replaces any handler an earlier request stored on the same host.
    pmsCallBack = { onCameraAudioResult(granted, it) }
    pmsLauncher.launch(arrayOf(CAMERA, RECORD_AUDIO))
}

/**
 * Passes the map through unchanged. Each private on…Result helper below does the same for its own
 * request.
 */
private fun onCameraAudioResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

fun Context.requestCameraAndAudio(granted: (Boolean) -> Unit) {
    // On Android 12 (API S, 31) and later, three permissions are requested, so Bluetooth also
    // feeds the flag given to granted. Earlier releases request two.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(CAMERA, RECORD_AUDIO, BLUETOOTH_CONNECT)
    } else {
        arrayOf(CAMERA, RECORD_AUDIO)
    }

    // The spread operator turns the array into varargs. The first argument of the request callback
    // is ignored, so the caller sees only allGranted.
    PermissionManager.with(this)
        .permission(*permissions)
        .interceptor(PermissionRequest2())
        .request { _, allGranted ->
            granted(allGranted)
        }
}

/**
 * Same flow as requestCameraAndAudio, but with CAMERA alone on every API level.
 */
fun Context.requestCamera(granted: (Boolean) -> Unit) {
    PermissionManager.with(this)
        .permission(CAMERA)
        .interceptor(PermissionRequest2())
        .request { _, allGranted ->
            granted(allGranted)
        }
}

fun AbsBaseFragmentKt.requestContactsFromFragment(
    granted: (Map<String, Boolean>) -> Unit
) {
    // The handler is set before the launch, as in the activity variants, and it overwrites the
    // fragment's previous pmsCallBack.
    pmsCallBack = { onContactsResult(granted, it) }
    pmsLauncher.launch(arrayOf(READ_CONTACTS))
}

fun BaseActivityKt.requestContactsFromActivity(
    granted: (Map<String, Boolean>) -> Unit
) {
    pmsCallBack = { onContactsActivityResult(granted, it) }
    pmsLauncher.launch(arrayOf(READ_CONTACTS))
}

private fun onContactsResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

private fun onContactsActivityResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

/**
 * Image media only; requestMediaPermissions adds video and audio.
 */
fun Context.requestReadMediaImages(granted: (Boolean) -> Unit) {
    PermissionManager.with(this)
        .permission(Manifest.permission.READ_MEDIA_IMAGES)
        .interceptor(PermissionRequest2())
        .request { _, allGranted ->
            granted(allGranted)
        }
}


// 在需要定位的 Fragment 中
fun AbsBaseFragmentKt.requestLocationFromFragment(
    granted: (Map<String, Boolean>) -> Unit
) {
    // Fine and coarse location go out together in a single launch.
    pmsCallBack = { onLocationResult(granted, it) }
    pmsLauncher.launch(
        arrayOf(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        )
    )
}

// 在Activity中使用
fun BaseActivityKt.requestLocationFromActivity(
    granted: (Map<String, Boolean>) -> Unit
) {
    pmsCallBack = { onLocationActivityResult(granted, it) }
    pmsLauncher.launch(
        arrayOf(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION
        )
    )
}

private fun onLocationResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

private fun onLocationActivityResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

/*
 * 通过反射调用 checkOp，失败时改用 AppOpsManagerCompat.noteOpNoThrow
 **/
@Suppress("SameParameterValue")
fun Context.checkAppOp(op: Int, opString: String?): Int {
    // Reflection on checkOp(int, int, String) with the calling uid; on any exception the result
    // comes from AppOpsManagerCompat.noteOpNoThrow using opString and the app's own uid instead.
    val appOpsManager = getSystemService(Context.APP_OPS_SERVICE)
    val clazz = appOpsManager!!.javaClass
    return try {
        // getDeclaredMethod searches only the service object's own runtime class, by name and by
        // the exact (int, int, String) signature. If no match exists, NoSuchMethodException moves
        // control to the catch.
        val method = clazz.getDeclaredMethod(
            "checkOp", Int::class.java,
            Int::class.java,
            String::class.java
        )
        // invoke boxes op and the uid. A result that is not an Int makes the cast below throw
        // ClassCastException, which the same catch handles.
        val result = method.invoke(
            appOpsManager, op,
            Binder.getCallingUid(), packageName
        )
        result as Int
    } catch (e: Exception) {
        e.printStackTrace()
        // On this path the op is looked up by its string name, so opString must be non-null here.
        // Otherwise !! throws from inside the catch and the exception leaves the function.
        AppOpsManagerCompat.noteOpNoThrow(
            this, opString!!,
            applicationInfo.uid, packageName
        )
    }
}

/*
 * 图片、视频、音乐权限
 **/
fun Context.requestMediaPermissions(granted: (Boolean) -> Unit) {
    // The three permission calls join image, video and audio into one request, and the caller gets
    // only the combined flag.
    PermissionManager.with(this)
        .permission(Manifest.permission.READ_MEDIA_IMAGES)
        .permission(Manifest.permission.READ_MEDIA_VIDEO)
        .permission(Manifest.permission.READ_MEDIA_AUDIO)
        .interceptor(PermissionRequest2())
        .request { _, allGranted ->
            granted(allGranted)
        }
}

/*
 * 相机权限 + 录音权限
 **/
fun AbsBaseFragmentKt.requestCameraAudioFromFragment(
    granted: (Map<String, Boolean>) -> Unit
) {
    // The array is chosen by API level before the handler is stored: three entries on API 31 and
    // up, two before that.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }
    pmsCallBack = { onCameraAudioFragmentResult(granted, it) }
    pmsLauncher.launch(permissions)
}

/**
 * Activity twin of requestCameraAudioFromFragment, with the same API-based array.
 */
fun BaseActivityKt.requestCameraAudioFromActivity(
    granted: (Map<String, Boolean>) -> Unit
) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }
    pmsCallBack = { onCameraAudioActivityResult(granted, it) }
    pmsLauncher.launch(permissions)
}

private fun onCameraAudioFragmentResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

private fun onCameraAudioActivityResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

fun Context.checkRecordAudio(granted: (Map<String, Boolean>) -> Unit) {
    // The list only counts what is missing. The callback gets a one-entry map whose value is true
    // when RECORD_AUDIO is already granted and false otherwise. No prompt is shown.
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.RECORD_AUDIO)
    }

    if (notGrantedPermissions.isEmpty()) {
        granted(mapOf("" to true)) // 空字符串代表所有权限都已授予
    } else {
        granted(mapOf("" to false)) // 空字符串代表有权限未授予
    }
}

/*
 * 定位权限
 **/
fun BaseActivityKt.checkLocationPermissions(granted: (Map<String, Boolean>) -> Unit) {
    // Both permissions must be granted for true. For example, holding only coarse (approximate)
    // location adds fine location to the list, and the value is false.
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    if (notGrantedPermissions.isEmpty()) {
        granted(mapOf("" to true)) // 空字符串代表所有权限都已授予
    } else {
        granted(mapOf("" to false)) // 空字符串代表有权限未授予
    }
}

/**
 * 检查定位权限
 */

fun BaseActivityKt.hasLocationPermission(): Boolean {
    // Same two checks as checkLocationPermissions, but the Boolean is returned directly instead of
    // being wrapped in a map.
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    return notGrantedPermissions.isEmpty()
}

/*
 * 电话状态权限
 **/
fun BaseActivityKt.checkPhoneStatePermission(granted: (Map<String, Boolean>) -> Unit) {
    // Single check on READ_PHONE_STATE, reported in the same one-entry map form.
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.READ_PHONE_STATE)
    }

    if (notGrantedPermissions.isEmpty()) {
        granted(mapOf("" to true))
    } else {
        granted(mapOf("" to false))
    }
}

/**
 * Bluetooth is never checked here. On API 31 and up this can report true while BLUETOOTH_CONNECT,
 * which requestCameraAndAudio asks for, is still missing.
 */
fun Context.checkCameraAudio(granted: (Map<String, Boolean>) -> Unit) {
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.CAMERA)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.RECORD_AUDIO)
    }

    if (notGrantedPermissions.isEmpty()) {
        granted(mapOf("" to true)) // 空字符串代表所有权限都已授予
    } else {
        granted(mapOf("" to false)) // 空字符串代表有权限未授予
    }
}

// 为Fragment设置的相机和音频权限检查方法
fun Fragment.checkCameraAudioFragment(granted: (Map<String, Boolean>) -> Unit) {
    // Works on an androidx Fragment of any kind. requireContext throws IllegalStateException when
    // the fragment is not attached.
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.CAMERA)
    }
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.RECORD_AUDIO)
    }

    if (notGrantedPermissions.isEmpty()) {
        granted(mapOf("" to true)) // 空字符串代表所有权限都已授予
    } else {
        granted(mapOf("" to false)) // 空字符串代表有权限未授予
    }
}

/*
 * 通讯录权限
 **/
fun BaseActivityKt.checkContactsPermission(granted: (Map<String, Boolean>) -> Unit) {
    // Checks READ_CONTACTS only and never prompts.
    val notGrantedPermissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED) {
        notGrantedPermissions.add(Manifest.permission.READ_CONTACTS)
    }

    if (notGrantedPermissions.isEmpty()) {
        granted(mapOf("" to true))
    } else {
        granted(mapOf("" to false))
    }
}

// 位置服务
fun Context.isLocationEnabled(): Boolean {
    // Returns true when either provider is on. For example, with GPS off and the network provider
    // on, false || true gives true.
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gpsEnabled || networkEnabled
}

fun AbsBaseFragmentKt.openLocationSettings(granted: (ActivityResult) -> Unit) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // The settings screen's result comes back through the host's startActivityBack, which is
    // stored before the launch. The ActivityResult is passed on unchanged, so to learn whether a
    // provider was switched on the caller must query isLocationEnabled again.
    startActivityBack = { onLocationSettingsResult(granted, it) }
    startActivityLauncher.launch(intent)
}

private fun onLocationSettingsResult(
    granted: (ActivityResult) -> Unit,
    result: ActivityResult
) {
    granted(result)
}

/**
 * 请求音频权限（Activity版本）
 * @param granted 权限结果回调，返回权限名称和授权状态的Map
 */
fun BaseActivityKt.requestAudioFromActivity(granted: (Map<String, Boolean>) -> Unit) {
    // Microphone plus BLUETOOTH_CONNECT on API 31 and up; microphone alone before that.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        arrayOf(Manifest.permission.RECORD_AUDIO)
    }
    pmsCallBack = { onAudioActivityResult(granted, it) }
    pmsLauncher.launch(permissions)
}

private fun onAudioActivityResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

/**
 * 请求音频权限（Context版本）
 * @param granted 权限结果回调，返回是否全部授权成功
 */
fun Context.requestAudio(granted: (Boolean) -> Unit) {
    // Same API-based array as requestAudioFromActivity, but routed through PermissionManager with
    // one Boolean result.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.RECORD_AUDIO)
    }
    PermissionManager.with(this)
        .permission(*permissions)
        .interceptor(PermissionRequest2())
        .request { _, allGranted ->
            granted(allGranted)
        }
}

/**
 * 请求音频权限（Activity版本）
 * @param granted 权限结果回调，返回权限名称和授权状态的Map
 * 专用于音频权限请求，不包含蓝牙权限
 */
fun BaseActivityKt.requestAudioOnly(granted: (Map<String, Boolean>) -> Unit) {
    // RECORD_AUDIO alone on every API level, so no Bluetooth entry is ever requested.
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    pmsCallBack = { onAudioOnlyResult(granted, it) }
    pmsLauncher.launch(permissions)
}

private fun onAudioOnlyResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

fun AbsBaseFragmentKt.checkAndRequestCameraAudio(granted: (Map<String, Boolean>) -> Unit) {
    // Microphone is checked before camera. Only the permissions still missing go into the launch.
    val permissions = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.RECORD_AUDIO)
    }
    if (ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.CAMERA)
    }

    // When both are already granted, no prompt is shown and the caller gets the one-entry true
    // map. Otherwise it gets the host's result for only the missing ones. For example, with the
    // microphone granted and the camera not, only CAMERA is launched. Callers must handle both
    // shapes.
    if (permissions.isEmpty()) {
        granted(mapOf("" to true))
    } else {
        pmsCallBack = { onCameraAudioRequestResult(granted, it) }
        pmsLauncher.launch(permissions.toTypedArray())
    }
}

private fun onCameraAudioRequestResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}

/*
 * 相机+存储权限
 **/
fun AbsBaseFragmentKt.requestCameraAndStorage(
    granted: (Map<String, Boolean>) -> Unit
) {
    // Both storage permissions are requested alongside the camera before Android 13 (API
    // TIRAMISU); from there on they are always denied, so only the camera is requested.
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.CAMERA)
    } else {
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    // Stored before the launch, like the other host-based requests.
    pmsCallBack = { onStorageCameraResult(granted, it) }
    pmsLauncher.launch(permissions)
}

private fun onStorageCameraResult(
    granted: (Map<String, Boolean>) -> Unit,
    map: Map<String, Boolean>
) {
    granted(map)
}
