/*
 * Binds one entry of a list of submitted entries: Glide loads the cover, the name becomes the
 * title, and the entry status is shown as a review label.
 */
package com.dravator.basic.core.holder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsEntryListAdapter;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;

public class NewsEntryListHolder
        extends BaseAdapterHolder<NewsEntryListAdapter, XYBaseViewHolder, CloudEntryDetailResult> {

    public NewsEntryListHolder(NewsEntryListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CloudEntryDetailResult item, int position) {
        ImageView ivCover = holder.getImageView(R.id.iv_cover);
        Glide.with(holder.getContext()).load(item.getCoverImg()).into(ivCover);
        holder.setText(R.id.tv_news_title, item.getName());

        TextView tvState = holder.getTextView(R.id.iv_entry_status);
        // Status 0 shows pending review and 1 shows registration succeeded; every other value,
        // unknown ones included, shows review not passed.
        switch (item.getEntryStatus()) {
            case 0:
                tvState.setText("待审核");
                break;

            case 1:
                tvState.setText("报名成功");
                break;
            default:
                tvState.setText("审核不通过");
                break;

        }
    }
}
