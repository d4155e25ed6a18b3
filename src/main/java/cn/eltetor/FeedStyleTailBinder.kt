/*
 * Binds FeedStyleTail rows through FusionAgent.feedsAdapter, which creates the FeedStyleTail view
 * and fills it from the item. Payload binds pass the first payload, as an Int, to the item's
 * setState before the base class binds. Clicks and attaches go to the ItemClickListener supplied
 * at construction.
 */
package cn.eltetor

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

class FeedStyleTailBinder(private val itemClick: ItemClickListener) : ViewDelegate<IFeedType, View>() {


    override fun bindItem(view: View, item: IFeedType) {
        val adapter = FusionAgent.feedsAdapter!!
        adapter.onBindView(view, item)
        view.setOnClickListener(FeedStyleTailClickListener(item, view))
    }

    override fun onHolderAttached(holder: ViewDelegate.Holder<View>) {
        super.onHolderAttached(holder)
        itemClick.onItemAttached(holder.absoluteAdapterPosition)
    }

    override fun bindWithPayloads(holder: ViewDelegate.Holder<View>, item: IFeedType, payloads: MutableList<Any>) {
        // A non-Int first payload throws ClassCastException, and any further payloads are ignored
        // here but still handed to super.
        if (item is FeedStyleTail && payloads.isNotEmpty()) {
            CtSdk.logDebug("onBindViewHolder payloads")
            (item as FeedStyleTail).setState(payloads[0] as Int)
        }
        super.bindWithPayloads(holder, item, payloads)
    }

    override fun onCreateView(context: Context): View {
        val adapter = FusionAgent.feedsAdapter!!
        val view = adapter.onCreateFeedView(context, FeedStyleTail::class.java)!!
        // Overrides the adapter's params so every row fills the list's width and wraps its
        // content's height.
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return view
    }

    inner class FeedStyleTailClickListener(private val item: IFeedType, private val view: View) : View.OnClickListener {

        override fun onClick(v: View) {
            // Looks up the position at click time with adapterPositionOf instead of keeping one
            // from binding.
            itemClick.onItemClick(item, adapterPositionOf(view))
        }
    }
}
