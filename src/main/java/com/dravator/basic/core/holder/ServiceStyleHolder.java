/*
 * Binds a style card whose horizontal list shows service and mini-program entries inside a
 * horizontal refresh layout. Each bind builds a new NewsRecommendAdapter, picks a two-row
 * horizontal grid for show type 4 or a single horizontal row otherwise, and routes item taps to
 * the service or mini program they carry. The RecyclerView from the latest bind is kept so
 * setScrollHor can scroll it sideways. When the card's title is hidden, pulling past the end
 * reuses onClickTitle as a see-more gesture.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.StyleCardServiceMultiColumnDecoration;
import com.dravator.basic.common.widget.divider.StyleCardSingleColumnDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public class ServiceStyleHolder extends NewsStyleCardTitleHolder {

    /**
     * Null until the first bind with content; afterwards it points at the RecyclerView of the most
     * recently bound card, and setScrollHor acts only on that one.
     */
    private RecyclerView recyclerView;

    public ServiceStyleHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return context.getString(R.string.service);
    }

    /**
     * The variant channel switches to a main tab at the configured service index instead of
     * starting the service activity; the other path passes the whole card and an open animation.
     */
    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        if (ChannelFlags.isVariant67()) {
            RouteNavigator.openMainTab(context, AppFeatureSwitches.getSelectHomePageServiceIndex());
        } else {
            ARouter.getInstance().
                    build("/main/activity/ServiceActivity").
                    withParcelable("styleCardBean", styleCardBean).
                    withBoolean("isAnimation", true).
                    withTransition(R.anim.activity_open, R.anim.activity_un_anim).
                    navigation();
        }

    }

    @Override
    public void setScrollHor(int scrollHor) {
        if (recyclerView != null) {
            recyclerView.scrollBy(scrollHor, 0);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        // Returning here leaves the views, and the recyclerView field, as an earlier bind set
        // them.
        if (styleCardBean == null || styleCardBean.getContentList() == null) {
            return;
        }
        recyclerView = (RecyclerView) holder.getView(R.id.rv_service_content);
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext());
        adapter.setItemType(5);
        adapter.setVideoStyle(styleCardBean.getShowType());
        final List<NewsItemBean> contentList = styleCardBean.getContentList();
        // Show type 4 lays items out in a horizontal grid two spans high with 12dp bottom padding;
        // every other value gets one horizontal row with 10dp.
        if (4 == styleCardBean.getShowType()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.getContext(), 2, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Added only when no decoration is present, so rebinding a recycled view does not
            // stack extra spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                RecyclerView.ItemDecoration decoration = new StyleCardServiceMultiColumnDecoration(holder.mContext);
                recyclerView.addItemDecoration(decoration);
            }
            recyclerView.setPadding(0, 0, 0, DensityUtils3.dpToPx(12f));
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new StyleCardSingleColumnDecoration(holder.mContext));
            }
            recyclerView.setPadding(0, 0, 0, DensityUtils3.dpToPx(10f));
        }
        recyclerView.setAdapter(adapter);
        adapter.updateItems(true, contentList);
        adapter.setItemClickListener((itemPosition, itemData, view) -> {
            NewsItemBean tempNewsItemBean = (NewsItemBean) itemData;
            // An item carrying a service bean opens the service even if it also has a mini
            // program; items with neither do nothing when tapped.
            if (tempNewsItemBean.getServiceBean() != null) {
                RouteNavigator.openService(holder.getActivity(), tempNewsItemBean.getServiceBean());
            } else if (tempNewsItemBean.getMiniProgramBean() != null) {
                RouteNavigator.openMiniProgram(holder.getActivity(), tempNewsItemBean.getMiniProgramBean());
            }
        });

        //  根据 是否显示 title 来调整距离顶部的距离
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();

        // Only the value 1 removes the top margin; any other value, not just 0, gets
        // list_item_margin.
        if (item.getStyleCardBean().getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        recyclerView.setLayoutParams(layoutParams);

        final HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
        // Load-more is enabled only for the value 0, so a value other than 0 or 1 gets the margin
        // above but no see-more gesture.
        if (item.getStyleCardBean().getIsShowTitle() == 0) {
            refreshLayout.setDisableLoadMore(false);
            // The footer is set once per view; the listener is set on every bind so it opens the
            // card the view currently shows.
            if (refreshLayout.getFooterView() == null) {
                // Blocks loading more while the content does not fill the width, so short lists
                // cannot trigger the see-more gesture.
                refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                refreshLayout.setFooterView(new CustomHorizontalStyleCardFooter(holder.getContext()));
            }
            refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
                @Override
                public void onLoadingMore() {
                    super.onLoadingMore();
                    onClickTitle(refreshLayout.getContext(), styleCardBean);
                    refreshLayout.refreshComplete(100);
                }
            });
        } else {
            refreshLayout.setDisableLoadMore(true);
        }
    }
}
