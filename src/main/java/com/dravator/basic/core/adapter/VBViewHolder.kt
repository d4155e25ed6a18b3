/*
 * Keeps a view binding next to the BaseViewHolder built on the given view.
 */
package com.dravator.basic.core.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB,view: View) : BaseViewHolder(view) {

}
