/*
 * Supplies item delegates that create and bind feed rows. The styled delegates inflate one shared
 * row layout into a BaseFeedViewHolder (style 2 into a FeedViewHolder), and that holder binds the
 * item itself. The placeholder and tail delegates build a centred TextView in code, and its text
 * follows the item's state. Every delegate reports attachment to the ItemClickListener with the
 * row's absolute position, and the state rows also pass their clicks to it.
 */
package cn.eltetor

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle0
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle1
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle2
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle3
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleHolder
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyleTail
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

/**
 * The SDK's own feed rows, used for the styles the host's feeds adapter does not take.
 */
open class DefaultFeedBinder<T : IFeedType>(protected val itemClick: ItemClickListener) :
    ItemViewDelegate<T, BaseFeedViewHolder<T>>() {

    protected fun inflate(parent: ViewGroup) = LayoutInflater.from(parent.context).inflate(R.layout.ct_feed_item, parent, false)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup) = BaseFeedViewHolder<T>(itemClick, inflate(parent))

    override fun onBindViewHolder(holder: BaseFeedViewHolder<T>, item: T) = holder.bind(item)

    /**
     * absoluteAdapterPosition counts across any adapters the list joins together, unlike the
     * binding position used for clicks.
     */
    override fun onHolderAttached(holder: BaseFeedViewHolder<T>) = itemClick.onItemAttached(holder.absoluteAdapterPosition)
}

class DefaultFeedStyle0Binder(itemClick: ItemClickListener) : DefaultFeedBinder<FeedStyle0>(itemClick)

class DefaultFeedStyle1Binder(itemClick: ItemClickListener) : DefaultFeedBinder<FeedStyle1>(itemClick)

class DefaultFeedStyle2Binder(itemClick: ItemClickListener) : DefaultFeedBinder<FeedStyle2>(itemClick) {
    /**
     * Style 2 keeps the shared layout but uses FeedViewHolder to bind it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BaseFeedViewHolder<FeedStyle2> =
        FeedViewHolder(itemClick, inflate(parent))
}

class DefaultFeedStyle3Binder(itemClick: ItemClickListener) : DefaultFeedBinder<FeedStyle3>(itemClick)

/**
 * The placeholder and tail rows: a line that says the list's state; a tap retries or loads more.
 */
abstract class StateFeedBinder<T : IFeedType>(private val itemClick: ItemClickListener, private val texts: IntArray) :
    ItemViewDelegate<T, RecyclerView.ViewHolder>() {

    /**
     * The result is an index into texts; values outside 0 to 2 are clamped, so texts needs at
     * least three entries.
     */
    abstract fun stateOf(item: T): Int

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder {
        val text = TextView(context)
        text.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        text.gravity = android.view.Gravity.CENTER
        // The row is at least one action bar tall, however short its text.
        text.minHeight = context.resources.getDimensionPixelSize(R.dimen.ct_actionBarSize)
        return object : RecyclerView.ViewHolder(text) {}
    }

    /**
     * A state of 5 shows texts[2] and -1 shows texts[0]. The cast holds because onCreateViewHolder
     * only makes TextView rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder.itemView as TextView).setText(texts[stateOf(item).coerceIn(0, 2)])
        // Passes the item and its position at tap time; nothing here retries or loads, that is
        // left to the listener.
        holder.itemView.setOnClickListener { itemClick.onItemClick(item, holder.bindingAdapterPosition) }
    }

    override fun onHolderAttached(holder: RecyclerView.ViewHolder) = itemClick.onItemAttached(holder.absoluteAdapterPosition)
}

/**
 * States 0, 1 and 2 show loading, empty and failed.
 */
class DefaultFeedStyleHolderBinder(itemClick: ItemClickListener) : StateFeedBinder<FeedStyleHolder>(
    itemClick, intArrayOf(R.string.ct_feed_loading, R.string.ct_feed_empty, R.string.ct_feed_failed)
) {
    override fun stateOf(item: FeedStyleHolder) = item.state
}

/**
 * States 0, 1 and 2 show more, no more and failed.
 */
class DefaultFeedStyleTailBinder(itemClick: ItemClickListener) : StateFeedBinder<FeedStyleTail>(
    itemClick, intArrayOf(R.string.ct_feed_more, R.string.ct_feed_no_more, R.string.ct_feed_failed)
) {
    override fun stateOf(item: FeedStyleTail) = item.state
}
