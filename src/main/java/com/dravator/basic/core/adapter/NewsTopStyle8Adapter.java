/*
 * Renders a news list in which every item uses the style 8 no-picture top layout and its holder,
 * registered under view type 4 in the constructor.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsNoPicTopStyle8Holder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsTopStyle8Adapter extends NewsListAdapter {
    public boolean enabled;

    public NewsTopStyle8Adapter(Context context) {
        super(context);
        registerItemType(4, R.layout.news_item_no_pic_top_style8, NewsNoPicTopStyle8Holder.class);
    }

    /**
     * Ignores the item and the parent's choice, so only type 4 is ever bound.
     */
    @Override
    public int getItemType(NewsItemBean item) {
        return 4;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
