/*
 * Binds one FeedStyle2 item into a feed row. The base class binds first, then shared helpers fill
 * the title, footer and media views from the item's shared and media data. The image is loaded
 * through FusionAgent, and the play icon is toggled by the item's shared type.
 */
package cn.eltetor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.FeedStyle2

internal class FeedViewHolder(
    itemClick: ItemClickListener, itemView: View,
) : BaseFeedViewHolder<FeedStyle2>(itemClick, itemView) {
    /**
     * Views are looked up once, when the holder is created; the !! makes creation throw if the
     * layout lacks any of these ids.
     */
    private val title: TextView = itemView.findViewById(R.id.title)!!
    private val footer: View = itemView.findViewById(R.id.footV)!!
    private val mediaInfo: View = itemView.findViewById(R.id.mediaInfoV)!!

    private val image: ImageView = itemView.findViewById(R.id.image)!!
    private val playIcon: ImageView = itemView.findViewById(R.id.playIcon)!!

    override fun bind(item: FeedStyle2) {
        super.bind(item)
        bindTitle(title, item.shared)
        bindFooter(footer, item.shared)
        bindMediaInfo(mediaInfo, item.media)
        FusionAgent.fusionInf.onImageLoad(image, item.pic)
        // The icon shows only when shared.type is 2 or 5; GONE takes it out of the layout
        // otherwise.
        playIcon.visibility =
            if (item.shared.type == 2 || item.shared.type == 5) View.VISIBLE else View.GONE
    }
}
