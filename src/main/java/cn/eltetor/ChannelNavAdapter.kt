package cn.eltetor

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

/**
 * A list of channels to pick one from (the side or the top navigation of a channel page): the
 * picked one shows bold in the theme colour. style 1 is the side navigation's.
 */
class ChannelNavAdapter @JvmOverloads constructor(
    channels: List<ChannelBean>? = null,
    private val style: Int = 0
) : BaseQuickAdapter<ChannelBean, BaseViewHolder>(
    R.layout.item_short_video_child_channel,
    channels?.toMutableList() ?: ArrayList()
) {

    private var selectedPosition = 0

    fun selectPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        val name = holder.getView<TextView>(R.id.tvName)
        name.text = if (item.isVirtual) item.virtualName else item.name
        val selected = holder.bindingAdapterPosition == selectedPosition
        name.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        name.setTextColor(
            if (selected) AppThemeInstance.getInstance().themeColorResource
            else ContextCompat.getColor(context, if (style == 1) R.color.color_66 else R.color.color_99)
        )
    }
}
