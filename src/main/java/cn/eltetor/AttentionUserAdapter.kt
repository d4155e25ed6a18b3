/*
 * Fills one followed user's row: Glide loads the avatar, showing a default picture until it
 * arrives, then the name and the formatted fans count are set.
 */
package cn.eltetor

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.user.UserInfoBean
import net.dravator.topics.R

/**
 * The users one follows (the circle's "my attention" users tab): avatar, name and fans count.
 */
class AttentionUserAdapter :
    BaseQuickAdapter<UserInfoBean, BaseViewHolderKt>(R.layout.sc_item_attention_user) {

    override fun convert(holder: BaseViewHolderKt, item: UserInfoBean) {
        Glide.with(context).load(item.headimg).placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_name, item.username)
        // The count is turned into text before it goes into fans_num_format.
        holder.setText(R.id.tv_fans_num, context.getString(R.string.fans_num_format, item.fansNum.toString()))
    }
}
