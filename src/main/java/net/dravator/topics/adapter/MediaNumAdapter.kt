/*
 * Binds each followed account into one sc_item_media_num row.
 */
package net.dravator.topics.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import net.dravator.topics.R

/**
 * The media accounts one follows: logo and name.
 */
class MediaNumAdapter : BaseQuickAdapter<SubscribeBean, BaseViewHolderKt>(R.layout.sc_item_media_num) {

    override fun convert(holder: BaseViewHolderKt, item: SubscribeBean) {
        // Glide shows ic_user_default while the logo loads and ties the load to the adapter's
        // context.
        Glide.with(context).load(item.logo).placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_name, item.name)
    }
}
