/*
 * Binds one points-record row: the rule name, the point amount followed by a fixed unit suffix,
 * and the creation time formatted by DateUtils3 as a relative date with its flag set to true.
 */
package com.dravator.basic.me.holder;

import android.annotation.SuppressLint;
import android.widget.TextView;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.integral.IntegralDetailResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.IntegralAdapter;

public class IntegralHolder extends BaseAdapterHolder<IntegralAdapter, XYBaseViewHolder, IntegralDetailResponse> {
    public IntegralHolder(IntegralAdapter adapter) {
        super(adapter);
    }

    /**
     * The lint suppression covers the concatenated amount text. Each view is looked up by id on
     * every bind instead of being cached.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(XYBaseViewHolder holder, IntegralDetailResponse data, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_integral_title)).setText(data.getRuleName());
        ((TextView) holder.itemView.findViewById(R.id.tv_integral)).setText(data.getIntegral() + "积分");
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(DateUtils3.formatRelativeChineseDate(data.getCreateTime(), true));
    }
}
