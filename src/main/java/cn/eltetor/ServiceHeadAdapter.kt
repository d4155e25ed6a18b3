package cn.eltetor

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.user.ServiceBean
import com.dravator.basic.main.R

/**
 * The user's common services, icon and name each. While [editMode] the user reorders them by
 * dragging and a tap takes one out; [showName] hides the names for an icon-only strip.
 */
class ServiceHeadAdapter(val editMode: Boolean, val showName: Boolean) :
    BaseQuickAdapter<ServiceBean, BaseViewHolder>(R.layout.service_list_child_item) {

    override fun convert(holder: BaseViewHolder, item: ServiceBean) {
        holder.setText(R.id.tv_livehood, item.name)
        holder.getView<View>(R.id.tv_livehood).visibility = if (showName) View.VISIBLE else View.GONE
        Glide.with(holder.itemView).load(item.icon).into(holder.getView<ImageView>(R.id.iv_livehood_pic))
    }
}
