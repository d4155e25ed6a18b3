/*
 * Builds a rotating ticker with one row per channel that has news, and each row starts with that
 * channel's first item. Channels with no news are dropped. An offset decoration is added once when
 * rows exist and removed when none do. Each bind creates a new MarqueeNewsAdapter and a counter.
 * When every row has finished or skipped its marquee, getNextPageNewsList moves each channel to
 * its next item and replaces the list. The current show index lives on the channel objects
 * themselves, so it persists across calls.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.MarqueeNewsAdapter;

import com.dravator.basic.common.widget.divider.ItemOffsetDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class TopNewsStyleCommonHolder extends BaseAdapterHolder<ChannelHeaderListAdapter,
        XYBaseViewHolder, ChannelHeaderData> {
    public TopNewsStyleCommonHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    /**
     * Advances each channel's stored index by one and wraps to 0 past the end. For example, a
     * channel with 3 items at index 2 gives 3, which is not below 3, so the index becomes 0 and
     * item 0 is taken. A null channel list yields an empty list. Callers pass only channels with
     * non-empty news, so get(0) has an item to return.
     */
    private List<NewsItemBean> getNextPageNewsList(List<TopNewsInfo.SyChannelBean> channels) {
        List<NewsItemBean> newsList = new ArrayList<>();
        if (channels != null) {
            for (TopNewsInfo.SyChannelBean channel : channels) {
                int currentShowIdx = channel.getCurrentShowIdx() + 1;
                List<NewsItemBean> channelNewsList = channel.getNewsItemBeans();
                if (currentShowIdx >= channelNewsList.size()) {
                    channel.setCurrentShowIdx(0);
                    newsList.add(channelNewsList.get(0));
                } else {
                    channel.setCurrentShowIdx(currentShowIdx);
                    newsList.add(channelNewsList.get(currentShowIdx));
                }
            }
        }
        return newsList;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int position) {
        List<TopNewsInfo.SyChannelBean> channels = data.getItemData();
        // After this loop, realChannels and itemBeans have equal sizes, and each row matches the
        // channel at the same position.
        List<TopNewsInfo.SyChannelBean> realChannels = new ArrayList<>();
        List<NewsItemBean> itemBeans = new ArrayList<>();
        if (channels != null) {
            for (TopNewsInfo.SyChannelBean channel : channels) {
                List<NewsItemBean> newsItemBeans = channel.getNewsItemBeans();
                if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                    realChannels.add(channel);
                    NewsItemBean newsItemBean = newsItemBeans.get(0);
                    itemBeans.add(newsItemBean);
                }
            }
        }


        RecyclerView recyclerView = holder.findViewById(R.id.rv_top_news);

        // The offsets work as follows. The first row gets a top of 8dp on variant 58 and 6dp
        // otherwise. If it is also the only row, it gets a 6dp bottom. The last row gets a bottom
        // of 12dp on variant 58 and 6dp otherwise. Middle rows get none. For example, three rows
        // on another variant give 6/0, 0/0 and 0/6 dp.
        if (!realChannels.isEmpty()) {
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new ItemOffsetDecoration() {
                    @Override
                    public ItemOffsetSpec getItemOffsets(int position, RecyclerView parent) {
                        ItemOffsetSpec itemOffsetSpec = new DefaultItemOffsets();
                        if (position == 0) {
                            itemOffsetSpec.top = DensityUtils3.dpToPx(ChannelFlags.isVariant58() ? 8.0F : 6.0F);
                            itemOffsetSpec.bottom = position == itemBeans.size() - 1 ? DensityUtils3.dpToPx(6.0F) : 0;
                        } else if (position == itemBeans.size() - 1) {
                            itemOffsetSpec.top = 0;
                            itemOffsetSpec.bottom = ChannelFlags.isVariant58() ? DensityUtils3.dpToPx(12.0F) : DensityUtils3.dpToPx(6.0F);
                        } else {
                            itemOffsetSpec.top = 0;
                            itemOffsetSpec.bottom = 0;
                        }
                        return itemOffsetSpec;
                    }
                });
            }
        } else {
            // With no channels, removing index 0 drops the offsets decoration added above.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
        }
        MarqueeNewsAdapter adapter = new MarqueeNewsAdapter(R.layout.news_item_top_news_common,
                getAdapter().getHeaderView().getBackground(), itemBeans);

        // Counts finish and skip events across all rows. When the count equals the channel count,
        // it resets and the next page is loaded. With 4 channels, the fourth event advances every
        // channel by one item.
        final int[] l = {0};
        adapter.setMarqueeListener(new Marquee2TextView.MarqueeListener() {
            @Override
            public void onMarqueeFinish() {
                l[0]++;
                if (l[0] == realChannels.size()) {
                    l[0] = 0;
                    adapter.setList(getNextPageNewsList(realChannels));
                }
            }

            @Override
            public void onMarqueeSkip() {
                l[0]++;
                if (l[0] == realChannels.size()) {
                    l[0] = 0;
                    adapter.setList(getNextPageNewsList(realChannels));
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
                // Codes 1010 and 1011 go to every row as a partial-update payload. The cast
                // expects the MarqueeNewsAdapter attached in bindData.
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
