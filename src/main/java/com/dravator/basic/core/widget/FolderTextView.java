/*
 * Shows text collapsed to a fixed number of lines with a clickable tail, and expands it or
 * collapses it again when the tail is tapped. setText keeps the caller's text in fullText. While
 * rendered is false, onDraw calls updateText, which appends topic tags, measures with StaticLayout
 * whether folding is needed, and pushes the built spannable back through setInternalText so
 * fullText is not overwritten. For the folded form, trimToFold binary-searches the longest prefix
 * that, followed by the ellipsis and unfold text, exactly fills the fold lines. onMeasure caps the
 * collapsed height at the fold lines, and toggle flips expanded and clears rendered so the next
 * draw rebuilds the text.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * 可折叠的TextView
 */
public class FolderTextView extends AppCompatTextView {

    /**
     * Placed between the truncated prefix and the unfold text; it is not part of the clickable
     * range.
     */
    public static final String ELLIPSIS = "...";

    /**
     * 默认收起文字（展开状态下的尾部文字）.
     */
    public static final String DEFAULT_FOLD_TEXT = "收起";

    /**
     * 默认展开文字（折叠状态下的尾部文字）.
     */
    public static final String DEFAULT_UNFOLD_TEXT = "展开";

    /**
     * Collapsed line count used when the foldLine attribute is absent; the constructor rejects any
     * value below 1.
     */
    public static final int DEFAULT_FOLD_LINE = 2;

    public static final boolean DEFAULT_FLAG = false;

    /**
     * 折叠后最大行数
     */
    public int foldLine;

    /**
     * 展开后的点击文本是否可再折叠
     */
    public boolean canFoldAgain = false;

    /**
     * 尾部点击文字的颜色
     */
    public static int THEME_COLOR = Color.parseColor("#e02717");
    /**
     * Defaults to THEME_COLOR, which is static and is rewritten by each constructor before this
     * attribute is read, so the default reflects the theme at construction time.
     */
    public int tailColor;

    /**
     * Tail shown at the end of the expanded text, only when canFoldAgain is set.
     */
    public String foldText;
    /**
     * The caller's raw text, captured in setText; each rebuild starts from it rather than from the
     * displayed, already trimmed text.
     */
    public String fullText;

    /**
     * 尾部点击文字的加粗效果
     */
    public boolean tailBold;
    /**
     * Tail text size in pixels; 0, the default, makes the tail use the view's own text size.
     */
    public int tailSize;

    /**
     * Tail appended to the folded text; its length sets the width of the clickable range at the
     * end.
     */
    public String unFoldText;
    public int reservedX = 0;
    public int reservedY = 0;
    public int reservedZ = 0;

    /**
     * Chooses between folded and full text in updateText, and turns off the height cap in
     * onMeasure when true.
     */
    public boolean expanded = false;
    /**
     * updateText runs in onDraw only while this is false; setText, toggle and setTopicList clear
     * it, and onDraw sets it after drawing.
     */
    public boolean rendered = false;
    /**
     * True while updateText's own setText call is in progress, so setText leaves fullText alone;
     * onDraw resets it.
     */
    public boolean internalUpdate = false;
    /**
     * When set, text that already fits within the fold lines still gets a clickable unfold tail.
     */
    public boolean alwaysShowUnFold = false;

    /**
     * When set, a tail click is handed to this listener instead of toggling.
     */
    public OnClickOpenListener onClickOpenListener;
    public OnTopicClickListener topicClickListener;

    public interface OnClickOpenListener {
        void onOpenClick();
    }

    public interface OnTopicClickListener {
        void onTopicClick(String topicId, String topicName);
    }

    /**
     * When set, folded text drops every newline, while expanded text only collapses double
     * newlines into one.
     */
    public boolean removeLineBreak = false;

    /**
     * Topic数据类
     */
    public static class Topic {
        public String topicId;
        public String topicName;

        public Topic(String topicId, String topicName) {
            this.topicId = topicId;
            this.topicName = topicName;
        }
    }

    /**
     * Each topic is appended as " #name", and its first match in the text becomes a colored
     * clickable span; setTopicList never leaves this null.
     */
    public List<Topic> topicList = new ArrayList<>();


    /**
     * Mirrored from setLineSpacing so that createLayout measures with the same spacing the
     * TextView draws with.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray tArray = context.obtainStyledAttributes(attrs,
                R.styleable.FolderTextView);

        foldText = tArray.getString(R.styleable.FolderTextView_foldText);
        if (foldText == null) {
            foldText = DEFAULT_FOLD_TEXT;
        }

        unFoldText = tArray.getString(R.styleable.FolderTextView_unFoldText);
        if (unFoldText == null) {
            unFoldText = DEFAULT_UNFOLD_TEXT;
        }

        foldLine = tArray.getInt(R.styleable.FolderTextView_foldLine, DEFAULT_FOLD_LINE);
        if (foldLine < 1) {
            throw new RuntimeException("foldLine must not less than 1");
        }

        // Must run before tailColor is read, because THEME_COLOR is that attribute's default.
        initThemeColor();

        tailColor = tArray.getColor(R.styleable.FolderTextView_tailTextColor, THEME_COLOR);

        tailBold = tArray.getBoolean(R.styleable.FolderTextView_tailTextBold, DEFAULT_FLAG);

        tailSize = tArray.getDimensionPixelSize(R.styleable.FolderTextView_tailTextSize, 0);

        canFoldAgain = tArray.getBoolean(R.styleable.FolderTextView_canFoldAgain, DEFAULT_FLAG);
        removeLineBreak = tArray.getBoolean(R.styleable.FolderTextView_removeLineBreak, DEFAULT_FLAG);
        tArray.recycle();
    }


    /**
     * Picks the blue theme color when the theme index is 0 and red otherwise, and stores it in the
     * shared static field.
     */
    private void initThemeColor() {
        THEME_COLOR = ContextCompat.getColor(getContext(), AppThemeInstance.getInstance().getThemeIndex() == 0 ? R.color.color_theme_blue : R.color.color_theme_red);
    }

    /**
     * 添加Topic跳转功能
     */
    public final void addTopicSpan(SpannableString spannable, int start, int end, String topicId, String topicName) {
        // Empty or out-of-bounds ranges are skipped without adding any span.
        if (start >= 0 && end <= spannable.length() && start < end) {
            // 添加话题颜色
            ForegroundColorSpan topicColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF9E97"));
            spannable.setSpan(topicColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 添加点击事件
            ClickableSpan topicSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (topicClickListener != null) {
                        topicClickListener.onTopicClick(topicId, topicName);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Drops the underline that ClickableSpan draws by default.
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#FFFF9E97"));
                }
            };
            spannable.setSpan(topicSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Appends " #name" for each topic with a non-empty name, in list order; for example, "Hi" with
     * topics a and b gives "Hi #a #b". A null or empty list returns the text unchanged.
     */
    public final String appendTopics(String fullText) {
        if (topicList == null || topicList.isEmpty()) {
            return fullText;
        }
        StringBuilder builder = new StringBuilder(fullText);
        for (Topic topic : topicList) {
            if (topic != null && !TextUtils.isEmpty(topic.topicName)) {
                builder.append(" #").append(topic.topicName);
            }
        }
        return builder.toString();
    }

    /**
     * 折叠状态：截断文本，并给末尾的展开文字添加点击事件
     */
    public final SpannableString buildFoldedText(String text) {
        // Removes every newline so the folded preview wraps as continuous text.
        if (removeLineBreak && !TextUtils.isEmpty(text)) {
            text = text.replace("\n","");
        }
        String temp = trimToFold(text);
        // Only the trailing unFoldText is clickable; the ellipsis before it is not. With an
        // unFoldText of length 2 and a temp of length 40, the span covers offsets 38 to 40.
        return buildSpannable(temp, temp.length() - unFoldText.length(), temp.length(), true, true);
    }

    /**
     * Colors and links the first occurrence of "#name" for each topic, then attaches toggleSpan to
     * [clickStart, clickEnd) when clickable is true and the range is non-empty; passing -1, -1
     * yields text with topic spans only.
     */
    public final SpannableString buildSpannable(String text, int clickStart, int clickEnd, boolean clickable, boolean fallbackTopicMatch) {
        SpannableString spannableString = new SpannableString(text);
        if (topicList != null && !topicList.isEmpty()) {
            for (Topic topic : topicList) {
                if (topic == null || TextUtils.isEmpty(topic.topicName)) {
                    continue;
                }
                String topicText = "#" + topic.topicName;
                // Only the first occurrence is linked; a topic cut off by folding is not found and
                // gets no span.
                int index = text.indexOf(topicText);
                if (index == -1 && fallbackTopicMatch) {
                    // 再次搜索 topicText，结束位置不超过文本长度
                    topicText = "#" + topic.topicName;
                    index = text.indexOf(topicText);
                    if (index != -1) {
                        int endIndex = Math.min(index + topicText.length(), text.length());
                        addTopicSpan(spannableString, index, endIndex, topic.topicId, topic.topicName);
                    }
                } else if (index != -1) {
                    int endIndex = index + topicText.length();
                    addTopicSpan(spannableString, index, endIndex, topic.topicId, topic.topicName);
                }
            }
        }
        if (clickable && clickStart >= 0 && clickEnd > clickStart) {
            spannableString.setSpan(toggleSpan, clickStart, clickEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 展开状态下在文本末尾添加可点击的收起文字
     *
     * @param text 文本内容
     * @return 可点击的Topic文本
     */
    public final SpannableString buildCanFoldAgainText(String text) {
        if (removeLineBreak && !TextUtils.isEmpty(text)) {
            // Only collapses blank lines, matching the baseText that updateText uses for its
            // line-count checks.
            text = text.replace("\n\n", "\n");
        }
        // foldText is appended directly, with no separator.
        String temp = text + foldText;
        return buildSpannable(temp, temp.length() - foldText.length(), temp.length(), true, false);
    }

    /**
     * One tail span serves both the unfold tail and the fold tail.
     */
    public ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            if (onClickOpenListener != null) {
                onClickOpenListener.onOpenClick();
            } else {
                toggle();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(tailColor);
            ds.setFakeBoldText(tailBold);
            // The tail size applies only within the span; a tailSize of 0 falls back to the view's
            // text size.
            ds.setTextSize(tailSize > 0 ? tailSize : getTextSize());
            // Clears the highlight that LinkMovementMethod would otherwise paint behind the tapped
            // tail.
            setHighlightColor(0);
        }

    };


    /**
     * 返回 0 表示刚好占满折叠行数，1 表示超出，-1 表示不足
     */
    public final int checkFoldState(String text, int end) {
        String content = text.substring(0, end) + ELLIPSIS + unFoldText;
        Layout layout = createLayout(content);
        // Appending one character tests whether the candidate is full. State 0 means the candidate
        // fills exactly foldLine lines and one more character wraps onto a new line. With foldLine
        // 2, a 2-line candidate whose "A" version still has 2 lines yields -1, meaning a longer
        // prefix may fit.
        Layout nextLayout = createLayout(content + "A");

        int checkState = 0;
        int lineCount = layout.getLineCount();
        int nextLineCount = nextLayout.getLineCount();
        if (lineCount == getFoldLine() && nextLineCount == getFoldLine() + 1) {
            checkState = 0;
        } else if (lineCount > getFoldLine()) {
            checkState = 1;
        } else if (lineCount <= getFoldLine()) {
            checkState = -1;
        }
        return checkState;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public boolean isCanFoldAgain() {
        return canFoldAgain;
    }

    /**
     * Measures content with the view's paint and the mirrored line spacing. The width comes from
     * getWidth minus padding, then from the measured width minus padding, and finally is at least
     * 1 px, so StaticLayout never gets a non-positive width before layout.
     */
    public final Layout createLayout(String content) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        }
        if (width <= 0) {
            width = Math.max(1, getMeasuredWidth());
        }
        return new StaticLayout(content, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
    }

    /**
     * Only flips the state; the text is rebuilt in the next onDraw because rendered is cleared.
     */
    public void toggle() {
        expanded = !expanded;
        this.rendered = false;
        invalidate();
    }

    /**
     * Picks one of four results: a forced unfold tail on short text, plain text that already fits,
     * expanded text with or without a fold tail, or the trimmed folded text. The line checks use
     * baseText, while the expanded and folded builders receive textWithTopics and apply their own
     * newline handling.
     */
    public final void updateText() {
        String textWithTopics = appendTopics(fullText);
        String baseText = textWithTopics;
        if (removeLineBreak && !TextUtils.isEmpty(baseText)) {
            baseText = baseText.replace("\n\n", "\n");
        }
        // Measures with the literal default unfold word, not unFoldText, to decide whether the
        // forced tail would still fit.
        Layout fullLayout = createLayout(baseText + "展开");
        if (alwaysShowUnFold && fullLayout.getLineCount() <= getFoldLine()) {
            String textWithUnfold = baseText + unFoldText;
            setInternalText(buildSpannable(textWithUnfold, textWithUnfold.length() - unFoldText.length(), textWithUnfold.length(), true, false));
            setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        Layout simpleLayout=createLayout(baseText);
        if (simpleLayout.getLineCount() <= getFoldLine()) {
            // The text fits without folding: no tail is added, but topic spans stay clickable.
            setInternalText(buildSpannable(baseText, -1, -1, false, false));
            setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        SpannableString spannableString;
        if (expanded) {
            spannableString = canFoldAgain ? buildCanFoldAgainText(textWithTopics) : buildSpannable(baseText, -1, -1, false, false);
        } else {
            spannableString = buildFoldedText(textWithTopics);
        }
        setInternalText(spannableString);
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 二分查找折叠时可保留的文本长度
     */
    public final String trimToFold(String text) {
        // Binary search over the prefix length in [0, length-1]: state 1 (too long) moves end
        // below mid, and -1 moves start above mid. For length 101, mid is 50; if that is too long,
        // end becomes 49 and mid 24; if that is then too short, start becomes 25 and mid 37. The
        // search ends on an exact fit or when the range collapses.
        int start = 0;
        int end = text.length() - 1;
        int mid = (start + end) / 2;
        int lastState = checkFoldState(text, mid);
        while (true) {
            if (lastState == 0 || end <= start) {
                break;
            }
            if (lastState > 0) {
                end = mid - 1;
            } else if (lastState < 0) {
                start = mid + 1;
            }
            mid = (start + end) / 2;
            lastState = checkFoldState(text, mid);
        }
        if (lastState == 0) {
            return text.substring(0, mid) + ELLIPSIS + unFoldText;
        }
        // No exact fit was found, for example when a newline forces wrapping whatever the prefix
        // length, so the fallback cuts at a line boundary instead.
        return trimFallback(text);
    }

    /**
     * If text plus tail exceeds the fold lines, cuts the text at the end offset of the last
     * allowed line, drops one more character and retries trimToFold. Otherwise it returns the text
     * with the tail. A cut at offset 1 or less yields only the ellipsis and tail. Each retry gets
     * a strictly shorter string, because end is clamped to text.length() before subtracting one.
     */
    public final String trimFallback(String text) {
        String content = text + ELLIPSIS + unFoldText;
        Layout layout = createLayout(content);
        if (layout.getLineCount() > getFoldLine()) {
            int end = layout.getLineEnd(getFoldLine() - 1);
            if (text.length() < end) {
                end = text.length();
            }
            if (end <= 1) {
                return ELLIPSIS + unFoldText;
            }
            return trimToFold(text.substring(0, end - 1));
        }
        return content;
    }

    public int getFoldLine() {
        return foldLine;
    }

    public String getFoldText() {
        return foldText;
    }

    public String getFullText() {
        return fullText;
    }

    public OnClickOpenListener getOnClickOpen() {
        return onClickOpenListener;
    }

    public int getTailColor() {
        return tailColor;
    }

    public String getUnFoldText() {
        return unFoldText;
    }

    /**
     * Marks the call as internal so setText keeps fullText; the flag stays set until onDraw
     * finishes.
     */
    public final void setInternalText(CharSequence text) {
        internalUpdate = true;
        setText(text);
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Builds the display text from fullText only on the first draw after a state change.
        if (!rendered) {
            updateText();
        }
        super.onDraw(canvas);
        rendered = true;
        internalUpdate = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When collapsed and the layout has more lines than foldLine, shrinks the measured height
        // to that of the text up to the end of line foldLine, plus vertical padding; the width is
        // kept.
        if (!expanded) {
            Layout layout = getLayout();
            int line = getFoldLine();
            if (line >= layout.getLineCount()) {
                return;
            }

            int end = layout.getLineEnd(line - 1);
            if (end > 0) {
                String newText = getText().subSequence(0, end).toString();
                Layout newLayout = createLayout(newText);
                setMeasuredDimension(getMeasuredWidth(), newLayout.getHeight() + getPaddingTop() + getPaddingBottom());
            }
        }
    }

    /**
     * Only stores the flag; it takes effect at the next rebuild.
     */
    public void setAlawysShowUnFold(boolean alawysShowUnFold) {
        this.alwaysShowUnFold = alawysShowUnFold;
    }

    public void setCanFoldAgain(boolean canFoldAgain) {
        this.canFoldAgain = canFoldAgain;
        invalidate();
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
        invalidate();
    }

    public void setFoldText(String foldText) {
        this.foldText = foldText;
        invalidate();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored before calling super so that createLayout matches the drawn text.
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    public void setOnClickOpen(OnClickOpenListener onClickOpen) {
        this.onClickOpenListener = onClickOpen;
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.topicClickListener = listener;
    }

    public void setTailColor(int tailColor) {
        this.tailColor = tailColor;
        invalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // An external call always replaces fullText and forces a rebuild; an internal call does so
        // only while fullText is still empty.
        if (TextUtils.isEmpty(fullText) || !internalUpdate) {
            this.rendered = false;
            // A null text is stored as an empty string.
            this.fullText = text == null ? "" : text.toString();
        }
        super.setText(text, type);
    }

    // 添加Topic相关的公共方法
    public void setTopicList(List<Topic> topicList) {
        // A null list becomes an empty list; clearing rendered makes the next draw rebuild with
        // the new topics.
        this.topicList = topicList != null ? topicList : new ArrayList<>();
        this.rendered = false;
        invalidate();
    }


    public void setUnFoldText(String unFoldText) {
        this.unFoldText = unFoldText;
        invalidate();
    }
}
