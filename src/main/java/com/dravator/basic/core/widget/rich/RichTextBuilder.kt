/*
 * Defines a fluent API for building styled text one piece at a time. Each call returns the builder
 * so calls chain. The with-calls set a piece's text or add styles to it, build emits the piece,
 * and clear empties the whole result. In RichTextView, image-by-URL calls append at once instead
 * of waiting for build.
 */
package com.dravator.basic.core.widget.rich

import android.graphics.BlurMaskFilter
import android.graphics.drawable.Drawable

interface RichTextBuilder {
    
    fun withTitle(msg: String): RichTextBuilder
    
    fun withColor(color: Int): RichTextBuilder
    
    fun withSize(size: Int): RichTextBuilder

    fun withTextSize(size: Int): RichTextBuilder
    
    /**
     * Takes any number of style codes; RichTextView skips codes it does not define.
     */
    fun withStyle(vararg styleType: Int): RichTextBuilder
    
    fun withBlur(radius: Float, blur: BlurMaskFilter.Blur?): RichTextBuilder
    
    fun withClickListener(onClick: RichTextView.ClickListener): RichTextBuilder
    
    fun withImage(url: String, width: Int, height: Int): RichTextBuilder
    fun withImageUrl(url: String): RichTextBuilder
    
    fun withDrawable(drawable: Drawable): RichTextBuilder

    fun withDrawableSize(drawable: Drawable,width: Int, height: Int): RichTextBuilder
    
    fun withDrawableResource(resId: Int): RichTextBuilder
    fun withDrawableResourceSize(resId: Int,width: Int, height: Int): RichTextBuilder
    fun withBackgroundColor(color: Int): RichTextBuilder
    
    fun withSuperscript(): RichTextBuilder
    
    fun withSubscript(): RichTextBuilder
    
    fun withLink(title: String, text: String?): RichTextBuilder
    
    /**
     * Applies the collected styles to the current piece and appends it; the styles do not carry
     * over to the next piece.
     */
    fun build(): RichTextBuilder
    
    fun clear(): RichTextBuilder
    fun withFontSizeAndColor(fountSize: Int, color: Int): RichTextBuilder
    fun withResetFont(): RichTextBuilder
}
