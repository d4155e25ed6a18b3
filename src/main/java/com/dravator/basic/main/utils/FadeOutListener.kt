/*
 * When the fade-out started by hideCards ends, this listener detaches the shared stack view from
 * its parent and clears the shared reference.
 */
package com.dravator.basic.main.utils

import android.view.ViewGroup
import android.view.animation.Animation

class FadeOutListener: Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        StackCardsMainUtil.cardsView ?: return
        (StackCardsMainUtil.cardsView!!.parent as ViewGroup?)?.run {
            removeView(StackCardsMainUtil.cardsView)
            StackCardsMainUtil.cardsView = null
        }
    }

}
