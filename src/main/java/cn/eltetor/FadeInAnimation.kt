/*
 * Supplies a list item entry animation: a 300 ms linear fade of the view's alpha from fromAlpha, 0
 * unless given, up to fully opaque.
 */
package cn.eltetor

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class FadeInAnimation @JvmOverloads constructor(private val fromAlpha: Float = DEFAULT_FROM) :
    BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf<Animator>(animator)
    }

    companion object {
        const val DEFAULT_FROM = 0f
    }
}
