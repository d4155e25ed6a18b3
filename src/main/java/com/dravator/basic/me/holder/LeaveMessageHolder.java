/*
 * Binds one message row: its content text, an unread marker, and the creation time formatted by
 * DateUtils3 as a relative date with its flag set to false.
 */
package com.dravator.basic.me.holder;

import android.view.View;
import android.widget.TextView;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.LeaveMessageAdapter;

public class LeaveMessageHolder extends BaseAdapterHolder<LeaveMessageAdapter, XYBaseViewHolder, LeaveMessageBean> {

    public LeaveMessageHolder(LeaveMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaveMessageBean bean, int position) {
        ((TextView)holder.itemView.findViewById(R.id.title_tv)).setText(bean.getContent());
        // The marker shows only for a read state of exactly 0. Any other value sets it to GONE, so
        // it takes no layout space.
        holder.itemView.findViewById(R.id.readState_iv).setVisibility(bean.getReadState() == 0 ? View.VISIBLE : View.GONE);
        ((TextView)holder.itemView.findViewById(R.id.date_tv)).setText(DateUtils3.formatRelativeChineseDate(bean.getCreateTime(), false));

    }
}
