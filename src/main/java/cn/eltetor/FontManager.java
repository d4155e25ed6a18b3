package cn.eltetor;

import android.content.Context;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The typeface the app's own texts are drawn in: the system's default face, as this app ships no
 * font of its own.
 */
public final class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public void applyFont(TextView textView) {
        textView.setTypeface(getTypeface());
    }

    public void applyBold(TextView textView) {
        textView.setTypeface(getTypeface(), Typeface.BOLD);
    }

    public void clearBold(TextView textView) {
        textView.setTypeface(getTypeface(), Typeface.NORMAL);
    }

    public void setBoldTypeface(Paint paint) {
        paint.setTypeface(Typeface.create(getTypeface(), Typeface.BOLD));
    }

    public void setRegularTypeface(Paint paint) {
        paint.setTypeface(getTypeface());
    }

    /**
     * A web page's request for the app's font: the app ships none, so the page gets what it would
     * have loaded (response).
     */
    public WebResourceResponse interceptRequest(Context context, WebResourceResponse response, String url) {
        return response;
    }
}
