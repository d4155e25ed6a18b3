/*
 * Shows received comments from one source at a time. News, media and circle comments each have
 * their own holder over the shared item_mine_comment layout, and the type stored in itemType
 * applies to every item in the list.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.MediaReceivedCommentHolder;
import com.dravator.basic.me.holder.NewsReceivedCommentHolder;
import com.dravator.basic.me.holder.StraitCircleReceivedCommentHolder;

public class ReceivedCommentAdapter<T> extends MultiItemRecyclerAdapter<T, XYBaseViewHolder> {

    public static final int TYPE_NEWS_COMMENT = 0;
    public static final int TYPE_MEDIA_COMMENT = 1;
    public static final int TYPE_STRAIT_CIRCLE_COMMENT = 2;

    /**
     * Defaults to 0, TYPE_NEWS_COMMENT; setItemType switches the whole list to another holder, so
     * after setItemType(1) all rows bind through MediaReceivedCommentHolder.
     */
    public int itemType;

    public ReceivedCommentAdapter(Context context) {
        super(context);
        registerItemType(TYPE_NEWS_COMMENT, R.layout.item_mine_comment, NewsReceivedCommentHolder.class);
        registerItemType(TYPE_MEDIA_COMMENT, R.layout.item_mine_comment, MediaReceivedCommentHolder.class);
        registerItemType(TYPE_STRAIT_CIRCLE_COMMENT, R.layout.item_mine_comment, StraitCircleReceivedCommentHolder.class);
    }

    @Override
    public String getItemId(T t) {
        // Items have no ids; null is returned for all of them.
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
