/*
 * Binds CollectBean entries into item_collection rows showing title and publish time, with a
 * delete icon shown only while edit mode is on.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CollectBean;
import com.dravator.basic.me.R;

public class CollectionListAdapter extends BaseRecyclerAdapter<CollectBean, XYBaseViewHolder> {

	public boolean editMode;

	public CollectionListAdapter(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId(int itemType) {
		return R.layout.item_collection;
	}

	@Override
	public int getItemType(int position) {
		return 0;
	}

	/**
	 * notifyDataSetChanged reruns bindItem for visible rows, which is where the new flag takes
	 * effect.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	@Override
	public void bindItem(XYBaseViewHolder holder, int position, CollectBean item) {
		holder.setText(R.id.tv_content, item.getTitle());
		holder.setText(R.id.tv_date, item.getPublishTime());
		// GONE rather than INVISIBLE, so outside edit mode the icon takes no space in the row.
		holder.setVisibility(R.id.iv_del, editMode ? View.VISIBLE : View.GONE);
	}

}
