/*
 * Binds one special-topic exam card: top spacing for the first card, the title, a time range or a
 * long-term label, and a status text chosen by the special type. The layout is the same as the
 * other exam cards, but this card has no answered state and no optional extras.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils2;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.ExamSpecialBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamSpecialListHolder extends BaseAdapterHolder<ExamListAdapter, XYBaseViewHolder, ExamSpecialBean> {

    public ExamSpecialListHolder(ExamListAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, ExamSpecialBean item, int position) {
        // The first card gets a 35dp top margin and the rest 15dp. The cast assumes card_root's
        // layout params are RecyclerView.LayoutParams.
        if (position == 0) {
            ((RecyclerView.LayoutParams) xyBaseViewHolder.getView(R.id.card_root)
                    .getLayoutParams()).topMargin = DensityUtils2.dp2px(35);
        } else {
            ((RecyclerView.LayoutParams) xyBaseViewHolder.getView(R.id.card_root)
                    .getLayoutParams()).topMargin = DensityUtils2.dp2px(15f);
        }


        xyBaseViewHolder.setText(R.id.tv_exam_name, item.getTitle());
        // Only value 1 shows a start-end range formatted to the minute by DateUtils3.
        if (item.getIsLimitTime() == 1) {//限制时间
            xyBaseViewHolder.setText(R.id.tv_desc, String.format("%s - %s", DateUtils3.formatDateMinute(item.getStartTime()), DateUtils3.formatDateMinute(item.getEndTime())));
        } else {
            xyBaseViewHolder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }
        // Only type 1 sets a colour. For types 0 and 2 the text changes while tv_state keeps the
        // colour it already had. Any other type changes neither text nor colour.
        if (item.getSpecialType() == 0) {
            xyBaseViewHolder.setText(R.id.tv_state, "未开始");
        } else if (item.getSpecialType() == 1) {
            xyBaseViewHolder.setText(R.id.tv_state, "进行中");
            ((TextView) xyBaseViewHolder.getView(R.id.tv_state)).setTextColor(Color.parseColor("#4DBB6D"));
        } else if (item.getSpecialType() == 2) {
            xyBaseViewHolder.setText(R.id.tv_state, "已结束");
        }

    }
}
