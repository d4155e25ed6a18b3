package cn.eltetor

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.StraitFriendData
import net.dravator.topics.R

/**
 * The users recommended to follow when one follows nobody yet: avatar, name and a follow button
 * (tv_attention) showing whether the user is followed (isAttention 1).
 */
class FriendAdapter :
    BaseQuickAdapter<StraitFriendData, BaseViewHolderKt>(R.layout.sc_item_recommend_strait_friend) {

    override fun convert(holder: BaseViewHolderKt, item: StraitFriendData) {
        Glide.with(context).load(item.headimg).placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.iv_image))
        holder.setText(R.id.tv_name, item.username)
        val followed = item.isAttention == 1
        holder.getView<TextView>(R.id.tv_attention).let {
            it.setText(if (followed) R.string.followed else R.string.follow)
            it.setBackgroundResource(if (followed) R.drawable.sc_shape_followed else R.drawable.sc_shape_follow)
        }
    }
}
