/*
 * Adapter for on-demand programs whose row layout is chosen for the whole list rather than per
 * item. getItemType returns the viewType field, so all rows use either the video layout or the
 * audio layout, and both are bound by RftProgramListHolder.
 */
package com.dravator.basic.rft.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.holder.RftProgramListHolder;

public class RftProgramListAdapter extends MultiItemRecyclerAdapter<VodProgramBean, XYBaseViewHolder> {
    public static final int TYPE_VIDEO = 1, TYPE_AUDIO = 2;

    /**
     * Defaults to the video layout; it must be TYPE_VIDEO or TYPE_AUDIO, the two registered types.
     */
    public int viewType = TYPE_VIDEO;

    /**
     * Off by default; the adapter only stores it and exposes it through the accessors.
     */
    public boolean selectable = false;

    public RftProgramListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_VIDEO, R.layout.item_rft_video, RftProgramListHolder.class);
        registerItemType(TYPE_AUDIO, R.layout.rft_audio_item, RftProgramListHolder.class);
    }

    @Override
    public int getItemType(VodProgramBean vodProgramBean) {
        return viewType;
    }

    @Override
    public String getItemId(VodProgramBean vodProgramBean) {
        return vodProgramBean.getId();
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Only stores the value and triggers no refresh itself.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
