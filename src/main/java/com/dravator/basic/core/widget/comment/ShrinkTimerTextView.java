/*
 * Collapsible comment text that ends with a small grey time string in every state. The time
 * follows the expand label when the text is cut, the content when it fits, and the full text once
 * expanded. setTime stores the time, rebuilds expandLabel as "展开" plus the time, and clears both
 * cached spans; the next setCloseText or setExpandText rebuilds them. setCloseText measures plain
 * strings at expandableWidth and trims until content, "..." and the label fit within maxLines.
 * Tapping the label notifies onExpand and calls setExpandText with the stored full text.
 * setExpandableWidth and setTime should come before setCloseText, so measuring and the label use
 * current values.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.eltetor.ClickableColorSpan;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShrinkTimerTextView extends AppCompatTextView {

    public int expandableWidth = 0;
    public int maxLines = 3;
    public String text;
    public SpannableString expandSpan = null;
    /**
     * Time suffix for the expanded state, built by createTimeSpan and cleared by setTime.
     */
    public SpannableString timeSpan = null;
    private static final String EXPAND_LABEL = "展开";
    /**
     * After setTime this is EXPAND_LABEL followed by the time, so createExpandSpan can style the
     * last time.length() characters as the time.
     */
    public String expandLabel = EXPAND_LABEL;
    public String closeLabel = "收起";
    public String time;
    /**
     * An ARGB value, unlike the resource ids from getThemeTextColor, so it goes straight into
     * ForegroundColorSpan.
     */
    public int timeColor = Color.parseColor("#999999");
    public TimerActionListener contentListener;
    public int headContentLength = 0;

    public interface TimerActionListener {
        void onContentClick();

        void onExpand();
    }

    public ShrinkTimerTextView(Context context) {
        super(context);
        // time starts as "" so its length can be taken before setTime is ever called.
        this.time = "";
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.time = "";
    }

    public ShrinkTimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.time = "";
    }

    /**
     * Measures a plain String, so the time counts at full size in fit tests even though it is
     * drawn at 0.7.
     */
    private Layout createLayout(String text) {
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
     * Builds the label once per time value: the whole label is a themed click span, and its last
     * time.length() characters get 0.7 size and timeColor. With a 5-character time the label has 7
     * characters and the time styling covers 2 to 7; with time "" that range is empty.
     */
    private void createExpandSpan() {
        expandSpan = new SpannableString(expandLabel);
        boolean isBlueTheme = AppThemeInstance.getInstance().getThemeIndex() == 0;
        int textColor = isBlueTheme ? R.color.color_theme_blue :
                R.color.color_theme_red;

        // 创建基础 span：设置统一样式
        expandSpan.setSpan(

                // 设置主题色可点击文字
                new ClickableColorSpan(
                        getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        if (contentListener != null){
                            contentListener.onExpand();
                        }

                        // Shows the stored full text, not the label's text.
                        setExpandText(text);
                    }
                },
                        textColor
                ),
                0,
                expandLabel.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // 为时间字符串设置70%大小
        expandSpan.setSpan(new RelativeSizeSpan(0.7f), expandLabel.length() - time.length(),
                expandLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 为时间添加灰色样式
        expandSpan.setSpan(new ForegroundColorSpan(timeColor), expandLabel.length() - time.length(),
                expandLabel.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


    }

    private void onExpandClick(View widget) {
        if (contentListener != null) {
            contentListener.onContentClick();
        }
    }

    /**
     * Returns a colour resource id that callers resolve with getResources().getColor.
     */
    private int getThemeTextColor() {
        return AppThemeInstance.getInstance().isBlueTheme() ?
                R.color.color_theme_blue : R.color.color_theme_red;
    }

    /**
     * Builds the expanded-state suffix from the current time; setExpandText reuses it until
     * setTime clears it.
     */
    public final void createTimeSpan() {
        String text = time;
        timeSpan = new SpannableString(text);
        // 设置字号
        timeSpan.setSpan(new RelativeSizeSpan(0.7f), 0, time.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置颜色
        timeSpan.setSpan(new ForegroundColorSpan(timeColor), 0, text.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

    }

    // 动态修改前缀长度
    public void setHeadContentLength(int length) {
        this.headContentLength = length;
    }


    public void setExpandableWidth(int width) {
        this.expandableWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    /**
     * Content tap in the collapsed state; it only notifies the listener.
     */
    public final void onCloseClick(View widget) {
        if (contentListener != null) {
            contentListener.onContentClick();
        }

    }

    /**
     * text must be non-null, since toString is called on it right away.
     */
    public void setCloseText(CharSequence text) {

        if (expandSpan == null) {
            createExpandSpan();
        }

        // Set when the text is cut, then read after setText to choose the suffix.
        AtomicBoolean isTruncated = new AtomicBoolean(false);
        String txt = null;

        // 保存完整文本，用于展开时显示
        this.text = text.toString();

        // 计算收起状态下显示的文本
        int max = maxLines;
        txt = new StringBuilder(this.text).toString();

        // -1 turns truncation off; any other value is the line limit.
        if (max != -1) {
            Layout layout = createLayout(txt);
            if (layout.getLineCount() > max) {

                // Text up to the end of the last allowed line, trimmed. For max 3 with line three
                // ending at offset 90, this is the first 90 characters minus whitespace at the
                // edges.
                String text1 = this.text.substring(0, layout.getLineEnd(max - 1)).trim();

                Layout endLayout = createLayout(this.text.substring(0, layout.getLineEnd(max - 1)).trim() + "..." + expandSpan);

                // Drops one trailing character per pass until content, "..." and the label, time
                // included, fit in max lines; the break ends the loop once text1 is empty.
                while (endLayout.getLineCount() > max) {
                    int lastSpace = text1.length() - 1;
                    if (lastSpace == -1) {
                        break;
                    }
                    text1 = text1.substring(0, lastSpace);
                    endLayout = createLayout(text1 + "..." + expandSpan);
                }

                // Set even if the loop emptied text1, so a cut text still gets "..." and the
                // label.
                isTruncated.set(true);
                txt = text1 + "...";
            }
        }

        SpannableString spannableString = new SpannableString(txt);

        // 设置交互span
        spannableString.setSpan(
                new ClickableColorSpan(
                        getContext(),
                        this::onCloseClick,
                        R.color.comment_content_color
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

        // A cut text ends with the label, which already carries the time. Otherwise a fresh time
        // span is built from the current value and appended directly after the content.
        if (isTruncated.get()) {
            append(expandSpan);
        } else {
            SpannableString timeSpanStr = new SpannableString(time);
            // 设置字号
            timeSpanStr.setSpan(new RelativeSizeSpan(0.7f), 0, time.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 设置颜色
            timeSpanStr.setSpan(new ForegroundColorSpan(timeColor), 0, time.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            append(timeSpanStr);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Lifts the TextView limit through super so maxLines keeps the collapsed count, then renders
     * text in full followed by the cached time span.
     */
    public void setExpandText(String text) {
        super.setMaxLines(Integer.MAX_VALUE);

        // timeSpan is built from the current time and reused until setTime changes it.
        if (timeSpan == null) {
            createTimeSpan();
        }

        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(
                new ClickableColorSpan(
                        getContext(),
                        this::onExpandClick,
                        R.color.comment_content_color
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

        append(timeSpan);

        setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void setContentListener(TimerActionListener listener) {
        this.contentListener = listener;
    }

    /**
     * Each call replaces the previous time on the label, so the label is always
     * EXPAND_LABEL + time, and the offsets in createExpandSpan match the latest time's length.
     */
    public void setTime(String time) {
        this.time = time;
        this.expandLabel = EXPAND_LABEL + time;
        // Dropping the caches makes the next render rebuild both spans with the new time and
        // offsets.
        this.expandSpan = null;
        this.timeSpan = null;
    }
}
