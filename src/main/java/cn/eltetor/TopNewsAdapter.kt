package cn.eltetor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.model.response.news.NewsItemBean

class TopNewsAdapter :
    BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(R.layout.news_item_top_news_style_9) {

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        holder.setText(R.id.tv_top_new, item.title)
    }

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Partial refresh: CONTENT_TYPE_1010 stops the marquee and CONTENT_TYPE_1011 starts it,
        // without rebinding the title. Other payloads are ignored.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    if(payload == NewsListAdapter.CONTENT_TYPE_1010){
                        holder.itemView.findViewById<Marquee3TextView>(R.id.tv_top_new).stopScrolling()
                    }else if(payload == NewsListAdapter.CONTENT_TYPE_1011){
                        holder.itemView.findViewById<Marquee3TextView>(R.id.tv_top_new).startScrolling()
                    }
                }
            }

        }

    }

}
