/*
 * Keeps the fragment given at construction and, for each page call to notifyVideoEnd, posts an
 * OwnerRunnable built from this bridge to the main looper, so the JavaScript call itself returns
 * at once.
 */
package net.dravator.miniprogram;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * 视频播放结束后，H5页面通过JS调用 notifyVideoEnd() 通知原生层，
 * 通知在主线程中处理。
 */
public final class VideoEndBridge {

    public final BaseWebViewFragment2 listener;

    public VideoEndBridge(BaseWebViewFragment2 listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void notifyVideoEnd() {
        new Handler(Looper.getMainLooper()).post(new OwnerRunnable(this));
    }
}
