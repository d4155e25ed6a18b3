/*
 * Binds one exam card in the barrier-style list: top spacing, title, a time range or a long-term
 * label, a coloured status, optional points and highest-barrier lines, and the cover image. The
 * optional views are hidden first and shown only for non-zero values, so a recycled card does not
 * keep a previous exam's extras. An answered exam takes precedence over the exam type when the
 * status is chosen.
 */
package com.dravator.basic.me.holder;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils2;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.ExamBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamBarrierListHolder extends BaseAdapterHolder<ExamListAdapter, XYBaseViewHolder, ExamBean> {

    public ExamBarrierListHolder(ExamListAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, ExamBean item, int position) {
        // The first card gets a 35dp top margin and every other card 15dp. The cast assumes
        // card_root's layout params are RecyclerView.LayoutParams, that is, that card_root is the
        // item's root view.
        if (position == 0) {
            ((RecyclerView.LayoutParams) xyBaseViewHolder.getView(R.id.card_root)
                    .getLayoutParams()).topMargin = DensityUtils2.dp2px(35);
        } else {
            ((RecyclerView.LayoutParams) xyBaseViewHolder.getView(R.id.card_root)
                    .getLayoutParams()).topMargin = DensityUtils2.dp2px(15f);
        }

        xyBaseViewHolder.setText(R.id.tv_exam_name, item.getExamTitle());
        // Only value 1 means time-limited. The range reads "start - end", with both ends formatted
        // to the minute by DateUtils3.formatDateMinute.
        if (item.getIsLimitTime() == 1) {//限制时间
            xyBaseViewHolder.setText(R.id.tv_desc, String.format("%s - %s", DateUtils3.formatDateMinute(item.getStartTime()), DateUtils3.formatDateMinute(item.getEndTime())));
        } else {
            xyBaseViewHolder.setText(R.id.tv_desc, "长期有效，可持续参与");
        }
        // 初始化
        xyBaseViewHolder.setVisibility(R.id.tv_sample, View.GONE);
        xyBaseViewHolder.setVisibility(R.id.v_line, View.GONE);
        xyBaseViewHolder.setVisibility(R.id.tv_score, View.GONE);
        xyBaseViewHolder.setVisibility(R.id.tv_max_barrier, View.GONE);
        // isAnswer 1 decides the status whatever the exam type is, and only this branch can show
        // points or the barrier count.
        if (item.getIsAnswer() == 1) {// 已答题
            xyBaseViewHolder.setText(R.id.tv_state, "已作答");
            xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));
            if (item.getIntegral() != 0) {
                // An integral of 20 gives "+20积分". An integral of 0 leaves the line hidden from
                // the reset above.
                xyBaseViewHolder.setText(R.id.tv_score, String.format("+%d积分", item.getIntegral()));
                xyBaseViewHolder.setVisibility(R.id.tv_score, View.VISIBLE);

            }
            if (item.getMaxBarrier() != 0) {// 最高闯关数
                // A max barrier of 3 gives "最高闯关：3". A value of 0 keeps the line hidden.
                xyBaseViewHolder.setText(R.id.tv_max_barrier, String.format("最高闯关：%d", item.getMaxBarrier()));
                xyBaseViewHolder.setVisibility(R.id.tv_max_barrier, View.VISIBLE);

            }
        } else {
            // Types 1, 0 and 2 each set both text and colour. Any other type sets neither, so
            // tv_state keeps the text and colour it already had.
            if (item.getExamType() == 1) {//试卷正在进行中 请抓紧时间答题
                xyBaseViewHolder.setText(R.id.tv_state, "未作答");
                xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#B99D85"));

            } else if (item.getExamType() == 0) {// 还未到考试时间
                xyBaseViewHolder.setText(R.id.tv_state, "未开始");
                xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));

            } else if (item.getExamType() == 2) {// 试卷考试已结束,不能再次作答
                xyBaseViewHolder.setText(R.id.tv_state, "已结束");
                xyBaseViewHolder.setTextColor(R.id.tv_state, Color.parseColor("#C6C6C6"));

            }
        }
        // 展示图片
        ImageLoader4.loadImage(0, xyBaseViewHolder.getContext(),
                xyBaseViewHolder.getImageView(R.id.iv_cover),
                item.getCoverImg());

    }
}
