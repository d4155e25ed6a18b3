/*
 * Binds a news-list card that shows a paged photo carousel under an optional style-card title. The
 * parent binds the title first. This holder then sets the carousel's top margin from the title
 * flag and hides the carousel when there are no photo cards; otherwise it feeds the cards to one
 * PhotoCarouselAdapter kept in a field across binds. Tapping a page reports a tab statistic event
 * built from the list adapter's channel and the item, then routes to that card.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import cn.eltetor.ContentParamUtils;
import cn.eltetor.PhotoCarouselAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.HashMap;
import java.util.List;

public class NewsCarouselPhotoStandardHolder extends NewsStyleCardTitleHolder {

    /**
     * Kept per holder instance so a recycled view reuses the same adapter on rebind. It stays null
     * until the first bind that reaches a non-empty card list.
     */
    private PhotoCarouselAdapter adapter;

    public NewsCarouselPhotoStandardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean t, int order) {
        super.bindData(holder, t, order);
        StyleCardBean styleCardBean = t.getStyleCardBean();
        CarouselView3 carouselView = holder.getView(R.id.cv_photo_standard);
        // Stopped first so a recycled carousel does not keep auto-playing the previous item's
        // pages. It is restarted below only when there are several cards.
        carouselView.stopAutoPlay();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) carouselView.getLayoutParams();
        // An isShowTitle of 1 means the title row above already supplies the spacing, so the
        // carousel sits flush beneath it.
        if (styleCardBean.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            //如果标题不展示，上边距继续跟随卡片间距
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        carouselView.setLayoutParams(marginLayoutParams);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            carouselView.setVisibility(View.GONE);
            // Returning here means an empty card never creates the adapter or changes its data.
            return;
        }
        carouselView.setVisibility(View.VISIBLE);

        // The adapter is created once per holder and reused across binds; the click listener is
        // set on every bind so it captures the current holder and item, and the ratio and data
        // are updated.
        if (adapter == null) {
            adapter = new PhotoCarouselAdapter(photoCarouselCardBeans, styleCardBean.getPicRatio());
        }
        adapter.setOnItemClickListener((cardBean, itemPosition) -> {
            ChannelBean channel = getAdapter().getChannel();
            // With no channel, empty strings are passed as the channel id and name, so the event
            // is still reported.
            HashMap<String, String> params = ContentParamUtils.buildNewsItemParamsForChannel(channel != null ? channel.getId() : "", channel != null ? channel.getName() : "", t);
            params.put("id", t.getContentId());
            AppStatisticUtils.getInstance().reportTabEvent(params);
            RouteNavigator.openPhotoCarouselCard(holder.mContext, cardBean);
        });
        adapter.setPicRatio(styleCardBean.getPicRatio());
        adapter.setData(photoCarouselCardBeans);
        carouselView.setPages(adapter);
        // Example: one card gives a static page with no looping and no indicators; two or more
        // cards loop, auto-play and show indicators.
        if (photoCarouselCardBeans.size() > 1) {
            carouselView.startAutoPlay();
            carouselView.setInfinite(true);
            carouselView.setIndicatorsVisibility(View.VISIBLE);
        } else {
            carouselView.setInfinite(false);
            carouselView.setIndicatorsVisibility(View.GONE);
        }

    }


}
