/*
 * Turns a TextView into a two-state fold/unfold text block, with the label color, line limit,
 * labels and margin set through chained setters. bindText waits until the view has a width, then
 * applyText measures the content with a StaticLayout at the view's inner width. If the content
 * runs past maxLines, it shows a shortened text ending in "..." plus the expand label and installs
 * a ToggleClickListener. That listener swaps between the shortened text and the full text plus
 * fold label, using the view's isSelected flag to remember which one is showing.
 */
package cn.com.zennotor.ct.sdk.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/**
 * Holds only configuration; the same instance can be reused with bindText on many TextViews,
 * because per-view state lives in the view and its click listener.
 */
class ExpandTextView(var context: Context) {

    private var maxLines = 2
    private var textColor = Color.BLACK
    private var expandText = "展开"
    private var foldText = "收起"
    private var margin = 0


    fun setTextColor(colorStr: Int): ExpandTextView {
        this.textColor = colorStr
        return this
    }

    fun setMaxLines(maxLine: Int): ExpandTextView {
        maxLines = maxLine
        return this
    }

    fun setExpandText(expandStr: String): ExpandTextView {
        expandText = expandStr
        return this
    }

    fun setFoldText(foldStr: String): ExpandTextView {
        foldText = foldStr
        return this
    }

    fun setMargin(margin: Int): ExpandTextView {
        this.margin = margin
        return this
    }

    fun bindText(expandTextView: TextView, content: CharSequence) {
        // A width of 0 means the view has not been laid out yet, so measuring now would wrap at
        // zero width; post defers the work until after layout, and the attach check skips views
        // removed in the meantime.
        if (expandTextView.width == 0) {
            expandTextView.post({
                if (expandTextView.isAttachedToWindow) {
                    applyText(expandTextView, content)
                }
            })
        } else {
            applyText(expandTextView, content)
        }
    }

    private fun applyText(expandTextView: TextView, content: CharSequence) {
        var trimmedContent = SpannableStringBuilder(content.trim())
        expandTextView.text = trimmedContent
        val paint = expandTextView.paint
        // Line wrapping must use the content area, so horizontal padding is subtracted from the
        // view width.
        val textWidth = expandTextView.width - expandTextView.paddingLeft - expandTextView.paddingRight
        val span = ForegroundColorSpan(textColor)
        /**
         * 填充到StaticLayout中，用于计算行数。
         * paint			文字的外观
         * textWidth	一行的宽度
         * content		内容
         */
        var layout = StaticLayout(content, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
        if (layout.lineCount > maxLines) {//如果行数大于我们设置的最长行数
            var splitBuild = StringBuilder()
            splitBuild.append(content)
            var foldedContent = SpannableStringBuilder(trimmedContent).append("\t\t" + foldText, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)//收起
            // getLineStart(maxLines) is the offset where the first hidden line begins; with
            // maxLines 2 and lines starting at 0, 20 and 40, end is 40, the text is cut at 37, and
            // "..." plus the expand label go in the freed space, with coerceAtLeast guarding ends
            // below 3.
            var end = layout.getLineStart(maxLines)
            //获取超出部分第一行的开始位置
            val text = trimmedContent.subSequence(0, (end - 3).coerceAtLeast(0))
            //截取到该位置-3，再加上...和展开
            var unfoldedContent = SpannableStringBuilder(text).append("...").append(expandText, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            expandTextView.text = unfoldedContent
            expandTextView.setOnClickListener(ToggleClickListener(expandTextView, foldedContent, unfoldedContent))
            // Selected marks the collapsed state, which ToggleClickListener reads on the first
            // click.
            expandTextView.isSelected = true
        } else {    //如果行数不大于我们设置的最长行数时保持原样输出
            expandTextView.text = content
            // Clearing the listener removes any toggle left from an earlier bind on a reused view.
            expandTextView.setOnClickListener(null)
        }
    }

    /**
     * applyText passes the full text with the fold label as expandedText and the shortened text
     * with the expand label as collapsedText.
     */
    class ToggleClickListener constructor(private val textView: TextView, private val expandedText: SpannableStringBuilder, private val collapsedText: SpannableStringBuilder) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Selected means the collapsed text is showing, so a click shows the full text and
            // clears the flag; the else branch reverses this.
            if (this.textView.isSelected) {
                textView.text = expandedText
                textView.isSelected = false
            } else {
                textView.text = collapsedText
                textView.isSelected = true
            }
        }
    }
}
