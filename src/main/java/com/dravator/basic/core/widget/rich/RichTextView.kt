/*
 * Appends rich text to a text view piece by piece. Builder calls collect span objects into a
 * pending list and remember a title. build applies every pending span across the whole title,
 * appends the result and empties the list. Image-URL calls skip this and append at once, showing a
 * placeholder that SpanImageTarget replaces when Glide finishes loading. Because the pending spans
 * and title are shared between calls, styles must be added before the build of the piece they
 * belong to; clear resets both, along with the shown text.
 */
package com.dravator.basic.core.widget.rich

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.MaskFilterSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.eltetor.FontSizeColorSpan

import com.bumptech.glide.Glide
import com.dravator.basic.core.R

class RichTextView(c: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(c, attrs), RichTextBuilder {

    /**
     * Spans waiting for the next build; each covers the full title and is applied in insertion
     * order.
     */
    private val spans = arrayListOf<Any>()
    private var title: String = ""

    fun interface ClickListener {
        fun onClick()
    }

    override fun withSize(size: Int): RichTextBuilder {
        // The true flag makes the size count as dp rather than pixels.
        spans.add(AbsoluteSizeSpan(size, true))
        return this
    }

    override fun withTitle(msg: String): RichTextBuilder {
        title = msg
        return this
    }

    /**
     * Each known code adds its own span, and repeating a code adds a duplicate span.
     */
    override fun withStyle(vararg type: Int): RichTextBuilder {
        for (style in type) {
            when (style) {
                STYLE_BOLD -> {
                    spans.add(StyleSpan(Typeface.BOLD))
                }
                STYLE_ITALIC -> {
                    spans.add(StyleSpan(Typeface.ITALIC))
                }
                STYLE_BOLD_ITALIC -> {
                    spans.add(StyleSpan(Typeface.BOLD_ITALIC))
                }
                STYLE_STRIKETHROUGH -> {
                    spans.add(StrikethroughSpan())
                }
                STYLE_UNDERLINE -> {
                    spans.add(UnderlineSpan())
                }
            }
        }
        return this
    }

    override fun withColor(color: Int): RichTextBuilder {
        spans.add(ForegroundColorSpan(color))
        return this
    }

    override fun withClickListener(onClick: ClickListener): RichTextBuilder {
        spans.add(ClickableLinkSpan(onClick))
        // Without LinkMovementMethod, clickable spans get no taps; the setting applies to the
        // whole view.
        movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    override fun withBlur(radius: Float, blur: BlurMaskFilter.Blur?): RichTextBuilder {
        spans.add(MaskFilterSpan(BlurMaskFilter(radius, blur)))
        return this
    }

    /**
     * Adds both spans, so the size is also set in dp through AbsoluteSizeSpan.
     */
    override fun withFontSizeAndColor(fountSize: Int, color: Int): RichTextBuilder {
        spans.add(FontSizeColorSpan(fountSize, color))
        spans.add(AbsoluteSizeSpan(fountSize,true))
        return this
    }

    override fun withResetFont(): RichTextBuilder {
        spans.add(FontSizeColorSpan(-1, -1))
        return this
    }
    override fun withBackgroundColor(color: Int): RichTextBuilder {
        spans.add(BackgroundColorSpan(color))
        return this
    }

    override fun withSuperscript(): RichTextBuilder {
        spans.add(SuperscriptSpan())
        return this
    }

    override fun withSubscript(): RichTextBuilder {
        spans.add(SubscriptSpan())
        return this
    }

    /**
     * Also replaces the pending title; the text argument becomes the URL the span opens.
     */
    override fun withLink(title: String, text: String?): RichTextBuilder {
        this.title = title
        spans.add(URLSpan(text))
        return this
    }
    override fun withTextSize(size: Int): RichTextBuilder {
        spans.add(AbsoluteSizeSpan(size, true))
        return this
    }

    /**
     * The title is kept after building, so a later build without a new withTitle appends the same
     * text again.
     */
    override fun build(): RichTextBuilder {
        appendStyledTitle(title)
        spans.clear()
        return this
    }

    private fun appendStyledTitle(title: String) {
        val string = SpannableString(title)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the styles from spreading to text appended after this
        // piece.
        spans.forEach { span ->
            string.setSpan(span, 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        append(string)

    }

    override fun withImage(url: String, width: Int, height: Int): RichTextBuilder {
        appendImage(url, width, height)
        return this
    }
    override fun withImageUrl(url: String): RichTextBuilder {
        appendImage(url, -1, -1)
        return this
    }

    // Shows a placeholder image first and swaps it for the loaded one when Glide finishes
    private fun appendImage(url: String, width: Int, height: Int) {
        // The URL string itself is the text under the image span, with one span covering all of
        // it.
        val spannable = SpannableStringBuilder(url)
        val placeholder = ContextCompat.getDrawable(context, R.drawable.vc_default_image_1_1)
        // Bounds start at 5,5, so width and height act as right and bottom edges. A width of 100
        // draws 95 pixels wide, and -1 uses the intrinsic size.
        placeholder?.setBounds(5, 5, if (width == -1) placeholder.intrinsicWidth else width, if (height == -1) placeholder.intrinsicHeight else height)

        val placeholderSpan = placeholder?.let { ImageSpan(it) }
        spannable.setSpan(placeholderSpan, 0, url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        append(spannable)

        (text as? Spannable)?.let { spannable1 ->
            Glide.with(context)
                .load(url)
                .into(SpanImageTarget(spannable1, placeholderSpan, width, height))
        }
    }


    override fun withDrawable(drawable: Drawable): RichTextBuilder {
        // Applied at build like any style; the image is drawn in place of the title's characters.
        drawable.setBounds(5, 5, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spans.add(span)
        return this
    }
    override fun withDrawableSize(drawable: Drawable, width: Int, height: Int): RichTextBuilder {
        drawable.setBounds(5, 5, width, height)
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spans.add(span)
        return this
    }

    override fun withDrawableResource(resId: Int): RichTextBuilder {
        val drawable = ContextCompat.getDrawable(context, resId)
        // A null drawable adds no span, and the builder is still returned.
        drawable?.setBounds(5, 5, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable?.let {
            // Resource drawables align to the text baseline, while the Drawable overloads align to
            // the bottom.
            val span = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
            spans.add(span)
        }
        return this
    }

    override fun withDrawableResourceSize(resId: Int, width: Int, height: Int): RichTextBuilder {
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(5, 5, width, height)
        drawable?.let {
            val span = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
            spans.add(span)
        }
        return this
    }

    override fun clear(): RichTextBuilder {
        // Removes everything appended so far, images included, along with the pending title and
        // spans.
        text = ""
        title = ""
        spans.clear()
        return this
    }


    /**
     * Codes accepted by withStyle.
     */
    companion object {
        const val STYLE_BOLD = 1
        const val STYLE_ITALIC = 2
        const val STYLE_BOLD_ITALIC = 3
        const val STYLE_STRIKETHROUGH = 4
        const val STYLE_UNDERLINE = 5
    }
}
