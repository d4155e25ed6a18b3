/*
 * Shows a list that can mix BurstBean items with one other row kind chosen by the caller.
 * BurstBean items always take TYPE_BURST, and every other item takes the type stored in itemType,
 * which picks between the my-shot and shot-list holders. The editable, keyword and firstLevel
 * fields are plain public state, set here or directly and exposed through getters.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.BurstListHolder;
import com.dravator.basic.me.shot.MyShotHolder;
import com.dravator.basic.me.shot.ShotListHolder;

public class BurstListAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {


	public static final int TYPE_BURST = 1;
	public static final int TYPE_MY_SHOT = 2;
	public static final int TYPE_SHOT_LIST = 3;
	public boolean editable;
	/**
	 * Non-burst items take their type from this field; its default 0 matches none of the three
	 * types registered in the constructor, so set it with setItemType before such items are shown.
	 */
	public int itemType;
	public String keyword;
	/** Whether the list is a first-level (home) list; the shot rows' pictures and state colour follow it. */
	public boolean firstLevel;

	public BurstListAdapter(Context context) {
		super(context);
		// TYPE_BURST and TYPE_MY_SHOT share the item_burst_bean layout and differ only in holder
		// class.
		registerItemType(TYPE_BURST, R.layout.item_burst_bean, BurstListHolder.class);
		registerItemType(TYPE_MY_SHOT, R.layout.item_burst_bean, MyShotHolder.class);
		registerItemType(TYPE_SHOT_LIST, R.layout.item_shot_video, ShotListHolder.class);
	}

	public String getKeyword() {
		return keyword;
	}



	public boolean isFirstLevel() {
		return firstLevel;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	@Override
	public String getItemId(T t) {
		// Ids come from BurstBean or ShotBean; an item of any other class gets a null id.
		if (t instanceof BurstBean) {
			return ((BurstBean)t).getId();
		}
		if (t instanceof ShotBean) {
			return ((ShotBean)t).getId();
		}
		return null;
	}

	@Override
	public int getItemType(T t) {
		// A BurstBean overrides itemType, so bursts keep the burst holder even when itemType is
		// set to a shot type.
		if (t instanceof BurstBean) {
			return TYPE_BURST;
		}
		return itemType;
	}
}
