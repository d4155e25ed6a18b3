/*
 * Shows a style card's items in a horizontal RecyclerView under the card title that
 * NewsStyleCardTitleHolder provides. When the title is hidden, pulling past the right end of the
 * list acts like tapping the title. setScrollHor lets outside code scroll the list sideways by a
 * pixel amount.
 */
package com.dravator.basic.core.holder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.CloudRctAdapter;

import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.CloudRctBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public class CloudRctStyleHolder extends NewsStyleCardTitleHolder {

    private RecyclerView recyclerView;

    public CloudRctStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.cloud_rct);
    }

    @Override
    public void setScrollHor(int moveScroll) {
        // recyclerView is only set in bindData, so calls made before the first bind are ignored.
        if (recyclerView != null) {
            recyclerView.scrollBy(moveScroll, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        // The guard checks getContentList, but the adapter is later filled from
        // getCloudRctmentBeans.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        recyclerView = holder.getView(R.id.rv_service_content);
        // A new horizontal layout manager and adapter are created on every bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(holder.mContext, RecyclerView.HORIZONTAL, false));
        // Item decorations add up on each call, so the spacing decoration is added only when none
        // is present.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }
        CloudRctAdapter rctPaperAdapter = new CloudRctAdapter();
        List<CloudRctBean> cloudRctmentBeans = styleCardBean.getCloudRctmentBeans();
        recyclerView.setAdapter(rctPaperAdapter);
        rctPaperAdapter.setList(cloudRctmentBeans);
        HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
        // When getIsShowTitle is 0, load-more is turned on. Pulling the list past its end opens
        // the title's target and finishes the refresh after 100 ms.
        if (styleCardBean.getIsShowTitle() == 0) {
            refreshLayout.setDisableLoadMore(false);
            // The footer and listener are installed only the first time, while the footer is still
            // null. The listener keeps the styleCardBean from that first bind.
            if (refreshLayout.getFooterView() == null) {
                refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
                refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        CloudRctStyleHolder.this.onClickTitle(refreshLayout.getContext(), styleCardBean);
                        refreshLayout.refreshComplete(100L);
                    }
                });
            }
        } else {
            // For any other title flag, load-more is turned off.
            refreshLayout.setDisableLoadMore(true);
        }
    }
}
