/*
 * Shows text limited to three lines while collapsed, with the third line cut short and ended by an
 * ellipsis, and shows it in full when expanded. bind stores the full text, the state and the
 * listener. onMeasure lays out the full text at the content width, decides which text to display,
 * reports onCollapsed, onExpanded or onShortText, and sets the height from the line bounds.
 * setChanged flips the state and requests a new layout, which runs onMeasure again.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.Nullable;

/**
 * 超过三行时可折叠的文本控件，折叠时第三行末尾以省略符结束。
 */
public class MineExpandTextView extends AppCompatTextView {

    /**
     * 展开回调监听器接口
     */
    public interface OnExpandListener {

        /**
         * 当文本展开时回调此方法
         */
        void onExpanded();

        /**
         * 当文本收缩时回调此方法
         */
        void onCollapsed();

        /**
         * 当文本字数没有收缩行数多时回调此方法,
         */
        void onShortText();

    }

    /** 内容显示最多行数 */
    public final int maxLines = 3;
    /** 是否处于展开状态 */
    public boolean expanded;
    /**
     * Holds the full text separately from what is displayed, because collapsing replaces the
     * displayed text with a shortened copy.
     */
    public String text;
    /**
     * Called on every measure pass, so it can be notified repeatedly for the same state.
     */
    public OnExpandListener expandListener;

    /** 折叠时末尾显示的省略符 */
    public final String ellipsis = "...";

    public MineExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String text, boolean expanded, OnExpandListener listener){
        this.text = text;
        this.expanded = expanded;
        this.expandListener = listener;

        setText(text);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Always lays out the full stored text, not the shortened copy on screen, so the line
        // count reflects the complete content.
        StaticLayout layout = new StaticLayout(text, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER,1,0,true);
        int lineNum = layout.getLineCount();

        if (lineNum > maxLines) {
            if (!expanded) {

                float ellipsisTextWidth = getPaint().measureText(ellipsis);
                int start = layout.getLineStart(maxLines - 1);
                int end = layout.getLineEnd(maxLines - 1);
                String substring = text.substring(start, end);
                // Walks back from the end of the third line until the removed tail is at least as
                // wide as the ellipsis. If "..." measures like two characters, "abcdef" keeps
                // "abcd". If no tail is wide enough, the index stays 0 and the whole line becomes
                // the ellipsis.
                int targetEndIndex = 0;
                // 从行尾向前找到足以容纳省略符宽度的位置
                for (int i = (substring.length() - 1); i >= 0; i--) {
                    String tail = substring.substring(i, substring.length());
                    float substringWidth = getPaint().measureText(tail);
                    if (substringWidth >= ellipsisTextWidth) {
                        targetEndIndex = i;
                        break;
                    }
                }

                substring = substring.substring(0, targetEndIndex) + ellipsis;

                setTextIfChanged(text.substring(0, start) + substring);
                // The height is then summed over only the first three lines of the full-text
                // layout.
                lineNum = maxLines;

                expandListener.onCollapsed();

            } else {
                setTextIfChanged(text);
                expandListener.onExpanded();
            }
        } else {
            setTextIfChanged(text);
            expandListener.onShortText();
        }

        // 重新计算高度
        int height = 0;
        // Summing each line's bounds gives the content height; the padding is added next.
        for (int i = 0; i < lineNum; i++) {
            Rect bound = new Rect();
            layout.getLineBounds(i, bound);
            height += bound.height();
        }

        int w = getMeasuredWidth();
        int h = height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(w, h);


    }

    /**
     * 设置展开或者收缩状态并重新布局
     * @param bln true 需要展开；false 需要收缩
     */
    public void setChanged(boolean bln) {
        expanded = bln;
        requestLayout();
    }

    /**
     * setText requests another layout, so skipping unchanged values keeps onMeasure from
     * scheduling itself again.
     */
    private void setTextIfChanged(CharSequence value) {
        if (!TextUtils.equals(getText(), value)) {
            setText(value);
        }
    }
}
