/*
 * Connects web page requests to Android runtime permissions and system activities for location,
 * photo capture, video capture and file picking. Each public method first asks the fragment for
 * the needed permissions. Once they are granted, it either answers the geolocation callback
 * directly or builds an Intent. Capture and file picking share the fragment's takePictureLauncher
 * and its single takePictureBack slot: a handler is stored before each launch, and the activity
 * result goes through it to the page's ValueCallback. A denied permission or a non-OK result
 * answers the page with null.
 */
package com.dravator.client

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import java.io.File

/**
 * Web页面权限请求辅助类
 * 封装定位、拍照、录像和文件选择的权限请求
 */
object WebPermissionHelper {

    // 请求: 定位
    fun requestLocationPermission(
        fragment: AbsBaseFragmentKt,
        origin: String,
        callback: GeolocationPermissionsCallback,
        onRefuse: () -> Unit
    ) {
        // The inform dialog is created only when fine or coarse location is not yet granted. If
        // both are held it stays null, and the dismiss call below does nothing.
        var permissionDialog: PermissionInformDialog? = null
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionDialog = PermissionInformDialog(fragment.requireContext())
            permissionDialog.show()
        }
        // This request is made whether or not the dialog was shown. The origin is allowed only
        // when no entry in the result map is false. For example, fine=true and coarse=false denies
        // the origin and also calls onRefuse.
        fragment.requestLocationPermission {
            permissionDialog?.dismiss()
            if (it.containsValue(false)) {
                callback.invoke(origin, false, false)
                onRefuse.invoke()
            } else {
                callback.invoke(origin, true, false)
            }
        }
    }

    // 请求: 录像
    fun captureVideo(fragment: AbsBaseFragmentKt, mFilePathCallback: ValueCallback<Array<Uri>>?) {
        fragment.requestAudioAndCameraPermission {
            if (it.containsValue(false)) {
                // Any denied permission ends the request here with null, and no Intent is
                // launched.
                mFilePathCallback?.onReceiveValue(null)
            } else {
                // 每次调用生成唯一文件名
                val context = fragment.requireContext()
                // 获取应用私有存储的视频目录（Android 10+ 可直接存，无需权限）
                val imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 应用私有目录：Movies/
                    context.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES)?.path
                } else {
                    // Android 10 以下：外部存储下的目录
                    "${android.os.Environment.getExternalStorageDirectory()}${File.separator}ClientWebTakeImageProvider${File.separator}"
                }
                val file = if (imagePath != null) File(imagePath) else null
                file?.mkdirs() // 确保目录存在
                // The authority must match a FileProvider declared for this package. The
                // millisecond timestamp gives each call a new name such as video_<millis>.mp4.
                val takeVideoUri =
                    FileProvider.getUriForFile(
                        context,
                        "${context.applicationContext.packageName}.ClientWebTakeImageProvider",
                        File(file, "video_${System.currentTimeMillis()}.mp4")
                    )!!
                // The handler is registered before launch, so the result from takePictureLauncher
                // reaches onVideoCaptured together with this same Uri.
                mFragmentCallback(fragment, mFilePathCallback, takeVideoUri, true)
                val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // EXTRA_OUTPUT makes the camera app write into this Uri. That is why the result
                // handler reports the Uri it already holds instead of reading the result Intent.
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, takeVideoUri)
                // 授予外部 App 读写权限
                takeVideoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                fragment.takePictureLauncher.launch(takeVideoIntent)
            }
        }
    }

    // 设置拍摄结果回调
    private fun mFragmentCallback(
        fragment: AbsBaseFragmentKt,
        mFilePathCallback: ValueCallback<Array<Uri>>?,
        uri: Uri,
        isVideo: Boolean
    ) {
        // This overwrites the fragment's single result slot. A later capture or chooseFile call
        // replaces the handler, so only the most recent request receives a result.
        fragment.takePictureBack = {
            if (isVideo) {
                onVideoCaptured(mFilePathCallback, uri, it)
            } else {
                onImageCaptured(mFilePathCallback, uri, it)
            }
        }
    }

    // 录像回调
    private fun onVideoCaptured(
        mFilePathCallback: ValueCallback<Array<Uri>>?,
        takeVideoUri: Uri,
        result: ActivityResult
    ) {
        // Any result code other than RESULT_OK, including a cancelled capture, answers null. The
        // file behind the Uri is not checked.
        when (result.resultCode) {
            AppCompatActivity.RESULT_OK -> {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(arrayOf(takeVideoUri))
                }
            }
            else -> {
                if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null)
            }
        }
    }

    // 请求: 相机（拍照）
    fun captureImage(fragment: AbsBaseFragmentKt, mFilePathCallback: ValueCallback<Array<Uri>>?) {
        fragment.requestCameraPermission {
            if (it.containsValue(false)) {
                if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null)
            } else {
                // 每次调用生成唯一文件名
                val context = fragment.requireContext()
                // 获取应用私有存储的图片目录（Android 10+ 可直接存，无需权限）
                val imagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 应用私有目录：Pictures/
                    context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)?.path
                } else {
                    // Android 10 以下：外部存储下的目录
                    "${android.os.Environment.getExternalStorageDirectory()}${File.separator}ClientWebTakeImageProvider${File.separator}"
                }
                val file = if (imagePath != null) File(imagePath) else null
                file?.mkdirs() // 确保目录存在
                val takePhotoUri =
                    FileProvider.getUriForFile(
                        context,
                        "${context.applicationContext.packageName}.ClientWebTakeImageProvider",
                        File(file, "img_${System.currentTimeMillis()}.png")
                    )!!
                // The photo path follows the video path. The handler captures takePhotoUri, and
                // isVideo=false routes the result to onImageCaptured.
                mFragmentCallback(fragment, mFilePathCallback, takePhotoUri, false)
                // 跳转系统相机
                val takePhotoIntent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                // 授予外部 App 读写权限
                takePhotoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                fragment.takePictureLauncher.launch(takePhotoIntent)
            }
        }
    }

    // 拍照回调
    private fun onImageCaptured(
        mFilePathCallback: ValueCallback<Array<Uri>>?,
        takePhotoUri: Uri,
        result: ActivityResult
    ) {
        // This matches onVideoCaptured. On success the page receives the prebuilt photo Uri as a
        // one-element array.
        when (result.resultCode) {
            AppCompatActivity.RESULT_OK -> {
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(arrayOf(takePhotoUri))
                }
            }
            else -> {
                if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null)
            }
        }
    }

    // 请求: 文件
    fun chooseFile(
        fragment: AbsBaseFragmentKt,
        mFilePathCallback: ValueCallback<Array<Uri>>?,
        acceptTypes: Array<String>?,
        isCaptureEnabled: Boolean
    ) {
        fragment.requestStoragePermission {
            if (it.containsValue(false)) {
                if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null)
            } else {
                val chooserIntent =
                    Intent(Intent.ACTION_GET_CONTENT) // 使用标准文件选择，不直接触发视频录制
                // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
                chooserIntent.addCategory(Intent.CATEGORY_OPENABLE)
                chooserIntent.putExtra(
                    Intent.EXTRA_ALLOW_MULTIPLE,
                    isCaptureEnabled
                ) // isCapture 参数复用为多选标识
                chooserIntent.setType("*/*")
                if (acceptTypes != null && acceptTypes.isNotEmpty()) {
                    chooserIntent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                }
                // The file result handler replaces any capture handler still stored in the same
                // slot before the chooser is launched.
                fragment.takePictureBack = {
                    onFileChooserResult(mFilePathCallback, it)
                }
                fragment.takePictureLauncher.launch(chooserIntent)
            }
        }
    }

    // 文件选择回调
    private fun onFileChooserResult(
        mFilePathCallback: ValueCallback<Array<Uri>>?,
        it: ActivityResult
    ) {
        // A null result Intent answers null. A non-null Intent always answers an array, which is
        // empty when it carries neither a data Uri nor clip items.
        if (it.data != null) {
            if (mFilePathCallback != null) {
                var uris: Array<Uri> = arrayOf()
                try {
                    // 尝试获取单个URI
                    val dataString = it.data!!.dataString
                    // dataString is checked first, so a single Uri wins even if clip items are
                    // also present. clipData is read only when dataString is null; for example,
                    // three selected items become a three-element array.
                    if (dataString != null) {
                        uris = arrayOf(Uri.parse(dataString))
                    } else {
                        // 尝试获取多个URI
                        val clipData: ClipData? = it.data!!.clipData
                        if (clipData != null) {
                            uris = Array(clipData.itemCount) { i ->
                                clipData.getItemAt(i).uri
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 解析失败时返回空列表
                }
                mFilePathCallback.onReceiveValue(uris)
            }
        } else {
            if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null)
        }
    }
}
