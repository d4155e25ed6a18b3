/*
 * Binds a titled horizontal micro-video card. On each bind the nested RecyclerView gets a fresh
 * horizontal layout manager and NewsRecommendAdapter, and its top margin depends on whether the
 * title row is shown; tapped items open through RouteNavigator. Cards with roll 1 auto-scroll
 * through CarouselSmoothUtil, and later payload binds resume or stop that scrolling. Other cards
 * without a title turn a pull past the end into the same style-card-more page that onClickTitle
 * opens.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.ChannelFlags;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

/**
 * 横向微视频
 */
public class NewsRecommendHorizontalVideoHolder extends NewsStyleCardTitleHolder {

    /**
     * The last bound nested list, shared by bindData, setScrollHor and bindDataPayloads. Payload
     * binds rely on a full bind having set it first.
     */
    RecyclerView recyclerView;

    public NewsRecommendHorizontalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        return "视频";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        // The parent's title handling runs before the navigation to the more page.
        super.onClickTitle(context, styleCardBean);
        ARouter.getInstance().build("/main/styleCardMoreActivity").withParcelable("styleCardBean", styleCardBean).navigation();
    }


    @Override
    public void setScrollHor(int offset) {
        if (recyclerView != null) {
            recyclerView.scrollBy(offset, 0);
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        final StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        recyclerView = holder.getView(R.id.recyclerView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // With the title shown, the list gets no top margin. Without it, the
        // list_item_card_margin_vertical dimension is used as the top margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);

        // A new layout manager and adapter are created on every bind, so nothing from a previous
        // card's list survives recycling.
        LinearLayoutManager manager = new LinearLayoutManager(ActivityUtils.getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext());
        recyclerView.setAdapter(adapter);

        List<NewsItemBean> contentList = styleCardBean.getContentList();

        // A null list becomes an empty one, so the size check, updateItems and auto-scroll below
        // all get a non-null list.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }

        List<NewsItemBean> vl = contentList;
        // On variant 58 the strip is capped at six: ten items show indices 0 to 5. The cap applies
        // only to what the adapter shows; auto-scroll below still gets the full contentList.
        if (ChannelFlags.isVariant58() && contentList.size() > 6) {
            vl = contentList.subList(0, 6);
        }

        // The decoration stays on the view across binds, so it is added only when none is present.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }

        adapter.setItemType(1);
        adapter.updateItems(true, vl);

        adapter.setItemClickListener((itemPosition, item, view) -> {
            NewsItemBean newsItemBean1 = (NewsItemBean) item;
            RouteNavigator.openNewsItem(holder.getContext(), newsItemBean1);
        });


        // A roll of 1 starts auto-scroll over the full list. Any other value leaves scrolling
        // manual and configures the refresh layout instead.
        if (styleCardBean.getRoll() == 1) {
            CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, contentList);
        } else {
            HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
            // Without a title, pulling past the end acts as "more": the footer is added once, the
            // listener on every bind opens the shown card's more page, then the refresh is ended
            // after 100 ms.
            if (styleCardBean.getIsShowTitle() == 0) {
                refreshLayout.setDisableLoadMore(false);
                if (refreshLayout.getFooterView() == null) {
                    refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
                    CustomHorizontalStyleCardFooter footer = new CustomHorizontalStyleCardFooter(holder.getContext());
                    refreshLayout.setFooterView(footer);
                }
                refreshLayout.setOnRefreshListener(new me.dkzwm.widget.srl.RefreshingListenerAdapter() {
                    @Override
                    public void onLoadingMore() {
                        super.onLoadingMore();
                        onClickTitle(refreshLayout.getContext(), styleCardBean);
                        refreshLayout.refreshComplete(100L);
                    }
                });
            } else {
                // With the title shown, load-more is turned off on the layout.
                refreshLayout.setDisableLoadMore(true);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        // An empty payload list carries no command, and the loop acts only on Integer payloads.
        if (payloads.isEmpty()) return;
        for (Object o : payloads) {
            if (o instanceof Integer) {
                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                int type = (int) o;
                // CONTENT_TYPE_1010 resumes and CONTENT_TYPE_1011 stops the auto-scroll, both only
                // for roll-1 cards; any other integer is ignored.
                if (type == NewsListAdapter.CONTENT_TYPE_1010) {
                    if (styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
                    }
                } else if (type == NewsListAdapter.CONTENT_TYPE_1011) {
                    if (styleCardBean.getRoll() == 1) {
                        CarouselSmoothUtil.INSTANCE.stopAutoScroll(recyclerView);
                    }
                }

            }
        }
    }


}
