/*
 * Renders one category section: a title, an optional "more" link and a nested two-column grid of
 * that category's programs. Each bind creates a fresh RftChoiceChannelAdapter, attaches it to the
 * inner RecyclerView through initRecycleView, and then loads the program list into it. Taps on the
 * "more" link and on grid items both open other screens through RouteNavigator, passing the outer
 * adapter's view type as RTFType.
 */
package com.dravator.basic.rft.holder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils2;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;
import com.dravator.basic.rft.adapter.RftVodCategoryAdapter;

public class RftVodCategoryHolder extends BaseAdapterHolder<RftVodCategoryAdapter,
        XYBaseViewHolder, VodCategoryListResult> {

    /**
     * Both fields are replaced on every bind, so they describe only the section bound most
     * recently to this holder.
     */
    private RecyclerView vodRecycleView;

    private RftChoiceChannelAdapter mAdapter;

    public RftVodCategoryHolder(RftVodCategoryAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, VodCategoryListResult vodCategoryListResult, int i) {

        // A null section binds nothing, leaving the row's views as they were.
        if (vodCategoryListResult == null) return;

        mAdapter = new RftChoiceChannelAdapter(holder.getContext());

        vodRecycleView = (RecyclerView) holder.getView(R.id.rv_vod_category);

        holder.setText(R.id.tv_channel_name, vodCategoryListResult.getCategory());

        // With a single section the more link is always hidden; otherwise it shows only when total
        // is at least 8, so a total of 8 shows it and 7 hides it.
        if (getAdapter().getItemCount() == 1) {
            holder.setVisibility(R.id.vod_channel_more, View.GONE);
        } else {
            holder.setVisibility(R.id.vod_channel_more, vodCategoryListResult.getTotal() >= 8 ?
                    View.VISIBLE : View.GONE);
        }

        // Must run after vodRecycleView and mAdapter are assigned above, since initRecycleView
        // reads both fields.
        initRecycleView(holder);

        mAdapter.updateItems(true, vodCategoryListResult.getProgramList());

        // The lambda captures this bind's vodCategoryListResult, so the link opens the category
        // currently shown in this row.
        holder.setClickListener(R.id.vod_channel_more, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", vodCategoryListResult.getCategoryId());
            bundle.putInt("RTFType", getAdapter().getViewType());
            bundle.putString("title", vodCategoryListResult.getCategory());
            RouteNavigator.navigateWithBundle("/rft/RftVodMoreActivity", bundle);
        });
    }

    private void initRecycleView(XYBaseViewHolder holder) {

        // A two-span GridLayoutManager is held through its LinearLayoutManager parent type;
        // vertical orientation lays items out in two columns.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(holder.getContext(), 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        vodRecycleView.setLayoutManager(linearLayoutManager);

        vodRecycleView.setAdapter(mAdapter);

        // The same RecyclerView is reused across binds, so the 5dp spacing is added only when no
        // decoration exists yet, keeping the gaps from stacking on each rebind.
        if (vodRecycleView.getItemDecorationCount() == 0) {
            vodRecycleView.addItemDecoration(new SpaceItemDecoration(DensityUtils2.dpToPx(5f)));
        }

        // The clicked object is cast to ProgramBean; getIsLiving equal to 1 sends only the channel
        // id, while any other value sends program, share and chat fields to the route that
        // ChannelFlags picks for this view type.
        mAdapter.setItemClickListener((i, o1, view) -> {
            ProgramBean bean = (ProgramBean) o1;

            if (1 == bean.getIsLiving()) {//直播项
                Bundle bundle = new Bundle();
                bundle.putString("channelId", bean.getChannelId());
                bundle.putInt("RTFType", getAdapter().getViewType());
                RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
            } else {//点播
                Bundle bundle = new Bundle();
                bundle.putString("channelId", bean.getChannelId());
                bundle.putString("programId", bean.getId());
                bundle.putString("programCover", bean.getCover());
                bundle.putInt("RTFType", getAdapter().getViewType());
                bundle.putString("programName", bean.getProgramName());
                bundle.putString("share_url", bean.getShareUrl());
                bundle.putString("roomId", bean.getRoomId());
                bundle.putInt("chatRoomType", bean.getChatRoomType());
                bundle.putInt("chatType", bean.getChatType());
                RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(getAdapter().getViewType()), bundle);
            }
        });
    }
}
