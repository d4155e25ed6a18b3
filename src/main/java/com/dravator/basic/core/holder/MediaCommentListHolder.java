package com.dravator.basic.core.holder;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.ImageLoader4;
import cn.eltetor.DateUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsCommentListAdapter;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;

/**
 * Binds one media comment row: avatar, user name, relative date and folded content text. It shows
 * the link view only in the adapter's reply mode and forwards reply taps to the adapter's
 * item-click listener.
 */
public class MediaCommentListHolder extends BaseAdapterHolder<NewsCommentListAdapter, XYBaseViewHolder, MediaCommentResult> {
    /**
     * Holds the logo view from the most recent bind and is overwritten on each call.
     */
    ImageView iv;

    public MediaCommentListHolder(NewsCommentListAdapter adapter) {
        super(adapter);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentResult data, final int position) {

        iv = holder.getImageView(R.id.iv_logo);
        ImageLoader4.loadImage(3, holder.getContext(), iv, data.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);

        holder.setText(R.id.tv_user, data.getUserName());
        String createTime = data.getCreateTime();
        // Unlike the comment holders, which pass false here, this passes true for the
        // relative-date flag.
        holder.setText(R.id.tv_date, DateUtils3.getRelativeTimeWithYear(createTime, true));
        ((FolderTextView) holder.itemView.findViewById(R.id.tv_end_content)).setText(data.getContent());
        // The link view appears only while the adapter's replyMode is on and is GONE otherwise.
        holder.setVisibility(R.id.tv_link, getAdapter().replyMode ? View.VISIBLE : View.GONE);

        // The reply tap is attached only when a listener exists, and it passes the tapped view and
        // the row position.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.tv_reply).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }

    }


}
