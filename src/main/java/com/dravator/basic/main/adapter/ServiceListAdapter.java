/*
 * Lists service groups, each inflated from one layout and bound by ServiceListHolder. The adapter
 * also carries two display flags, select mode and group-title visibility, as plain fields. The
 * getters read these flags and the setters only assign them; setting a flag does not refresh the
 * list.
 */
package com.dravator.basic.main.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.holder.ServiceListHolder;

public class ServiceListAdapter extends MultiItemRecyclerAdapter<ServiceGroupBean, XYBaseViewHolder> {

    public static final int TYPE_SERVICE_GROUP = 0;
    /**
     * False by default; changed only through setSelectMode or direct assignment.
     */
    public boolean selectMode;
    /** Whether each group shows its title row (a page of one group's services shows none). */
    public boolean showGroupTitle = true;

    public ServiceListAdapter(Context mContext) {
        super(mContext);
        registerItemType(TYPE_SERVICE_GROUP, R.layout.service_list_item, ServiceListHolder.class);
    }

    @Override
    public int getItemType(ServiceGroupBean serviceGroupBean) {
        return TYPE_SERVICE_GROUP;
    }

    @Override
    public String getItemId(ServiceGroupBean serviceGroupBean) {
        return null;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public boolean isShowGroupTitle() {
        return showGroupTitle;
    }

    public void setShowGroupTitle(boolean showGroupTitle) {
        this.showGroupTitle = showGroupTitle;
    }
}
