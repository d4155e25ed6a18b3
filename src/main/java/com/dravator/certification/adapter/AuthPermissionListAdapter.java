/*
 * Binds MediaServiceBean items to rows in a recycler list, with every item drawn from
 * item_permission_holder through AuthPermissionHolder.
 */
package com.dravator.certification.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;
import com.dravator.certification.holder.AuthPermissionHolder;
import com.dravator.modle_media_certification.R;

public class AuthPermissionListAdapter extends MultiItemRecyclerAdapter<MediaServiceBean, XYBaseViewHolder> {

    public AuthPermissionListAdapter(Context context) {
        super(context);
        registerItemType(0, R.layout.item_permission_holder, AuthPermissionHolder.class);
    }

    @Override
    public int getItemType(MediaServiceBean contentListBean) {
        // Always 0, the only type registered in the constructor, so each bean gets the permission
        // holder.
        return 0;
    }

    @Override
    public String getItemId(MediaServiceBean contentListBean) {
        // Returns null for every item, so no item gets its own id.
        return null;
    }
}
