/*
 * Shows a text folded to a line limit behind a clickable suffix. setMaxLines keeps the limit here
 * and leaves the TextView itself unlimited. showText lays the text out with StaticLayout at
 * layoutWidth and then chooses plain, folded (via folded) or expanded text with the close suffix.
 * appendSuffix attaches a span whose tap flips expanded and runs showText again. showText runs
 * only from setOriginalText and suffix taps, so call initWidth, setMaxLines and the suffix setters
 * before setOriginalText.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to its line limit: a text longer than the lines allow ends in "..." and the open
 * suffix (e.g. " 展开"); a tap on the suffix shows it all, followed by the close suffix, whose tap
 * folds it again. With "other click" set, a tap on the open suffix goes to that listener instead.
 * The width the text is laid out in is given by initWidth (the view may not be measured yet).
 */
public class EndTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";

    private CharSequence originalText = "";
    private int limitLines;
    private boolean limitSet;

    {
        // This block runs after the TextView constructor, which may already have called
        // setMaxLines for android:maxLines. limitLines and limitSet have no initializers, so that
        // value survives, and only without it does the limit become unlimited.
        if (!limitSet) {
            limitLines = Integer.MAX_VALUE;
        }
    }

    private int availableWidth;
    private String openSuffix = " 展开";
    private String closeSuffix = " 收起";
    private int openSuffixColor = Color.parseColor("#FF4385F4");
    private int closeSuffixColor = Color.parseColor("#FF4385F4");
    private boolean expanded;
    private boolean isOtherClick;
    private OnOtherClickListener otherClickListener;

    public EndTextView(Context context) {
        super(context);
    }

    public EndTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EndTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initWidth(int width) {
        availableWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        limitLines = maxLines;
        limitSet = true;
        // The real view stays unlimited so the expanded text can show every line. Folding is done
        // by showText alone.
        super.setMaxLines(Integer.MAX_VALUE);
    }

    @Override
    public int getMaxLines() {
        // Returns the fold limit, not the TextView's own unlimited setting.
        return limitLines;
    }

    public void setOpenSuffix(String openSuffix) {
        // A null suffix becomes empty, which appendSuffix skips, so no tappable suffix appears.
        this.openSuffix = openSuffix != null ? openSuffix : "";
    }

    public void setCloseSuffix(String closeSuffix) {
        this.closeSuffix = closeSuffix != null ? closeSuffix : "";
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setIsOtherClick(boolean isOtherClick) {
        this.isOtherClick = isOtherClick;
    }

    public void setOtherClick(OnOtherClickListener listener) {
        this.otherClickListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOriginalText(CharSequence text) {
        originalText = text != null ? text : "";
        // Any new text starts folded.
        expanded = false;
        showText();
    }

    private int layoutWidth() {
        // A positive initWidth wins. Otherwise the measured width is used, which is 0 before the
        // first layout. Padding is removed and the result is clamped at 0.
        int width = availableWidth > 0 ? availableWidth : getWidth();
        return Math.max(0, width - getPaddingLeft() - getPaddingRight());
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        TextPaint paint = getPaint();
        // Uses the view's own paint, spacing and font padding, so these line counts match what is
        // drawn.
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void showText() {
        int width = layoutWidth();
        // With no width yet, or no limit, the full text shows without a suffix.
        if (width <= 0 || limitLines == Integer.MAX_VALUE) {
            setText(originalText);
            return;
        }
        StaticLayout full = layoutOf(originalText, width);
        // A text that fits shows plain. With limit 3, a 3-line text gets no suffix.
        if (full.getLineCount() <= limitLines) {
            setText(originalText);
            return;
        }
        if (expanded) {
            SpannableStringBuilder builder = new SpannableStringBuilder(originalText);
            appendSuffix(builder, closeSuffix, closeSuffixColor, false);
            setText(builder);
        } else {
            setText(folded(full, width));
        }
        // Without LinkMovementMethod, taps on the ClickableSpan suffix would not register.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The text cut at the end of the last allowed line, shortened until "..." and the open
     * suffix fit in that many lines.
     */
    private CharSequence folded(StaticLayout full, int width) {
        int end = full.getLineEnd(limitLines - 1);
        while (end > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(trimEnd(originalText.subSequence(0, end)));
            builder.append(ELLIPSIS);
            appendSuffix(builder, openSuffix, openSuffixColor, true);
            if (layoutOf(builder, width).getLineCount() <= limitLines) {
                return builder;
            }
            end--;
        }
        // Used when no prefix fits: only "..." and the suffix remain.
        SpannableStringBuilder builder = new SpannableStringBuilder(ELLIPSIS);
        appendSuffix(builder, openSuffix, openSuffixColor, true);
        return builder;
    }

    private static CharSequence trimEnd(CharSequence text) {
        int end = text.length();
        // Trailing newlines and spaces are cut so "..." follows the last visible character instead
        // of starting a new line.
        while (end > 0 && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        return text.subSequence(0, end);
    }

    private void appendSuffix(SpannableStringBuilder builder, String suffix, final int color, final boolean open) {
        if (suffix.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // In other-click mode the open suffix calls the listener and the text stays
                // folded. With no listener the tap does nothing.
                if (open && isOtherClick) {
                    if (otherClickListener != null) {
                        otherClickListener.onOtherClick();
                    }
                    return;
                }
                // The open suffix expands the text and the close suffix folds it.
                expanded = open;
                showText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                // Draws the suffix in its own colour without the usual link underline.
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnOtherClickListener {
        void onOtherClick();
    }
}
