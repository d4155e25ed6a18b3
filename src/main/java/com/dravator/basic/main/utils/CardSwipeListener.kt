/*
 * Links a card stack adapter to the stack view: one callback resets the adapter's index and
 * removes the stack without fading once it is empty, and another fades the stack out.
 */
package com.dravator.basic.main.utils

import android.view.View
import cn.eltetor.CardStackAdapter
import com.beyondsw.lib.widget.StackCardsView

class CardSwipeListener(private val adapter: CardStackAdapter) : StackCardsView.h {

    override fun b(view: View, horizontalOffset: Float, verticalOffset: Int) {}

    override fun c(direction: Int) {
        adapter.currentIndex = 0
        if (adapter.itemCount == 0) {
            StackCardsMainUtil.hideCards(false)
        }
    }

    override fun a() {
        StackCardsMainUtil.hideCards(true)
    }

}
