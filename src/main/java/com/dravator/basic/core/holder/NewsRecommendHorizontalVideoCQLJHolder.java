/*
 * Binds a horizontal video strip with its header hidden. Each bind builds a fresh horizontal
 * LinearLayoutManager and NewsRecommendAdapter for the nested RecyclerView, fills it with the
 * card's contentList as item type 1, and opens a tapped item through RouteNavigator. The nested
 * list is kept in a field so that setScrollHor can shift it sideways by a pixel offset between
 * binds.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class NewsRecommendHorizontalVideoCQLJHolder extends NewsCardViewHolder {

    /**
     * Set on each bind and read by setScrollHor; it is null until the first bind, which is why
     * setScrollHor checks it.
     */
    RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoCQLJHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setScrollHor(int offset) {
        if (recyclerView != null) {
            recyclerView.scrollBy(offset, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        // Hidden on every bind, so this strip never shows a header row.
        holder.getView(R.id.ll_header).setVisibility(View.GONE);
        recyclerView = holder.getView(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(ActivityUtils.getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // A new adapter replaces the old one on every bind, so items and listener never carry over
        // from a previous card.
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);

        final StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        List<NewsItemBean> contentList = styleCardBean.getContentList();

        // Unlike the adapter, decorations stay on the view across binds, so the count check stops
        // each rebind from stacking another StyleCardDecoration.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }

        adapter.setItemType(1);
        adapter.updateItems(true, contentList);

        // The adapter hands back the tapped item itself, so no position lookup in contentList is
        // needed.
        adapter.setItemClickListener((itemPosition, item, view) -> {
            NewsItemBean newsItemBean1 = (NewsItemBean) item;
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean1);
        });

    }
}
