/*
 * Binds a multi-channel card whose channel entries appear in a vertical grid instead of a pager.
 * The base class sets the logo's stroke, then this method loads the logo and fills the grid from
 * the card's carousel entries. An empty or null entry list hides both the pager and the grid. The
 * grid's layout manager is replaced on every bind. Its adapter, click handler and spacing
 * decoration are created on the first bind only and reused afterwards, so later binds just swap
 * the list.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.PhotoCarouselAdapter2;
import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannel3_2Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel3_2Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }


    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean bean) {
        super.bindMultiChannel(holder, bean);
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        ImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(holder.getContext()).load(styleCardBean.getLogo()).into(imageView);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null) {
            photoCarouselCardBeans = new ArrayList<>();
        }
        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
        RecyclerView rvIndicator = holder.getView(R.id.rvIndicator);
        if (photoCarouselCardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            rvIndicator.setVisibility(View.GONE);
        } else {
            rvIndicator.setVisibility(View.VISIBLE);
            // The pager stays hidden in this layout; only the grid shows the entries.
            viewPager2.setVisibility(View.GONE);
            Context context = holder.getContext();
            int rowNum = styleCardBean.getRowNum();
            // rowNum is used as the grid's span count, so it sets how many entries share one row;
            // for example rowNum 4 puts 4 entries per row, and a missing value of 0 falls back to
            // 5.
            rvIndicator.setLayoutManager(new GridLayoutManager(context,rowNum==0?5:rowNum));
            // Item decorations stack on every call to addItemDecoration, so the spacing divider is
            // added only while none is present.
            if (rvIndicator.getItemDecorationCount()==0) {
                rvIndicator.addItemDecoration(new HorizontalDividerItemDecoration.Builder(holder.getContext()).size(DensityUtils3.dp2px(10)).colorResId(R.color.trans).build());
            }
            PhotoCarouselAdapter2 channelAdapter;
            RecyclerView.Adapter adapter = rvIndicator.getAdapter();
            // The adapter and its click listener are created only for a fresh RecyclerView; a
            // recycled one keeps its adapter and only gets new data below.
            if (adapter == null) {
                channelAdapter = new PhotoCarouselAdapter2();
                channelAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    PhotoCarouselCardBean photoBean = (PhotoCarouselCardBean) adapter1.getItem(position);
                    // Resource type 4 opens the entry's web URL; every other type opens a channel
                    // by its code.
                    if (photoBean.getResourceType() == 4) {
                        RouteNavigator.openWebUrlSimple(context,photoBean.getChannelUrl());
                    } else {
                        RouteNavigator.openChannelByCode(context,photoBean.getChannelCode());
                    }
                });
                rvIndicator.setAdapter(channelAdapter);
            } else {
                channelAdapter = (PhotoCarouselAdapter2) adapter;
            }
            channelAdapter.setList(photoCarouselCardBeans);
        }
    }
}
