/*
 * Binds news items into carousel pages that each hold a video player, a title and a cover. convert
 * does the full bind for an item. convertWithPayloads first runs the base partial bind, then
 * reacts to Int payloads that start or stop the title's marquee. This lets a caller toggle
 * scrolling by notifying an item with one of those two values instead of rebinding it.
 */
package cn.eltetor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.model.response.news.NewsItemBean

class CarouselVideoAdapter(list: List<NewsItemBean>) :
    BaseCarouselAdapter<NewsItemBean>(R.layout.layout_carousel_topic_video, list) {

    companion object {
        /**
         * Opens the item's detail through RouteNavigator, using the context of the item view.
         */
        private fun openNewsDetail(
            holder: AdapterViewHolder,
            data: NewsItemBean,
            view: View
        ) {
            RouteNavigator.openNewsItem(holder.itemView.context, data)
        }
    }

    /**
     * The view type comes from the base getItemType for the position, not from a fixed constant.
     */
    override fun getItemViewType(position: Int): Int = getItemType(position)

    override fun convert(holder: AdapterViewHolder, data: NewsItemBean) {
        // Each bind replaces the cover's click listener, so a recycled holder opens the item it
        // now shows.
        holder.itemView.findViewById<View>(R.id.vCover)!!.setOnClickListener {
            openNewsDetail(holder, data, it)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivPlay)!!.also {
            // The play icon shows only for video items; the else branch matters because a recycled
            // holder keeps the visibility left by the previous item.
            if (data.isVideo) {
                it.show()
            } else {
                it.hide()
            }
        }
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)!!
        tvTitle.text = data.title
        val videoPlayer = holder.itemView.findViewById<XYVideoPlayer>(R.id.video_view)!!
        videoPlayer.contentId = data.contentId
        videoPlayer.contentTitle = data.title
        videoPlayer.contentType = data.contentType
        // The back button and the player's own thumbnail are hidden, and the cover comes from
        // carouselImgUrl with vc_default_image_16_9 passed as the default image.
        videoPlayer.backButton.isVisible = false
        videoPlayer.ivPlayThumb.isVisible = false
        videoPlayer.loadCoverImage(data.carouselImgUrl, R.drawable.vc_default_image_16_9, true)
    }

    override fun convertWithPayloads(
        holder: AdapterViewHolder,
        item: NewsItemBean,
        payloads: MutableList<Any>
    ) {
        super.convertWithPayloads(holder, item, payloads)
        // An Int payload equal to CONTENT_TYPE_1010 stops the marquee and CONTENT_TYPE_1011 starts
        // it; non-Int payloads and other values change nothing. Here tvTitle must be a
        // Marquee3TextView or the typed lookup fails.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                if (it is Int) {
                    if (it == NewsListAdapter.CONTENT_TYPE_1010) {
                        val tvTitle =
                            holder.itemView.findViewById<Marquee3TextView>(R.id.tvTitle)!!
                        tvTitle.stopScrolling()
                    } else if (it == NewsListAdapter.CONTENT_TYPE_1011) {
                        val tvTitle =
                            holder.itemView.findViewById<Marquee3TextView>(R.id.tvTitle)!!
                        tvTitle.startScrolling()
                    }
                }
            }
        }
    }
}
