/*
 * Fills a carousel card from its PhotoCarouselCardBean list by pairing an indicator RecyclerView
 * of tabs with a ViewPager2 whose pages come from the same list. Adapters and listeners are
 * created only when the recycled view has none; otherwise the existing ones receive the new list,
 * so the selected tab survives rebinds. User swiping is turned off, so tab taps switch pages, and
 * each selection change updates the tab highlight and calls fitPagerHeight.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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

public class NewsMultiChannel2Holder extends NewsMultiChannelV2BaseHolder{
    public NewsMultiChannel2Holder(NewsListAdapter newsAdapter) {
        super(newsAdapter);
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean data) {
        super.bindMultiChannel(holder, data);
        StyleCardBean cardBean = data.getStyleCardBean();
        List<PhotoCarouselCardBean> photoCarouselCardBeans = cardBean.getPhotoCarouselCardBeans();
        // A null list falls through to the empty branch, which hides the pager and the indicator.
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
        // Set only once per view, so rebinding does not add a second decoration.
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
            // A tap on the tab already shown opens its channel only for resourceType 1; a tap on
            // another tab only changes the page.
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
        // The list is replaced on every bind, whether the tab adapter is new or reused.
        tabAdapter.setList(photoCarouselCardBeans);

        final RecyclerView.Adapter pageAdapter = viewPager2.getAdapter();
        if(pageAdapter == null){
            // Paging comes only from the tab row, because user input on the pager is off.
            viewPager2.setUserInputEnabled(false);
            // One offscreen slot per page keeps all pages created; a non-empty list is guaranteed
            // here, so the limit is never 0.
            viewPager2.setOffscreenPageLimit(photoCarouselCardBeans.size());
            BaseQuickAdapter pageAdapter1 = new ChannelPageAdapter(photoCarouselCardBeans);
            final PhotoCarouselAdapter2 finalTabAdapter = tabAdapter;
            // Reacts only to the fl_more view on the page that is current, and reads that bean
            // from the tab adapter.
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
                    // The callback is registered once, with the first tab adapter, which later
                    // binds reuse.
                    finalTabAdapter1.setSelectedPosition(position);
                    fitPagerHeight(viewPager2, position);
                }
            });
        }else {
            // On rebind the existing page adapter is cast back and refilled, and the offscreen
            // limit follows the new page count.
            ChannelPageAdapter adapter1 = (ChannelPageAdapter) pageAdapter;
            viewPager2.setOffscreenPageLimit(photoCarouselCardBeans.size());
            adapter1.setList(photoCarouselCardBeans);
            final PhotoCarouselAdapter2 finalTabAdapter = tabAdapter;
            // Jumps back to the stored selected tab after the refreshed pages are laid out, or
            // refits the height when that tab is already the current page.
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
