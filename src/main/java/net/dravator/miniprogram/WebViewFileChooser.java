package net.dravator.miniprogram;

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
import kotlin.jvm.functions.Function1;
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
        // Only one WebView upload can be pending, so any earlier callback is answered with null
        // first; WebView expects every callback to be answered exactly once.
        ValueCallback<Uri[]> previousCallback = UploadCallbackHolder.uploadCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        UploadCallbackHolder.uploadCallback = filePathCallback;
        // With capture requested, only the first accept type is looked at: a type containing
        // "image" opens the camera for a photo, one containing "video" opens it for a recording,
        // and anything else cancels with null.
        if (params != null && params.isCaptureEnabled()) {
            String[] strArrAcceptTypes = params.getAcceptTypes();
            Intrinsics.checkNotNullExpressionValue(strArrAcceptTypes, "getAcceptTypes(...)");
            // An empty accept list with capture on cannot choose a camera mode, so the upload is
            // cancelled with null.
            if (strArrAcceptTypes.length == 0) {
                ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                UploadCallbackHolder.uploadCallback = null;
                return;
            }
            String str = params.getAcceptTypes()[0];
            Intrinsics.checkNotNull(str);
            if (str.length() > 0) {
                if (StringsKt.contains(str, "image", false)) {
                    requestImageCapture(fragment);
                    return;
                } else if (StringsKt.contains(str, "video", false)) {
                    requestVideoCapture(fragment);
                    return;
                }
            }
            ValueCallback<Uri[]> valueCallback2 = UploadCallbackHolder.uploadCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
            }
            UploadCallbackHolder.uploadCallback = null;
            return;
        }
        // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE; it turns into EXTRA_ALLOW_MULTIPLE on
        // the picker intent.
        boolean z = params != null && params.getMode() == 1;
        if (params != null) {
            String[] strArrAcceptTypes2 = params.getAcceptTypes();
            if (strArrAcceptTypes2 != null) {
                ArrayList arrayList = new ArrayList(strArrAcceptTypes2.length);
                for (String str2 : strArrAcceptTypes2) {
                    Intrinsics.checkNotNull(str2);
                    // A leading dot is stripped from each accept type, so an extension such as
                    // ".pdf" becomes "pdf".
                    arrayList.add(StringsKt.removePrefix(str2, (CharSequence) "."));
                }
                // Only a single image or video type gets the shoot-or-gallery dialog; several
                // types, or any other type, go straight to the system picker.
                if (arrayList.size() == 1 && (StringsKt.contains((CharSequence) arrayList.get(0), "image", false) || StringsKt.contains((CharSequence) arrayList.get(0), "video", false))) {
                    showChooserDialog(fragment, (String) arrayList.get(0), z);
                    return;
                } else {
                    startFileChooser(fragment, (String[]) arrayList.toArray(new String[0]), z);
                    return;
                }
            }
        }
        // A null params, or null accept types, falls back to a picker that accepts any type.
        startFileChooser(fragment, (String[]) null, z);
    }

    /**
     * 选择图片或视频对话框，如果是选择图片/视频，则展示选择对话，选完之后返回对应的回调
     *
     * @param mimeType        格式：image/*
     * @param allowMultiple 是否支持多选
     */
    public static void showChooserDialog(ActivityResultFragment fragment, String mimeType, boolean allowMultiple) {
        FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
        final BottomListDialog bottomListDialog = new BottomListDialog();
        bottomListDialog.title = fragmentActivityRequireActivity.getClass().getSimpleName();
        bottomListDialog.fragmentManager = fragmentActivityRequireActivity.getSupportFragmentManager();
        bottomListDialog.cancelable = true;
        bottomListDialog.canceledOnTouchOutside = true;
        DialogItem dialogItem = new DialogItem("拍摄");
        if (bottomListDialog.items == null) {
            bottomListDialog.items = new ArrayList<>();
        }
        bottomListDialog.items.add(dialogItem);
        DialogItem dialogItem2 = new DialogItem("从相册选择");
        if (bottomListDialog.items == null) {
            bottomListDialog.items = new ArrayList<>();
        }
        bottomListDialog.items.add(dialogItem2);
        DialogItem dialogItem3 = new DialogItem("取消");
        if (bottomListDialog.items == null) {
            bottomListDialog.items = new ArrayList<>();
        }
        bottomListDialog.items.add(dialogItem3);
        // Item positions follow the order the items are added: 0 shoot, 1 gallery, 2 cancel.
        bottomListDialog.itemClickListener = (adapter, view, position) ->
                onChooserItemClick(fragment, mimeType, allowMultiple, adapter, view, position);
        // Dismissing the dialog without choosing still has to answer the pending callback, or the
        // page waits for a result.
        bottomListDialog.cancelListener = dialogInterface -> onChooserDismiss(dialogInterface);
        bottomListDialog.show(bottomListDialog.fragmentManager, bottomListDialog.title);
    }

    public static final void onChooserItemClick(ActivityResultFragment fragment, String mimeType, boolean allowMultiple, RecyclerView.Adapter<?> adapter, View view, int i) {
        if (i != 0) {
            if (i != 1) {
                // Positions other than 0 to 2 do nothing and leave the callback pending.
                if (i != 2) {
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
        if (mimeType.length() > 0) {
            if (StringsKt.contains(mimeType, "image", false)) {
                requestImageCapture(fragment);
                return;
            } else if (StringsKt.contains(mimeType, "video", false)) {
                requestVideoCapture(fragment);
                return;
            }
        }
        ValueCallback<Uri[]> valueCallback2 = UploadCallbackHolder.uploadCallback;
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue(null);
        }
        UploadCallbackHolder.uploadCallback = null;
    }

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
        PermissionHelper.requestPermissions(fragment, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, "应用获取您的位置权限用于获取定位信息", (Function1<Boolean, Unit>) granted -> handleLocationPermissionResult(callback, origin, onRefuse, granted));
    }

    /**
     * On refusal the page is denied first and then onRefuse runs; the final false means the
     * decision is not kept for later requests.
     */
    public static final Unit handleLocationPermissionResult(GeolocationPermissions.Callback callback, String str, Function0 function0, boolean z) {
        if (z) {
            if (callback != null) {
                callback.invoke(str, true, false);
            }
        } else {
            if (callback != null) {
                callback.invoke(str, false, false);
            }
            function0.invoke();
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
        PermissionHelper.requestPermissions(fragment, new String[]{"android.permission.CAMERA"}, "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。", (Function1<Boolean, Unit>) granted -> startImageCapture(fragment, granted));
    }

    /**
     * 拍照-启动相机
     *
     * @param fragment 文件选择器Activity-Fragment封装
     * @param z        是否有拍照权限
     */
    public static final Unit startImageCapture(ActivityResultFragment fragment, boolean z) {
        if (z) {
            Context contextRequireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            Uri uriCreateImageUri = createImageUri(contextRequireContext);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (uriCreateImageUri != null) {
                intent.putExtra("output", uriCreateImageUri);
            }
            // 3 is FLAG_GRANT_READ_URI_PERMISSION and FLAG_GRANT_WRITE_URI_PERMISSION combined, so
            // the camera app can write to the output URI.
            intent.setFlags(3);
            // The result callback is set before launch because the launcher's result is sent to
            // whatever callback is current, and only the latest request is kept.
            fragment.setActivityResultCallback((Function1<ActivityResult, Unit>) (it) -> onImageCaptureResult(uriCreateImageUri, it));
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

    public static final Unit onImageCaptureResult(Uri uri, ActivityResult it) {
        Intrinsics.checkNotNullParameter(it, "result");
        // -1 is Activity.RESULT_OK; any other code, including a cancel, answers with null.
        if (it.getResultCode() == -1) {
            Uri[] uriArr = null;
            // When no output URI could be made, the camera's returned data URI is used instead, or
            // Uri.EMPTY if there is none, so the page always gets one element.
            if (uri == null) {
                Intent intentData = it.getData();
                uriArr = new Uri[]{(intentData == null || (uri = intentData.getData()) == null) ? Uri.EMPTY : uri};
            } else {
                uriArr = new Uri[]{uri};
            }
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uriArr);
            }
            UploadCallbackHolder.uploadCallback = null;
        } else {
            ValueCallback<Uri[]> valueCallback2 = UploadCallbackHolder.uploadCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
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
        PermissionHelper.requestPermissions(fragment, new String[]{"android.permission.CAMERA"}, "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。", (Function1<Boolean, Unit>) granted -> startVideoCapture(fragment, granted));
    }

    /**
     * 录像-调用相机录像功能
     *
     * @param fragment 文件选择器Activity-Fragment封装
     * @param z        是否有相机权限
     */
    public static final Unit startVideoCapture(ActivityResultFragment fragment, boolean z) {
        if (z) {
            Context contextRequireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            Uri uriCreateVideoUri = createVideoUri(contextRequireContext);
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            if (uriCreateVideoUri != null) {
                intent.putExtra("output", uriCreateVideoUri);
            }
            intent.setFlags(3);
            fragment.setActivityResultCallback((Function1<ActivityResult, Unit>) it -> onVideoCaptureResult(uriCreateVideoUri, it));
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
        // Same rule as for photos: RESULT_OK with the pre-made URI, or else the returned URI, or
        // else Uri.EMPTY.
        if (result.getResultCode() == -1) {
            Uri[] uriArr = null;
            if (uri == null) {
                Intent intentData = result.getData();
                uriArr = new Uri[]{(intentData == null || (uri = intentData.getData()) == null) ? Uri.EMPTY : uri};
            } else {
                uriArr = new Uri[]{uri};
            }

            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uriArr);
            }
            UploadCallbackHolder.uploadCallback = null;
        } else {
            ValueCallback<Uri[]> valueCallback2 = UploadCallbackHolder.uploadCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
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
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", allowMultiple);
        // The type must be a wildcard so that EXTRA_MIME_TYPES can narrow the types on its own.
        intent.setType("*/*");
        if (mimeType != null && (mimeType.length != 0)) {
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeType);
        }
        fragment.setActivityResultCallback((Function1<ActivityResult, Unit>) WebViewFileChooser::onFileChooserResult);
        fragment.getActivityResultLauncher().launch(intent);
    }

    /**
     * 文件选择结果回调
     */
    public static final Unit onFileChooserResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // A null data intent is treated as a cancel, whatever the result code.
        if (result.getData() != null) {
            Intent intentData = result.getData();
            Uri[] uriArr = null;
            if (intentData != null) {
                // A single pick arrives as the data string; a multiple pick arrives only as
                // ClipData. If neither is present, null is passed on.
                String strDataString = intentData.getDataString();
                if (strDataString != null) {
                    uriArr = new Uri[]{Uri.parse(strDataString)};
                } else {
                    ClipData clipData = intentData.getClipData();
                    if (clipData != null) {
                        int itemCount = clipData.getItemCount();
                        uriArr = new Uri[itemCount];
                        for (int i = 0; i < itemCount; i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                            uriArr[i] = uri;
                        }
                    }
                }
            }
            ValueCallback<Uri[]> valueCallback = UploadCallbackHolder.uploadCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(uriArr);
            }
            UploadCallbackHolder.uploadCallback = null;
        } else {
            ValueCallback<Uri[]> valueCallback2 = UploadCallbackHolder.uploadCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(null);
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
        // The millisecond timestamp keeps names apart, e.g. "img_1700000000000.png", though two
        // captures in the same millisecond would share a name.
        String str = "img_" + System.currentTimeMillis() + ".png";
        String str2 = Environment.DIRECTORY_PICTURES + "/WebViewFilePicker";
        return insertMediaUri(context, str, "image/png", str2, true);
    }

    /**
     * 视频Uri地址的创建
     */
    public static Uri createVideoUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String str = "video_" + System.currentTimeMillis() + ".mp4";
        String str2 = Environment.DIRECTORY_MOVIES + "/WebViewFilePicker";
        return insertMediaUri(context, str, "video/mp4", str2, false);
    }

    public static Uri insertMediaUri(Context context, String str, String str2, String str3, boolean z) {
        // From API 29 (Q) the entry is inserted into MediaStore with RELATIVE_PATH, so no storage
        // permission is needed; insert may return null, and the camera intents then fall back to
        // the returned data.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", str);
            contentValues.put("mime_type", str2);
            contentValues.put("relative_path", str3);
            // z picks the image collection when true and the video collection when false.
            Uri contentUri = z ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            return context.getContentResolver().insert(contentUri, contentValues);
        }
        // Below API 29 a file under external storage is shared through FileProvider; the authority
        // below must match the provider declared for this package, or getUriForFile throws.
        String absolutePath = Environment.getExternalStorageDirectory() + File.separator + "MiniProgramWebViewFilePickerProvider" + File.separator;
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, str);
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + "MiniProgramWebViewFilePickerProvider", file2);
    }

    //endregion
}
