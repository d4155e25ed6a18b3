// Stand-in for the Tencent X5 (TBS) web view SDK (com.tencent.smtt): the X5 core is not to be had here,
// so this hands on to android.webkit.WebView, as the SDK itself does when no X5 core is installed.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The X5 document reader view. Documents are rendered by the X5 core, which is not to be had here:
 * preOpen answers that no document type can be opened, as the SDK does without its core.
 */
public class TbsReaderView extends FrameLayout {
    private final ReaderCallback callback;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
    }

    public boolean preOpen(String fileExtension, boolean download) {
        return false;
    }

    public void openFile(Bundle params) {
    }

    public void onStop() {
        removeAllViews();
    }
}
