/*
 * Lists LeaveMessageBean items in one item_leave_message layout drawn by LeaveMessageHolder, each
 * row keyed by the bean's own id.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.holder.LeaveMessageHolder;

public class LeaveMessageAdapter extends MultiItemRecyclerAdapter<LeaveMessageBean, XYBaseViewHolder> {

    public static final int TYPE_MESSAGE = 0;

    public LeaveMessageAdapter(Context context) {
        super(context);
        registerItemType(TYPE_MESSAGE, R.layout.item_leave_message, LeaveMessageHolder.class);
    }

    @Override
    public String getItemId(LeaveMessageBean bean) {
        // The bean's id is the row key, unlike the adapters in this package that return null.
        return bean.getId();
    }

    @Override
    public int getItemType(LeaveMessageBean bean) {
        return TYPE_MESSAGE;
    }

}
