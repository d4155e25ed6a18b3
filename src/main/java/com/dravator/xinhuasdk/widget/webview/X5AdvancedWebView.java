/*
 * Wraps the X5 SDK's WebView so a single Listener hears page events while clients the app sets
 * keep working. init puts inner clients in place through super; the overridden setters just keep
 * the app's clients, and each inner callback tells the listener first and then that client. When a
 * page wants files, pickFiles holds its callback, asks PermissionSupport for storage if one is set
 * and starts the chooser from the weakly held fragment. The fragment's activity result must come
 * back through onActivityResult, which answers and clears the callback.
 */
package com.dravator.xinhuasdk.widget.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * The SDK's X5 web view (the X5 SDK's view, here the system one behind it): it tells its listener what a page does (opened, started, loaded,
 * failed, progress, a download), lets the page pick files through its fragment once the
 * permission support grants storage, reports its scrolling, and keeps the clients set on it
 * working beside its own.
 */
public class X5AdvancedWebView extends WebView {

    /**
     * Only results carrying this code are handled by onActivityResult; the host fragment must
     * forward them with it.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * A weak reference, so a closed fragment is not kept alive by the view; unset or cleared, it
     * makes pickFiles return false.
     */
    public WeakReference<Fragment> fragment;
    public Listener listener;
    /**
     * Also used by HAdvancedWebView; with none set, the chooser opens at once.
     */
    public PermissionSupport permissionSupport;
    public IScrollChangeListener scrollChangeListener;
    /**
     * Set by the overridden setters and called after the listener; null leaves the listener alone
     * to hear events.
     */
    public WebViewClient customWebViewClient;
    public WebChromeClient customWebChromeClient;
    /**
     * At most one open page request at a time; it becomes null once answered.
     */
    public ValueCallback<Uri[]> fileUploadCallback;

    public X5AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Through super because the overridden setters only keep a client; calling them here would
     * leave the view with no inner client.
     */
    public final void init() {
        super.setWebViewClient(new InnerWebViewClient());
        super.setWebChromeClient(new InnerWebChromeClient());
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (listener != null) {
                // Arguments are passed on with contentLength ahead of mimetype, the listener's
                // order; the name comes from URLUtil.guessFileName, which reads the header first
                // and falls back on the address and type.
                listener.onDownloadStart(url, userAgent, contentDisposition, contentLength, mimetype,
                        URLUtil.guessFileName(url, contentDisposition, mimetype));
            }
        });
    }

    public void setListener(Fragment fragment, Listener listener) {
        this.fragment = new WeakReference<>(fragment);
        this.listener = listener;
    }

    public void setPermissionSupport(PermissionSupport permissionSupport) {
        this.permissionSupport = permissionSupport;
    }

    public void setIScrollChangeListener(IScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    /**
     * The settings web pages of the app need: scripts, DOM storage and databases, pages fitted to
     * the screen, mixed content where the page asks for it, no zoom controls.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        // Lays the page out at its declared viewport width and zooms out so it fits the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // The mode value is taken from the system WebSettings class.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Whether images load, and whether pages are always fetched again rather than from the cache.
     */
    public void applyConfig(boolean loadImages, boolean noCache) {
        getSettings().setLoadsImagesAutomatically(loadImages);
        getSettings().setCacheMode(noCache ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
    }

    public void setBlockNetworkImageEnabled(boolean block) {
        getSettings().setBlockNetworkImage(block);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Keeps the client without installing it; the inner client stays installed and calls it
        // after the listener.
        this.customWebViewClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        this.customWebChromeClient = client;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Hands the files that the picker returned to the page that asked for them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results of other screens are skipped, and so is a result for a request already answered.
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileUploadCallback == null) {
            return;
        }
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // Multiple selection arrives as ClipData, one item per file, so two files yield a
            // two-element array; a single file comes as the data address, and a cancel leaves
            // result null.
            if (intent.getClipData() != null) {
                result = new Uri[intent.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = intent.getClipData().getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                result = new Uri[]{intent.getData()};
            }
        }
        fileUploadCallback.onReceiveValue(result);
        // Cleared once the page has its answer, so a new request can follow.
        fileUploadCallback = null;
    }

    /**
     * Leaves the window and frees the page.
     */
    public void onDestroy() {
        // The view is taken out of its parent and its children removed before destroy releases it.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    /**
     * true only means the request was taken: the chooser may wait on the permission answer or not
     * open at all; false, with the callback left unanswered, when the fragment is missing.
     */
    public final boolean pickFiles(ValueCallback<Uri[]> callback, Intent chooserIntent) {
        final Fragment host = fragment == null ? null : fragment.get();
        if (host == null) {
            return false;
        }
        // A still-open earlier request is answered with null before this callback takes its place.
        if (fileUploadCallback != null) {
            fileUploadCallback.onReceiveValue(null);
        }
        fileUploadCallback = callback;
        // Started from the fragment, so the result reaches the fragment's onActivityResult, which
        // must pass it here.
        Runnable open = () -> host.startActivityForResult(chooserIntent, REQUEST_CODE_FILE_PICKER);
        if (permissionSupport == null) {
            open.run();
        } else {
            // On refusal the open request is answered with null and cleared; the null check skips
            // a request answered meanwhile.
            permissionSupport.requestStoragePermission(granted -> {
                if (granted) {
                    open.run();
                } else if (fileUploadCallback != null) {
                    fileUploadCallback.onReceiveValue(null);
                    fileUploadCallback = null;
                }
            });
        }
        return true;
    }

    public final class InnerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (listener != null) {
                listener.onUrlOpened(url);
            }
            // Every opened address goes to the listener; the view loads it itself unless the app's
            // client returns true.
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                // The listener hears of a page starting only through this call.
                listener.onFaviconReceived(url, favicon);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished(url);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (listener != null) {
                listener.onPageError(errorCode, description, failingUrl);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (listener != null) {
                listener.onUrlChanged(url);
            }
            if (customWebViewClient != null) {
                customWebViewClient.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }

    /**
     * The listener gets only progress; the other calls go to the app's client alone, and file
     * choosing falls back on pickFiles.
     */
    public final class InnerWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (listener != null) {
                listener.onProgressChanged(view, newProgress);
            }
            if (customWebChromeClient != null) {
                customWebChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // Full-screen content is shown only through the app's client, which receives the X5
            // callback type.
            if (customWebChromeClient != null) {
                customWebChromeClient.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (customWebChromeClient != null) {
                customWebChromeClient.onHideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // If the app's client returns true it owns the callback; otherwise the page's accepted
            // types become a chooser intent, and a false from pickFiles hands the request back to
            // the view's default handling.
            if (customWebChromeClient != null && customWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
            return pickFiles(filePathCallback, fileChooserParams.createIntent());
        }
    }

    /** What a page does, as the web view sees it. */
    public interface Listener {
        /** A link of the page is followed. */
        void onUrlOpened(String url);

        /** A page starts loading, with the icon the page shows, if any yet. */
        void onFaviconReceived(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        /** The page's address changes in the history. */
        void onUrlChanged(String url);

        void onProgressChanged(WebView view, int progress);

        /** The page offers a file to download, with the file name that its headers suggest. */
        void onDownloadStart(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String fileName);
    }

    /** The page's scrolling. */
    public interface IScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /** Asks the user for the storage permission that picking a file needs. */
    public interface PermissionSupport {
        /**
         * Must answer through the callback; pickFiles waits for it before opening the chooser or
         * answering the page.
         */
        void requestStoragePermission(PermissionCallback callback);
    }

    /** The user's answer to a permission request. */
    public interface PermissionCallback {
        /**
         * true opens the file chooser; false makes the page's request end with no files.
         */
        void onResult(boolean granted);
    }
}
