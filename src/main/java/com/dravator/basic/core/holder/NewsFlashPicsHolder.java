/*
 * Binds a style card that shows its content list as a horizontal strip of pictures under the title
 * row from the parent holder. bindData restyles the title and the "see more" label, then prepares
 * the nested RecyclerView. The layout manager and the spacing decoration are added only once per
 * recycled view. The adapter is reused or replaced according to a channel-and-ratio key kept in
 * the view's tag. Tapping a picture opens that news item, and tapping the title opens the card's
 * channel after the parent's own title handling.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.NewsFlashPicsAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

public class NewsFlashPicsHolder extends NewsStyleCardTitleHolder {

    public NewsFlashPicsHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Each call builds a new adapter. Its click listener casts the tapped item to NewsItemBean and
     * opens it with the context of the holder passed in here.
     */
    private NewsFlashPicsAdapter getNewsAdapter(String channelId, String styleType, XYBaseViewHolder holder) {
        NewsFlashPicsAdapter newsFlashPicsAdapter = new NewsFlashPicsAdapter(channelId, styleType);
        newsFlashPicsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemBean recommendBean = (NewsItemBean) adapter.getItem(position);
            RouteNavigator.openNewsItem(holder.getContext(), recommendBean);
        });
        return newsFlashPicsAdapter;
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);

        // The channel to open is built from card fields: the id from the channel id, the alias
        // from the channel code and the name from the card title.
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(styleCardBean.getChannelId());
        channelBean.setAlias(styleCardBean.getChannelCode());
        channelBean.setName(styleCardBean.getTitle());
        RouteNavigator.openChannel(context, channelBean);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
        super.bindData(holder, newsItemBean, pos);

        TextView titleTv = holder.getView(R.id.tv_title);
        TextView recommendMore = holder.getView(R.id.recommend_more);
        titleTv.getPaint().setFakeBoldText(false);
        recommendMore.setText(R.string.see_more);
        recommendMore.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_40));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        String channelId = styleCardBean.getChannelId();
        List<NewsItemBean> contentBeans = styleCardBean.getContentList();
        if (contentBeans != null && !contentBeans.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // A recycled RecyclerView keeps its layout manager and decorations. Without these null
            // and count checks, every bind would add another decoration and the spacing would
            // stack up.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            if (recyclerView.getItemDecorationCount() == 0) {
                // All spacing values are given in dp, converted to pixels and truncated to int.
                StyleCardDecoration gridSpacingItemDecoration = new StyleCardDecoration((int) DensityUtils.dp2px(16), 0, (int) DensityUtils.dp2px(6), 0, (int) DensityUtils.dp2px(6), (int) DensityUtils.dp2px(16));
                recyclerView.addItemDecoration(gridSpacingItemDecoration);
            }
            NewsFlashPicsAdapter adapter;
            String styleType = styleCardBean.getChannelCode();
            // A channel code such as "x_3_4" gives the ratio "3:4"; with fewer than three
            // parts the ratio falls back to "9:16". The adapter is made again whenever the
            // channel id or ratio differs from the one the recycled view holds.
            String[] arr = styleType.split("_");
            if (arr.length > 2) {
                styleType = arr[1] + ":" + arr[2];
            } else {
                styleType = "9:16";
            }
            // For example, channel "42" with ratio "3:4" gives the key "42|3:4". If a recycled
            // view shows a different channel or ratio, it gets a fresh adapter. Otherwise the one
            // it already holds is reused.
            String adapterKey = channelId + "|" + styleType;
            if (recyclerView.getAdapter() == null || !adapterKey.equals(recyclerView.getTag())) {
                adapter = getNewsAdapter(channelId, styleType, holder);
                recyclerView.setAdapter(adapter);
                recyclerView.setTag(adapterKey);
            } else {
                adapter = (NewsFlashPicsAdapter) recyclerView.getAdapter();
            }
            // New or reused, the adapter always receives this card's list, so old rows are
            // replaced.
            adapter.setList(contentBeans);
        } else {
            // A null or empty content list only hides the strip. Any adapter already set stays
            // attached.
            recyclerView.setVisibility(View.GONE);
        }
    }
}
