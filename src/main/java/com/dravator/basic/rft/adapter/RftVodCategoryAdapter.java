/*
 * Adapter for on-demand category entries, all using one row type bound by RftVodCategoryHolder.
 * Unlike RftProgramListAdapter, it never consults its viewType field when choosing the layout.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodCategoryListResult;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftVodCategoryHolder;

public class RftVodCategoryAdapter extends MultiItemRecyclerAdapter<VodCategoryListResult, XYBaseViewHolder> {
    public static final int TYPE_CATEGORY = 1;
    /**
     * Starts at 0 and is only stored and returned by the accessors; getItemType does not read it.
     */
    public int viewType;

    public RftVodCategoryAdapter(Context context) {
        super(context);
        registerItemType(TYPE_CATEGORY, R.layout.item_vod_category, RftVodCategoryHolder.class);
    }

    @Override
    public int getItemType(VodCategoryListResult vodProgramBean) {
        return TYPE_CATEGORY;
    }

    @Override
    public String getItemId(VodCategoryListResult vodProgramBean) {
        // Category entries have no id, so null is handed to the base adapter for each one.
        return null;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
