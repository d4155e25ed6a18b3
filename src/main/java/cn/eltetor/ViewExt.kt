@file:JvmName("ViewExt")

package cn.eltetor

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Hidden but keeping its place in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A click listener that ignores a tap within `time` ms of the last one.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= time) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/**
 * Shows the picture of that name from the app's assets: an image view's picture, another view's
 * background.
 */
fun View.loadImage(assetName: String) {
    if (this is ImageView) {
        Glide.with(this).load("file:///android_asset/$assetName").into(this)
    } else {
        SkinLoader.setBackground(this, assetName)
    }
}
