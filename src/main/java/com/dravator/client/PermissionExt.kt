/*
 * Adds permission-request helpers to AbsBaseFragmentKt. Each one stores a handler in the
 * fragment's pmsCallBack and then launches the fragment's pmsLauncher with the permissions it
 * needs. When that handler is invoked with a result map keyed by permission name, the matching
 * private on...Result function passes the map unchanged to the caller's granted lambda.
 * pmsCallBack is a single slot, so a new request replaces the handler of any earlier one. The
 * combined audio-and-camera request first drops permissions that are already held.
 */
package com.dravator.client

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dravator.client.ui.fragment.AbsBaseFragmentKt

// --- 录音权限 ---
fun AbsBaseFragmentKt.requestRecordAudioPermission(granted: (Map<String, Boolean>) -> Unit) {
    val perms = arrayOf(android.Manifest.permission.RECORD_AUDIO)
    // The callback is assigned before launch so that it is in place for the launched request.
    pmsCallBack = { result -> onRecordAudioResult(granted, result) } // ← 回调函数写在下面
    pmsLauncher.launch(perms)
}

// --- 相机权限 ---
fun AbsBaseFragmentKt.requestCameraPermission(granted: (Map<String, Boolean>) -> Unit) {
    val perms = arrayOf(android.Manifest.permission.CAMERA)
    pmsCallBack = { result -> onCameraResult(granted, result) } // ← 回调函数写在下面
    pmsLauncher.launch(perms)
}

// --- 定位权限 ---
fun AbsBaseFragmentKt.requestLocationPermission(granted: (Map<String, Boolean>) -> Unit) {
    pmsCallBack = { result -> onLocationResult(granted, result) } // ← 回调函数写在下面
    // Both location permissions are requested together, so the result map can hold two entries.
    pmsLauncher.launch(
        arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
}

// --- 存储权限 ---
fun AbsBaseFragmentKt.requestStoragePermission(granted: (Map<String, Boolean>) -> Unit) {
    pmsCallBack = { result -> onStorageResult(granted, result) } // ← 回调函数写在下面
    // Chooses the media permission set on Android 13 and later, and the legacy storage set
    // otherwise, based on StoragePermissions.isAndroid13Plus.
    pmsLauncher.launch(
        if (StoragePermissions.isAndroid13Plus()) StoragePermissions.mediaPermissions
        else StoragePermissions.storagePermissions
    )
}

// --- 录音权限：授/拒回调 ---
private fun onRecordAudioResult(
    granted: (Map<String, Boolean>) -> Unit,
    result: Map<String, Boolean>
) {
    granted.invoke(result)
}

// --- 相机权限：授/拒回调 ---
private fun onCameraResult(
    granted: (Map<String, Boolean>) -> Unit,
    result: Map<String, Boolean>
) {
    granted.invoke(result)
}

// --- 定位权限：授/拒回调 ---
private fun onLocationResult(
    granted: (Map<String, Boolean>) -> Unit,
    result: Map<String, Boolean>
) {
    granted.invoke(result)
}

// --- 存储权限：授/拒回调 ---
private fun onStorageResult(
    granted: (Map<String, Boolean>) -> Unit,
    result: Map<String, Boolean>
) {
    granted.invoke(result)
}


fun AbsBaseFragmentKt.requestAudioAndCameraPermission(
    granted: (Map<String, Boolean>) -> Unit
) {
    // 仅请求未授权的项
    val ctx = requireContext()
    // For example, with the camera granted but not the microphone, list holds only RECORD_AUDIO
    // and only that permission is requested.
    val list = mutableListOf<String>()
    if (ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED
    ) {
        list += android.Manifest.permission.RECORD_AUDIO
    }
    if (ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED
    ) {
        list += android.Manifest.permission.CAMERA
    }

    // The launcher is skipped here. The caller receives a one-entry map marked true instead of
    // per-permission entries, so looking up RECORD_AUDIO or CAMERA in it finds nothing.
    if (list.isEmpty()) {
        // 都已授权，立即回调“全部成功”
        granted.invoke(mapOf("" to true))
        return
    }

    // The result covers only the permissions that were missing, so a permission already granted
    // does not appear in the map.
    pmsCallBack = { result -> onAudioCameraResult(granted, result) }
    pmsLauncher.launch(list.toTypedArray())
}

// --- 录音 + 相机：授/拒回调 ---
private fun onAudioCameraResult(
    granted: (Map<String, Boolean>) -> Unit,
    result: Map<String, Boolean>
) {
    granted.invoke(result)
}
