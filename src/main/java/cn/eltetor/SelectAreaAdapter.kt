/*
 * Binds ChannelBean items into select-area rows. A selected item's name is drawn bold in the theme
 * colour with a check icon shown, and an unselected item uses a normal day/night colour with the
 * icon hidden. The icon is tinted with the theme colour on every bind, whatever its visibility.
 */
package cn.eltetor

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.news.R

class SelectAreaAdapter :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_select_area) {
    override fun convert(holder: BaseViewHolder, item: ChannelBean) {
        val tvAreaName = holder.getView<TextView>(R.id.tv_area_name)
        tvAreaName.text = item.name
        if (item.isSelected) {
            tvAreaName.setTextColor(AppThemeInstance.getInstance().themeColorResource)
            tvAreaName.typeface = Typeface.DEFAULT_BOLD
        } else {
            tvAreaName.setTextColor(ContextCompat.getColor(context, R.color.day_black_night_white))
            tvAreaName.typeface = Typeface.DEFAULT
        }

        // Visibility follows isSelected; the tint is applied unconditionally, so it is already set
        // when the icon appears.
        holder.setVisible(R.id.iv_select, item.isSelected)
        holder.getView<ImageView>(R.id.iv_select)
            .setColorFilter(AppThemeInstance.getInstance().themeColorResource)
    }
}
