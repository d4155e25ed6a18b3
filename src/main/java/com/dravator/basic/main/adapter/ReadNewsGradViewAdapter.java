/*
 * Shows LastPeriodBean entries in one layout, each bound by ShowNewsPaperHolder; every item maps
 * to the single read-news type and supplies no id.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.paper.LastPeriodBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ShowNewsPaperHolder;

public class ReadNewsGradViewAdapter extends MultiItemRecyclerAdapter<LastPeriodBean, XYBaseViewHolder> {

    public static final int TYPE_READ_NEWS = 0;

    public ReadNewsGradViewAdapter(Context mContext) {
        super(mContext);
        registerItemType(TYPE_READ_NEWS, R.layout.news_read_paper_item, ShowNewsPaperHolder.class);
    }

    @Override
    public int getItemType(LastPeriodBean lastPeriodBean) {
        return TYPE_READ_NEWS;
    }

    @Override
    public String getItemId(LastPeriodBean lastPeriodBean) {
        return null;
    }


}
