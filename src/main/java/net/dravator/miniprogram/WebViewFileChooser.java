/*
 * Connects a WebView file input to Android pickers and camera apps, and hands the chosen URIs back
 * through the one pending ValueCallback kept in UploadCallbackHolder.uploadCallback.
 * openFileChooser stores that callback and routes the request: capture mode goes straight to the
 * camera path, a single image or video type opens a bottom dialog, and anything else opens the
 * system content picker. Camera and picker launches go through ActivityResultFragment, whose
 * result callback is set just before each launch. The result, cancel and denial paths answer the
 * pending callback and then clear it to null. Geolocation permission shares the permission helper
 * but not that callback state.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public abstract class WebViewFileChooser {


    /**
     * 显示文件选择器，并在选择完成后通过回调返回结果
     *
     * @param fragment 文件选择器Activity-Fragment封装
     * @param params   Web页层传入的文件选择参数
     */
    public static void openFileChooser(ActivityResultFragment fragment, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A request still waiting from an earlier chooser is answered with null before being
        // replaced, so the earlier input is closed out rather than left waiting.
        ValueCallback<Uri[]> previousCallback = UploadCallbackHolder.uploadCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        UploadCallbackHolder.uploadCallback = filePathCallback;
        if (params != null && params.isCaptureEnabled()) {
            String[] acceptTypes = params.getAcceptTypes();
            Intrinsics.checkNotNullExpressionValue(acceptTypes, "getAcceptTypes(...)");
            if (acceptTypes.length == 0) {
                ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                UploadCallbackHolder.uploadCallback = null;
                return;
            }
            String firstAcceptType = params.getAcceptTypes()[0];
            Intrinsics.checkNotNull(firstAcceptType);
            if (firstAcceptType.length() > 0) {
                if (StringsKt.contains(firstAcceptType, "image", false)) {
                    requestImageCapture(fragment);
                    return;
                } else if (StringsKt.contains(firstAcceptType, "video", false)) {
                    requestVideoCapture(fragment);
                    return;
                }
            }
            // Reached for an empty first type or one that contains neither "image" nor "video".
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
            return;
        }
        // MODE_OPEN_MULTIPLE turns into EXTRA_ALLOW_MULTIPLE on the picker intent.
        boolean allowMultiple = params != null && params.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE;
        // Params with a null accept list fall through to the unfiltered picker below.
        if (params != null) {
            String[] acceptTypes = params.getAcceptTypes();
            if (acceptTypes != null) {
                ArrayList<String> mimeTypes = new ArrayList<>(acceptTypes.length);
                for (String acceptType : acceptTypes) {
                    Intrinsics.checkNotNull(acceptType);
                    // A leading dot is stripped from each accept type, so an extension such as
                    // ".pdf" becomes "pdf".
                    mimeTypes.add(StringsKt.removePrefix(acceptType, "."));
                }
                if (mimeTypes.size() == 1 && (StringsKt.contains(mimeTypes.get(0), "image", false) || StringsKt.contains(mimeTypes.get(0), "video", false))) {
                    showChooserDialog(fragment, mimeTypes.get(0), allowMultiple);
                    return;
                } else {
                    startFileChooser(fragment, mimeTypes.toArray(new String[0]), allowMultiple);
                    return;
                }
            }
        }
        // Null params, or params without accept types, open the picker with no MIME filter.
        startFileChooser(fragment, null, allowMultiple);
    }

    /**
     * 选择图片或视频对话框，如果是选择图片/视频，则展示选择对话，选完之后返回对应的回调
     *
     * @param mimeType        格式：image/*
     * @param allowMultiple 是否支持多选
     */
    public static void showChooserDialog(ActivityResultFragment fragment, String mimeType, boolean allowMultiple) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = fragment.requireActivity();
        final BottomListDialog bottomListDialog = new BottomListDialog();
        // The activity's simple class name serves both as the dialog title and, when shown, as its
        // fragment tag.
        bottomListDialog.title = activity.getClass().getSimpleName();
        bottomListDialog.fragmentManager = activity.getSupportFragmentManager();
        bottomListDialog.cancelable = true;
        bottomListDialog.canceledOnTouchOutside = true;
        // The order of adds fixes the positions onChooserItemClick expects: 0 shoot, 1 gallery, 2
        // cancel. Before each add, the list is created if the dialog has none yet.
        DialogItem shootItem = new DialogItem("拍摄");
        if (bottomListDialog.items == null) {
            bottomListDialog.items = new ArrayList<>();
        }
        bottomListDialog.items.add(shootItem);
        DialogItem galleryItem = new DialogItem("从相册选择");
        if (bottomListDialog.items == null) {
            bottomListDialog.items = new ArrayList<>();
        }
        bottomListDialog.items.add(galleryItem);
        DialogItem cancelItem = new DialogItem("取消");
        if (bottomListDialog.items == null) {
            bottomListDialog.items = new ArrayList<>();
        }
        bottomListDialog.items.add(cancelItem);
        bottomListDialog.itemClickListener = (adapter, view, position) ->
                onChooserItemClick(fragment, mimeType, allowMultiple, adapter, view, position);
        // The cancel listener answers the page with null, so closing the dialog without a choice
        // still resolves the request.
        bottomListDialog.cancelListener = dialogInterface -> onChooserDismiss(dialogInterface);
        bottomListDialog.show(bottomListDialog.fragmentManager, bottomListDialog.title);
    }

    /**
     * Positions match the three items added in showChooserDialog. Position 0 captures according to
     * the MIME type. Position 1 opens the picker limited to that single type, with the same
     * multi-select flag. Position 2 answers null. Any other position returns and leaves the
     * callback pending.
     */
    public static final void onChooserItemClick(ActivityResultFragment fragment, String mimeType, boolean allowMultiple, RecyclerView.Adapter<?> adapter, View view, int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return;
                }
                ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                UploadCallbackHolder.uploadCallback = null;
                return;
            }
            startFileChooser(fragment, new String[]{mimeType}, allowMultiple);
            return;
        }
        // The shoot choice checks the type again, so a type naming neither image nor video answers
        // null.
        if (mimeType.length() > 0) {
            if (StringsKt.contains(mimeType, "image", false)) {
                requestImageCapture(fragment);
                return;
            } else if (StringsKt.contains(mimeType, "video", false)) {
                requestVideoCapture(fragment);
                return;
            }
        }
        ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        UploadCallbackHolder.uploadCallback = null;
    }

    /**
     * Ignores the dialog it receives and only resolves and clears the shared callback.
     */
    public static final void onChooserDismiss(DialogInterface dialogInterface) {
        ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        UploadCallbackHolder.uploadCallback = null;
    }

    /**
     * 地理位置权限的申请
     *
     * @param fragment 文件选择器Activity-Fragment封装
     * @param origin   当前正在使用地理坐标的当事人。通常是HTML定位API请求的来源
     * @param callback 用于设置网页的地理位置权限，通过invoke方法来完成网页地理位置权限的设置
     * @param onRefuse 拒绝地理位置权限时执行的回调
     */
    public static void requestGeolocationPermission(ActivityResultFragment fragment, String origin, GeolocationPermissions.Callback callback, RefusePermissionAction onRefuse) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(onRefuse, "onRefuse");
        // Fine and coarse location are requested together with one rationale message. The granted
        // flag is passed on with origin, callback and onRefuse to handleLocationPermissionResult.
        PermissionHelper.requestPermissions(fragment, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, "应用获取您的位置权限用于获取定位信息", granted -> handleLocationPermissionResult(callback, origin, onRefuse, granted));
    }

    /**
     * Passes the decision to WebView with retain set to false, so it is not kept beyond the
     * current page. On denial the page is refused first and onRefuse runs afterwards, even when
     * callback is null. This method does not touch the upload callback.
     */
    public static final Unit handleLocationPermissionResult(GeolocationPermissions.Callback callback, String origin, Function0 onRefuse, boolean granted) {
        if (granted) {
            if (callback != null) {
                callback.invoke(origin, true, false);
            }
        } else {
            if (callback != null) {
                callback.invoke(origin, false, false);
            }
            onRefuse.invoke();
        }
        return Unit.INSTANCE;
    }

    //region 文件上传

    /**
     * 拍照-权限检查
     *
     * @param fragment 文件选择器Activity-Fragment封装
     */
    public static void requestImageCapture(ActivityResultFragment fragment) {
        // Only the camera permission is requested. A grant launches the camera in
        // startImageCapture, and a refusal answers the pending callback with null there.
        PermissionHelper.requestPermissions(fragment, new String[]{"android.permission.CAMERA"}, "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。", granted -> startImageCapture(fragment, granted));
    }

    /**
     * 拍照-启动相机
     *
     * @param fragment 文件选择器Activity-Fragment封装
     * @param granted  是否有拍照权限
     */
    public static final Unit startImageCapture(ActivityResultFragment fragment, boolean granted) {
        if (granted) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // The output URI can be null, for example after a failed MediaStore insert. In that
            // case no output extra is set, and onImageCaptureResult falls back to the result
            // intent's data.
            Uri imageUri = createImageUri(context);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (imageUri != null) {
                intent.putExtra("output", imageUri);
            }
            // Read and write grants together, so the camera app can write to the output URI.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The handler captures imageUri because the camera writes to that URI and may return
            // no data of its own. It is set before launch so that it receives this launch's
            // result.
            fragment.setActivityResultCallback(result -> onImageCaptureResult(imageUri, result));
            fragment.getActivityResultLauncher().launch(intent);
        } else {
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * On success with uri set, the page receives [uri]. With uri null it receives the result
     * intent's data URI, or [Uri.EMPTY] when there is none, so a successful capture never answers
     * null.
     */
    public static final Unit onImageCaptureResult(Uri uri, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Any code other than RESULT_OK, including a cancel, answers with null.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri[] uris = null;
            if (uri == null) {
                Intent intentData = result.getData();
                uris = new Uri[]{(intentData == null || (uri = intentData.getData()) == null) ? Uri.EMPTY : uri};
            } else {
                uris = new Uri[]{uri};
            }
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uris);
            }
            UploadCallbackHolder.uploadCallback = null;
        } else {
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * 录像-权限检查
     *
     * @param fragment 文件选择器Activity-Fragment封装
     */
    public static void requestVideoCapture(ActivityResultFragment fragment) {
        // Uses the same camera permission and rationale as photos; a grant continues in
        // startVideoCapture.
        PermissionHelper.requestPermissions(fragment, new String[]{"android.permission.CAMERA"}, "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。", granted -> startVideoCapture(fragment, granted));
    }

    /**
     * 录像-调用相机录像功能
     *
     * @param fragment 文件选择器Activity-Fragment封装
     * @param granted  是否有相机权限
     */
    public static final Unit startVideoCapture(ActivityResultFragment fragment, boolean granted) {
        if (granted) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Mirrors startImageCapture with VIDEO_CAPTURE and a URI in the video collection. A
            // null URI again leaves the result intent as the only source of the recording's
            // location.
            Uri videoUri = createVideoUri(context);
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (videoUri != null) {
                intent.putExtra("output", videoUri);
            }
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The handler captures videoUri and is set before launch, in the same order as the
            // photo path.
            fragment.setActivityResultCallback(result -> onVideoCaptureResult(videoUri, result));
            fragment.getActivityResultLauncher().launch(intent);
        } else {
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * 录像结果回调
     */
    public static final Unit onVideoCaptureResult(Uri uri, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri[] uris = null;
            if (uri == null) {
                Intent intentData = result.getData();
                uris = new Uri[]{(intentData == null || (uri = intentData.getData()) == null) ? Uri.EMPTY : uri};
            } else {
                uris = new Uri[]{uri};
            }

            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uris);
            }
            UploadCallbackHolder.uploadCallback = null;
        } else {
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * 调用文件选择器选择文件
     *
     * @param mimeType        格式：image/*
     * @param allowMultiple 是否支持多选
     */
    public static void startFileChooser(ActivityResultFragment fragment, String[] mimeType, boolean allowMultiple) {
        // GET_CONTENT with CATEGORY_OPENABLE asks only for content that can be opened as a stream.
        // ALLOW_MULTIPLE is sent even when false.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        intent.setType("*/*");
        if (mimeType != null && (mimeType.length != 0)) {
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeType);
        }
        // The method reference needs no captured state, because picker results carry their own
        // URIs.
        fragment.setActivityResultCallback(WebViewFileChooser::onFileChooserResult);
        fragment.getActivityResultLauncher().launch(intent);
    }

    /**
     * 文件选择结果回调
     */
    public static final Unit onFileChooserResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The outcome depends on whether the result carries an intent; the result code is not
        // read.
        if (result.getData() != null) {
            Intent intentData = result.getData();
            Uri[] uris = null;
            if (intentData != null) {
                // A single data string takes precedence over ClipData and gives a one-element
                // array. Otherwise each ClipData item fills the array in order, so three picked
                // files give a length-3 array. With neither, uris stays null and the page receives
                // null.
                String strDataString = intentData.getDataString();
                if (strDataString != null) {
                    uris = new Uri[]{Uri.parse(strDataString)};
                } else {
                    ClipData clipData = intentData.getClipData();
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        uris = new Uri[itemCount];
                        for (int i = 0; i < itemCount; i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                            uris[i] = uri;
                        }
                    }
                }
            }
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uris);
            }
            UploadCallbackHolder.uploadCallback = null;
        } else {
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * 图片Uri地址的创建
     */
    public static Uri createImageUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The millisecond timestamp gives names such as img_<millis>.png, which stay distinct
        // unless two are made in the same millisecond.
        String displayName = "img_" + System.currentTimeMillis() + ".png";
        // This path is used only on Android Q and later; insertMediaUri ignores it on older
        // versions.
        String relativePath = Environment.DIRECTORY_PICTURES + "/WebViewFilePicker";
        return insertMediaUri(context, displayName, "image/png", relativePath, true);
    }

    /**
     * 视频Uri地址的创建
     */
    public static Uri createVideoUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Uses the same naming scheme for video, video_<millis>.mp4 under
        // Movies/WebViewFilePicker. Passing false as isImage stores it in the video collection.
        String displayName = "video_" + System.currentTimeMillis() + ".mp4";
        String relativePath = Environment.DIRECTORY_MOVIES + "/WebViewFilePicker";
        return insertMediaUri(context, displayName, "video/mp4", relativePath, false);
    }

    /**
     * On Android Q (API 29) and later, a MediaStore row is inserted with display name, MIME type
     * and relative path. The returned content URI, null if the insert fails, becomes the camera's
     * output. Below Q a FileProvider URI is built for a file in a fixed folder, and mimeType,
     * relativePath and isImage are not used.
     */
    public static Uri insertMediaUri(Context context, String displayName, String mimeType, String relativePath, boolean isImage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", relativePath);
            // isImage picks the image collection when true and the video collection when false.
            Uri contentUri = isImage ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            return context.getContentResolver().insert(contentUri, contentValues);
        }
        // Below Q the folder sits at the external storage root and is created if missing. The
        // media file itself is only named here, not created.
        String absolutePath = Environment.getExternalStorageDirectory() + File.separator + "MiniProgramWebViewFilePickerProvider" + File.separator;
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File mediaFile = new File(file, displayName);
        // The authority is the package name with the suffix appended directly, with no separator.
        // It must match a provider the app declares, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + "MiniProgramWebViewFilePickerProvider", mediaFile);
    }

    //endregion
}
