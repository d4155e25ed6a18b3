/*
 * Shows ServiceBean entries in the service child layout, each bound by ServiceItemHolder; every
 * item maps to one view type and supplies no id.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceItemHolder;

public class ServiceItemAdapter extends MultiItemRecyclerAdapter<ServiceBean, XYBaseViewHolder> {

    public static final int TYPE_SERVICE_ITEM = 0;

    public ServiceItemAdapter(Context mContext) {
        super(mContext);
        registerItemType(TYPE_SERVICE_ITEM, R.layout.service_list_child_item, ServiceItemHolder.class);

    }

    @Override
    public int getItemType(ServiceBean serviceBean) {
        return TYPE_SERVICE_ITEM;
    }

    @Override
    public String getItemId(ServiceBean serviceBean) {
        return null;
    }

}
