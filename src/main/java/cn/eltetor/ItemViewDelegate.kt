package cn.eltetor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes and binds the views of one item class in a [FeedListAdapter].
 */
abstract class ItemViewDelegate<T, VH : RecyclerView.ViewHolder> {
    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)

    open fun bindWithPayloads(holder: VH, item: T, payloads: MutableList<Any>) {
        onBindViewHolder(holder, item)
    }

    open fun onHolderAttached(holder: VH) {}
}

/**
 * An [ItemViewDelegate] over a plain view, made by [onCreateView] and filled by [bindItem].
 */
abstract class ViewDelegate<T, V : View> : ItemViewDelegate<T, ViewDelegate.Holder<V>>() {
    class Holder<V : View>(val view: V) : RecyclerView.ViewHolder(view)

    abstract fun onCreateView(context: Context): V

    abstract fun bindItem(view: V, item: T)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) = Holder(onCreateView(context))

    override fun onBindViewHolder(holder: Holder<V>, item: T) = bindItem(holder.view, item)

    /** The position of an item view in its list, or NO_POSITION. */
    fun adapterPositionOf(view: View): Int =
        (view.parent as? RecyclerView)?.getChildAdapterPosition(view) ?: RecyclerView.NO_POSITION
}
