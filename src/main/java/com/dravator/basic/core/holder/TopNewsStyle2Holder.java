/*
 * Binds a channel header's top-news items into a nested RecyclerView using the style-2 item
 * layout, with no divider decoration. Each bind sets a new adapter over the header's item list,
 * and tapping a row opens that news item.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.RouteNavigator;
import cn.eltetor.TopNewsAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsStyle2Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle2Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();

        RecyclerView rv_top_news = holder.findViewById(R.id.rv_top_news);
        // A new adapter on every bind keeps the click lambda below reading the same itemData the
        // rows were built from.
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_2, itemData);
        rv_top_news.setAdapter(topNewsAdapter);

        topNewsAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // itemPosition indexes the captured list directly, since the adapter was built over
            // it.
            NewsItemBean newsItemBean = itemData.get(itemPosition);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
