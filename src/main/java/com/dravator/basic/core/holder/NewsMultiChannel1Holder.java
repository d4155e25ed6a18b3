/*
 * Binds a photo carousel card in which a horizontal indicator row of tabs and a ViewPager2 of
 * pages both show the card's PhotoCarouselCardBean list. The first bind on a view creates both
 * adapters and their click and page-change listeners. Later binds on a recycled view reuse them,
 * replace the lists and restore the selected tab. Swiping is disabled, so tabs drive paging, and
 * each page change updates the tab selection and refits the pager height through fitPagerHeight.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelPageAdapter;
import cn.eltetor.PhotoCarouselAdapter2;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannel1Holder extends NewsMultiChannelV2BaseHolder{
    public NewsMultiChannel1Holder(NewsListAdapter newsAdapter) {
        super(newsAdapter);
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean data) {
        super.bindMultiChannel(holder, data);
        // The background colour is applied only under this channel flag.
        if(ChannelFlags.isVariant54())
            holder.itemView.setBackgroundResource(R.color.color_fa);
        StyleCardBean cardBean = data.getStyleCardBean();
        List<PhotoCarouselCardBean> photoCarouselCardBeans = cardBean.getPhotoCarouselCardBeans();
        // A missing list is treated as empty, which hides both views below.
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
        viewPager2.setVisibility(View.VISIBLE);
        final Context context = holder.getContext();
        // These guards give a recycled view one layout manager and one decoration; adding the
        // decoration on every bind would stack the spacing.
        if (indicatorView.getLayoutManager() == null) {
            indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        if (indicatorView.getItemDecorationCount() == 0) {
            indicatorView.addItemDecoration(new StyleCardDecoration(context));
        }

        RecyclerView.Adapter adapter = indicatorView.getAdapter();
        PhotoCarouselAdapter2 tabAdapter;
        if (adapter == null) {
            tabAdapter = new PhotoCarouselAdapter2();
            // Tapping the current tab opens its channel when resourceType is 1; tapping any other
            // tab moves the pager to that tab.
            tabAdapter.setOnItemClickListener((adapter1, view, position) -> {
                if (position == viewPager2.getCurrentItem()) {
                    PhotoCarouselCardBean clickItem = (PhotoCarouselCardBean) adapter1.getItem(position);
                    if (clickItem.getResourceType() == 1) {
                        RouteNavigator.openChannelByCode(context, clickItem.getChannelCode());
                    }
                } else {
                    viewPager2.setCurrentItem(position);
                }
            });
            indicatorView.setAdapter(tabAdapter);
        } else {
            tabAdapter = (PhotoCarouselAdapter2) adapter;
        }
        // Runs on every bind, so a reused tab adapter shows the new card's items.
        tabAdapter.setList(photoCarouselCardBeans);

        final RecyclerView.Adapter pageAdapter = viewPager2.getAdapter();
        if(pageAdapter == null){
            // With swiping off, pages change only through tab taps or setCurrentItem.
            viewPager2.setUserInputEnabled(false);
            // Keeps every page alive. The size is at least 1 here because an empty list returned
            // earlier, and ViewPager2 rejects a limit of 0.
            viewPager2.setOffscreenPageLimit(photoCarouselCardBeans.size());
            BaseQuickAdapter pageAdapter1 = new ChannelPageAdapter(photoCarouselCardBeans);
            final PhotoCarouselAdapter2 finalTabAdapter = tabAdapter;
            // Only the fl_more child on the current page acts. The bean is read from the tab
            // adapter, which holds the same list.
            pageAdapter1.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.fl_more) {
                    if (position == viewPager2.getCurrentItem()) {
                        PhotoCarouselCardBean clickItem = finalTabAdapter.getItem(position);
                        if (clickItem.getResourceType() == 1) {
                            RouteNavigator.openChannelByCode(context, clickItem.getChannelCode());
                        }
                    }
                }
            });
            viewPager2.setAdapter(pageAdapter1);
            final PhotoCarouselAdapter2 finalTabAdapter1 = tabAdapter;
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Keeps the tab highlight in step with the page and fits the pager to the
                    // selected page's height.
                    finalTabAdapter1.setSelectedPosition(position);
                    fitPagerHeight(viewPager2, position);
                }
            });
        }else {
            ChannelPageAdapter adapter1 = (ChannelPageAdapter) pageAdapter;
            viewPager2.setOffscreenPageLimit(photoCarouselCardBeans.size());
            adapter1.setList(photoCarouselCardBeans);
            final PhotoCarouselAdapter2 finalTabAdapter = tabAdapter;
            // Posted so it runs after the new lists are applied. If the pager already shows the
            // stored tab, only the height is refitted; otherwise setCurrentItem fires
            // onPageSelected, which refits it.
            viewPager2.post(() -> {
                int selected = finalTabAdapter.getSelectedPosition();
                if (viewPager2.getCurrentItem() == selected) {
                    fitPagerHeight(viewPager2, selected);
                } else {
                    viewPager2.setCurrentItem(selected);
                }
            });
        }


    }
}
