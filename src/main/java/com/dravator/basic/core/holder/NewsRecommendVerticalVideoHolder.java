/*
 * Binds a titled vertical short-video card. The nested horizontal RecyclerView gets a
 * NewsRecommendAdapter built with the card's style type and the outer list's properties map, and
 * tapping an item opens the short-video detail over the card's full contentList. Scrolling is
 * chosen by isWdxc first, which attaches a card carousel; otherwise roll decides between
 * auto-scroll and, without a title, a pull past the end that opens the more page. Payload binds
 * pass each payload down to the nested adapter and resume or stop auto-scroll, so they need a
 * prior full bind to have set recyclerView.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.core.widget.refresh.CustomHorizontalStyleCardFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

/**
 * 竖版视频
 */
public class NewsRecommendVerticalVideoHolder extends NewsStyleCardTitleHolder {
    /**
     * Assigned in bindData and read by setScrollHor and bindDataPayloads.
     */
    RecyclerView recyclerView;

    public NewsRecommendVerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public String getLabel(Context context) {
        // The label is the small_video string when the feature switch is on, and empty otherwise.
        return AppFeatureSwitches.isFetchShowSmallVideoLabel() ? context.getString(R.string.small_video) : "";
    }

    @Override
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {
        super.onClickTitle(context, styleCardBean);
        // Variant 45 opens a web page for the card's channel, with id and alias appended from
        // channelId and channelCode. Every other variant goes to the style-card-more page.
        if (ChannelFlags.isVariant45()) {
            String url = "MediaConvergenceXinhua-XH_Client#/pages/channel/video3_4?hideTopView=1&showstatusbar=0" + "&id=" + styleCardBean.getChannelId()
                    + "&alias=" + styleCardBean.getChannelCode();
            RouteNavigator.openWebUrlSimple(context, url);
        } else {
            ARouter.getInstance().build("/main/styleCardMoreActivity").withParcelable("styleCardBean", styleCardBean).navigation();
        }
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
        int styleType = styleCardBean.getStyleType();
        // A new adapter is built on each bind with this card's styleType, so a recycled holder
        // picks up the current card's style.
        NewsRecommendAdapter adapter = new NewsRecommendAdapter(holder.getContext(), styleType);
        // The cast requires this holder's adapter to be a NewsListAdapter, whose properties map is
        // then shared with the nested adapter.
        adapter.setPropertiesMap(((NewsListAdapter) getAdapter()).getPropertiesMap());
        recyclerView = holder.getView(R.id.recyclerView);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // With the title shown, the list gets no top margin; otherwise the
        // list_item_card_margin_vertical dimension is applied.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);

        LinearLayoutManager manager = new LinearLayoutManager(ActivityUtils.getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);


        // Reads the same card as styleCardBean above; a null list is replaced by an empty one.
        List<NewsItemBean> contentList = newsItemBean.getStyleCardBean().getContentList();
        if (contentList == null) {
            contentList = new ArrayList<>();
        }

        List<NewsItemBean> vl = contentList;
        // On variant 58 the shown items are capped at six (indices 0 to 5). The click handler and
        // auto-scroll still use the full list.
        if (ChannelFlags.isVariant58() && contentList.size() > 6) {
            vl = contentList.subList(0, 6);
        }

        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.mContext));
        }

        // Uses item type 2, where the horizontal video holders use 1.
        adapter.setItemType(2);
        adapter.updateItems(true, vl);

        adapter.setItemClickListener((itemPosition, item, view) -> {
            ArrayList<NewsItemBean> videoItems = (ArrayList<NewsItemBean>) styleCardBean.getContentList();
            // The modulo folds the adapter position into the full list: with 4 videos, position 6
            // gives index 2.
            int newPosition = itemPosition % videoItems.size();
            // Passes the full contentList, not the capped one, together with the folded index, the
            // card's channel id, source channel name and card id, and fixed values for the other
            // arguments.
            RouteNavigator.openShortVideoDetail(videoItems,
                    newPosition,
                    styleCardBean.getChannelId(),
                    styleCardBean.getFromChannelName(),
                    false,
                    10,
                    1,
                    4, styleCardBean.getId(), null);
        });

        // isWdxc takes precedence: when it is true, the carousel is attached and the roll and
        // load-more setup is skipped.
        if (isWdxc) {
            CarouselCardUtil.INSTANCE.attachCarousel(recyclerView);
        } else {
            // A roll of 1 auto-scrolls over the full contentList. Otherwise a card without a title
            // uses a pull past the end to call onClickTitle, then finishes the refresh after 100
            // ms.
            if (styleCardBean.getRoll() == 1) {
                CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, contentList);
            } else {
                HorizontalSmoothRefreshLayout refreshLayout = holder.getView(R.id.refreshLayout);
                if (styleCardBean.getIsShowTitle() == 0) {
                    refreshLayout.setDisableLoadMore(false);
                    // The footer is created once per refresh layout, while the listener is
                    // replaced on each bind so it opens the card now shown.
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
                    refreshLayout.setDisableLoadMore(true);
                }
            }
        }

        // For list style 2, the header's top padding is set to 4 dp and its other paddings are
        // kept; this happens only when the layout has ll_header.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View viewOrNull = holder.getViewOrNull(R.id.ll_header);
            if (viewOrNull != null)
                viewOrNull.setPadding(viewOrNull.getPaddingLeft(), (int) DensityUtils.dpToPx(4f), viewOrNull.getPaddingRight(),
                        viewOrNull.getPaddingBottom());
        }

    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, newsItemBean, position, payloads);
        if (payloads.isEmpty()) return;
        for (Object o : payloads) {
            // Every payload, Integer or not, is forwarded as a ranged change over all items of the
            // nested adapter, so those items receive the same payload.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter instanceof NewsRecommendAdapter){
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), o);
            }
            if (o instanceof Integer) {
                StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
                int type = (int) o;
                // A payload of 1010 resumes and 1011 stops auto-scroll, and only for cards with
                // roll 1.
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
