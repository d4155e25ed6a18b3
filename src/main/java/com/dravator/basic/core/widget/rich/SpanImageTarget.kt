/*
 * Swaps a placeholder image span for the drawable Glide delivers, keeping the same text range in
 * the given Spannable. A width or height of -1 falls back to the loaded drawable's own size, and
 * bounds here start at 0,0.
 */
package com.dravator.basic.core.widget.rich

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.ImageSpan

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SpanImageTarget(
    private val spannable: Spannable,
    private val span: ImageSpan?,
    private val width: Int,
    private val height: Int
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        // A span missing from the Spannable reports -1, and the loaded image is then dropped.
        if (start != -1 && end != -1) {
            val finalWidth = if (width == -1) resource.intrinsicWidth else width
            resource.setBounds(0, 0, finalWidth, if (height == -1) resource.intrinsicHeight else height)
            // Removing and re-adding over the same range puts the new drawable where the
            // placeholder was.
            spannable.removeSpan(span)
            spannable.setSpan(ImageSpan(resource), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    /**
     * Left empty, so clearing the request changes nothing in the text.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
