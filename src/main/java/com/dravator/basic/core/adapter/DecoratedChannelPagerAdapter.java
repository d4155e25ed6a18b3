/*
 * Shows pages of channels as two-column grids with spacing, one grid per pager row, and routes
 * taps through the same alias checks as ChannelPagerAdapter. convert fixes the layout manager and
 * spacing decoration on the first bind of a holder. Then, on every bind, it installs a new
 * DecoratedChannelGridAdapter for the page along with its click listener.
 */
package com.dravator.basic.core.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DecoratedChannelGridAdapter;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class DecoratedChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public DecoratedChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> item) {
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        if (recycler_view.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recycler_view.setLayoutManager(layoutManager);
        }
        // Item decorations add up on a RecyclerView, so the spacing is added only when none is
        // present; without this check each rebind would stack another gap.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(new SpaceItemDecoration(DensityUtils3.toPixels(8), DensityUtils3.toPixels(12)));
        }


        // A reused holder gets a fresh adapter holding the new page's list.
        DecoratedChannelGridAdapter adapter = new DecoratedChannelGridAdapter(getContext(), item);
        // setAdapter drops the old adapter and its child views on every bind.
        recycler_view.setAdapter(adapter);
        adapter.setItemClickListener((position, obj, v) -> {
            final ChannelBean channel = (ChannelBean) obj;
            // With variant 73 on, the three aliases go to main tabs at tab 1 with sub-index 0, 1
            // or 2; everything else opens the channel screen.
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
