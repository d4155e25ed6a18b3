/*
 * Binds one comment row: a date whose format drops the year for the current year, the comment
 * text, and an "原文" link to the source title that is visible only while the adapter is in reply
 * mode.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import cn.eltetor.DateUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.shot.CommentBean;

public class MyShotCommentListHolder<T> extends BaseAdapterHolder<NewsCommentListAdapter, XYBaseViewHolder, T> {

    public MyShotCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, T item, int position) {
        // The generic item is cast straight to CommentBean, so this holder works only for lists of
        // that type.
        CommentBean commentBean = (CommentBean) item;
        String format;
        // For example, a comment created this year shows "MM-dd HH:mm", while one from an earlier
        // year shows "yyyy-MM-dd HH:mm".
        if (DateUtils3.isCurrentYear(commentBean.getCreatetime())) {
            format = "MM-dd HH:mm";
        } else {
            format = "yyyy-MM-dd HH:mm";
        }
        holder.setText(R.id.tv_date, DateUtils3.convertStandardDate(commentBean.getCreatetime(), format));
        FolderTextView tvContent = holder.itemView.findViewById(R.id.tv_end_content);
        tvContent.setText(commentBean.getContent());
        holder.setText(R.id.tv_link, "原文: " + commentBean.getShootTitle());
        holder.setVisibility(R.id.tv_link, ((NewsCommentListAdapter) getAdapter()).replyMode ? View.VISIBLE : View.GONE);
    }
}
