/*
 * A related-content list built on NewsListAdapter. It picks one of two view types from the display
 * mode and each item's list pattern. After the normal bind it hides the subscribe info and most of
 * the bottom row, keeping the relation channel and the news source and time. In title-binding mode
 * the title text is set again in a posted step.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsRelatedContentAdapter extends NewsListAdapter {
    public static final int MODE_PLAIN = 1;
    public static final int MODE_COMPACT = 2;
    public static final int MODE_TITLE_BINDING = 3;
    /**
     * Starts in plain mode.
     */
    public int displayMode = MODE_PLAIN;

    public NewsRelatedContentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemType(NewsItemBean data) {
        // Compact mode, or any value other than 1 and 3, forces type 1. In plain or title-binding
        // mode, list pattern 1 gives type 1 and any other pattern gives 4; for example, pattern 2
        // in plain mode gives 4.
        if (displayMode != MODE_PLAIN && displayMode != MODE_TITLE_BINDING) {
            return 1;
        }
        if (data.getMListpattern() == 1) {
            return 1;
        } else {
            return 4;
        }
    }

    public final void bindTitle(TextView tvNewsTitle, int position) {
        // Looks the item up again by position, so the position must still be in range when this
        // runs.
        NewsItemBean item = getItems().get(position);
        tvNewsTitle.setText(item.getTitle());
    }

    @Override
    public void onBindViewHolder(XYBaseViewHolder helper, int position) {
        // The parent binds fully first; the visibility changes below overwrite its result.
        super.onBindViewHolder(helper, position);
        helper.setVisibility(R.id.ll_subscribe_info, View.GONE);
        LinearLayout llContainer = helper.getViewOrNull(R.id.ll_bottom_container);
        // Of the bottom container's direct children, only ll_news_property and tv_relation_channel
        // stay as they are; every other child is hidden.
        if (llContainer != null && llContainer.getChildCount() > 0) {
            for (int i = 0; i < llContainer.getChildCount(); i++) {
                View child = llContainer.getChildAt(i);
                if (child.getId() == R.id.ll_news_property) {
                    ViewGroup llProperty = helper.getViewOrNull(R.id.ll_news_property);
                    // Inside the property row, only the source and time views keep their
                    // visibility; every other child is hidden.
                    if (llProperty != null && llProperty.getChildCount() > 0) {
                        for (int j = 0; j < llProperty.getChildCount(); j++) {
                            View tempView = llProperty.getChildAt(j);
                            if (tempView.getId() != R.id.tv_news_source && tempView.getId() != R.id.tv_news_time) {
                                tempView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (child.getId() != R.id.tv_relation_channel) {
                    child.setVisibility(View.GONE);
                }
            }
        }

        if (displayMode == MODE_TITLE_BINDING) {
            TextView tvTitle = helper.getTextView(R.id.tv_news_title);
            if (tvTitle != null) {
                // Posting sets the title after the current layout pass, which replaces any title
                // the parent bound; the position is the one captured at bind time.
                tvTitle.post(() -> {
                    bindTitle(tvTitle, position);
                });
            }
        }
    }

}
