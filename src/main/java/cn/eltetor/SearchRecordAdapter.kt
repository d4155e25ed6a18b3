/*
 * Binds each stored key string as the text of tv_name, one row per key, with no other per-row
 * state.
 */
package cn.eltetor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.main.R

/**
 * The keys searched before, one tag each.
 */
class SearchRecordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_lj_search_record) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
