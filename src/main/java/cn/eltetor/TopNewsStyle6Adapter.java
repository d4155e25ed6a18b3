/*
 * Shows each news item's title in the row's tv_top_new marquee view, using whatever row layout the
 * caller passes in, and starts the scrolling on every bind.
 */
package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Rows of the style-6 top-news header: each title runs as a marquee.
 */
public class TopNewsStyle6Adapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public TopNewsStyle6Adapter(int layoutResId, List<NewsItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        MarqueeTextView title = holder.itemView.findViewById(R.id.tv_top_new);
        title.setText(item.getTitle());
        // This runs on every bind, including rebinds of recycled rows, so the marquee scrolls
        // whichever title the row now shows.
        title.startMarquee();
    }
}
