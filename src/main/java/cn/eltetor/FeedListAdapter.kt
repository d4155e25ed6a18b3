/*
 * Drives a RecyclerView over a fixed item list by sending each item to a delegate chosen by its
 * runtime class. register stores class and delegate pairs in a type pool. getItemViewType turns an
 * item's class into its pool index, and that index is the view type that routes creation, binding,
 * payload binding and attach back to the same delegate. Delegates must be registered before the
 * list first asks for view types.
 */
package cn.eltetor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType
import cn.com.zennotor.ct.sdk.widget.multi.MutableTypes

/**
 * A feed list's adapter: each item is shown by the delegate registered for its class.
 */
@Suppress("UNCHECKED_CAST")
class FeedListAdapter(private val items: List<IFeedType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val types: TypePool = MutableTypes()

    fun <T> register(clazz: Class<out T>, delegate: ItemViewDelegate<T, *>) {
        // Unregistering first makes re-registering a class replace its delegate instead of adding
        // a second entry.
        types.unregister(clazz)
        types.register(ItemType(clazz, delegate))
    }

    private fun delegateAt(viewType: Int) = types.getType<Any>(viewType).delegate as ItemViewDelegate<Any, RecyclerView.ViewHolder>

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val index = types.indexOfClass(items[position].javaClass)
        // An item whose class the pool can't find fails here, naming the class, when the list is
        // laid out.
        check(index != -1) { "no delegate for ${items[position].javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        delegateAt(viewType).onCreateViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegateAt(holder.itemViewType).onBindViewHolder(holder, items[position])

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegateAt(holder.itemViewType).bindWithPayloads(holder, items[position], payloads)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) =
        delegateAt(holder.itemViewType).onHolderAttached(holder)
}
