package cn.eltetor

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.main.R

/**
 * The month's hot news under the search box: each title, the first three marked as hot.
 */
class HotSearchAdapter : BaseQuickAdapter<NewsItemBean, BaseViewHolder>(R.layout.list_item_lj_hot_search) {

    override fun convert(holder: BaseViewHolder, item: NewsItemBean) {
        holder.setText(R.id.tv_title, item.title)
        val hot = getItemPosition(item) < HOT_COUNT
        holder.setImageResource(R.id.iv_heat, R.drawable.ic_hot_tag)
        holder.getView<View>(R.id.iv_heat).visibility = if (hot) View.VISIBLE else View.GONE
    }

    companion object {
        private const val HOT_COUNT = 3
    }
}
