/*
 * Shows CollectionBean rows in a single item_collection layout drawn by CollectionHolder and keyed
 * by bean id. An edit-mode flag and an item click listener are held as public state next to the
 * rows.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CollectionHolder;

public class CollectionAdapter extends MultiItemRecyclerAdapter<CollectionBean, XYBaseViewHolder> {
	public static final int TYPE_ITEM = 0;

	/**
	 * Callback receiving the clicked bean and its position; this adapter only stores it and hands
	 * it out through getItemClickListener2.
	 */
	public interface CollectionItemClickListener {
			void onItemClick(CollectionBean itemBean, int position);
	}
	public boolean editMode;
	public CollectionItemClickListener itemClickListener2;

	public CollectionAdapter(Context context) {
		super(context);
		editMode = false;
		registerItemType(TYPE_ITEM, R.layout.item_collection, CollectionHolder.class);
	}

	public boolean isEditMode() {
		return editMode;
	}

	@Override
	public String getItemId(CollectionBean collectionBean) {
		return collectionBean.getId();
	}

	/**
	 * Changing the flag redraws every row through notifyDataSetChanged, so all visible rows switch
	 * mode together.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	public CollectionItemClickListener getItemClickListener2() {
		return itemClickListener2;
	}

	public void setItemClickListener2(CollectionItemClickListener itemClickListener2) {
		this.itemClickListener2 = itemClickListener2;
	}

	@Override
	public int getItemType(CollectionBean collectionBean) {
		return TYPE_ITEM;
	}

}
