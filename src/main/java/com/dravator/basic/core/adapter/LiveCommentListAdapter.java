/*
 * Shows live comments with a single chat view type, which is bound by LiveCommentListHolder. Each
 * comment's id selects its cached holder in MultiItemRecyclerAdapter.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.LiveCommentListHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;

public class LiveCommentListAdapter extends MultiItemRecyclerAdapter<LiveCommentBean, XYBaseViewHolder> {
    public static final int TYPE_CHAT = 1;

    public LiveCommentListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_CHAT, R.layout.news_live_chat_item, LiveCommentListHolder.class);
    }

    @Override
    public String getItemId(LiveCommentBean item) {
        // Comments that share an id share one cached holder.
        return item.getId();
    }

    @Override
    public int getItemType(LiveCommentBean item) {
        return TYPE_CHAT;
    }
}
