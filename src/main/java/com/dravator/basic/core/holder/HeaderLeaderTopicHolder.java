/*
 * Binds a channel header's list of news items into a nested RecyclerView. The LeaderTopicAdapter
 * is created on the first bind and refilled on later binds. A tap on an item opens that news item.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.LeaderTopicAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class HeaderLeaderTopicHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    public HeaderLeaderTopicHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData bean, int position) {
        // The header's item data is cast without a check and must be a list of NewsItemBean.
        final List<NewsItemBean> bannerBeans = (List<NewsItemBean>) bean.getItemData();
        RecyclerView rvContent = holder.findViewById(R.id.recyclerView);
        LeaderTopicAdapter leaderTopicAdapter;
        // A recycled view keeps its adapter, so later binds only swap in the new list.
        if (rvContent.getAdapter() == null) {
            leaderTopicAdapter = new LeaderTopicAdapter(bannerBeans);
            rvContent.setAdapter(leaderTopicAdapter);
        } else {
            leaderTopicAdapter = (LeaderTopicAdapter) rvContent.getAdapter();
            leaderTopicAdapter.setList(bannerBeans);
        }
        // The listener is set again on every bind, so it reads from the list of the current bind.
        leaderTopicAdapter.setOnItemClickListener((adapter, view, pos) -> {
            final NewsItemBean newsItemBean = bannerBeans.get(pos);
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
        });
    }
}
