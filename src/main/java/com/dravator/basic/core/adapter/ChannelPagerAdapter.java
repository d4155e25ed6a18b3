/*
 * Shows pages of channel entries, one page per row of a pager list, each page as a grid inside the
 * row's RecyclerView. convert sets up the grid's layout manager and padding, binds a
 * ChannelCenterAdapter to that page's list, and attaches a click handler that routes to a main tab
 * or a channel screen. The layout manager is created only on the first bind of a holder, so its
 * column count comes from the page first bound to it.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelCenterAdapter;
import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public ChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> item) {
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        if (recycler_view.getLayoutManager() == null) {
            // The column count comes from the app-wide switch; with variant 28 on, a page of fewer
            // than 4 entries gets one column per entry instead, e.g. 3 entries give 3 columns so
            // they fill the row.
            int spanCount = AppFeatureSwitches.getGridColumnCount();
            if (ChannelFlags.isVariant28() && item.size() < 4) {
                spanCount = item.size();
            }
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            recycler_view.setLayoutManager(layoutManager);
        }

        // Only these two cases set padding; otherwise the holder keeps whatever padding it already
        // has, from the layout or an earlier bind.
        if (ChannelFlags.isVariant64()) {
            recycler_view.setPadding(0, 0, 0, 0);
        } else if (AppThemeInstance.getInstance().getCarouselType() == 2) {
            recycler_view.setPadding(0, (int) DensityUtils.toPixels(10), 0, 0);
        }

        // A recycled holder is given a new grid adapter holding the new page's list.
        ChannelCenterAdapter adapter = new ChannelCenterAdapter(getContext(), item);
        if (recycler_view.getAdapter() == null) {
            recycler_view.setAdapter(adapter);
        } else {
            // swapAdapter with false replaces the adapter without first recycling the existing
            // child views.
            recycler_view.swapAdapter(adapter, false);
        }
        // The listener is set again on every bind so it covers the adapter made for a recycled
        // holder.
        adapter.setItemClickListener((position, obj, v) -> {
            final ChannelBean channel = (ChannelBean) obj;
            // With variant 73 on, three aliases open the main tabs screen at tab 1 with sub-index
            // 0, 1 or 2. Any other channel, and every channel when the flag is off, opens its own
            // channel screen.
            if (ChannelFlags.isVariant73()) {
                if (TextUtils.equals(channel.getAlias(), "dbz")) {
                    RouteNavigator.openMainTabs(getContext(), 1, 0);
                } else if (TextUtils.equals(channel.getAlias(), "tgb")) {
                    RouteNavigator.openMainTabs(getContext(), 1, 1);
                } else if (TextUtils.equals(channel.getAlias(), "kds")) {
                    RouteNavigator.openMainTabs(getContext(), 1, 2);
                } else {
                    RouteNavigator.openChannel(getContext(), channel);
                }
            } else {
                RouteNavigator.openChannel(getContext(), channel);
            }
        });
    }
}
