/*
 * Binds each live to a row of item_live_bh_policy. BaseQuickAdapter calls convert once per row: it
 * sets the title, turns the numeric state into a text label and has Glide load the cover.
 */
package cn.eltetor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.news.LiveNewBean
import com.dravator.basic.main.R

/**
 * The live broadcasts of a policy section: cover, title and state (1 coming, 2 live, 3 replay).
 */
class LiveNewsAdapter : BaseQuickAdapter<LiveNewBean, BaseViewHolder>(R.layout.item_live_bh_policy) {

    override fun convert(holder: BaseViewHolder, item: LiveNewBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.tv_state, when (item.state) {
                1 -> "预告"
                2 -> "直播中"
                3 -> "回看"
                else -> ""
            }
        )
        // Glide drops any earlier load on the recycled image view, so the row shows this item's
        // cover.
        Glide.with(context).load(item.coverImg).into(holder.getView<ImageView>(R.id.iv_image))
    }
}
