package cn.eltetor

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The vertical card pages: the page in front is full size, the pages before and after it are
 * smaller and fainter the farther they are.
 */
class FlyCardPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val distance = abs(position).coerceAtMost(1f)
        val scale = 1f - MIN_SCALE_STEP * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - MIN_ALPHA_STEP * distance
    }

    companion object {
        private const val MIN_SCALE_STEP = 0.1f
        private const val MIN_ALPHA_STEP = 0.4f
    }
}
