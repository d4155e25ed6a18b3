/*
 * Lists channels for location picking and filters them by name. The adapter holds two lists: the
 * full data kept by the base adapter, and items, the visible subset that convert, getDefItemCount
 * and getFilteredItem read. setList resets both, and the filter builds a subset from the full
 * data, which publishResults swaps into items before redrawing.
 */
package cn.eltetor

import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

class LocationChannelAdapter :
    BaseQuickAdapter<ChannelBean, BaseViewHolder>(R.layout.item_select_location) {


    private var items: List<ChannelBean> = ArrayList()

    override fun setList(list: Collection<ChannelBean>?) {
        super.setList(list)
        // Items starts as the whole new list, so a new list clears any earlier filter.
        items = list as List<ChannelBean>
    }


    override fun convert(viewHolder: BaseViewHolder, item: ChannelBean) {
        // Reads from items by position instead of using item, so the rows follow the filtered
        // list.
        val mItem = items[viewHolder.bindingAdapterPosition]
        val mName = viewHolder.getView<TextView>(R.id.tv_area_name)
        mName.text = mItem.name
        if (mItem.isSelected) {
            mName.setTextColor(AppThemeInstance.getInstance().themeColorResource)
            mName.paint.isFakeBoldText = true
        } else {
            mName.setTextColor(ContextCompat.getColor(mName.context, R.color.day_black_night_white))
            mName.paint.isFakeBoldText = false
        }
        viewHolder.setVisible(R.id.iv_select, mItem.isSelected)
        val mIvSelect = viewHolder.getView<ImageView>(R.id.iv_select)
        mIvSelect.setColorFilter(AppThemeInstance.getInstance().themeColorResource)
    }

    override fun getDefItemCount(): Int {
        return items.size
    }


    fun getFilteredItem(@IntRange(from = 0) position: Int): ChannelBean {
        return items[position]
    }

    val filter: Filter
        get() = object : Filter() {
            // Matching is a case-sensitive substring test: with rows "North Bay" and "Northfield",
            // the query "North" keeps both and "north" keeps none, while an empty query returns
            // all of data.
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                val filtered = if (charString.isEmpty()) {
                    data
                } else {
                    val filteredList = ArrayList<ChannelBean>()
                    for (row in data) {
                        if (row.name.contains(charString)) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults
            ) {
                // Replacing items and then redrawing changes what getDefItemCount reports and
                // which rows convert binds.
                items = filterResults.values as List<ChannelBean>
                notifyDataSetChanged()
            }
        }
}
