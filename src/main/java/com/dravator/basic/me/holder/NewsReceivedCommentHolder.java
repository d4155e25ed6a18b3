/*
 * Binds one comment row from a CommentBean: a theme-colored fold label, foldable text, an optional
 * region line, the commenter's avatar and name, the original title and a relative time. A click on
 * the expand area flags the title view as changed and sets the expand flag on the adapter item at
 * the bound position, so the expanded state is kept in the list data and not in the recycled view.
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
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class NewsReceivedCommentHolder extends BaseAdapterHolder<ReceivedCommentAdapter, XYBaseViewHolder, CommentBean> {
    public NewsReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean data, int position) {
        // The blue theme gives color_4385f4 and other themes give color_f54d42.
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        if (AppThemeInstance.getInstance().isBlueTheme())
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_4385f4));
        else
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_f54d42));

        ((FolderTextView) holder.getView(R.id.title_tv)).setText(data.getTxt());

        // The listener is replaced on each bind. The position is fixed when the row is bound, so a
        // click reads whatever item sits at that index at click time.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(v -> {
            ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);
            CommentBean commentBean = (CommentBean) getAdapter().getItems().get(position);
            commentBean.setExpand(true);
        });
        // A null or empty province hides the region line. Otherwise the line is built through this
        // module's from_format string.
        if (TextUtils.isEmpty(data.getProvince()))
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string
                    .from_format, data.getProvince()));
        }
        // One drawable serves as both placeholder and error image, and the ChannelFlags variant
        // check picks it.
        int holder_pic = ChannelFlags.isVariant63() ? R.drawable
                .ic_default_head_dg : R.drawable
                .ic_circle_replace;

        ImageView received_img = (ImageView) holder.getView(R.id.received_img);
        received_img.setVisibility(View.VISIBLE);
        ImageLoader4.loadImage(3, holder.getContext(), received_img,
                data.getHeadImg(), holder_pic, holder_pic);
        TextView received_name = (TextView) holder.getView(R.id.received_name);
        received_name.setVisibility(View.VISIBLE);
        received_name.setText(data.getUsername());
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getOriginalTitle());
        // Exceptions from time formatting are only printed, and the previous time text stays in
        // place.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils3.getRelativeTimeWithYear(data.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
