/*
 * Turns a click on a text span into a call to a no-argument listener.
 */
package com.dravator.basic.core.widget.rich

import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val listener: RichTextView.ClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick();
    }
}
