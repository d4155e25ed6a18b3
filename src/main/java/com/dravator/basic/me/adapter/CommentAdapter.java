/*
 * Shows one kind of comment list at a time. Every item takes the single type stored in itemType,
 * and each of the three types reuses the item_mine_comment layout with its own holder class.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.CommentHolder;
import com.dravator.basic.me.holder.MediaCommentHolder;
import com.dravator.basic.me.holder.StraitCircleCommentHolder;

public class CommentAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

	public static final int TYPE_COMMENT = 0;
	public static final int TYPE_MEDIA_COMMENT = 1;
	public static final int TYPE_STRAIT_CIRCLE_COMMENT = 2;
	/**
	 * Defaults to 0, which is TYPE_COMMENT; set it with setItemType before rows are bound, since
	 * getItemType ignores the item itself.
	 */
	public int itemType;

	public CommentAdapter(Context context) {
		super(context);
		registerItemType(TYPE_COMMENT, R.layout.item_mine_comment, CommentHolder.class);
		registerItemType(TYPE_STRAIT_CIRCLE_COMMENT, R.layout.item_mine_comment, StraitCircleCommentHolder.class);
		registerItemType(TYPE_MEDIA_COMMENT, R.layout.item_mine_comment, MediaCommentHolder.class);
	}

	/**
	 * No ids are given; every item returns null.
	 */
	@Override
	public String getItemId(T t) {
		return null;
	}

	@Override
	public int getItemType(T t) {
		return itemType;
	}

	public int getItemType() {
		return itemType;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

}
