package com.dravator.basic.main.fragment

import com.dravator.basic.core.widget.marquee.Marquee2TextView
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.databinding.FragmentMainSgyBinding

/**
 * One headline's marquee on MainSGYFragment: when its title has scrolled through (or fits and
 * needs no scroll), the flipper moves on to the next headline 1.5 s later through the fragment's
 * runnable; a lone headline scrolls again instead.
 */
class MarqueeListener(
    private val list: List<NewsItemBean>,
    private val binding: FragmentMainSgyBinding,
    private val fragment: MainSGYFragment,
    private val textView: Marquee2TextView
) : Marquee2TextView.MarqueeListener {

    override fun onMarqueeFinish() {
        // Only one flip is ever pending.
        binding.topVf.removeCallbacks(fragment.runnable)
        if (list.size > 1) {
            binding.topVf.postDelayed(fragment.runnable, 1500)
        } else if (list.size == 1) {
            textView.setScrollMode(Marquee2TextView.MODE_REPEAT)
            textView.startMarquee()
        }
    }

    override fun onMarqueeSkip() {
        binding.topVf.removeCallbacks(fragment.runnable)
        if (list.size > 1) {
            binding.topVf.postDelayed(fragment.runnable, 1500)
        }
    }
}
