/*
 * Binds a channel header's top-news items into a nested RecyclerView, using the style-10 item
 * layout with horizontal dividers inset by 6dp. On each bind it reads the item list from the
 * header data and adds a divider only if none exists yet. It then replaces the nested adapter with
 * a new one over that list and routes item taps to the news-item opener.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.TopNewsAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class TopNewsStyle10Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public TopNewsStyle10Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();

        RecyclerView rv_top_news = holder.findViewById(R.id.rv_top_news);
        // A recycled holder keeps its item decorations across binds, so this count check stops one
        // more divider being stacked on every rebind.
        if (rv_top_news.getItemDecorationCount() == 0) {
            HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(holder.getContext())
                    .margin(DensityUtils.dp2px(6.0F))
                    .build();
            rv_top_news.addItemDecoration(decoration);
        }
        // A new adapter is built on every bind rather than refreshing the old one, so the tap
        // listener below always reads the same list this adapter shows.
        TopNewsAdapter topNewsAdapter = new TopNewsAdapter(R.layout.news_item_top_news_style_10, itemData);
        rv_top_news.setAdapter(topNewsAdapter);

        topNewsAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // itemPosition indexes the list captured at bind time, which is exactly the list this
            // adapter was built over.
            NewsItemBean newsItemBean = itemData.get(itemPosition);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
