/*
 * Shows the organs one row each in item_organ and writes only each organ's name into tv_name; the
 * rows come from the base adapter's data list.
 */
package cn.eltetor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.others.OrganBean
import com.dravator.basic.main.R

/**
 * The organs of the chosen institution, by name.
 */
class OrganListAdapter : BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.item_organ) {

    override fun convert(holder: BaseViewHolder, item: OrganBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
