package com.dravator.basic.core.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * Horizontal topic style over a blurred background. After the parent's horizontal handling, it
 * loads the first cover image, blurred, into iv_bg, then makes the title and the "more" link white
 * with a white right-arrow drawable.
 */
class TopicStyleHorizontal2Holder(adapter: NewsListAdapter) : TopicStyleHolder(adapter) {
    override fun getAdapterType() = 7


    override fun handleHorizontalStyle(holder: XYBaseViewHolder, data: NewsItemBean) {
        // The parent runs first, so the background, colours and arrow set below replace whatever
        // it applied to these views.
        super.handleHorizontalStyle(holder, data)
        val coverList = data.topicBean.coverList
        //设置背景
        val ivBg = holder.findViewById<View>(R.id.iv_bg)
        // The background is loaded only when iv_bg exists and is an ImageView; otherwise it is
        // left untouched.
        if (ivBg is ImageView) {
            // Only the first cover is used. A null or empty cover list gives an empty URL, with
            // vc_default_image_empty as the default image.
            val url = if (!coverList.isNullOrEmpty()) {
                coverList[0].carouselImgUrl
            } else {
                ""
            }
            holder.setImgBlurOnly(
                R.id.iv_bg, url, R.drawable.vc_default_image_empty
            )
        }
        //设置标题
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val recommendMore = holder.getView<TextView>(R.id.recommend_more)
        // 0xffffffff is a Long literal because it exceeds Int range; toInt() gives the ARGB value
        // for opaque white.
        tvTitle.setTextColor(0xffffffff.toInt())
        // Skipped when the layout has no recommend_more view. The arrow goes in the end (right)
        // drawable slot at its intrinsic size.
        recommendMore?.apply {
            setTextColor(0xffffffff.toInt())
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(holder.context, R.drawable.ic_right_arrow_white),
                null
            )
        }
    }
}
