/*
 * Binds one submitted-item row: the title, a line that joins the relative submission time and the
 * area, and a status label whose text and colours depend on the state. State 1 is the pending case
 * and takes a theme-dependent colour; every other value takes the processed branch. When the theme
 * instance reports a task ready and the adapter is editable, the status colour is replaced last,
 * after the state has been applied.
 */
package com.dravator.basic.me.holder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

public class BurstListHolder extends BaseAdapterHolder<BurstListAdapter, XYBaseViewHolder, BurstBean> {

    public BurstListHolder(BurstListAdapter baseRecyclerAdapter) {
        super(baseRecyclerAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, BurstBean bean, int position) {
        Context context = holder.getContext();

        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.setText(R.id.tv_title, bean.getTitle());
        }
        // The line is built piece by piece so missing parts are dropped. Time T and area A give "T
        // A". With no time the result is " A", with a leading space. With neither part it is an
        // empty string.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCreatetime())) {
            sb.append(DateUtils3.getRelativeTimeWithYear(bean.getCreatetime(), false));
        }
        if (!TextUtils.isEmpty(bean.getArea())) {
            sb.append(" ");
            sb.append(bean.getArea());
        }
        // 投稿日期 区域
        holder.setText(R.id.tv_date_area, sb.toString());

        TextView textView = holder.getTextView(R.id.tv_status);
        // Any state other than 1, including 0 or negative values, falls into the processed branch.
        // That branch also uses the lighter first text colour for the title.
        if (bean.getState() != 1) {
            textView.setText("【已处理】");
            textView.setTextColor(context.getResources().getColor(R.color.theme_second_text_color));
            holder.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.theme_first_text_color));
        } else {
            textView.setText("【待处理】");
            // Theme index 0 selects color_theme_blue; every other index selects color_theme_red.
            int themeCode = AppThemeInstance.getInstance().getThemeIndex();
            textView.setTextColor(themeCode == 0 ? ContextCompat.getColor(
                    holder.getContext(),
                    R.color.color_theme_blue) : ContextCompat.getColor(
                    holder.getContext(),
                    R.color.color_theme_red));
            holder.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.theme_black));
        }
        // This runs after both branches, so it overrides only the status colour and leaves the
        // title colour chosen above.
        if (AppThemeInstance.getInstance().isTaskReady() && getAdapter().isEditable()) {
            textView.setTextColor(ContextCompat.getColor(
                    holder.getContext(),
                    R.color.color_34));
        }
    }
}
