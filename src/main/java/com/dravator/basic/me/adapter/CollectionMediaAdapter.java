/*
 * Shows CollectionMediaBean rows in the item_collection layout drawn by CollectionMediaHolder,
 * each keyed by the bean's id. An edit-mode flag and a click listener are kept as public state
 * alongside the rows, and changing the flag redraws the list.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionMediaHolder;

public class CollectionMediaAdapter extends MultiItemRecyclerAdapter<CollectionMediaBean, XYBaseViewHolder> {
    public static final int TYPE_ITEM = 0;

    /**
     * Click callback receiving the bean and its position; this adapter only stores it and returns
     * it through getItemClickListener3.
     */
    public interface CollectionMediaItemClickListener {
        void onItemClick(CollectionMediaBean itemBean, int position);
    }

    public boolean editMode;
    public CollectionMediaItemClickListener itemClickListener3;

    public CollectionMediaAdapter(Context context) {
        super(context);
        editMode = false;
        registerItemType(TYPE_ITEM, R.layout.item_collection, CollectionMediaHolder.class);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public String getItemId(CollectionMediaBean collectionMediaBean) {
        return collectionMediaBean.getId();
    }

    /**
     * Every row is redrawn after the flag changes, so all visible rows switch between normal and
     * edit mode together.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public CollectionMediaItemClickListener getItemClickListener3() {
        return itemClickListener3;
    }

    public void setItemClickListener3(CollectionMediaItemClickListener itemClickListener3) {
        this.itemClickListener3 = itemClickListener3;
    }

    /**
     * Every bean maps to TYPE_ITEM, the only type registered in the constructor.
     */
    @Override
    public int getItemType(CollectionMediaBean collectionMediaBean) {
        return TYPE_ITEM;
    }
}
