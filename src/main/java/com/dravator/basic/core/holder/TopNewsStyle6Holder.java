/*
 * Builds a new TopNewsStyle6Adapter over the header's items on every bind and attaches it to the
 * nested list. A click opens the tapped item. No adapter state carries over between binds, and
 * there is no payload handling, so every update goes through a full bind.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.RouteNavigator;
import cn.eltetor.TopNewsStyle6Adapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsStyle6Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle6Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> itemBeans = data.getItemData();

        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
        TopNewsStyle6Adapter adapter = new TopNewsStyle6Adapter(R.layout.news_item_top_news_style_6, itemBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, itemPosition) -> {
            // The click looks up the item by position in the same list the adapter was built with.
            NewsItemBean itemBean = itemBeans.get(itemPosition);
            RouteNavigator.openNewsItem(holder.getContext(), itemBean);
        });
    }
}
