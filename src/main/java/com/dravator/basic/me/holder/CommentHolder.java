/*
 * Binds one comment row: a theme-coloured fold label, the comment text in a folding text view, an
 * optional region line, the original article title and a relative time. Tapping the expand area
 * marks the text view as changed and sets expand on the adapter's item at the bound position. The
 * expanded state is therefore stored on the bean in the adapter's list, not only in the view.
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
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;
import com.dravator.basic.me.widget.MineExpandTextView;

public class CommentHolder extends BaseAdapterHolder<CommentAdapter, XYBaseViewHolder, CommentBean> {

    public CommentHolder(CommentAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean bean, int position) {
        TextView viewById = holder.getTextView(R.id.tv_flod);
        // The blue theme gives the blue label colour; every other theme gives red.
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            viewById.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_blue));
        } else {
            viewById.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_theme_red));
        }
        FolderTextView folderTextView = (FolderTextView) holder.getView(R.id.title_tv);
        String txt = bean.getTxt();
        folderTextView.setText(txt);
        String region = bean.getRegion();
        // A null or empty region hides the line. Otherwise the region is inserted into the
        // from_format string resource.
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            String str_from_format = holder.getContext().getString(R.string.from_format, region);
            holder.setText(R.id.tv_comment_ip, str_from_format);
        }

        // The tap casts title_tv to MineExpandTextView, so the layout's view must be of that type.
        // It writes to getItems().get(position) using the position captured at bind time, and that
        // item must be a CommentBean.
        holder.itemView.findViewById(R.id.expand_ll)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MineExpandTextView) holder.itemView.findViewById(R.id.title_tv)).setChanged(true);

                        ((CommentBean) getAdapter().getItems().get(position)).setExpand(true);
                    }
                });

        TextView tvOriginalTitle = holder.itemView.findViewById(R.id.originalTitle_tv);
        // The prefix is joined directly to the title, so title X is shown as "原文：X".
        tvOriginalTitle.setText("原文："+bean.getOriginalTitle());
        // If formatting the creation time throws, the exception is only logged and time_tv keeps
        // its previous text.
        try {
            TextView temeTv = holder.itemView.findViewById(R.id.time_tv);
            temeTv.setText(DateUtils3.getRelativeTimeWithYear(bean.getCreateTime(), false));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
