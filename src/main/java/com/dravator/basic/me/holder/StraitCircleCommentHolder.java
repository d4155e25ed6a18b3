/*
 * Binds one comment row from PostCommentData: a theme-colored fold label, foldable content, an
 * optional region line, the title and a relative time. The expand click always flags the title
 * view as changed. It sets the expand flag only when the adapter item at the bound position is a
 * CommentBean, so other item types keep no expanded state in the list.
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
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class StraitCircleCommentHolder extends BaseAdapterHolder<CommentAdapter, XYBaseViewHolder, PostCommentData> {
    public StraitCircleCommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, PostCommentData data, int position) {

        TextView tv_flod = holder.getTextView(R.id.tv_flod);
        // The fold label uses color_theme_blue in the blue theme and color_theme_red otherwise, as
        // read from the app-wide theme singleton.
        if (AppThemeInstance.getInstance().isBlueTheme())
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_theme_blue));
        else
            tv_flod.setTextColor(ContextCompat.getColor(holder.getContext(), R.color
                    .color_theme_red));

        ((FolderTextView) holder.getView(R.id.title_tv)).setText(data.getContent());
        // This holder reads the region field, not province, for the region line. A null or empty
        // value hides the line.
        if (TextUtils.isEmpty(data.getRegion()))
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string
                    .from_format, data.getRegion()));
        }

        // A new anonymous listener replaces the previous one on each bind and captures this bind's
        // holder and position.
        holder.itemView.findViewById(R.id.expand_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineExpandTextView itemView = (MineExpandTextView) holder.itemView.findViewById(R.id.title_tv);
                itemView.setChanged(true);
                // The expand flag is stored only when the adapter item is a CommentBean.
                Object item = getAdapter().getItems().get(position);
                if (item instanceof CommentBean)
                    ((CommentBean) item).setExpand(true);
            }
        });

        ((TextView) holder.itemView.findViewById(R.id.originalTitle_tv)).setText("原文：" + data.getTitle());
        // Any exception from formatting the creation time is printed and ignored, and the time
        // view keeps its prior text.
        try {
            ((TextView) holder.itemView.findViewById(R.id.time_tv)).setText(DateUtils3.getRelativeTimeWithYear(data.getCreatetime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
