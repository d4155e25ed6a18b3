/*
 * Binds one points task row: the task name, a progress line with the reward, and a status label
 * whose text and color follow the completed and total counts.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.integral.IntegralTaskBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.IntegralAdapter;

public class IntegralTaskHolder extends BaseAdapterHolder<IntegralAdapter, XYBaseViewHolder, IntegralTaskBean> {
    public IntegralTaskHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, IntegralTaskBean data, int position) {
        // A positive limit is appended to the name with its unit and no separator; for example,
        // name "Read", limit 5 and unit "min" give "Read5min". A zero or negative limit leaves the
        // name as it is.
        String name = data.getName();
        int limitValue = data.getLimitValue();
        if (limitValue > 0) {
            name += limitValue + data.getLimitValueUnit();
        }
        holder.setText(R.id.tv_task, name);
        // Only a reward above zero is wrapped in a red font tag. Zero or less goes into the %s
        // slot of the next format as plain digits.
        String complete = data.getCompleted() > 0 ? String.format("<font color='#F54d42'>%d</font>", data.getCompleted()) : String.valueOf(data.getCompleted());
        String text = String.format("完成%d/%d个，奖励%s积分", data.getCompletedCount(), data.getTotalCount(), complete);
        holder.setText(R.id.tv_task_completion, text);

        // keepOnLine 任务完成数为0时仍显示为‘进行中’
        if (data.getCompletedCount() == data.getTotalCount()) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_tit_47_dd));
        } else if (data.getCompletedCount() == 0 && !TextUtils.equals("keepOnLine", data.getCode())) {
            holder.setText(R.id.tv_status, "未完成");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_center_text_99_99));
        } else {
            holder.setText(R.id.tv_status, "进行中");
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(holder.getContext(), R.color.color_f54d42));
        }
    }

}
