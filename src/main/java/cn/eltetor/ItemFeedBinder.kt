/*
 * Binds feed items through FusionAgent.feedsAdapter, which creates an IFeedType-keyed view and
 * fills it per item. createViewBinder returns this class, cast to the needed item type. Every bind
 * sets a click listener that passes the item and a click-time position to the ItemClickListener,
 * and attaches report their absolute adapter position to it too.
 */
package cn.eltetor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

class ItemFeedBinder(private val itemClick: ItemClickListener) : ViewDelegate<IFeedType, View>() {

    override fun bindItem(view: View, item: IFeedType) {
        val adapter = FusionAgent.feedsAdapter!!
        adapter.onBindView(view, item)
        view.setOnClickListener(FeedClickListener(item, view))
    }

    override fun onHolderAttached(holder: ViewDelegate.Holder<View>) {
        super.onHolderAttached(holder)
        itemClick.onItemAttached(holder.absoluteAdapterPosition)
    }

    override fun bindWithPayloads(holder: ViewDelegate.Holder<View>, item: IFeedType, payloads: MutableList<Any>) {
        // Uses only the first payload, which must be an Int or the cast throws ClassCastException.
        // Empty payloads leave the state as is.
        if (item is FeedStyleTail && payloads.isNotEmpty()) {
            CtSdk.logDebug("onBindViewHolder payloads")
            (item as FeedStyleTail).setState(payloads[0] as Int)
        }
        super.bindWithPayloads(holder, item, payloads)
    }

    override fun onCreateView(context: Context): View {
        val adapter = FusionAgent.feedsAdapter!!
        val view = adapter.onCreateFeedView(context, IFeedType::class.java)!!
        // Replaces the adapter's params: the row spans the list's width and wraps its content's
        // height.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return view
    }

    inner class FeedClickListener(private val item: IFeedType, private val view: View) : View.OnClickListener {

        override fun onClick(v: View) {
            itemClick.onItemClick(item, adapterPositionOf(view))
        }
    }
}
