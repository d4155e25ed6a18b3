package cn.eltetor;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A tappable part of a text, drawn in the given colour without underline; a tap goes to the
 * listener.
 */
public class ClickableTextSpan extends ClickableSpan {

    private final View.OnClickListener listener;
    private final int color;

    public ClickableTextSpan(Context context, View.OnClickListener listener, int colorRes) {
        this.listener = listener;
        this.color = ContextCompat.getColor(context, colorRes);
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
