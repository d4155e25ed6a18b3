/*
 * Shows news items as a vertical timeline: each row has a relative publish time, a title, a dot
 * and connector lines above and below it. The layout and the dot and line colours are chosen once
 * in the constructor from channel flags or the app theme. convert tints the row and hides the top
 * connector on the first item and the bottom connector on the last, so the line starts and ends at
 * the list edges.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTimelineAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    public int primaryColor;
    public int secondaryColor;

    public NewsTimelineAdapter(Context context) {
        // The layout is fixed at construction from a channel flag.
        super(ChannelFlags.isVariant39() ? R.layout.news_item_topic_timeline_yw : R.layout.news_item_topic_timeline);
        // Under this flag the two colours are fixed grey tints; otherwise both take the theme
        // colour.
        if (ChannelFlags.isVariant84()) {
            primaryColor = ContextCompat.getColor(context, R.color.black_p20);
            secondaryColor = ContextCompat.getColor(context, R.color.black_p50);
        } else {
            secondaryColor = primaryColor = AppThemeInstance.getInstance().getThemeColorResource();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        // The true flag is passed to DateUtils3 together with the publish time.
        helper.setText(R.id.tv_time, DateUtils3.getRelativeTimeWithYear(item.getPublishTime(), true));
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = helper.getView(R.id.v_oval);
        View viewTop = helper.getView(R.id.v_divider_top);
        View viewBottom = helper.getView(R.id.v_divider_bottom);
        // The dot and both connectors all use primaryColor.
        imageView.setColorFilter(primaryColor);
        viewTop.setBackgroundColor(primaryColor);
        viewBottom.setBackgroundColor(primaryColor);

        // The position is found by looking up the item in the data list, not taken from the view
        // holder.
        int adapterPosition = getItemPosition(item);
        // Both connectors are reset to visible first, because a recycled row may have had one
        // hidden.
        viewTop.setVisibility(View.VISIBLE);
        viewBottom.setVisibility(View.VISIBLE);
        if (adapterPosition == 0) {
            viewTop.setVisibility(View.GONE);
        }
        // With a single item both checks match, so both connectors are hidden.
        if (adapterPosition == getItemCount() - 1) {
            viewBottom.setVisibility(View.GONE);
        }
    }
}
