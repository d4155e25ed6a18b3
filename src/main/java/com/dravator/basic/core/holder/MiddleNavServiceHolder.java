/*
 * Shows service items in a grid with the configured number of columns, capped at the line count
 * times the column count. When the items overflow, the last slot is replaced by a "more" tile of
 * content type 102 that opens the service tool page. A tap on any other tile opens that item. The
 * card look is applied first, and then a new layout manager and adapter are set on every bind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ServiceGridAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class MiddleNavServiceHolder extends BaseAdapterHolder<ChannelHeaderListAdapter,XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, loaded lazily; zero means not loaded yet.
     */
    private int horizontalMargin;
    public MiddleNavServiceHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        setCardList(helper);
        RecyclerView rvService = helper.findViewById(R.id.rv_service);
        rvService.setLayoutManager(new GridLayoutManager(helper.getContext(), AppFeatureSwitches.getChannelColumnNum()));


        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();
        // For example, 3 lines and 5 columns give 15 slots, so 20 items show as the first 14 plus
        // the "more" tile.
        int maxCount = AppFeatureSwitches.getFetchCenterNavLineNum() * AppFeatureSwitches.getChannelColumnNum();
        // 服务更多
        if (itemData.size() > maxCount) {
            // The cut is copied into a new list, so adding the tile does not change the bound
            // data.
            itemData = new ArrayList<>(itemData.subList(0, maxCount - 1));
            itemData.add(new NewsItemBean("more", 102));
        }

        ServiceGridAdapter serviceGridAdapter = new ServiceGridAdapter(itemData);
        serviceGridAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // Content type 102 marks the "more" tile added above.
            NewsItemBean item = serviceGridAdapter.getItem(itemPosition);
            if (item.getContentType() == 102) {
                RouteNavigator.openToolType(helper.getContext(), AppTheme.ToolType.serve);
            } else {
                RouteNavigator.openNewsItem(helper.getContext(), item);
            }
        });
        rvService.setAdapter(serviceGridAdapter);
    }

    /**
     * For list style 2 only, the root row gets the card background and equal left and right
     * margins.
     */
    private void setCardList(XYBaseViewHolder helper) {
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View viewById = helper.getViewOrNull(R.id.rl_item_root);
            if (viewById == null) {
                return;
            }
            viewById.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewById.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = helper.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            lp.leftMargin = lp.rightMargin = horizontalMargin;
            viewById.setLayoutParams(lp);
        }
    }
}
