package com.dravator.basic.common.base

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The view holder of the app's plain list adapters: the library's holder, with its item view
 * reachable from Java as getItemView().
 */
open class BaseViewHolderKt(view: View) : BaseViewHolder(view) {

    fun getItemView(): View = itemView
}
