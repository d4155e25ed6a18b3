/*
 * Renders an atlas list that cycles through three layouts by position: a single picture, one left
 * with two right, and two left with one right. The last two share one holder class. Each item's
 * identity string is its bean id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHTOnePicHolder;
import com.dravator.basic.core.holder.NewsHTThreePicHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class HuTuNewsAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {

    public static final int TYPE_SINGLE_PIC = 1;
    public static final int TYPE_LEFT1_RIGHT2 = 2;
    public static final int TYPE_LEFT2_RIGHT1 = 3;

    public HuTuNewsAdapter(Context context) {
        super(context);
        registerItemType(TYPE_SINGLE_PIC, R.layout.news_item_atlas_single, NewsHTOnePicHolder.class);
        registerItemType(TYPE_LEFT1_RIGHT2, R.layout.news_item_atlas_left1_right2, NewsHTThreePicHolder.class);
        registerItemType(TYPE_LEFT2_RIGHT1, R.layout.news_item_atlas_left2_right1, NewsHTThreePicHolder.class);
    }

    @Override
    public String getItemId(NewsItemBean bean) {
        return bean.getId();
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // The list position mod 3, plus 1, gives the registered type ids: index 0 → 1, 4 → 2, 5 →
        // 3, so the pattern repeats every three items.
        int index = getItemPosition(item);
        int position = index % 3;
        return position + 1;
    }
}
