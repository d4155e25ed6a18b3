/*
 * Binds one comment row from PostCommentData that also shows the commenter's avatar and name,
 * along with a theme-colored fold label, foldable content, an optional province line, the title
 * and a relative time. Unlike the other holders that show an avatar, this one uses a fixed avatar
 * drawable that no channel flag chooses. The expand click works as in StraitCircleCommentHolder
 * and stores the flag only on CommentBean items.
 */
package com.dravator.basic.me.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.widget.FolderTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class StraitCircleReceivedCommentHolder extends BaseAdapterHolder<ReceivedCommentAdapter, XYBaseViewHolder, PostCommentData> {
    public StraitCircleReceivedCommentHolder(ReceivedCommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData data, int position) {
        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The colors are color_theme_blue or color_theme_red, chosen by the theme singleton's blue
        // flag.
        if (AppThemeInstance.getInstance().isBlueTheme())
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_theme_blue));
        else
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_theme_red));

        ((FolderTextView) holder.getView(R.id.title_tv)).setText(data.getContent());
        // This holder reads province for the line, while StraitCircleCommentHolder reads region
        // for the same line. A null or empty value hides it.
        if (TextUtils.isEmpty(data.getProvince()))
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string
                    .from_format, data.getProvince()));
        }

        // Captures the bind-time position; the expand flag is stored only when the item there is
        // a CommentBean.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView itemView = (MineExpandTextView) holder.itemView.findViewById(R.id.title_tv);
                // The title view is flagged as changed before the item lookup, so the flag is set
                // even when the item is not a CommentBean.
                itemView.setChanged(true);
                Object item = getAdapter().getItems().get(position);
                if (item instanceof CommentBean)
                    ((CommentBean) item).setExpand(true);
            }
        });


        ImageView received_img = (ImageView) holder.getView(R.id.received_img);
        // The avatar and name are made VISIBLE on each bind, so a recycled view shows them for
        // this row.
        received_img.setVisibility(View.VISIBLE);
        // ic_circle_replace serves as both the placeholder and the error image.
        ImageLoader4.loadImage(3, holder.getContext(), received_img,
                data.getUserImg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        TextView received_name = (TextView) holder.getView(R.id.received_name);
        received_name.setVisibility(View.VISIBLE);
        received_name.setText(data.getUserName());
        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getTitle());
        // A formatting exception is printed and swallowed, and the time view keeps its previous
        // text.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils3.getRelativeTimeWithYear(data.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
