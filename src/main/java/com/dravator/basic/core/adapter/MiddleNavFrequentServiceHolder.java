/*
 * Binds a channel header block that shows frequently used services in a grid. On each bind it may
 * first restyle the item root as a card, then builds a GridLayoutManager and a NavigationAdapter
 * over the header's item data. A click on a grid cell opens the tapped item's mini program through
 * RouteNavigator. Only the card margin is kept as state between binds.
 */
package com.dravator.basic.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NavigationAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class MiddleNavFrequentServiceHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card margin in pixels, read lazily from resources; 0 means it has not been read yet.
     */
    private int horizontalMargin;

    public MiddleNavFrequentServiceHolder(ChannelHeaderListAdapter listAdapter) {
        super(listAdapter);
    }

    private void setCardList(XYBaseViewHolder holder) {
        // The card background and side margins apply only when the theme's list style is 2; for
        // other styles the root is left unchanged.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View itemRoot = holder.getViewOrNull(R.id.rl_item_root);
            // Layouts without rl_item_root are skipped silently.
            if (itemRoot == null) {
                return;
            }
            itemRoot.setBackgroundResource(R.drawable.shape_news_list_card);
            // The cast assumes the root's parent supplies margin-capable layout params.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemRoot.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            params.leftMargin = horizontalMargin;
            params.rightMargin = horizontalMargin;
            itemRoot.setLayoutParams(params);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        setCardList(holder);
        RecyclerView rvService = holder.findViewById(R.id.rv_service);
        // A new grid manager and adapter are built on every bind, so the span count follows
        // AppFeatureSwitches at bind time.
        rvService.setLayoutManager(new GridLayoutManager(holder.getContext(), AppFeatureSwitches.getGridColumnCount()));
        // Unchecked cast: the header's item data must be a List of NewsItemBean, or reading items
        // later fails.
        List<NewsItemBean> dataList = (List<NewsItemBean>) item.getItemData();
        NavigationAdapter navigationAdapter = new NavigationAdapter(dataList);
        rvService.setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the grid adapter that was created on this bind, so the position
                // matches the tapped cell.
                NewsItemBean data = (NewsItemBean) navigationAdapter.getItem(position);
                // Items without mini program data ignore the click.
                if (data != null && data.getMiniProgramBean() != null) {
                    RouteNavigator.openMiniProgram(holder.getContext(), data.getMiniProgramBean());
                }
            }
        });
    }

}
