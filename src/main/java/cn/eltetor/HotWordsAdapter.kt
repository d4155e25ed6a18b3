package cn.eltetor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.main.R

/**
 * The hot words under the search box, two to a row; a tap searches the word.
 */
class HotWordsAdapter : BaseQuickAdapter<HotWordsBean, BaseViewHolder>(R.layout.list_item_eeds_hot_search) {

    override fun convert(holder: BaseViewHolder, item: HotWordsBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}
