/*
 * Renders HTML comment text that collapses to a line limit, ending in "..." and a themed expand
 * label, and shows the whole text once that label is tapped. setCollapsedText parses the HTML and
 * measures it with a StaticLayout at expandableWidth. It then trims characters until the text,
 * "..." and the label fit the limit, and styles the result through applySpans. Tapping the label
 * runs onExpandClick, which lifts the TextView limit and calls setExpandedText. The maxLines field
 * keeps the collapsed limit across expansion, so a later setCollapsedText can restore it. No
 * truncation happens while expandableWidth is 0, so setupExpandableWidth should come before
 * setCollapsedText.
 */
package com.dravator.basic.core.widget.comment;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cn.eltetor.ClickableColorSpan;
import androidx.core.text.HtmlCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class ShrinkHtmlTextView extends AppCompatTextView {

    /**
     * Total width, padding included, used for wrapping; setCollapsedText skips truncation entirely
     * unless it is above 0.
     */
    public int expandableWidth = 0;
    /**
     * Collapsed line limit, stored apart from the TextView's own limit so it survives
     * onExpandClick raising that limit to Integer.MAX_VALUE.
     */
    public int maxLines = 5;
    /**
     * Last HTML given to either setter; the expand label re-renders it in full.
     */
    public String text;
    /**
     * Built on the first setCollapsedText and reused afterwards, so later changes to expandLabel
     * or the theme do not reach it.
     */
    public SpannableString expandSpan = null;
    public String expandLabel = "展开";
    public ContentClickListener contentListener;
    /**
     * Count of leading characters of the parsed text drawn grey by applySpans.
     */
    public int headContentLength = 0;

    public interface ContentClickListener {
        void onClick();
    }

    public ShrinkHtmlTextView(Context context) {
        super(context);
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShrinkHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Greys the first headContentLength characters, clamped with Math.min so a prefix longer than
     * a cut text still fits. It then covers the whole text with a click span that reports to
     * contentListener. Callers run it before the label is appended, so the label stays outside
     * both spans.
     */
    public final void applySpans(SpannableStringBuilder spannable) {
        // 应用颜色样式
        int colorStr = Color.parseColor("#999999");
        if (headContentLength > 0) {
            spannable.setSpan(
                    new ForegroundColorSpan(colorStr),
                    0,
                    Math.min(headContentLength, spannable.length()),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }

        // 应用可点击样式
        spannable.setSpan(
                new ClickableColorSpan(
                        getContext(),
                        this::notifyContentClick,
                        R.color.comment_content_color
                ),
                0,
                spannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
    }

    public final void notifyContentClick(View v) {
        if (contentListener != null) {
            contentListener.onClick();
        }
    }

    /**
     * Wraps at expandableWidth minus horizontal padding, using the view's paint and line spacing,
     * so line counts match what the TextView draws. Width 300 with 16 px of padding on each side
     * gives 268. If the padding leaves nothing, 1000 is used so the layout still gets a positive
     * width.
     */
    public final Layout createLayout(CharSequence text) {
        int availableWidth = expandableWidth - getPaddingLeft() - getPaddingRight();
        if (availableWidth <= 0) {
            // 如果宽度不正确，使用一个默认的大值
            availableWidth = 1000;
        }

        return new StaticLayout(
                text,
                getPaint(),
                availableWidth,
                Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(),
                getLineSpacingExtra(),
                false
        );
    }

    /**
     * Returns "" for null or empty input so fromHtml always gets a string; otherwise rewrites each
     * exact "text-align: right" to "text-align: end" and leaves other spellings as they are.
     */
    public final String fixTextAlign(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        return html.contains("text-align: right") ?
                html.replace("text-align: right", "text-align: end") :
                html;
    }

    /**
     * Colours the label blue when the theme index is 0 and red otherwise; a tap calls
     * onExpandClick.
     */
    public final void createExpandSpan() {
        expandSpan = new SpannableString(expandLabel);
        boolean isBlueTheme = AppThemeInstance.getInstance().getThemeIndex() == 0;
        int textColor = isBlueTheme ? R.color.color_theme_blue :
                R.color.color_theme_red;

        ClickableColorSpan clickableSpan = new ClickableColorSpan(
                getContext(),
                this::onExpandClick,
                textColor
        );

        expandSpan.setSpan(
                clickableSpan,
                0,
                expandLabel.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );
    }

    public final void onExpandClick(View v) {
        // Going through super leaves the maxLines field at the collapsed count for the next
        // setCollapsedText.
        super.setMaxLines(Integer.MAX_VALUE);
        setExpandedText(text);
    }

    public void setupExpandableWidth(int expandableWidth) {
        this.expandableWidth = expandableWidth;
    }

    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setHeadContentLength(int headContentLength) {
        this.headContentLength = headContentLength;
    }

    public void setContentListener(ContentClickListener contentListener) {
        this.contentListener = contentListener;
    }

    public void setCollapsedText(String html) {
        // The label must exist before measuring, because its text takes part in the fit test
        // below.
        if (expandSpan == null) {
            createExpandSpan();
        }

        this.text = html;
        // text is stored first, so a later expand also renders empty.
        if (TextUtils.isEmpty(html)) {
            setText("");
            return;
        }

        // Integer.MAX_VALUE means the view was expanded, so the stored collapsed limit is
        // restored. getMaxLines gives -1 when the limit is not set in lines, and that skips
        // truncation below.
        int max = getMaxLines();
        if (max == Integer.MAX_VALUE && maxLines != max) {
            super.setMaxLines(maxLines);
            max = maxLines;
        }
        String fixedHtml = fixTextAlign(html);
        Spanned fullText = HtmlCompat.fromHtml(fixedHtml, 0);

        CharSequence textToShow = fullText;
        boolean needExpand = false;

        if (max != -1 && expandableWidth > 0) {
            Layout layout = createLayout(fullText);
            if (layout.getLineCount() > max) {
                // 按最大行数裁剪
                int end = layout.getLineEnd(max - 1);
                CharSequence sequence = fullText.subSequence(0, Math.min(end, fullText.length()));

                // 逐步缩小文本直到合适
                Layout testLayout = createLayout(new SpannableStringBuilder(sequence)
                        .append("...")
                        .append(expandSpan));

                // Drops one character per pass and re-measures until content, "..." and the label
                // fit in max lines or the content is empty. Each pass builds a new StaticLayout,
                // so the cost is one layout per removed character.
                while (testLayout.getLineCount() > max && sequence.length() > 0) {
                    sequence = sequence.subSequence(0, sequence.length() - 1);
                    testLayout = createLayout(new SpannableStringBuilder(sequence)
                            .append("...")
                            .append(expandSpan));
                }

                // Only the content is kept here; "..." is re-added after trailing newlines are
                // stripped, and the label after setText.
                textToShow = sequence;
                needExpand = true;
            }
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(textToShow);

        // 移除末尾换行符
        while (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
            spannable.delete(spannable.length() - 1, spannable.length());
        }

        // Added after stripping newlines so "..." sits on the last text line rather than after a
        // blank one.
        if (needExpand) {
            spannable.append("...");
        }

        applySpans(spannable);
        setText(spannable);
        // LinkMovementMethod is what lets ClickableSpans receive taps; append() below keeps it.
        setMovementMethod(LinkMovementMethod.getInstance());

        // The label is appended after setText so it keeps its own click span rather than falling
        // under the content span.
        if (needExpand) {
            append(expandSpan);
        }
    }

    /**
     * Renders the full HTML with the same prefix colour and click span and no label. It leaves the
     * TextView line limit as it is; onExpandClick lifts that limit before calling here.
     */
    public void setExpandedText(String html) {
        this.text = html;
        String fixedHtml = fixTextAlign(html);

        Spanned fullText = HtmlCompat.fromHtml(fixedHtml, 0);

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        // 移除末尾换行符
        while (spannable.length() > 0 && spannable.charAt(spannable.length() - 1) == '\n') {
            spannable.delete(spannable.length() - 1, spannable.length());
        }

        applySpans(spannable);

        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

}
