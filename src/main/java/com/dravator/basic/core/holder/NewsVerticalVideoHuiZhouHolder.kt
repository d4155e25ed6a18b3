/*
 * Changes only how the cover is set: the URL goes to the holder's setImgBlur for iv_pic together
 * with vc_default_image_3_4, and a null holder throws.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsRecommendAdapter

class NewsVerticalVideoHuiZhouHolder(adapter: NewsRecommendAdapter?) :
    NewsVerticalVideoHolder(adapter) {
    override fun setVideoCover(holder: XYBaseViewHolder?, coverUrl: String?) {
        holder!!.setImgBlur(R.id.iv_pic, coverUrl, R.drawable.vc_default_image_3_4)
    }
}
