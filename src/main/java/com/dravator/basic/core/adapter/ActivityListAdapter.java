/*
 * Adapter for activity lists whose items are either live or RFT results, all of one kind at a
 * time; a single adapter-wide viewType picks the holder class for every row and decides how each
 * item is cast to read its id.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityHolder;
import com.dravator.basic.core.holder.ActivityRftHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;

public class ActivityListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    /**
     * Set this to TYPE_LIVE or TYPE_RFT to match the item class before items are bound, because
     * every item reports this same type and getItemId casts by it.
     */
    public int viewType;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_RFT= 2;

    public ActivityListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_LIVE, R.layout.item_pop_activity, ActivityHolder.class);
        // Both types share one layout and differ only in the holder class that fills it.
        registerItemType(TYPE_RFT, R.layout.item_pop_activity, ActivityRftHolder.class);
    }

    @Override
    public String getItemId(T item) {
        if (viewType == TYPE_LIVE) {
            return ((LiveActivityListResult) item).getActivityId();
        } else if (viewType == TYPE_RFT) {
            return ((RftActivityListResult) item).getActivityId();
        }
        // Any other viewType yields a null id.
        return null;
    }

    @Override
    public int getItemType(T item) {
        return viewType;
    }

    public int getViewType() {
        return viewType;
    }
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
