/*
 * Shows pages of channels as five-column grids inside pager rows, using its own item layout, and
 * opens the tapped channel's screen. Each bind creates a ChannelCenterAdapter for the page and
 * sets a click listener on it. The layout manager is made once per holder.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelCenterAdapter;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class JxxwChannelPagerAdapter extends BaseQuickAdapter<List<ChannelBean>, BaseViewHolder> {
    public JxxwChannelPagerAdapter(List<List<ChannelBean>> data) {
        super(R.layout.recycler_jxxw_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<ChannelBean> item) {
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        // Only variant 60 sets a transparent background; otherwise the background is left as the
        // layout defines it.
        if (ChannelFlags.isVariant60()) {
            recycler_view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.trans));
        }
        if (recycler_view.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
            recycler_view.setLayoutManager(layoutManager);
        }

        // Recycled holders get a new adapter for the bound page's list; the listener is set below.
        ChannelCenterAdapter adapter = new ChannelCenterAdapter(getContext(), item);
        if (recycler_view.getAdapter() == null) {
            recycler_view.setAdapter(adapter);
        } else {
            // swapAdapter with false swaps in the new page without first recycling the current
            // child views.
            recycler_view.swapAdapter(adapter, false);
        }
        adapter.setItemClickListener((position, obj, v) -> {
            final ChannelBean channel = (ChannelBean) obj;
            // Every tap goes straight to the channel screen; no alias checks are made here.
            RouteNavigator.openChannel(getContext(), channel);
        });


    }

}
