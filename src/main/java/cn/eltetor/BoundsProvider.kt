/*
 * Declares a single-method interface that supplies a bounds Rect on demand.
 */
package cn.eltetor

import android.graphics.Rect

fun interface BoundsProvider {
    fun getBounds(): Rect
}
