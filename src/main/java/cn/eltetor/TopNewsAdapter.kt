/*
 * Binds news items to rows showing their title, and on partial refreshes starts or stops the
 * title's marquee scrolling.
 */
package cn.eltetor

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.model.response.news.NewsItemBean

/**
 * Rows of a top-news header in the given style's layout (style 9 by default), optionally on the
 * header's own background.
 */
class TopNewsAdapter @JvmOverloads constructor(
    layoutResId: Int = R.layout.news_item_top_news_style_9,
    private val background: Drawable? = null,
    data: MutableList<NewsItemBean>? = null
) : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(layoutResId, data) {

    /**
     * Lets callers pass a layout and data without a background.
     */
    constructor(layoutResId: Int, data: MutableList<NewsItemBean>?) : this(layoutResId, null, data)

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        // newDrawable gives each row its own Drawable built from the shared state, since one
        // Drawable object can't back several views. With no background or no constant state, the
        // layout's background stays.
        background?.constantState?.let { holder.itemView.background = it.newDrawable() }
        holder.setText(R.id.tv_top_new, item.title)
    }

    /**
     * Only Int payloads are read: CONTENT_TYPE_1010 stops the marquee and CONTENT_TYPE_1011 starts
     * it. Other values, and titles that aren't a Marquee3TextView, are ignored.
     */
    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    val title = holder.itemView.findViewById<android.view.View>(R.id.tv_top_new) as? Marquee3TextView ?: continue
                    if(payload == NewsListAdapter.CONTENT_TYPE_1010){
                        title.stopScrolling()
                    }else if(payload == NewsListAdapter.CONTENT_TYPE_1011){
                        title.startScrolling()
                    }
                }
            }

        }

    }

}
