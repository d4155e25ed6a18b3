/*
 * Binds one share-target cell, taking the icon from the item's drawable resource id and the label
 * from its name.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;

import cn.eltetor.ShareManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BottomShareAdapter;

public class ShareHolder extends BaseAdapterHolder<BottomShareAdapter, XYBaseViewHolder, ShareManager.ShareItem> {

    public ShareHolder(BottomShareAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ShareManager.ShareItem item, int position) {
        ((ImageView)holder.getView(R.id.share_icon)).setImageResource(item.getIconRes());
        holder.setText(R.id.share_name, item.getName());
    }

}
