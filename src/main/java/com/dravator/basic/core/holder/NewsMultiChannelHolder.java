/*
 * Binds a channel carousel card by cutting the card's entries into pages of four and showing them
 * in a CarouselView3. The carousel's inner pager keeps its adapter between binds. A rebind only
 * replaces the adapter's data and returns to the first page. The "more" button acts on whichever
 * page is current when it is tapped. Indicators show only when there is more than one page.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.ChannelCarouselAdapter;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.ArrayList;
import java.util.List;

public class NewsMultiChannelHolder extends NewsCardViewHolder {
    public NewsMultiChannelHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        CarouselView3 carouselView = holder.getView(R.id.cl_viewPage);
        List<List<PhotoCarouselCardBean>> cardBeanList = getCardBeanList(bean);
        ViewPager2 viewPager2Carousel = carouselView.findViewById(R.id.viewPager2_carousel);
        RecyclerView.Adapter adapter = viewPager2Carousel.getAdapter();
        ChannelCarouselAdapter pageAdapter;
        // The adapter is created and handed to the carousel only the first time; after that it is
        // reused and gets the new pages.
        if (adapter == null) {
            pageAdapter = new ChannelCarouselAdapter(cardBeanList);
            carouselView.setPages(pageAdapter);
        } else {
            pageAdapter = (ChannelCarouselAdapter) adapter;
            pageAdapter.setData(cardBeanList);
            // A recycled view may still show a page from the item it last displayed, so the pager
            // goes back to the first page.
            viewPager2Carousel.setCurrentItem(0);
        }
        // The current page is read when the button is clicked, not when it is bound, so "more"
        // always refers to the page that is visible at that moment.
        holder.getView(R.id.fl_more).setOnClickListener(v -> pageAdapter.openMore(carouselView.getContext(),viewPager2Carousel.getCurrentItem()));
        // One page needs no indicators, so they are hidden; with more pages they are tinted with
        // the theme color for the selected dot.
        if (cardBeanList.size()>1) {
            carouselView.setIndicatorsVisibility(View.VISIBLE);
            carouselView.setIndicatorColors(ContextCompat.getColor(carouselView.getContext(), R.color.black_p20), AppThemeInstance.getInstance().getThemeColorResource());
        } else {
            carouselView.setIndicatorsVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty list when the bean, its style card or its entry list is null or empty.
     * Otherwise it groups the entries into chunks of at most four; for example 10 entries give
     * chunks of 4, 4 and 2.
     */
    private List<List<PhotoCarouselCardBean>> getCardBeanList(NewsItemBean bean) {
        List<List<PhotoCarouselCardBean>> result = new ArrayList<>();
        if (bean != null) {
            StyleCardBean styleCardBean = bean.getStyleCardBean();
            if (styleCardBean != null) {
                List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
                if (photoCarouselCardBeans!=null && !photoCarouselCardBeans.isEmpty()) {
                    int photoSize = photoCarouselCardBeans.size();
                    int fromIndex = 0;
                    int toIndex;
                    while (fromIndex < photoSize) {
                        toIndex = Math.min((fromIndex+4),photoSize);
                        // subList is only a view backed by the source list, so each chunk is
                        // copied into its own ArrayList.
                        List<PhotoCarouselCardBean> sub = new ArrayList<>(photoCarouselCardBeans.subList(fromIndex,toIndex));
                        result.add(sub);
                        fromIndex = fromIndex+4;
                    }
                }
            }
        }
        return result;
    }

}
