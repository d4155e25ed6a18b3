/*
 * Lists news items, each wrapped in a frame that shows a publish time. When holders are created,
 * each item layout is inflated into the frame's container. bindItem runs the base binding, hides
 * the item's own time view and fills in the frame's time text.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class TopicTimeAdapter extends NewsListAdapter {
    public TopicTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        super.bindItem(holder, position, item);
        View time = holder.getView(R.id.tv_news_time);
        // Not every item layout has this view, so it is hidden only when found.
        if (time != null) {
            time.setVisibility(View.GONE);
        }
        bindTimeText(holder, item);
    }

    public void bindTimeText(@NonNull XYBaseViewHolder holder, NewsItemBean bean) {
        // A null bean or an empty publish time leaves the text as it was.
        if (bean != null && !TextUtils.isEmpty(bean.getPublishTime())) {
            TextView time = holder.getTextView(R.id.tv_time);
            time.setText(bean.getPublishTime());
        }

    }

    @NonNull
    @Override
    public XYBaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is placed inside the topic time frame
        ConstraintLayout main = (ConstraintLayout) AdapterUtilsKt.getItemView(parent, R.layout.item_topic_time);
        // viewType is passed to getItemView as the layout resource to inflate. The holder is built
        // on the frame, so view lookups reach both the frame's views and the item's views.
        View content = AdapterUtilsKt.getItemView(parent, viewType);
        RelativeLayout parentLayout = main.findViewById(R.id.parent);
        parentLayout.addView(content);
        return super.createBaseViewHolder(main);
    }
}
