/*
 * Binds a style card that shows a horizontal photo carousel below the title handled by the
 * superclass. Each bind sets up the RecyclerView once, sets its top margin by whether the title is
 * shown, and hides the list when there are no photos. Otherwise it attaches a reused
 * PhotoCarouselAdapter whose taps report a statistics event and open the photo card. Roll 1 hands
 * the photos to the auto-scroll helper, and integer payloads pause or resume that scrolling.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.PhotoCarouselAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ContentParamUtils;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselSmoothUtil;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.HashMap;
import java.util.List;

/**
 * 轮播图-水平
 *
 */
public class NewsCarouselPhotoHorizontalHolder extends NewsStyleCardTitleHolder {

    /**
     * The carousel adapter is created once and then reused across binds of this holder; its
     * click listener is set again on each bind.
     */
    private PhotoCarouselAdapter adapter;
    /**
     * Kept as a field so payload binds can reach the list from the last full bind;
     * bindDataPayloads uses it without a null check, so a full bind must run first.
     */
    private RecyclerView recyclerView;

    public NewsCarouselPhotoHorizontalHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        StyleCardBean styleCardBean = item.getStyleCardBean();

        recyclerView = (RecyclerView) holder.getView(R.id.rl_photo_horizontal);
        // These guards stop a rebind from replacing the layout manager or stacking extra
        // decorations.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(holder.getContext()));
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        // When the title is shown the list sits flush under it; otherwise it gets the card's
        // vertical margin.
        if (styleCardBean.getIsShowTitle() == 1) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        recyclerView.setLayoutParams(layoutParams);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // With no photos the list is hidden and it returns early.
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter is built with the first bind's photos and reused; later binds update only
        // the ratio, the click listener and the items.
        if (adapter == null) {
            adapter = new PhotoCarouselAdapter(photoCarouselCardBeans, styleCardBean.getPicRatio());
        }

        adapter.setOnPhotoClickListener((dataBean, pos) -> {
            ChannelBean channelBean = getAdapter().getChannel();
            // The event uses the channel id and name, or empty strings when no channel is set,
            // plus the item's content id under "id".
            HashMap<String, String> eventMap = ContentParamUtils.buildNewsItemParamsForChannel(channelBean != null ? channelBean.getId() : "", channelBean != null ? channelBean.getName() : "", item);
            eventMap.put("id", item.getContentId());
            AppStatisticUtils.getInstance().reportTabEvent(eventMap);
            RouteNavigator.openPhotoCarouselCard(holder.mContext, dataBean);
        });
        adapter.setPicRatio(styleCardBean.getPicRatio());
        recyclerView.setAdapter(adapter);
        // Roll 1 passes the photo list to the auto-scroll helper; any other value sets the items
        // directly with no scrolling.
        if (styleCardBean.getRoll() == 1) {
            CarouselSmoothUtil.INSTANCE.startAutoScroll(recyclerView, photoCarouselCardBeans);
        } else {
            adapter.setItems(photoCarouselCardBeans);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                // Each payload is passed on to every item of the inner adapter, but only when that
                // adapter is a NewsListAdapter.
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter instanceof NewsListAdapter) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount(), payload);
                }
                if (payload instanceof Integer) {
                    StyleCardBean styleCardBean = item.getStyleCardBean();
                    if (styleCardBean == null) {
                        continue;
                    }
                    // CONTENT_TYPE_1010 stops and CONTENT_TYPE_1011 resumes auto-scroll, and only
                    // for rolling cards; a null style card skips the payload.
                    if (((Integer) payload) == NewsListAdapter.CONTENT_TYPE_1010) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.stopAutoScroll(recyclerView);
                        }
                    } else if (((Integer) payload) == NewsListAdapter.CONTENT_TYPE_1011) {
                        if (styleCardBean.getRoll() == 1) {
                            CarouselSmoothUtil.INSTANCE.resumeAutoScroll(recyclerView);
                        }
                    }
                }
            }
        }
    }
}
