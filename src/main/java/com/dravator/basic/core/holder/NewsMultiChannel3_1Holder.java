/*
 * Binds a card that shows a logo and a row or grid of channel entries from the card's
 * PhotoCarouselCardBean list. The ViewPager2 is hidden in every case, so only the indicator list
 * is displayed. The tab adapter is created once per view and refilled on later binds. The layout
 * manager is replaced on each bind to match the current card.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.PhotoCarouselAdapter2;
import cn.eltetor.RouteNavigator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannel3_1Holder extends NewsMultiChannelV2BaseHolder{
    public NewsMultiChannel3_1Holder(NewsListAdapter newsAdapter) {
        super(newsAdapter);
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean data) {
        super.bindMultiChannel(holder, data);
        StyleCardBean cardBean = data.getStyleCardBean();
        ImageView iv_image = holder.getView(R.id.iv_image);
        // The logo is loaded with Glide on every bind, including rebinds of a recycled view.
        Glide.with(holder.getContext()).load(cardBean.getLogo()).into(iv_image);

        List<PhotoCarouselCardBean> photoCarouselCardBeans = cardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null) {
            photoCarouselCardBeans = new ArrayList<>();
        }

        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
        RecyclerView indicatorView = holder.getView(R.id.rvIndicator);
        if (photoCarouselCardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            indicatorView.setVisibility(View.GONE);
            return;
        }
        indicatorView.setVisibility(View.VISIBLE);
        // The pager stays hidden even when entries exist.
        viewPager2.setVisibility(View.GONE);
        final Context context = holder.getContext();

        // Type 3 with typography style 1 and at most five entries puts them in one grid row with a
        // column per entry; for example, 4 entries give 4 columns. Otherwise they scroll
        // horizontally. The size is at least 1 here, which GridLayoutManager needs.
        if (cardBean.getNewsType() == 3
                && cardBean.getTypographyStyles() == 1
                && photoCarouselCardBeans.size() <= 5) {
            indicatorView.setLayoutManager(new GridLayoutManager(context, photoCarouselCardBeans.size()));
        } else {
            indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }

        RecyclerView.Adapter adapter = indicatorView.getAdapter();
        BaseQuickAdapter tabAdapter;
        if (adapter == null) {
            tabAdapter = new PhotoCarouselAdapter2();
            // An entry with resourceType 4 opens its URL as a web page; any other type opens a
            // channel by code, without checking a current page.
            tabAdapter.setOnItemClickListener((adapter1, view, position) -> {
                PhotoCarouselCardBean clickItem = (PhotoCarouselCardBean) adapter1.getItem(position);
                if (clickItem.getResourceType() == 4) {
                    RouteNavigator.openWebUrlDefault(context, clickItem.getChannelUrl());
                } else {
                    RouteNavigator.openChannelByCode(context, clickItem.getChannelCode());
                }
            });
            indicatorView.setAdapter(tabAdapter);
        } else {
            tabAdapter = (PhotoCarouselAdapter2) adapter;
        }
        // Fills the new or reused adapter with this card's entries.
        tabAdapter.setList(photoCarouselCardBeans);


    }
}
