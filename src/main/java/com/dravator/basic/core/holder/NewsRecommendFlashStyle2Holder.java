/*
 * Binds a flash-news card whose item has content type 20. Taps on the picture or on the more label
 * open the flash-news route with the whole style card passed as a parcelable. The card's
 * contentList feeds a nested RecyclerView through a FlashNewsAdapter, and when the recycled view
 * already has an adapter it is reused, so each bind only refreshes the items and the item click
 * handler. When the theme's special carousel style is 1, the nested list is also handed to
 * CarouselCardUtil.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.FlashNewsAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * 快讯
 */
public class NewsRecommendFlashStyle2Holder extends NewsCardViewHolder {

    public NewsRecommendFlashStyle2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Navigates through ARouter by path string, attaching the whole card as a parcelable under the
     * key "styleCardBean".
     */
    private void skipToNewsFlashDetail(StyleCardBean styleCardBean) {
        ARouter.getInstance().build("/news/NewsFlashActivity")
                .withParcelable("styleCardBean", styleCardBean)
                .navigation();
    }
    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        // The super binding runs for every item, including null ones. Only content type 20 goes
        // further; any other type leaves this card's own views as they were.
        if (newsItemBean == null || newsItemBean.getContentType() != 20) {
            return;
        }
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();


        // Both listeners capture this bind's local card and are set again on every bind, so a
        // recycled holder opens the card it now shows.
        holder.getView(R.id.iv_news_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToNewsFlashDetail(styleCardBean);
            }
        });
        holder.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipToNewsFlashDetail(styleCardBean);
            }
        });
        RecyclerView headerRecyclerView = holder.getView(R.id.rv_flash);
        List<NewsItemBean> contentList = styleCardBean.getContentList();

        if (contentList != null && !contentList.isEmpty()) {
            BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> headerAdapter;
            // An adapter set on an earlier bind of this recycled view is reused and only its items
            // are replaced. The cast expects it to be the FlashNewsAdapter created in the other
            // branch.
            if (headerRecyclerView.getAdapter() != null) {
                headerAdapter = (FlashNewsAdapter) headerRecyclerView.getAdapter();
            } else {
                headerAdapter = new FlashNewsAdapter(holder.getContext());

                headerRecyclerView.setAdapter(headerAdapter);
            }
            // The listener looks up the tapped position in this bind's contentList rather than
            // using the item handed back, so a tap at position 2 opens contentList.get(2).
            headerAdapter.updateItems(true, contentList);
            headerAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2<NewsItemBean>() {
                @Override
                public void itemClick(int position, final NewsItemBean item, View view) {
                    NewsItemBean newsItemBean = (NewsItemBean) contentList.get(position);
                    RouteNavigator.openNewsItem(holder.getContext(), newsItemBean);
                }
            });
        }

        // This check sits outside the non-empty branch, so the carousel is attached even when no
        // items were set on this bind.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselStyle() == 1) {
            CarouselCardUtil.INSTANCE.attachCarousel(headerRecyclerView);
        }
    }
}
