/*
 * A TextView that puts drawable icons in front of its text and trims its own text to the visible
 * lines. The icon setters each clear the text, then append one two-space string per icon, with an
 * image span on the first space, and then append the caller's text. onDraw runs before each draw.
 * When the layout reaches the line limit and text lies past the end of the last allowed line, it
 * swaps in a shortened copy that ends in "...".
 */
package com.dravator.basic.core.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;
import cn.eltetor.DrawableImageSpan;
import androidx.annotation.NonNull;

import java.util.List;

public class SpannableTextView extends AppCompatTextView {

    /**
     * Reused across draws and cleared each time, so truncation doesn't allocate a new builder on
     * every frame.
     */
    public SpannableStringBuilder ellipsisBuilder;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置带Icon的textView
     */
    public void setTextWithIcon(CharSequence text, @NonNull Drawable drawable) {
        setTextWithIconSize(text, drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    /**
     * 设置带Icon的textView，带icon宽、高设置
     */
    public void setTextWithIconSize(CharSequence text, @NonNull Drawable drawable, int w, int h) {
        // The span draws the drawable at its bounds, so the width and height set here are the
        // icon's drawn size.
        drawable.setBounds(0, 0, w, h);
        DrawableImageSpan imgSpan = new DrawableImageSpan(drawable, 2);

        // Only the first space carries the image. The second stays plain text and acts as a gap
        // between the icon and the text.
        SpannableString spannable = new SpannableString("  ");
        spannable.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setGravity(Gravity.CENTER_VERTICAL);
        // Clearing first makes each call replace earlier content instead of adding to it.
        setText("");
        append(spannable);
        append(text);
    }

    public void setTextWithIcons(CharSequence text, List<Drawable> listDraw, List<Integer> listWidth, List<Integer> listHeight) {

        setGravity(Gravity.CENTER_VERTICAL);
        setText("");

        // listWidth and listHeight are read with the same index as listDraw, so each needs at
        // least as many entries as listDraw. If any list is null or empty, only the text is
        // appended.
        if (listDraw != null && !listDraw.isEmpty() && listWidth != null && !listWidth.isEmpty() && listHeight != null && !listHeight.isEmpty()) {
            for (int i = 0; i < listDraw.size(); i++) {
                Drawable drawable = listDraw.get(i);
                drawable.setBounds(0, 0, listWidth.get(i), listHeight.get(i));
                DrawableImageSpan imgSpan = new DrawableImageSpan(drawable, 2);
                SpannableString spannable = new SpannableString("  ");
                spannable.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                append(spannable);
            }
        }
        append(text);
    }


    @Override
    public void onDraw(Canvas canvas) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() >= getMaxLines()) {
            // This is the index just past the last character shown on the last allowed line.
            int ellipsisIndex = layout.getLineVisibleEnd(getMaxLines() - 1);
            if (text.length() > ellipsisIndex) {
                if (ellipsisBuilder == null) {
                    ellipsisBuilder = new SpannableStringBuilder();
                } else {
                    ellipsisBuilder.clear();
                }
                // One character is dropped to make room for the dots. For example, with a visible
                // end of 40 and 60 characters of text, the first 39 characters plus "..." are
                // kept, giving 42. Math.max keeps the end at 0 when the visible end is 0.
                ellipsisBuilder.append(text.subSequence(0, Math.max(ellipsisIndex - 1, 0))).append("...");
                setText(ellipsisBuilder);
            }
        }
        super.onDraw(canvas);
    }
}
