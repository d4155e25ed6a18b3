package cn.eltetor;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * A link in a text: drawn in the theme colour without underline; a tap goes to the listener.
 */
public class LinkSpan extends ClickableSpan {

    private final View.OnClickListener listener;
    private final int color;

    public LinkSpan(Context context, View.OnClickListener listener) {
        this.listener = listener;
        this.color = AppThemeInstance.getInstance().getThemeColorResource();
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
