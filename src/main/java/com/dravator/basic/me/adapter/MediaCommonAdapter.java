/*
 * Lists rows through MediaNameHolder over item_change_media_content_me, with a keyword kept as
 * public state next to the type field.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaNameHolder;

public class MediaCommonAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

	public String keyword;
	public int itemType;
	public MediaCommonAdapter(Context context) {
		super(context);
		// 501 is the only registered type and getItemType returns itemType as set, so itemType,
		// which defaults to 0, needs the value 501 before rows are bound.
		registerItemType(501, R.layout.item_change_media_content_me, MediaNameHolder.class);
	}

	@Override
	public String getItemId(T t) {
		return "";
	}

	@Override
	public int getItemType(T t) {
		return itemType;
	}

	public String getKeyword() {
		return keyword;
	}

	public int getItemType() {
		return itemType;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
}
