/*
 * Base adapter whose rows are built from a ViewBinding that subclasses supply, so no layout id is
 * needed.
 */
package cn.eltetor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.VBViewHolder

abstract class ViewBindingAdapter<T, VB : ViewBinding>(
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    protected abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * Each holder keeps the binding alongside its root view, so bind code can reach the views
     * through the binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = createBinding(layoutInflater, parent)
        val itemView = binding.root
        return VBViewHolder(binding, itemView)
    }
}
