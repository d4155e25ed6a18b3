/*
 * Plain-text collapsible comment view: setCloseText cuts the text to maxLines lines and ends it
 * with "..." and an expand label, and setExpandText shows it whole after that label is tapped.
 * Both paths wrap the content in a click span that reports to the ExpandActionListener. Both also
 * colour the first headContentLength characters with the theme colour. Fit is measured on plain
 * strings with a StaticLayout at expandableWidth, so setExpandableWidth should come before
 * setCloseText. The maxLines field holds the collapsed limit while expansion raises the TextView
 * limit through super.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.eltetor.ClickableColorSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShrinkTextView extends AppCompatTextView {

    /**
     * Total width including padding; createLayout subtracts the padding to get the wrap width.
     */
    public int expandableWidth = 0;
    public int maxLines = 3;
    public String text;
    public SpannableString expandSpan = null;
    public SpannableString closeSpan = null;
    public String expandLabel = "展开";
    /**
     * Gets content taps in both states, and onExpand when the label is tapped.
     */
    public ExpandActionListener contentListener;
    public int headContentLength = 0;
    /**
     * Colour resource id, not an ARGB value; it is passed to ClickableColorSpan in the same place
     * as the R.color ids elsewhere.
     */
    public int contentColor = R.color.theme_black;

    public interface ExpandActionListener {
        void onContentClick();

        void onExpand();
    }

    public ShrinkTextView(Context context) {
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShrinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measures a plain String, so spans play no part and the label counts only as its characters.
     */
    public final Layout createLayout(String text) {
        return new StaticLayout(
                text,
                getPaint(),
                expandableWidth - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(),
                getLineSpacingExtra(),
                false
        );
    }

    /**
     * 创建展开的 span
     */
    public final void createExpandSpan() {
        expandSpan = new SpannableString(expandLabel);
        // Resource id chosen by the current theme; it is read once, because the span is cached.
        int textColor = getThemeTextColor();


        expandSpan.setSpan(
                new ClickableColorSpan(
                        getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        if (contentListener != null){
                            contentListener.onExpand();
                        }

                        // Shows the full stored text, not the label's text; setExpandText also
                        // lifts the line limit.
                        setExpandText(text);
                    }
                },
                        textColor
                ),
                0,
                expandLabel.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
    }

    /**
     * Returns a colour resource id; callers resolve it with getResources().getColor before
     * building a ForegroundColorSpan.
     */
    private int getThemeTextColor() {
        return AppThemeInstance.getInstance().isBlueTheme() ?
                R.color.color_theme_blue : R.color.color_theme_red;
    }

    public void setExpandableWidth(int width) {
        this.expandableWidth = width;
    }

    /**
     * Content tap on a collapsed render; it clears the flag captured by that render's span and
     * notifies the listener.
     */
    public final void onCloseClick(AtomicBoolean isTruncated, View widget) {
        isTruncated.set(false);
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    /**
     * Content tap while expanded; it only notifies the listener.
     */
    public final void onExpandClick(View widget) {
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    public void setCloseText(CharSequence text) {
        if (text == null) {
            // Null is treated as empty, so the rest of the method always has a string.
            text = "";
        }
        CharSequence finalText = text;

        if (expandSpan == null) {
            createExpandSpan();
        }

        // The click lambda below needs an effectively final variable, but the flag is set during
        // truncation, so it is held in an AtomicBoolean.
        AtomicBoolean isTruncated = new AtomicBoolean(false);
        String content = null;

        // 保存完整文本，用于展开时显示
        this.text = finalText.toString();

        // 计算收起状态下显示的文本
        int max = maxLines;
        content = new StringBuilder(finalText.toString()).toString();

        // -1 turns truncation off; any other value is the line limit.
        if (max != -1) {
            Layout layout = createLayout(content);
            if (layout.getLineCount() > max) {

                // Text up to the end of the last allowed line, trimmed. For max 3 with line three
                // ending at offset 90, this is the first 90 characters minus whitespace at the
                // edges.
                String text1 = this.text.substring(0, layout.getLineEnd(max - 1)).trim();

                Layout endLayout = createLayout(this.text.substring(0, layout.getLineEnd(max - 1)).trim() + "..." + expandSpan);

                // Removes one trailing character per pass until content, "..." and the label fit
                // in max lines; the break ends the loop once text1 is empty.
                while (endLayout.getLineCount() > max) {
                    int lastSpace = text1.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    text1 = text1.substring(0, lastSpace);
                    endLayout = createLayout(text1 + "..." + expandSpan);
                }

                isTruncated.set(true);
                // The label is not part of content; it is appended after setText, so it keeps its
                // own click span.
                content = text1 + "...";
            }
        }

        // 创建最终显示的文本
        SpannableString spannableString = new SpannableString(content);

        // 设置交互span
        spannableString.setSpan(
                new ClickableColorSpan(
                        getContext(),
                        widget -> onCloseClick(isTruncated, widget),
                        contentColor
                ),
                0,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );


        // 应用颜色样式
        int colorStr = getThemeTextColor();

        // Clamped because truncation can leave fewer characters than headContentLength.
        if (headContentLength > 0) {
            if (headContentLength > spannableString.length()) {
                spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(colorStr)),
                        0,
                        spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
            } else {
                spannableString.setSpan(
                        new ForegroundColorSpan(getResources().getColor(colorStr)),
                        0,
                        headContentLength,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                );
            }
        }

        setText(spannableString);

        // The label appears only when the text was cut.
        if (isTruncated.get()) {
            append(expandSpan);
        }
        // LinkMovementMethod lets the click spans receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Raising the limit through super keeps the maxLines field at the collapsed count. An empty or
     * null argument reuses the stored text, and here content taps go to onExpandClick instead of
     * onCloseClick.
     */
    public void setExpandText(CharSequence text) {
        super.setMaxLines(Integer.MAX_VALUE);

        if (!TextUtils.isEmpty(text)) {
            this.text = text.toString();
        }

        SpannableString spannableString = new SpannableString(this.text);

        spannableString.setSpan(
                new ClickableColorSpan(
                        getContext(),
                        this::onExpandClick,
                        contentColor
                ),
                0,
                spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );

        int colorStr = getThemeTextColor();

        if (headContentLength > 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(colorStr)),
                    0,
                    headContentLength,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        setText(spannableString);
        setMovementMethod(LinkMovementMethod.getInstance());

    }

    // 动态修改前缀长度
    public void setHeadContentLength(int length) {
        this.headContentLength = length;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentListener(ExpandActionListener listener) {
        this.contentListener = listener;
    }
}
