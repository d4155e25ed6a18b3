/*
 * Marks at most one topic as chosen by comparing each item's id with selectedId. setSelectedId
 * redraws the whole list, so both the row that was ticked before and the newly ticked row update.
 */
package cn.eltetor

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.dao.model.response.strait.TopicData
import net.dravator.topics.R

/**
 * The topics offered when writing a post: each topic's title, the chosen one ticked.
 */
class TopicChooseAdapter :
    BaseQuickAdapter<TopicData, BaseViewHolderKt>(R.layout.topic_item_choose_topic) {

    private var selectedId: String? = null

    fun setSelectedId(id: String?) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolderKt, item: TopicData) {
        // A null selectedId matches only items whose id is also null.
        val chosen = item.id == selectedId
        holder.getView<TextView>(R.id.tv_name).let {
            it.text = item.title
            it.isSelected = chosen
        }
        holder.getView<View>(R.id.iv_choose).visibility = if (chosen) View.VISIBLE else View.GONE
    }
}
