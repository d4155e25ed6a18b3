/*
 * Binds one exam card in the standard exam list. It uses the same top spacing, title, time or
 * long-term label, and status rules as the barrier-style card. An answered exam can also show a
 * sample-answer link with a divider, a points line, and a highest-score badge. The optional views
 * are hidden at the start of every bind and revealed only by the answered branch, and no cover
 * image is loaded.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils2;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamListHolder extends BaseAdapterHolder<ExamListAdapter, XYBaseViewHolder, ExamBean> {

    public ExamListHolder(ExamListAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, ExamBean item, int position) {
        // The first card gets a 35dp top margin and the rest 15dp. The cast assumes card_root
        // carries RecyclerView.LayoutParams.
        if (position == 0) {
            ((RecyclerView.LayoutParams) xyBaseViewHolder.getView(R.id.card_root)
                    .getLayoutParams()).topMargin = DensityUtils2.dp2px(35);
        } else {
            ((RecyclerView.LayoutParams) xyBaseViewHolder.getView(R.id.card_root)
                    .getLayoutParams()).topMargin = DensityUtils2.dp2px(15f);
        }

        xyBaseViewHolder.setText(R.id.tv_exam_name, item.getExamTitle());
        // Only value 1 shows a start-end range formatted to the minute; every other value shows
        // the fixed long-term text.
        if (item.getIsLimitTime() == 1) {//限制时间
            xyBaseViewHolder.setText(R.id.tv_desc, String.format("%s - %s", DateUtils3.formatDateMinute(item.getStartTime()), DateUtils3.formatDateMinute(item.getEndTime())));
        } else {
            xyBaseViewHolder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }
        // 初始化
        xyBaseViewHolder.setVisibility(R.id.tv_sample, View.GONE);
        xyBaseViewHolder.setVisibility(R.id.v_line, View.GONE);
        xyBaseViewHolder.setVisibility(R.id.tv_score, View.GONE);
        xyBaseViewHolder.setVisibility(R.id.tv_max_score, View.GONE);
        // An answered exam always uses the answered label, whatever its exam type.
        if (item.getIsAnswer() == 1) {// 已答题
            xyBaseViewHolder.setText(R.id.tv_state, "已作答");
            xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            // A non-empty sample URL reveals the link and divider, and a tap opens that URL
            // through RouteNavigator.openWebUrlSimple with the holder's context. The listener is
            // set only here, but tv_sample is hidden on every bind, so a listener left from an
            // earlier item cannot be tapped.
            if (!TextUtils.isEmpty(item.getSampleUrl())) {
                xyBaseViewHolder.setVisibility(R.id.tv_sample, View.VISIBLE);
                xyBaseViewHolder.setVisibility(R.id.v_line, View.VISIBLE);
                xyBaseViewHolder.getView(R.id.tv_sample).setOnClickListener(v -> RouteNavigator.openWebUrlSimple(xyBaseViewHolder.getContext(), item.getSampleUrl()));
            }
            if (item.getIntegral() != 0) {
                // An integral of 50 gives "+50积分". An integral of 0 skips the points line and the
                // badge.
                xyBaseViewHolder.setText(R.id.tv_score, String.format("+%d积分", item.getIntegral()));
                xyBaseViewHolder.setVisibility(R.id.tv_score, View.VISIBLE);
                // The badge is shown only when the points equal getIsUpLimit's value, for example
                // integral 50 and isUpLimit 50. Because it is nested under the non-zero check, a
                // zero score never shows it.
                if (item.getIntegral() == item.getIsUpLimit()) {// 最高分
                    xyBaseViewHolder.setVisibility(R.id.tv_max_score, View.VISIBLE);

                }
            }
        } else {
            // Types 1, 0 and 2 set text and colour. Any other type changes neither, so tv_state
            // keeps its earlier state.
            if (item.getExamType() == 1) {//试卷正在进行中 请抓紧时间答题
                xyBaseViewHolder.setText(R.id.tv_state, "未作答");
                xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));

            } else if (item.getExamType() == 0) {// 还未到考试时间
                xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
                xyBaseViewHolder.setText(R.id.tv_state, "未开始");

            } else if (item.getExamType() == 2) {// 试卷考试已结束,不能再次作答
                xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
                xyBaseViewHolder.setText(R.id.tv_state, "已结束");

            }
        }


    }

}
