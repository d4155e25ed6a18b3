/*
 * Serves a WebView fragment with its file chooser, geolocation permission prompts and cookie
 * clearing. One static pending callback from the web view is stored by onShowFileChooser and
 * answered with a Uri array or null by finishFileChooser, which then clears it. The capture,
 * picker and dialog branches all set the fragment's takePictureBack handler before calling
 * takePictureLauncher.launch, and that handler routes the activity result back here. A new chooser
 * request first answers any still-pending callback with null. Output Uris for photos and videos
 * come from MediaStore on Android 10 and later, or from FileProvider below that.
 */
package cn.eltetor

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.GeolocationPermissions
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient.FileChooserParams
import java.io.File

/**
 * WebView 的文件选择、定位权限申请与 Cookie 清理
 * */
public class WebViewUtil {

    public companion object {
        /**
         * Pending web-view callback for the current chooser request, or null when none is
         * outstanding; results arrive later in lambdas, so they are delivered through this shared
         * slot rather than returned.
         */
        private var filePathCallback: ValueCallback<Array<Uri>>? = null

        /**
         * Receives the camera permission outcome. On grant it reserves an output Uri for the video
         * and launches the capture app; on denial it ends the request with null.
         */
        private fun handleVideoPermission(fragment: AbsBaseFragmentKt, grant: Boolean) {
            if (grant) {
                val uri = createVideoUri(fragment.requireContext())
                val intent = createVideoCaptureIntent()
                // The video intent builder takes no Uri, so the output location is attached here;
                // uri may be null if the MediaStore insert returned nothing.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // Assigned before the launch, replacing whatever handler an earlier launch left in
                // the fragment.
                fragment.takePictureBack = { res -> onVideoCaptured(uri, res) }
                fragment.takePictureLauncher.launch(intent)
            } else {
                finishFileChooser(null)
            }
        }

        /**
         * On RESULT_OK it uses the pre-created output Uri first, then the Uri the capture app
         * returned in its data, and finally Uri.EMPTY, so success always yields a one-element
         * array; any other result code, including a cancel, yields null.
         */
        private fun onVideoCaptured(uri: Uri?, it: ActivityResult) {
            if (it.resultCode == Activity.RESULT_OK) {
                finishFileChooser(arrayOf(uri ?: it.data?.data ?: Uri.EMPTY))
            } else {
                finishFileChooser(null)
            }
        }

        /**
         * Turns a content-picker result into the callback value: a dataString becomes a
         * one-element array, otherwise the clipData items from a multi-select are copied in order.
         * No data, or data with neither dataString nor clipData, yields null.
         */
        private fun onFilePicked(res: ActivityResult) {
            if (res.data == null) {
                finishFileChooser(null)
            } else {
                res.data?.let { data ->
                    if (data.dataString != null) {
                        finishFileChooser(arrayOf(Uri.parse(data.dataString)))
                    } else {
                        // 检查是否选择了多个文件
                        data.clipData?.let {
                            // For example, three selected files give itemCount 3 and an array
                            // prefilled with Uri.EMPTY, after which each slot is replaced by the
                            // item's uri at the same index.
                            val dataSize = data.clipData!!.itemCount
                            val result = Array(dataSize) { Uri.EMPTY }
                            for (i in 0 until dataSize) {
                                result[i] = data.clipData!!.getItemAt(i).uri
                            }
                            finishFileChooser(result)
                        } ?: finishFileChooser(null)
                    }
                }
            }
        }

        /**
         * Opens the system content picker filtered by mimeTypes, allowing multiple selection when
         * isCaptured is true, and routes the result to onFilePicked.
         */
        private fun launchFilePicker(
            fragment: AbsBaseFragmentKt,
            mimeTypes: Array<String>?,
            isCaptured: Boolean
        ) {
            val intent = createGetContentIntent(mimeTypes, isCaptured)
            fragment.takePictureBack = { onFilePicked(it) }
            fragment.takePictureLauncher.launch(intent)
        }

        /**
         * Chooses among direct camera capture, a shoot-or-pick dialog and the content picker,
         * based on fileChooserParams.
         */
        fun onShowFileChooser(
            fragment: AbsBaseFragmentKt,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ) {
            // A request still pending from an earlier call is answered with null before it is
            // replaced, so that earlier callback is not left waiting.
            WebViewUtil.filePathCallback?.onReceiveValue(null)
            WebViewUtil.filePathCallback = filePathCallback

            if (fileChooserParams?.isCaptureEnabled == true) {
                if (fileChooserParams.acceptTypes.isNotEmpty()) {
                    launchPicker(fragment, fileChooserParams.acceptTypes[0])
                } else {
                    finishFileChooser(null)
                }
                return
            }

            // isCaptured here means multiple selection. It is true only for MODE_OPEN_MULTIPLE,
            // false when the params are null, and later becomes EXTRA_ALLOW_MULTIPLE.
            val isCaptured = fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE

            if (fileChooserParams?.acceptTypes != null) {
                // A leading dot is stripped from every accept type, so an entry written as ".png"
                // becomes "png" before it is matched or passed on as a MIME type.
                val types = fileChooserParams.acceptTypes.map {
                    it.removePrefix(".")
                }
                if (types.size == 1 && (types[0].contains("image") || types[0].contains("video"))) {
                    showChooserDialog(fragment, types[0], isCaptured)
                } else {
                    launchFilePicker(fragment, types.toTypedArray(), isCaptured)
                }
            } else {
                launchFilePicker(fragment, null, isCaptured)
            }
        }

        /**
         * Shows a cancelable three-item bottom menu. Positions 0, 1 and 2 lead to camera capture,
         * the content picker limited to this type, or finishing with null.
         */
        private fun showChooserDialog(
            fragment: AbsBaseFragmentKt,
            type: String,
            isCaptured: Boolean
        ) {
            // Shared by both listeners. It starts false, so closing the menu by back or by an
            // outside touch before any choice ends the request.
            var itemChosen = false
            BottomMenuDialog.Builder(fragment.requireActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addItem(BottomMenuDialog.MenuItem("拍摄"))
                .addItem(BottomMenuDialog.MenuItem("从相册选择"))
                .addItem(BottomMenuDialog.MenuItem("取消"))
                .setOnItemClickListener { adapter, _, position ->
                    itemChosen = position != 2
                    when (position) {
                        0 -> launchPicker(fragment, type)
                        1 -> launchFilePicker(fragment, arrayOf(type), isCaptured)
                        // After this cancel, filePathCallback is already null, so the finish call
                        // in the later dismissal does nothing and the page is answered only once.
                        2 -> finishFileChooser(null)
                    }
                }
                .setOnDismissListener {
                    // Dismissal also fires after an item has been chosen. It only ends the request
                    // when shooting or picking was not chosen, so their results can still arrive.
                    if (!itemChosen) {
                        finishFileChooser(null)
                    }
                }
                .build()
                .showDialog()
        }

        /**
         * Turns cookie acceptance on, then removes session cookies and all cookies from the
         * WebView cookie store used here.
         */
        fun clearCookies() {
            CookieManager.getInstance().run {
                setAcceptCookie(true)

                removeSessionCookie()
                removeAllCookie()
            }
        }

        /**
         * The file is named by the current time in milliseconds, as img_<millis>.png, under
         * Pictures/WebViewFilePicker.
         */
        private fun createImageUri(context: Context): Uri? {
            return createMediaUri(
                context,
                "img_${System.currentTimeMillis()}.png",
                "image/png",
                "${Environment.DIRECTORY_PICTURES}/WebViewFilePicker",
                true
            )
        }

        /**
         * Returns a Uri for a new media file. On Android 10 and later a MediaStore row is inserted
         * into the image or video collection under the relative path passed as direction, and the
         * result is null if the insert returns none. Below that, a FileProvider Uri is built for a
         * file in WebViewFilePicker on external storage; mimeType and direction are not used
         * there, so images and videos share one folder.
         */
        private fun createMediaUri(
            context: Context,
            fileName: String,
            mimeType: String,
            direction: String,
            isImage: Boolean
        ): Uri? {
            val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上用Uri
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    direction
                )
                // The collection is picked by isImage alone, not by the MIME type.
                val external = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                context.contentResolver.insert(
                    external,
                    values
                )
            } else {
                // Android 10以下用FileProvider
                val tmpFile =
                    File(Environment.getExternalStorageDirectory().toString() + File.separator + "WebViewFilePicker" + File.separator)
                // The folder is created on the first call and reused by later calls.
                if (!tmpFile.exists()) {
                    tmpFile.mkdirs()
                }
                // Only the path is built here; nothing is written, and the capture app writes
                // through the returned Uri.
                val file = File(tmpFile, fileName)
                // The authority is the package name with WebViewFilePickerProvider appended
                // directly, without a separator. It must match the authority of a FileProvider
                // declared for the app.
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + "WebViewFilePickerProvider",
                    file
                )
            }
            return uri
        }

        /**
         * Same as the image case, but the file is an mp4 in Movies/WebViewFilePicker and goes into
         * the video collection.
         */
        private fun createVideoUri(context: Context): Uri? {
            return createMediaUri(
                context,
                "video_${System.currentTimeMillis()}.mp4",
                "video/mp4",
                "${Environment.DIRECTORY_MOVIES}/WebViewFilePicker",
                false
            )
        }

        /**
         * With a null Uri no EXTRA_OUTPUT is set, so the photo can only come back through the
         * result Intent's data, which onPhotoCaptured falls back to.
         */
        private fun createImageCaptureIntent(takePhotoUri: Uri?): Intent {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            if (takePhotoUri != null)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
            //允许读写操作
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            return intent
        }

        private fun createVideoCaptureIntent(): Intent {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            //允许读写操作
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            return intent
        }

        private fun createGetContentIntent(
            mimeTypes: Array<String>?,
            isCaptured: Boolean
        ): Intent {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.putExtra(
                Intent.EXTRA_ALLOW_MULTIPLE, isCaptured
            )
            // 自定义mimeTypes
            intent.type = "*/*"
            if (!mimeTypes.isNullOrEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
            return intent
        }

        /**
         * Delivers the result at most once per request: the pending callback is cleared after it
         * is invoked, so repeat calls for the same request do nothing. Null tells the page that no
         * file was chosen.
         */
        private fun finishFileChooser(uri: Array<Uri>?) {
            filePathCallback?.onReceiveValue(uri)
            filePathCallback = null
        }

        /**
         * 权限申请
         */
        fun requestGeolocationPermission(
            fragment: AbsBaseFragmentKt,
            origin: String,
            callback: GeolocationPermissionsCallback,
            onRefuse: () -> Unit
        ) {
            // The explanation dialog is shown only while fine or coarse location is still missing.
            // It stays null when both are already granted, and the result handler dismisses it
            // either way.
            var loadingDialog: com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog? =
                null
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                loadingDialog = com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog(
                    fragment.requireContext(), "应用权限使用说明", "应用获取您的位置权限用于获取定位信息"
                )
                loadingDialog.show()
            }

            // The origin is allowed only when the result map holds no false value; any false
            // denies it and runs onRefuse. The final false asks the WebView not to retain the
            // decision.
            fragment.requestLocationFromFragment {
                loadingDialog?.dismiss()
                if (it.containsValue(false)) {
                    callback.invoke(origin, false, false)
                    onRefuse()
                } else {
                    callback.invoke(origin, true, false)
                }
            }
        }

        /**
         * 权限申请
         */
        fun requestGeolocationPermissionLegacy(
            fragment: AbsBaseFragmentKt,
            origin: String?,
            callback: GeolocationPermissions.Callback?,
            onRefuse: () -> Unit
        ) {
            // Same flow as requestGeolocationPermission, but for the platform
            // GeolocationPermissions callback. When that callback is null, a denial still runs
            // onRefuse but nothing is reported to the page.
            var loadingDialog: com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog? =
                null
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                loadingDialog = com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog(
                    fragment.requireContext(), "应用权限使用说明", "应用获取您的位置权限用于获取定位信息"
                )
                loadingDialog.show()
            }

            fragment.requestLocationFromFragment {
                loadingDialog?.dismiss()
                if (it.containsValue(false)) {
                    callback?.invoke(origin, false, false)
                    onRefuse()
                } else {
                    callback?.invoke(origin, true, false)
                }
            }
        }

        /**
         * 跳转到选择界面
         */
        private fun launchPicker(fragment: AbsBaseFragmentKt, type: String) {
            if (type.isEmpty()) {
                finishFileChooser(null)
            } else if (type.contains("image")) {
                launchImagePicker(fragment)
            } else if (type.contains("video")) {
                launchVideoPicker(fragment)
            } else {
                finishFileChooser(null)
            }
        }

        private fun launchImagePicker(fragment: AbsBaseFragmentKt) {
            // The photo flow continues only from this callback, and its Boolean decides between
            // capture and cancel.
            fragment.requireContext().requestCamera {
                handlePhotoPermission(fragment, it)
            }
        }

        /**
         * Mirrors the video path, except that the output Uri goes into the intent through
         * createImageCaptureIntent.
         */
        private fun handlePhotoPermission(fragment: AbsBaseFragmentKt, grant: Boolean) {
            if (grant) {
                val uri = createImageUri(fragment.requireContext())
                val intent = createImageCaptureIntent(uri)
                fragment.takePictureBack = { res -> onPhotoCaptured(uri, res) }
                fragment.takePictureLauncher.launch(intent)
            } else {
                finishFileChooser(null)
            }
        }

        /**
         * Same result rules as onVideoCaptured: the pre-created Uri wins over the returned data
         * Uri, then Uri.EMPTY is used, and non-OK codes give null.
         */
        private fun onPhotoCaptured(uri: Uri?, it: ActivityResult) {
            if (it.resultCode == Activity.RESULT_OK) {
                finishFileChooser(arrayOf(uri ?: it.data?.data ?: Uri.EMPTY))
            } else {
                finishFileChooser(null)
            }
        }

        /**
         * The video counterpart of launchImagePicker: the camera request's result goes to
         * handleVideoPermission.
         */
        private fun launchVideoPicker(fragment: AbsBaseFragmentKt) {
            fragment.requireContext().requestCamera {
                handleVideoPermission(fragment, it)
            }
        }
    }
}
