/*
 * Fills a feed row the SDK draws: bind wires the row's tap and, when the item yields shared feed
 * info, puts its title and source into the row's title and footV views, which the layout must hold
 * or the non-null assertions throw. bindMediaInfo is called apart from bind.
 */
package cn.eltetor

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.getFeedId
import cn.com.zennotor.ct.sdk.fusion.model.FeedInfoShared
import cn.com.zennotor.ct.sdk.fusion.model.FeedMediaShared
import cn.com.zennotor.ct.sdk.fusion.model.IFeedType

/**
 * The holder of a feed row the SDK shows itself: title, source and media facts; a tap goes to
 * the list's [ItemClickListener].
 */
open class BaseFeedViewHolder<T : IFeedType>(private val itemClick: ItemClickListener, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    open fun bind(item: T) {
        // The position is read when the tap happens, so a row moved since binding reports where it
        // is now.
        itemView.setOnClickListener { itemClick.onItemClick(item, bindingAdapterPosition) }
        item.getFeedId()?.let { shared ->
            bindTitle(itemView.findViewById(R.id.title)!!, shared)
            bindFooter(itemView.findViewById(R.id.footV)!!, shared)
        }
    }

    fun bindTitle(title: TextView, shared: FeedInfoShared) {
        title.text = shared.title
    }

    fun bindFooter(footer: View, shared: FeedInfoShared) {
        (footer as? TextView)?.text = shared.source
    }

    fun bindMediaInfo(mediaInfo: View, media: FeedMediaShared) {
        val text = when {
            // Duration wins over image count; 125 seconds reads "02:05", and with neither the view
            // is hidden.
            media.duration > 0 -> DateUtils.formatElapsedTime(media.duration.toLong())
            media.imgCount > 0 -> media.imgCount.toString()
            else -> ""
        }
        (mediaInfo as? TextView)?.text = text
        mediaInfo.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
