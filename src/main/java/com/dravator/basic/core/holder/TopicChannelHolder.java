/*
 * Binds a topic row in a news list. It shows the topic's title and hides the channel row when the
 * topic asks for that. It fills a two-column grid of short videos from the topic's content list,
 * and hides the grid when that list is null or empty. Tapping a grid cell opens a news list over
 * all the grid's items, starting at the tapped position.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.divider.GridSpaceItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.ArrayList;

/**
 * 话题栏目
 */
public class TopicChannelHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public TopicChannelHolder(NewsListAdapter provideAdapter) {
        super(provideAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        // Every item bound here must carry a topic bean, because its title and hide flag drive the
        // header.
        NewsTopicBean topicBean = data.getTopicBean();
        holder.setText(R.id.tv_name, topicBean.getTitle());
        holder.setVisibility(R.id.ll_topic_channel, !topicBean.isHideChannel());
        if (topicBean.getContentList() == null
                || topicBean.getContentList().isEmpty()) {
            holder.setVisibility(R.id.recycler_view, false);
        } else {
            holder.setVisibility(R.id.recycler_view, true);
            RecyclerView recyclerView = holder.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(holder.getContext(), 2));
            // Holders are recycled, so the 2dp spacing is added only once per RecyclerView;
            // without the count check, each rebind would stack another gap.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtils3.dp2px(2f)));
            }
            // A new adapter is made on every bind. The click handler reads that adapter's own
            // data, so it opens exactly the list this bind filled, tagged with the outer item's id
            // and title.
            ShortVideoFragmentAdapter videoAdapter = new ShortVideoFragmentAdapter(holder.getContext());
            recyclerView.setAdapter(videoAdapter);
            videoAdapter.setItemClickListener((itemPosition, o, v) ->
                    RouteNavigator.openNewsListWithIds((ArrayList<NewsItemBean>) videoAdapter.getData(), itemPosition, data.getId(), data.getTitle()));
            videoAdapter.updateItems(true, topicBean.getContentList());
        }
    }

}
