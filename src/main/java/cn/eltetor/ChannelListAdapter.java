/*
 * Shows live channels as a vertical list whose rows each hold a horizontal RecyclerView of that
 * channel's lives. convert builds a new ChannelLiveAdapter from getLocalLiveNewBeans for each
 * bound row and sends a tap on a live to RouteNavigator.shareLiveNews. The nested
 * ChannelLiveAdapter binds each live's title, start time and cover, with a 16:9 placeholder.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.LiveChannelListBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

/**
 * The live platform's channels on the live page: each channel's name over a row of its lives
 * (those the page fetched for it, getLocalLiveNewBeans); a tap on a live opens it.
 */
public class ChannelListAdapter extends BaseQuickAdapter<LiveChannelListBean, BaseViewHolder> {

    public ChannelListAdapter(List<LiveChannelListBean> data) {
        super(R.layout.item_live_channel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveChannelListBean item) {
        holder.setText(R.id.tv_channel_name, item.getName());
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // never keeps the previous channel's lives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ChannelLiveAdapter liveAdapter = new ChannelLiveAdapter(item.getLocalLiveNewBeans());
        // The cast holds because the inner adapter holds only LiveNewBean items, and getItem on
        // the clicked adapter gives the live at that position.
        liveAdapter.setOnItemClickListener((adapter, view, position) ->
                RouteNavigator.shareLiveNews(getContext(), (LiveNewBean) adapter.getItem(position)));
        recyclerView.setAdapter(liveAdapter);
    }

    /**
     * One channel's lives: cover, title and start time of each.
     */
    public static class ChannelLiveAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {

        public ChannelLiveAdapter(List<LiveNewBean> data) {
            super(R.layout.item_live_channel_news, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, LiveNewBean item) {
            holder.setText(R.id.tv_title, item.getTitle());
            holder.setText(R.id.tv_time, item.getStartTime());
            RCImageView cover = holder.getView(R.id.iv_pic);
            ImageLoader3.with(getContext()).url(item.getCoverImg()).placeHolder(R.drawable.vc_default_image_16_9).into(cover);
        }
    }
}
