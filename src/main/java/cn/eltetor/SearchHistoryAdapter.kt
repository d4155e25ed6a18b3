package cn.eltetor

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.main.R

/**
 * The words searched before, one tag each; in edit mode each tag shows its delete button.
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.list_item_hot_search_record) {

    private var editMode = false

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
        holder.getViewOrNull<View>(R.id.iv_cancel)?.visibility = if (editMode) View.VISIBLE else View.GONE
    }
}
