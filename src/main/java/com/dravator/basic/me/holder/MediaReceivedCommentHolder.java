/*
 * Binds one comment row that also shows the commenter's avatar and name, along with a
 * theme-colored fold label, foldable content, an optional region line, the source title and a
 * relative time. A click on the expand area flags the title view as changed and marks the adapter
 * item at the bound position as expanded. The steps match NewsReceivedCommentHolder and differ
 * only in the data type and the getters read.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class MediaReceivedCommentHolder extends BaseAdapterHolder<ReceivedCommentAdapter, XYBaseViewHolder, MediaCommentListResponse> {
    public MediaReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MediaCommentListResponse data, int position) {
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The blue theme gives color_4385f4 and any other theme gives color_f54d42. These are
        // fixed color resources, not the color_theme_* ones used by MediaCommentHolder.
        if (AppThemeInstance.getInstance().isBlueTheme())
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_4385f4));
        else
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_f54d42));

        ((FolderTextView) holder.getView(R.id.title_tv)).setText(data.getContent());
        if (TextUtils.isEmpty(data.getProvince()))
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            // The format string comes from the core module's R, not from this module's.
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(com.dravator.basic.core.R.string
                    .from_format, data.getProvince()));
        }

        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(v -> {
            ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
            CommentBean commentBean = (CommentBean) getAdapter().getItems().get(position);
            commentBean.setExpand(true);
        });

        // The same drawable serves as both placeholder and error avatar, and the ChannelFlags
        // variant check chooses which one.
        int holder_pic = ChannelFlags.isVariant63() ? R.drawable
                .ic_default_head_dg : R.drawable
                .ic_circle_replace;

        ImageView received_img = (ImageView) holder.getView(R.id.received_img);
        // The avatar and name views are set VISIBLE on each bind, so a recycled view always shows
        // them for this row type.
        received_img.setVisibility(View.VISIBLE);
        ImageLoader4.loadImage(3, holder.getContext(), received_img,
                data.getUserPortrait(), holder_pic, holder_pic);
        TextView received_name = (TextView) holder.getView(R.id.received_name);
        received_name.setVisibility(View.VISIBLE);
        received_name.setText(data.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getContentTitle());
        // Any exception from formatting the time is printed and swallowed, and the time text then
        // stays as it was.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils3.getRelativeTimeWithYear(data.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
