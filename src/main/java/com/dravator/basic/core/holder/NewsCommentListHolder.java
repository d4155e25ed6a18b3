/*
 * Binds one entry in a comment list: avatar, name, a relative date with year, the comment text
 * rendered from HTML with an optional reply prefix, and the original article's title. The
 * adapter's isEnabled controls the reply button and its replyMode controls the title link, each on
 * its own. Taps on the reply button go to the adapter's item-view listener with the row position.
 */
package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentListHolder extends BaseAdapterHolder<NewsCommentListAdapter,XYBaseViewHolder,CommentBean> {

    /**
     * Overwritten on every bind with the current row's logo view, so it holds only the most
     * recently bound row's view.
     */
    ImageView iv;

    public NewsCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public void bindData(XYBaseViewHolder holder, CommentBean commentBean, int position) {
        this.iv = holder.getImageView(R.id.iv_logo);
        ImageLoader4.loadImage(3,holder.getContext(),iv,commentBean.getHeadImg(),R.drawable.ic_circle_replace,R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_user, commentBean.getUsername());
        holder.setText(R.id.tv_date, DateUtils3.getRelativeTimeWithYear(commentBean.getCreateTime(),true));

        StringBuilder sb = new StringBuilder();
        // A non-empty replyId adds a hard-coded reply label and the target name inside a font tag,
        // so only that prefix is coloured. fromHtml then parses the whole string, body included.
        if(!TextUtils.isEmpty(commentBean.getReplyId())) {
            sb.append("<font color='#999999'>");
            sb.append("回复");
            sb.append(commentBean.getReplyUsername());
            sb.append("：");
            sb.append("</font>");
        }
        // txt is preferred; content is used only when txt is empty.
        sb.append(TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt());
        FolderTextView folderTextView = holder.itemView.findViewById(R.id.tv_end_content);
        folderTextView.setText(Html.fromHtml(sb.toString()));


        holder.setText(R.id.tv_link, "原文: " + commentBean.getOriginalTitle());

        // The reply button follows isEnabled and the title link follows replyMode, independently
        // of each other.
        holder.setVisibility(R.id.tv_reply, getAdapter().isEnabled() ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_link, getAdapter().replyMode ? View.VISIBLE : View.GONE);

        if(getAdapter().getItemViewClickListener() != null){
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(),v,position));
        }
    }
}
