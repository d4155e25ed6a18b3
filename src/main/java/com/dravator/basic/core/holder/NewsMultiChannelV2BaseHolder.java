/*
 * Shared base for multi-channel card holders. bindData runs the title binding from the superclass,
 * then the optional photo carousel, then bindMultiChannel, which subclasses override to draw their
 * channel area. The carousel goes either above or below the content, depending on the style card.
 * Its adapter is kept in a field and reused across binds. Payload rebinds for three content types
 * skip a full bind and forward the payload to every page of the pager. The static fitPagerHeight
 * sizes a pager to one of its pages after layout.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.PhotoCarouselAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class NewsMultiChannelV2BaseHolder extends NewsStyleCardTitleHolder {
    public NewsMultiChannelV2BaseHolder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }

    /**
     * Shows the carousel only when showCarousel is 1. A carouselPosition of 1 places it at the
     * top, and any other value places it at the bottom. The unused view is hidden, and a null
     * style card leaves both views as they were.
     */
    private void bindCarousel(XYBaseViewHolder holder, NewsItemBean bean) {
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        OnScreenCarouselView mCarouselViewTop = holder.getView(R.id.cv_photo_top);
        OnScreenCarouselView mCarouselViewBottom = holder.getView(R.id.cv_photo_bottom);
        if (styleCardBean.getShowCarousel() == 1) {
            if (styleCardBean.getCarouselPosition() == 1) {
                mCarouselViewTop.setVisibility(View.VISIBLE);
                mCarouselViewBottom.setVisibility(View.GONE);
                bindCarouselView(mCarouselViewTop, styleCardBean);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mCarouselViewTop.getLayoutParams();
                //如果标题显示，顶部轮播图则无边距
                if (styleCardBean.getIsShowTitle() == 1) {
                    layoutParams.topMargin = 0;
                } else {
                    Context context = holder.getContext();
                    // Without a title, the top carousel is pushed down by the standard list item
                    // margin.
                    layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.list_item_margin);
                }
                mCarouselViewTop.setLayoutParams(layoutParams);
            } else {
                mCarouselViewTop.setVisibility(View.GONE);
                mCarouselViewBottom.setVisibility(View.VISIBLE);
                bindCarouselView(mCarouselViewBottom, styleCardBean);
            }
        } else {
            mCarouselViewTop.setVisibility(View.GONE);
            mCarouselViewBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first carousel bind and reused by every later bind of this instance. Its
     * click listener is set only then, so it opens photos using the context of the carousel view
     * it was first bound with.
     */
    private PhotoCarouselAdapter carouselAdapter;

    private void bindCarouselView(OnScreenCarouselView carouselView, StyleCardBean styleCardBean) {
        // Auto play is stopped before new data is set, so the earlier run does not keep going over
        // pages that are being replaced.
        carouselView.stopAutoPlay();
        List<PhotoCarouselCardBean> carouselList = styleCardBean.getCarouselList();
        // The view is hidden here even though bindCarousel has just made it visible, so a carousel
        // turned on with no photos takes no space.
        if (carouselList == null || carouselList.isEmpty()) {
            carouselView.setVisibility(View.GONE);
        } else {
            if (carouselAdapter == null) {
                carouselAdapter = new PhotoCarouselAdapter(carouselList,styleCardBean.getPicRatio());
                carouselAdapter.setOnPhotoClickListener((photoBean, position) -> RouteNavigator.openPhotoCarouselCard(carouselView.getContext(),photoBean));
            }
            carouselAdapter.setPicRatio(styleCardBean.getPicRatio());
            carouselAdapter.setData(carouselList);
            carouselView.setPages(carouselAdapter);
            // Only more than one photo enables auto play, infinite looping and indicators; a
            // single photo stays still without indicators.
            if (carouselList.size() > 1) {
                carouselView.startAutoPlay();
                carouselView.setInfinite(true);
                carouselView.setIndicatorsVisibility(View.VISIBLE);
            } else {
                carouselView.setInfinite(false);
                carouselView.setIndicatorsVisibility(View.GONE);
            }
        }
    }

    /**
     * Base version only sets the logo's stroke: transparent when isPzh or isGnh is set, and the
     * light grey divider color otherwise. Subclasses call super to keep this stroke.
     */
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean bean) {
        RCImageView rcImageView = holder.getView(R.id.iv_image);
        rcImageView.setStrokeColor((isPzh || isGnh) ? Color.TRANSPARENT : ContextCompat.getColor(holder.getContext(), R.color.color_e5));
    }

    @Override
    public boolean isHideMore(StyleCardBean styleCardBean) {
        return true;
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        bindCarousel(holder, bean);
        bindMultiChannel(holder, bean);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        // For content types 1010, 1011 and 1012, the payload is passed to every page of the
        // pager's adapter, so the pages redraw in place instead of being rebound. A pager with no
        // adapter is skipped.
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    Integer payload = (Integer) o;
                    if (payload.intValue() == NewsListAdapter.CONTENT_TYPE_1012 || payload.intValue() == NewsListAdapter.CONTENT_TYPE_1010 || payload.intValue() == NewsListAdapter.CONTENT_TYPE_1011) {
                        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
                        RecyclerView.Adapter adapter = viewPager2.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemRangeChanged(0,adapter.getItemCount(),payload);
                        }
                    }
                }
            }
        }
    }

    // Fits the pager height to the measured height of the page at the position, after layout.
    protected static void fitPagerHeight(final ViewPager2 viewPager2, final int position) {
        // A ViewPager2's first child is its inner RecyclerView, which holds the page views.
        final RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        // Posting waits until after layout, so the page has its final width before it is measured.
        recyclerView.post(() -> {
            // Index-based lookup assumes the pager's inner RecyclerView keeps every page
            // attached in adapter order, which the holders' offscreen limit provides.
            View page = recyclerView.getChildAt(position);
            if (page == null) {
                return;
            }
            // Measuring at the page's exact width with an unspecified height gives the height its
            // content needs.
            page.measure(View.MeasureSpec.makeMeasureSpec(page.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int h = page.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = viewPager2.getLayoutParams();
            // Layout params are reset only when the height changes, which avoids a needless layout
            // request on every call.
            if (layoutParams.height != h) {
                layoutParams.height = h;
                viewPager2.setLayoutParams(layoutParams);
            }
        });
    }
}
