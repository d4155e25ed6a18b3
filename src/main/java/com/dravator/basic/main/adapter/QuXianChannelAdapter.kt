package com.dravator.basic.main.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

/**
 * The districts of GnhQuXianDialog, one name each; the one whose id is [selectedId] shows in the
 * site's red and bold.
 */
class QuXianChannelAdapter(var selectedId: String) :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.recycler_item_qnh_qu_xian) {

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        val name = holder.getView<TextView>(R.id.tv_location)
        name.text = item.name
        val selected = selectedId == item.id
        name.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_theme_red else R.color.black))
        name.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
