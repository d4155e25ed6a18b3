/*
 * Vertical-video holder that loads the cover into iv_pic through setImgBlur, with
 * vc_default_image_3_4 as the default image.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsRecommendAdapter

class NewsVerticalVideoStyle3Holder(adapter: NewsRecommendAdapter?) :
    NewsVerticalVideoHolder(adapter) {
    override fun setVideoCover(holder: XYBaseViewHolder?, coverUrl: String?) {
        // !! throws when the holder is null.
        holder!!.setImgBlur(R.id.iv_pic, coverUrl, R.drawable.vc_default_image_3_4)
    }
}
