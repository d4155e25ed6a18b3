/*
 * Lists share targets using three registered layouts that all bind through ShareHolder. One
 * adapter-wide type, not the item, decides which layout every row gets.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import cn.eltetor.ShareManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShareHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;

/**
 * 分享列表适配器
 */

public class BottomShareAdapter extends MultiItemRecyclerAdapter<ShareManager.ShareItem, XYBaseViewHolder> {

    //分享类型
    public static final int TYPE_SHARE = 1;
    //分享带海报类型
    public static final int TYPE_POSTER = 2;
    //分享类型（纵向）
    public static final int TYPE_VERTICAL_SHARE = 3;

    /**
     * Zero means unset and maps to TYPE_SHARE. It is read on each getItemType call, so set it
     * before rows are bound.
     */
    public int defaultType;

    public BottomShareAdapter(Context context) {
        super(context);
        //分享类型
        registerItemType(TYPE_SHARE, R.layout.share_item, ShareHolder.class);
        registerItemType(TYPE_POSTER, R.layout.share_poster_item, ShareHolder.class);
        registerItemType(TYPE_VERTICAL_SHARE, R.layout.share_item_vertical, ShareHolder.class);
    }

    @Override
    public String getItemId(ShareManager.ShareItem item) {
        // The ID is the item's hash code as text, so it follows whatever hashCode ShareItem
        // defines.
        return "" + item.hashCode();
    }

    @Override
    public int getItemType(ShareManager.ShareItem item) {
        return defaultType == 0 ? TYPE_SHARE: defaultType;
    }


    public void setDefaultType(int defaultType) {
        this.defaultType = defaultType;
    }
}
