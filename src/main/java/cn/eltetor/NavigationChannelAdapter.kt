/*
 * Binds each navigation channel to a tile whose only content is the channel's thumb picture,
 * loaded by Glide.
 */
package cn.eltetor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

/**
 * The channel tiles of the navigation page: each channel's picture.
 */
class NavigationChannelAdapter : BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_guide_channel) {

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        val image = holder.getView<ImageView>(R.id.iv_img)
        // When the picture fails to load, the tile shows the default empty image.
        Glide.with(context).load(item.thumb).error(R.drawable.vc_default_image_empty).into(image)
    }
}
