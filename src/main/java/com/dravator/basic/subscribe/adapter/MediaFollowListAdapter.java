/*
 * Shows followed-media entries with a single layout and holder, each item identified by the bean's
 * own id.
 */
package com.dravator.basic.subscribe.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.MediaFollowItemHolder;

public class MediaFollowListAdapter extends MultiItemRecyclerAdapter<SubscribeBean, XYBaseViewHolder> {
    public static final int TYPE_MEDIA_FOLLOW = 1;


    public MediaFollowListAdapter(Context context) {
        super(context);
        registerItemType(TYPE_MEDIA_FOLLOW, R.layout.item_media_follow, MediaFollowItemHolder.class);
    }

    /**
     * Items are told apart by the bean id; a bean with a null id yields null here.
     */
    @Override
    public String getItemId(SubscribeBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(SubscribeBean item) {
        return TYPE_MEDIA_FOLLOW;
    }
}
