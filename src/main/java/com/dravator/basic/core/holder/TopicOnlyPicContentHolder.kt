/*
 * Shows only the picture of a topic item. The parent binds the whole item, then this hides the
 * title and the bottom container and rounds the picture's two bottom corners by 3dp each.
 */
package com.dravator.basic.core.holder

import android.widget.LinearLayout
import cn.eltetor.DensityUtils3
import cn.eltetor.hide
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsRecommendAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.xinhuasdk.widget.rclayout.RCImageView

class TopicOnlyPicContentHolder(adapter: NewsRecommendAdapter) :
    TopicWithPicContentHolder(
        adapter
    ) {
    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
        val tvTitle = holder.getTextView(R.id.tv_title)
        val llBottomContainer = holder.getView<LinearLayout>(R.id.ll_bottom_container)
        // This runs after super.bindData, so these views end up hidden whatever visibility the
        // parent set. !! throws if either view is missing from the layout.
        tvTitle!!.hide()
        llBottomContainer!!.hide()
        val ivPic = holder.getView<RCImageView>(R.id.iv_pic)
        //底部圆角
        ivPic.setBottomLeftRadius(DensityUtils3.dp(3f))
        ivPic.setBottomRightRadius(DensityUtils3.dp(3f))
    }

}
