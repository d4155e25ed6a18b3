/*
 * Binds a ShotBean into a list row. It shows the title, the creation time as relative text
 * including the year, and a status badge whose text, colour and background depend on the shot's
 * state. A later check can override only the badge's text colour when the theme reports the task
 * ready and the owning adapter is in edit mode.
 */
package com.dravator.basic.me.shot;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

public class MyShotHolder<T> extends BaseAdapterHolder<BurstListAdapter, XYBaseViewHolder, T> {

    public MyShotHolder(BurstListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder helper, T item,int position) {
        // The cast assumes every item given to this holder is a ShotBean; any other type fails
        // with ClassCastException.
        ShotBean bean = (ShotBean) item;
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_date_area, DateUtils3.getRelativeTimeWithYear(bean.getCreatetime(),false));

        TextView tvStatus = helper.getTextView(R.id.tv_status);

        // State 1 is "待处理" (pending) in red, 3 is "未通过" (not passed) in grey, and 2 is "已通过"
        // (passed) in green. Any other value, including 0, falls to "已处理" (handled), also green
        // with the same background as 2.
        switch (bean.getState()) {
            case 1:
                tvStatus.setText("待处理");
                tvStatus.setTextColor(helper.getContext().getResources().getColor(R.color.color_e34d4d));
                tvStatus.setBackground(helper.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_default));
                break;
            case 3:
                tvStatus.setText("未通过");
                tvStatus.setTextColor(helper.getContext().getResources().getColor(R.color.color_99));
                tvStatus.setBackground(helper.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_notpass));
                break;
            case 2:
                tvStatus.setText("已通过");
                tvStatus.setTextColor(helper.getContext().getResources().getColor(R.color.color_52b83a));
                tvStatus.setBackground(helper.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;
            default:
                tvStatus.setText("已处理");
                tvStatus.setTextColor(helper.getContext().getResources().getColor(R.color.color_52b83a));
                tvStatus.setBackground(helper.getContext().getResources().getDrawable(R.drawable.shape_burst_bean_handled));
                break;
        }

        // Runs after the switch so it overrides only the text colour, keeping the state's text and
        // background.
        if (AppThemeInstance.getInstance().isTaskReady() && getAdapter().isEditable()) {
            tvStatus.setTextColor(ContextCompat.getColor(helper.getContext(),R.color.color_34));
        }
    }
}
