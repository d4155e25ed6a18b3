/*
 * Binds one media comment row: a theme-colored fold label, foldable content, an optional region
 * line, the source title and a relative time. A click on the expand area flags the title view as
 * changed and marks the adapter's item at the bound position as expanded, so that state is kept in
 * the list data.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class MediaCommentHolder extends BaseAdapterHolder<CommentAdapter, XYBaseViewHolder, MyMediaComment> {
    public MediaCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MyMediaComment data, int position) {

        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The fold label color comes from the app-wide theme singleton: the blue theme gives
        // color_theme_blue and any other theme gives color_theme_red.
        if (AppThemeInstance.getInstance().isBlueTheme())
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_theme_blue));
        else
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_theme_red));

        ((FolderTextView) holder.getView(R.id.title_tv)).setText(data.getContent());
        // A null or empty province hides the region line. Otherwise the line is shown and its text
        // is built through the from_format string.
        if (TextUtils.isEmpty(data.getProvince()))
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string
                    .from_format, data.getProvince()));
        }

        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(view -> {
            ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
            CommentBean commentBean = (CommentBean) getAdapter().getItems().get(position);
            commentBean.setExpand(true);
        });

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getContentTitle());
        // Time formatting sits in a try block, so any exception is only printed and the time view
        // keeps whatever text it had before.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils3.getRelativeTimeWithYear(data.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
