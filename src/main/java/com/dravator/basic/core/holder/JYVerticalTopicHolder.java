/*
 * Binds a topic card whose cover items appear as a vertical list. After the base binding, only
 * items with content type 6 that carry a topic continue. Tapping the root view stores the topic id
 * in AppConstants.emptyString and opens the card item with the channel id and name. Each bind
 * builds a fresh vertical LinearLayoutManager and VerticalCoverAdapter, so a recycled row reuses
 * nothing from its previous list except the single divider.
 */
package com.dravator.basic.core.holder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppConstants;
import cn.eltetor.DividerFactory;
import cn.eltetor.RouteNavigator;
import cn.eltetor.VerticalCoverAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class JYVerticalTopicHolder extends NewsCardViewHolder {

    public JYVerticalTopicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        if (data.getContentType() != 6) {
            return;
        }
        NewsTopicBean topicBean = data.getTopicBean();
        if (topicBean == null) return;

        holder.getView(R.id.rl_item_root).setOnClickListener(v -> {
            AppConstants.emptyString = topicBean.getId();
            RouteNavigator.openNewsItemWithIds(holder.getContext(), data, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider is added only once. Because the layout manager and adapter are recreated on
        // every bind, this count check is the only thing that stops dividers from stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(DividerFactory.themedDivider(holder.getContext()));
        }
        VerticalCoverAdapter coverAdapter = new VerticalCoverAdapter();
        // A tapped cover item is opened through the view-based route with null ids. Unlike the
        // root click, it does not update AppConstants.emptyString.
        coverAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            final NewsItemBean itemBean = (NewsItemBean) adapter.getItem(itemPosition);
            RouteNavigator.openNewsItemWithViewAndIds(view, holder.getContext(), itemBean, null, null, null);
        });
        recyclerView.setAdapter(coverAdapter);
        // The list is set after the adapter is attached, so the new adapter holds this item's
        // covers, or whatever getCoverList returns for an empty topic.
        coverAdapter.setList(topicBean.getCoverList());
    }
}
