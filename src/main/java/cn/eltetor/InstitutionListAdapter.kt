package cn.eltetor

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.others.InstitutionBean
import com.dravator.basic.main.R

/**
 * The institutions' labels down the left side; the chosen one stands out in the theme colour on
 * white, the others are dark on grey.
 */
class InstitutionListAdapter : BaseQuickAdapter<InstitutionBean, BaseViewHolder>(R.layout.item_institution) {

    var selectedPosition = 0
        set(value) {
            val old = field
            field = value
            notifyItemChanged(old)
            notifyItemChanged(value)
        }

    override fun convert(holder: BaseViewHolder, item: InstitutionBean) {
        val name = holder.getView<TextView>(R.id.tv_name)
        name.text = item.name
        val selected = getItemPosition(item) == selectedPosition
        name.setTextColor(if (selected) AppThemeInstance.getInstance().themeColorResource else Color.parseColor("#FF222222"))
        name.setBackgroundColor(if (selected) Color.WHITE else Color.parseColor("#FFF5F5F5"))
    }
}
