/*
 * Shows the header's items in a nested list through a MarqueeNewsAdapter, which is given the outer
 * header view's background. Each bind creates a new adapter and a new counter. Marquee finish and
 * skip events both advance the counter, and when it reaches the item count it resets and reloads
 * the same list, starting the cycle again. Payloads 1010 and 1011 reach every inner row as a
 * partial update.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.MarqueeNewsAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsStyle7Holder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyle7Holder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<NewsItemBean> itemBeans = data.getItemData();

        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
        MarqueeNewsAdapter adapter = new MarqueeNewsAdapter(R.layout.news_item_top_news_style_7,
                getAdapter().getHeaderView().getBackground(), itemBeans);

        // A one-element array lets the anonymous listener change the count, because captured
        // locals must be effectively final. With 3 items, the third event brings it to 3, so it
        // resets to 0 and setList reloads the rows.
        final int[] l = {0};
        adapter.setMarqueeListener(new Marquee2TextView.MarqueeListener() {
            @Override
            public void onMarqueeFinish() {
                l[0]++;
                if (l[0] == itemBeans.size()) {
                    l[0] = 0;
                    adapter.setList(itemBeans);
                }
            }

            @Override
            public void onMarqueeSkip() {
                l[0]++;
                if (l[0] == itemBeans.size()) {
                    l[0] = 0;
                    adapter.setList(itemBeans);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                Integer integer = (Integer) payload;
                // The payload is forwarded over positions 0 to getItemCount, so each marquee row
                // rebinds partially. The cast expects the adapter attached in bindData.
                if (integer == NewsListAdapter.CONTENT_TYPE_1010
                        || integer == NewsListAdapter.CONTENT_TYPE_1011) {
                    RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);
                    if (recyclerView.getAdapter() != null) {
                        MarqueeNewsAdapter adapter = (MarqueeNewsAdapter) recyclerView.getAdapter();
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                    }
                }
            }
        }
    }
}
