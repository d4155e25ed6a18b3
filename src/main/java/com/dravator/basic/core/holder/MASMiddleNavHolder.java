/*
 * Binds a service navigation header: service items are split into at most two pages shown in a
 * ViewPager2, with a dot indicator when there are two pages. getServicePageList puts up to one
 * column count of items on the first page and the rest on the second. A long list is capped and
 * ended with a "更多" entry. While the user swipes between the pages, a page callback measures the
 * visible page and resizes the pager so its height follows the row count. setCardList applies the
 * card background and side margins when the theme's list style is 2.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.MagicIndicatorBinder;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsChannelPagerAdapter;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MASMiddleNavHolder extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Cached on the first card-style bind; 0 means it has not yet been read from resources.
     */
    private int horizontalMargin;//卡片两侧距离

    public MASMiddleNavHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    private List<List<NewsItemBean>> getServicePageList(List<NewsItemBean> serviceList) {
        // The column count comes from the feature switch, and is 5 when the switch reports 0.
        int count = AppFeatureSwitches.getServiceColumnCount() == 0 ? 5 : AppFeatureSwitches.getServiceColumnCount();
        List<List<NewsItemBean>> list = new ArrayList<>();
        int size = serviceList.size();
        if (size > 0) {
            if (serviceList.size() <= count) {
                // A short list becomes a single page that is the caller's list itself.
                list.add(serviceList);
            } else {
                List<NewsItemBean> serviceBeanList = serviceList.subList(0, count);
                list.add(serviceBeanList);
                // A count of 0 falls back to 5, as in adjustPagerHeight.
                if (size > count * 4) {
                    // 第二页最多4行，最后一个位置留给"更多"
                    List<NewsItemBean> serviceBeanList2 = new ArrayList<>(serviceList.subList(count, count * 4 - 1));
                    // serviceBeanList2 is a copy rather than a subList view, so adding the entry
                    // below does not write into serviceList. With count 5 and 30 items it holds
                    // items 5 to 18 plus this entry, 15 in all; items from 19 on are not shown.
                    ServiceBean serviceBean = new ServiceBean();
                    serviceBean.setServicename("更多");
                    // The entry has an empty id and type 102 and carries the service bean named
                    // "更多".
                    NewsItemBean newsItemBean = new NewsItemBean("", 102);
                    newsItemBean.setServiceBean(serviceBean);
                    serviceBeanList2.add(newsItemBean);
                    list.add(serviceBeanList2);
                } else {
                    // Up to count * 4 items, page two gets everything after the first count items,
                    // so 20 items with count 5 gives 15.
                    List<NewsItemBean> serviceBeanList3 = serviceList.subList(count, size);
                    list.add(serviceBeanList3);
                }
            }
        }
        return list;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData data, int layoutPosition) {
        // Card styling runs before the empty check, so it applies even when no pages are shown.
        setCardList(holder);
        final List<List<NewsItemBean>> list;
        List<NewsItemBean> dataList = (List<NewsItemBean>) data.getItemData();
        ViewPager2 nestedViewPager = holder.findViewById(R.id.viewPager2);
        // With at most two pages, a limit of 5 keeps both pages laid out.
        nestedViewPager.setOffscreenPageLimit(5);
        MagicIndicator indicator = holder.findViewById(R.id.indicator);
        // An empty or missing list returns before the pager is made visible or given an adapter.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        nestedViewPager.setVisibility(View.VISIBLE);
        list = getServicePageList(dataList);
        // A new adapter and page callback are made on every bind; the callback from the previous
        // bind is unregistered first.
        NewsChannelPagerAdapter adapter = new NewsChannelPagerAdapter(list);
        nestedViewPager.setAdapter(adapter);
        // Dots are set up only for two pages. Their count matches the page count, and
        // MagicIndicatorBinder keeps them in step with the pager.
        if (list.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
            CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
            circleNavigator.setCircleCount(list.size());
            circleNavigator.setRadius((int) DensityUtils.dp2px(holder.getContext(), 2));
            circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorResource());
            circleNavigator.setUnSelectColor(Color.parseColor("#FFEBEBEB"));
            indicator.setNavigator(circleNavigator);
            MagicIndicatorBinder.bind(indicator, nestedViewPager);
        }
        Object oldCallback = nestedViewPager.getTag(R.id.viewPager2);
        if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
            nestedViewPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
        }
        ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // A single page never changes the pager height, so only two-page lists resize.
                if(list.size()>1) {
                    // 获取当前页的视图
                    RecyclerView recyclerView = (RecyclerView) nestedViewPager.getChildAt(0);
                    final View pagerView = recyclerView.getChildAt(position);
                    if (pagerView == null) {
                        // 如果视图为空，则不进行后续操作
                        return;
                    }
                    // Posting defers the measurement until after the current layout pass.
                    pagerView.post(() -> adjustPagerHeight(pagerView, position, list, positionOffset, nestedViewPager));
                }
            }

            private static void adjustPagerHeight(View pagerView, int position, List<List<NewsItemBean>> list, float positionOffset, ViewPager2 nestedViewPager) {
                // 动态获取当前页面的高度
                pagerView.measure(View.MeasureSpec.makeMeasureSpec(pagerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int currentPageHeight = pagerView.getMeasuredHeight();
                int newHeight;
                // Swiping away from page 0 grows the pager from the current page height toward row
                // times that height, where row is page two's row count. With height 100 and 15
                // items at count 5, row is 3, so offset 0.5 gives 100 + 2 * 100 * 0.5 = 200.
                // list.get(1) exists here because the callback runs this only for two pages.
                if (position == 0) {
                    int count = AppFeatureSwitches.getServiceColumnCount() == 0 ? 5 : AppFeatureSwitches.getServiceColumnCount();
                    double row = Math.ceil((double) list.get(1).size() / count);
                    double pageHeight = currentPageHeight;
                    newHeight = (int) (pageHeight + (row - 1.0) * pageHeight * positionOffset);
                } else {
                    // From page 1 the height is scaled by 1 minus the offset.
                    newHeight = (int) (currentPageHeight * (1f - positionOffset));
                }
                // 设置 ViewPager2 的高度
                ViewGroup.LayoutParams params = nestedViewPager.getLayoutParams();
                // Params are reset only when the height changes, which avoids a relayout for each
                // scroll event that gives the same value.
                if (params.height != newHeight) {
                    params.height = newHeight;
                    nestedViewPager.setLayoutParams(params);
                }
            }
        };
        nestedViewPager.setTag(R.id.viewPager2, pageCallback);
        nestedViewPager.registerOnPageChangeCallback(pageCallback);
    }

    private void setCardList(XYBaseViewHolder holder) {
        // Only list style 2 gets the card background and equal side margins. Other styles leave
        // the root view as it is, and a layout without rl_item_root is skipped.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            View view = holder.getViewOrNull(R.id.rl_item_root);
            if (view == null) {
                return;
            }
            view.setBackgroundResource(R.drawable.shape_news_list_card);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            if (horizontalMargin == 0) {
                horizontalMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin);
            }
            layoutParams.rightMargin = layoutParams.leftMargin = horizontalMargin;
            view.setLayoutParams(layoutParams);
        }
    }
}
