/*
 * A news list whose rows all use the custom-ratio layout and NewsCustomRatioHolder, holding a
 * ratio value and label set by the caller.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsCustomRatioHolder;

/**
 * 自定义比例新闻数据适配器
 * (传入自定义ratio)
 */
public class CustomRatioNewsListAdapter extends NewsListAdapter {

    public String ratioValue;

    public String ratioLabel;


    public CustomRatioNewsListAdapter(Context context) {
        super(context);
        registerItemType(503, R.layout.news_item_custom_ratio, NewsCustomRatioHolder.class);
    }

    public String getRatioLabel() {
        return ratioLabel;
    }

    public void setRatioValue(String ratioValue) {
        this.ratioValue = ratioValue;
    }

    public void setRatioLabel(String ratioLabel) {
        this.ratioLabel = ratioLabel;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 503, whatever type the parent would pick for the item, so every row binds through
        // NewsCustomRatioHolder.
        return 503;
    }


    @Override
    public String getChannelId() {
        // Returns ratioValue in place of a channel ID, so any caller of getChannelId on this
        // adapter gets the ratio string. It is null until setRatioValue runs.
        return ratioValue;
    }


}
