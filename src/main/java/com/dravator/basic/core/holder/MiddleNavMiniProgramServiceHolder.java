/*
 * Shows service items in a grid whose column count comes from AppFeatureSwitches, limited to the
 * line count times the column count. When there are more items than fit, the last visible slot
 * becomes a "more" tile of content type 102. Tapping that tile opens a configured web URL under
 * variant 68, or the service tool page otherwise; any other tap opens the item itself. A new
 * layout manager and adapter are set on every bind, after the card look is applied.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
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

public class MiddleNavMiniProgramServiceHolder extends BaseAdapterHolder<ChannelHeaderListAdapter,XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Card side margin in pixels, read once from resources; zero means not loaded yet.
     */
    private int horizontalMargin;
    public MiddleNavMiniProgramServiceHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, ChannelHeaderData data, int position) {
        setCardList(helper);
        RecyclerView rvService = helper.findViewById(R.id.rv_service);
        rvService.setLayoutManager(new GridLayoutManager(helper.getContext(), AppFeatureSwitches.getChannelColumnNum()));


        List<NewsItemBean> itemData = (List<NewsItemBean>) data.getItemData();
        // For example, 2 lines and 4 columns give a maxCount of 8. Then 11 items are cut to the
        // first 7 plus the "more" tile, while exactly 8 items are shown unchanged.
        int maxCount = AppFeatureSwitches.getFetchCenterNavLineNum() * AppFeatureSwitches.getChannelColumnNum();
        // 服务更多
        if (itemData.size() > maxCount) {
            // A new list is built, so adding the tile leaves the bound data's own list unchanged.
            itemData = new ArrayList<>(itemData.subList(0, maxCount - 1));
            itemData.add(new NewsItemBean("more", 102));
        }

        ServiceGridAdapter serviceGridAdapter = new ServiceGridAdapter(itemData);
        serviceGridAdapter.setOnItemClickListener((adapter, view, itemPosition) -> {
            // The item is looked up by position at tap time, and the "more" tile is recognised by
            // its content type 102, not by its position.
            NewsItemBean item = serviceGridAdapter.getItem(itemPosition);
            if (item.getContentType() == 102) {
                if (ChannelFlags.isVariant68()) {
                    RouteNavigator.openWebUrlSimple(helper.getContext(), AppFeatureSwitches.getMoreServiceUrl());
                } else {
                    RouteNavigator.openToolType(helper.getContext(), AppTheme.ToolType.serve);
                }
            } else {
                RouteNavigator.openNewsItem(helper.getContext(), item);
            }
        });
        rvService.setAdapter(serviceGridAdapter);
    }

    /**
     * For list style 2 only, the root row gets the card background and equal side margins; the
     * cast needs margin layout params from the parent.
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
