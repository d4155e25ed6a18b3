/*
 * Binds each NewsItemBean to a carousel page: it loads mCoverImg_s into iv_image through
 * ImageLoader4 with vc_default_image_7_1 as both drawable arguments, and a tap on the page opens
 * the item through RouteNavigator.
 */
package cn.eltetor

import android.view.View
import android.widget.ImageView
import com.dravator.basic.core.R
import com.dravator.basic.dao.model.response.news.NewsItemBean

class SpecialFocusCarouselAdapter(list: List<NewsItemBean>) :
    BaseCarouselAdapter<NewsItemBean>(R.layout.layout_carousel_special_focus, list) {

    override fun convert(holder: AdapterViewHolder, data: NewsItemBean) {
        holder.itemView.setOnClickListener { view: View -> openNewsDetail(holder, data, view) }
        // The !! throws if the page layout has no iv_image view.
        val imageView: ImageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)!!
        ImageLoader4.load(
            1,
            holder.itemView.context,
            imageView,
            data.mCoverImg_s,
            R.drawable.vc_default_image_7_1,
            R.drawable.vc_default_image_7_1
        )
    }

    /**
     * View types come from getItemType instead of the base adapter's own getItemViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return getItemType(position)
    }

    companion object {
        private fun openNewsDetail(holder: AdapterViewHolder, data: NewsItemBean, view: View) {
            RouteNavigator.openNewsItem(holder.itemView.context, data)
        }
    }
}
