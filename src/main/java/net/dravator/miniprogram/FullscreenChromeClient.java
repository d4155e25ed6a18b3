/*
 * Passes a WebView's chrome events to its hosting BaseWebViewFragment2: page progress and titles,
 * fullscreen custom views, the file chooser, geolocation and camera or microphone requests.
 * Progress updates and the host's isLoaded flag together make onPageReady fire once when a load
 * reaches 99 percent. MiniWebViewClient clears that flag again on the next navigation. A media
 * request is confirmed in a dialog that cannot be cancelled before the host asks for runtime
 * permissions.
 */
package net.dravator.miniprogram;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

public final class FullscreenChromeClient extends WebChromeClient {

    public final BaseWebViewFragment2 host;

    public FullscreenChromeClient(final BaseWebViewFragment2 host) {
        this.host = host;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // After RefusePermissionAction has set isVideoPlaying, later prompts fall through to the
        // default WebChromeClient handling instead of going to the host's permission flow.
        if (host.isVideoPlaying) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            WebViewFileChooser.requestGeolocationPermission(host, origin, callback, new RefusePermissionAction(this));
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        this.host.exitFullscreen();
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        String[] resources = request.getResources();
        List resourceList = Arrays.asList(resources);
        boolean hasCamera = resourceList.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        boolean hasMic = resourceList.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        Uri uri = request.getOrigin();
        // The message is the origin, or an empty string when the request has none, followed by two
        // tabs and the Chinese request text. If neither camera nor microphone is among the
        // resources, nothing is appended, but the dialog is still shown.
        String permissionMsg = (uri != null ? uri.toString() : "") + "\t\t申请使用你的";
        if (hasCamera && hasMic) {
            permissionMsg = permissionMsg + "摄像头和麦克风";
        } else if (hasCamera) {
            permissionMsg = permissionMsg + "摄像头";
        } else if (hasMic) {
            permissionMsg = permissionMsg + "麦克风";
        }

        // Back and outside touches cannot dismiss the dialog, so one of the two buttons always
        // answers the request.
        new AlertDialog.Builder(this.host.activity)
                .setMessage(permissionMsg)
                .setCancelable(false)
                .setPositiveButton("同意", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    host.requestMediaPermissions(hasCamera, hasMic, request, resources);
                })
                .setNegativeButton("拒绝", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    request.deny();
                })
                .show();
    }

    @Override
    public void onPermissionRequestCanceled(final PermissionRequest permissionRequest) {
    }

    /**
     * Example: progress 10, 50, 100, 100 sets isLoaded to false twice and then to true once, so
     * onPageReady runs once; a later value under 99 arms it again. Nothing happens while the
     * fragment is detached.
     */
    @Override
    public void onProgressChanged(final WebView view, final int progress) {
        super.onProgressChanged(view, progress);
        if (this.host.getActivity() != null) {
            this.host.onPageProgress(progress);
            if (progress < 99) {
                this.host.isLoaded = false;
                return;
            }
            BaseWebViewFragment2 frag = this.host;
            if (!frag.isLoaded) {
                frag.isLoaded = true;
                frag.onPageReady();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A title that appears inside the current URL is treated as no title and reported as an
        // empty string.
        if (TextUtils.isEmpty(title)) {
            this.host.onUrlChanged("");
        } else {
            if (!TextUtils.isEmpty(view.getUrl()) && view.getUrl().contains(title)) {
                this.host.onUrlChanged("");
            } else {
                this.host.onUrlChanged(title);
            }
        }
    }

    @Override
    public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        this.host.showCustomView(view, callback);
    }

    /**
     * Always returns true, telling the WebView that the chooser is handled here. When webView is
     * null, the callback is not passed on.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams params) {
        if (webView == null) {
            return true;
        }
        WebViewFileChooser.openFileChooser(host, filePathCallback, params);
        return true;
    }
}
