/*
 * Binds one score-history row: the exam title, the points as "+N" and the end time to the minute.
 * The divider is hidden under the last row.
 */
package com.dravator.basic.me.holder;

import android.view.View;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.model.response.user.ExamScoreBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ExamListAdapter;

public class ExamScoreListHolder extends BaseAdapterHolder<ExamListAdapter, XYBaseViewHolder, ExamScoreBean> {

    public ExamScoreListHolder(ExamListAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder xyBaseViewHolder, ExamScoreBean item, int position) {
        // The divider is GONE only on the last row; with 3 items, position 2 hides it. The item
        // count is read from the adapter on each bind.
        xyBaseViewHolder.setVisibility(R.id.v_line, position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        xyBaseViewHolder.setText(R.id.tv_exam_name, item.getExamTitle());
        // The plus sign is literal text, so an integral of 15 gives "+15".
        xyBaseViewHolder.setText(R.id.tv_score, String.format("+%d", item.getIntegral()));
        xyBaseViewHolder.setText(R.id.tv_desc, DateUtils3.formatDateMinute(item.getEndTime()));
    }
}
