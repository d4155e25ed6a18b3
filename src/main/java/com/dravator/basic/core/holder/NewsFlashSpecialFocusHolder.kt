/*
 * Binds a special-focus card in the news-flash list. bindData fills the logo and an image carousel
 * from the item's StyleCardBean and routes carousel taps to RouteNavigator.openNewsItem.
 * bindDataPayloads handles partial updates, letting the adapter pause or resume the carousel's
 * auto scroll without a full rebind.
 */
package com.dravator.basic.core.holder

import android.widget.ImageView
import cn.eltetor.ImageLoader4
import cn.eltetor.RouteNavigator
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.carousel.ImageCarouselView
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardBean
import java.util.ArrayList

/**
 * 快讯列表 特约关注
 */
class NewsFlashSpecialFocusHolder(adapter: NewsListAdapter?) :
        BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean>(adapter) {

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        val carouselView: ImageCarouselView = holder.getView(R.id.cvTopic) as ImageCarouselView
        val logoView: ImageView = holder.getView(R.id.ic_logo) as ImageView
        val styleCardBean: StyleCardBean = data.styleCardBean
        carouselView.setChannelId(styleCardBean.channelId)
        ImageLoader4.loadImage(1, holder.itemView.context,
            logoView, styleCardBean.logo)

        // A null contentList becomes an empty list, so the carousel is always given a list.
        val slideItems = styleCardBean.contentList ?: ArrayList()
        // Looping is enabled even when the list has only one item.
        carouselView.setEnableSingleItemLoop(true)
        carouselView.setImageUrls(slideItems)
        // Each tap opens the tapped NewsItemBean, not the card item passed to bindData.
        carouselView.setOnItemClickListener { _, item: NewsItemBean ->
            RouteNavigator.openNewsItem(holder.itemView.context, item)
        }
    }

    override fun bindDataPayloads(holder: XYBaseViewHolder, data: NewsItemBean, position: Int,
                                  payloads: List<Any>) {
        super.bindDataPayloads(holder, data, position, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Only Int payloads are acted on; any other payload, and any Int other than the
                // two content types, is ignored.
                if (payload is Int) {
                    val carouselView: ImageCarouselView = holder.getView(R.id.cvTopic) as ImageCarouselView
                    when (payload) {
                        NewsListAdapter.CONTENT_TYPE_1010 ->
                        {
                            carouselView.stopAutoScroll()
                        }
                        NewsListAdapter.CONTENT_TYPE_1011 -> {
                            carouselView.startAutoScroll()
                        }
                    }
                }
            }
        }
    }
}
