/*
 * Binds any feed item through FusionAgent.feedsAdapter, always asking for a view keyed by
 * IFeedType rather than a concrete style class. registerBinder registers it for a style when the
 * agent's adapter handles that style. Binding installs a click listener holding the item, and
 * clicks and attaches both report to the ItemClickListener given at construction.
 */
package cn.eltetor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

class GenericClickFeedBinder(private val itemClick: ItemClickListener) : ViewDelegate<IFeedType, View>() {

    override fun bindItem(view: View, item: IFeedType) {
        val adapter = FusionAgent.feedsAdapter!!
        adapter.onBindView(view, item)
        view.setOnClickListener(GenericClickListener(item, view))
    }

    override fun onHolderAttached(holder: ViewDelegate.Holder<View>) {
        super.onHolderAttached(holder)
        itemClick.onItemAttached(holder.absoluteAdapterPosition)
    }

    override fun bindWithPayloads(holder: ViewDelegate.Holder<View>, item: IFeedType, payloads: MutableList<Any>) {
        // Reads only the first payload, which must be an Int or the cast throws
        // ClassCastException. With no payloads, super binds as usual.
        if (item is FeedStyleTail && payloads.isNotEmpty()) {
            CtSdk.logDebug("onBindViewHolder payloads")
            (item as FeedStyleTail).setState(payloads[0] as Int)
        }
        super.bindWithPayloads(holder, item, payloads)
    }

    override fun onCreateView(context: Context): View {
        val adapter = FusionAgent.feedsAdapter!!
        val view = adapter.onCreateFeedView(context, IFeedType::class.java)!!
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * inner, so it can reach the binder's itemClick. view is the same view the listener is set on
     * in bindItem, so it matches v.
     */
    inner class GenericClickListener(private val item: IFeedType, private val view: View) : View.OnClickListener {

        override fun onClick(v: View) {
            itemClick.onItemClick(item, adapterPositionOf(view))
        }
    }
}
