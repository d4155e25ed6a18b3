/*
 * Lists live report entries with a single row type, so every bean is shown with the video layout
 * and holder registered in the constructor. Rows are identified by the bean's id string.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.holder.LiveManySceneVideoHolder;

public class LiveManySceneAdapter extends MultiItemRecyclerAdapter<LiveReportBean, XYBaseViewHolder> {

    public static final int ITEM_TYPE_VIDEO = 1;

    public LiveManySceneAdapter(Context context) {
        super(context);
        registerItemType(ITEM_TYPE_VIDEO, R.layout.item_live_manu_scene_video, LiveManySceneVideoHolder.class);
    }

    @Override
    public String getItemId(LiveReportBean liveReportBean) {
        return liveReportBean.getId();
    }

    @Override
    public int getItemType(LiveReportBean bean) {
        // The bean is not inspected; adding another type needs both a registerItemType call and a
        // branch here.
        return ITEM_TYPE_VIDEO;
    }

}
