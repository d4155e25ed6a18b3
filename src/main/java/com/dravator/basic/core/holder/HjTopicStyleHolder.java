/*
 * Binds a topic card in the news list. After the base card binding, only items with content type 6
 * that carry a topic continue: the title is rendered as HTML, the logo is hidden, the header opens
 * the item, and the topic's cover items fill a horizontal inner list. bindData stores the row's
 * inner RecyclerView in the field before it calls handleHorizontalStyle, which reads that field,
 * so this call order must be kept. The inner layout manager, decoration and adapter are created
 * once per view and reused on later binds; only the list and the click listener are replaced.
 * Payload updates are forwarded to the inner adapter when it is a NewsListAdapter.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppConstants;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.HjCoverTopicAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class HjTopicStyleHolder extends NewsCardViewHolder {
    /**
     * Inner list of the row bound most recently. It is set in bindData and read by
     * handleHorizontalStyle, so handleHorizontalStyle needs a prior bindData on this holder.
     */
    RecyclerView recyclerView;

    public HjTopicStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        // Items of any other content type, or with no topic, keep only what the base class bound.
        if (data.getContentType() != 6) {
            return;
        }
        NewsTopicBean topicBean = data.getTopicBean();
        if (topicBean == null) {
            return;
        }
        TextView tv_title = holder.getView(R.id.tv_title);
        // A null or empty title is set as it is and is not passed through Html.fromHtml.
        if (!TextUtils.isEmpty(topicBean.getTitle())) {
            tv_title.setText(Html.fromHtml(topicBean.getTitle()));
        } else {
            tv_title.setText(topicBean.getTitle());
        }
        ImageView img_logo = holder.findViewById(R.id.iv_logo);
        img_logo.setVisibility(View.GONE);
        holder.getView(R.id.ll_header).setOnClickListener(v -> {
            // The topic id is written to the static AppConstants.emptyString before navigation.
            // The header then opens the card item itself, with the list's channel id and name.
            AppConstants.emptyString = topicBean.getId();
            RouteNavigator.openNewsItemWithIds(holder.getContext(), data, null, getAdapter().getChannelId(), getAdapter().getChannelName());
        });
        // The field is reassigned on every bind to the list of the item being bound.
        recyclerView = holder.getView(R.id.recyclerView);
        handleHorizontalStyle(holder, data);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean data, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, data, position, payloads);
        // Each payload triggers a change notification over the inner adapter's full range and
        // passes the payload along. An empty payload list does nothing beyond the base call.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                RecyclerView.Adapter adapter = ((RecyclerView) holder.getView(R.id.recyclerView)).getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                }
            }
        }
    }

    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        final NewsTopicBean topicBean = newsItemBean.getTopicBean();
        // These guards let a recycled holder keep its first layout manager and a single
        // decoration. Without the count check, every rebind would add another StyleCardDecoration
        // and the spacing would grow.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        List<NewsItemBean> list = topicBean.getCoverList();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        HjCoverTopicAdapter myAdapter;
        // The cast assumes that any adapter already on this view is an HjCoverTopicAdapter, which
        // is the only kind this method attaches.
        if (adapter == null) {
            myAdapter = new HjCoverTopicAdapter(holder.getContext());
            recyclerView.setAdapter(myAdapter);
        } else {
            myAdapter = (HjCoverTopicAdapter) adapter;
        }
        myAdapter.setList(list);
        // The listener is replaced on each bind so the closure captures the current item's topic.
        // A tap stores that topic id and then opens only the tapped cover item, with no channel
        // ids.
        myAdapter.setOnItemClickListener((adapter1, view, position) -> {
            AppConstants.emptyString = topicBean.getId();
            final NewsItemBean itemBean = (NewsItemBean) adapter1.getItem(position);
            RouteNavigator.openNewsItem(holder.getContext(), itemBean);
        });
    }

}
