package com.dravator.basic.main.fragment

import androidx.core.widget.NestedScrollView
import com.dravator.basic.main.databinding.FragmentMainSgyBinding

/**
 * MainSGYFragment's page scroll: while the head carousel is still in view the search bar keeps its
 * see-through style over the banner; once the page has scrolled past it (topOffset, known after
 * layout) the bar turns white.
 */
class ScrollChangeListener(
    private val binding: FragmentMainSgyBinding,
    private val fragment: MainSGYFragment
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val topOffset = fragment.topOffset
        if (topOffset <= 0) return
        val scrolledPast = scrollY >= topOffset - binding.clSearchBar.bottom
        val wasPast = oldScrollY >= topOffset - binding.clSearchBar.bottom
        if (scrolledPast != wasPast) {
            fragment.updateSearchBarStyle(scrolledPast)
        }
    }
}
