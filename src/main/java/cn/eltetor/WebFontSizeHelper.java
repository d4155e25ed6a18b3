package cn.eltetor;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * Applies the reading text size (WORD_SIZE 1 to 4, that is 14, 16, 18 or 20sp, 16 being the
 * normal size) to a web page as its text zoom.
 */
public final class WebFontSizeHelper {

    private static final int[] FONT_SIZES = {14, 16, 18, 20};

    private WebFontSizeHelper() {
    }

    public static void setFontSize(int wordSize, WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        int index = Math.max(1, Math.min(FONT_SIZES.length, wordSize)) - 1;
        webView.getSettings().setTextZoom(Math.round(FONT_SIZES[index] * 100f / FONT_SIZES[1]));
    }
}
