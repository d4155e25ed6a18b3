/*
 * Shows pages of news items as grids inside pager rows. Each bind gives the page a new
 * NewsGridAdapter with a click listener attached. The column count comes from the app-wide switch
 * and is fixed when a holder's layout manager is first created.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NewsGridAdapter;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class NewsChannelPagerAdapter extends BaseQuickAdapter<List<NewsItemBean>, BaseViewHolder> {
    public NewsChannelPagerAdapter(List<List<NewsItemBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<NewsItemBean> item) {
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        if (recycler_view.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AppFeatureSwitches.getGridColumnCount());
            recycler_view.setLayoutManager(layoutManager);
        }

        // A reused holder gets a new adapter holding this bind's list.
        NewsGridAdapter adapter = new NewsGridAdapter(getContext(), item);
        // Plain setAdapter replaces whatever adapter a recycled holder had.
        recycler_view.setAdapter(adapter);
        adapter.setItemClickListener((position, obj, v) -> {
            final NewsItemBean newsBean = (NewsItemBean) obj;
            // Items of content type 102 open main tab 2 instead of their own screen; every other
            // type opens the news item itself.
            if (newsBean.getContentType() == 102) {
                RouteNavigator.openMainTab(getContext(), 2);
            } else {
                RouteNavigator.openNewsItem(getContext(), newsBean);
            }

        });
    }
}
