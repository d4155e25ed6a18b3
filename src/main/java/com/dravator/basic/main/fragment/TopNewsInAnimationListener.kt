package com.dravator.basic.main.fragment

import android.view.animation.Animation
import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.FragmentMainSgyBinding

/**
 * The headline flipper's in-animation on MainSGYFragment: once a headline has come in, its title
 * starts scrolling (the first one is started by the fragment itself).
 */
class TopNewsInAnimationListener(
    private val binding: FragmentMainSgyBinding,
    private val fragment: MainSGYFragment
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (!fragment.isAdded) return
        binding.topVf.currentView?.findViewById<Marquee2TextView>(R.id.tv_title)?.startMarquee()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
