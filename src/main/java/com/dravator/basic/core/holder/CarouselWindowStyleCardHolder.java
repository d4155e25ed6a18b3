/*
 * Shows a style card's photos in a CarouselView3 as a strip of pages: the selected page is double
 * width at the left, and the next two pages are single width to its right. bindData pads short
 * photo lists and builds the page adapter. It then turns on looping, removes clipping and padding
 * from the ViewPager2's inner RecyclerView and installs CarouselPageTransformer. On every scroll
 * the transformer places each page by its position and calls changeWidth to resize the page's
 * containers. Only the newly selected page's width is animated.
 */
package com.dravator.basic.core.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.CarouselPageAdapter;
import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.List;

public class CarouselWindowStyleCardHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    public CarouselWindowStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        if (styleCardBean == null) {
            return;
        }
        // 第一步获取数据
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        // A one-photo list becomes [a, a, a] and a two-photo list becomes [a, b, a, b], so the
        // strip always has pages for its three slots. The bean's own list is changed, so it must
        // accept add. A later bind of the same bean sees 3 or 4 items and adds nothing.
        int size = photoCarouselCardBeans == null ? 0 : photoCarouselCardBeans.size();
        if (size == 1) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
        } else if (size == 2) {
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(0));
            photoCarouselCardBeans.add(photoCarouselCardBeans.get(1));
        }
        Context context = holder.getContext();
        //第二步 获取carouselView
        CarouselView3 view = holder.getView(R.id.carousel);
        // Auto play is stopped before the pages are replaced, so it does not keep running on the
        // old adapter.
        view.stopAutoPlay();
        CarouselPageAdapter<PhotoCarouselCardBean> carouselPageAdapter = new CarouselPageAdapter<>(photoCarouselCardBeans, styleCardBean.getIsShowTitle() == 1);
        // The clicked item is read back from the adapter by position, which with padding may be a
        // repeated photo.
        carouselPageAdapter.setOnItemClickListener((bean1, itemPosition) -> RouteNavigator.openPhotoCarouselCard(context, carouselPageAdapter.getItem(itemPosition)));
        view.setPages(carouselPageAdapter);
        //第三步 添加ViewPager2进行设置
        view.setInfinite(size > 0);
        ViewPager2 viewPager2 = view.findViewById(R.id.viewPager2_carousel);
        // The first child of a ViewPager2 is its internal RecyclerView. Clipping and padding are
        // turned off on it so pages translated beside the current one are still drawn.
        RecyclerView child = (RecyclerView) viewPager2.getChildAt(0);
        child.setClipToPadding(false);
        child.setClipChildren(false);
        child.setPadding(0, 0, 0, 0);
        // Two offscreen pages are kept so the pages at positions 1 and 2 exist and can be placed
        // in the right-hand slots.
        viewPager2.setOffscreenPageLimit(2);
        CarouselPageTransformer carouselPageTransformer = new CarouselPageTransformer(context);
        viewPager2.setPageTransformer(carouselPageTransformer);
        //第四步 设置数据完成
        view.setVisibility(size > 0 ? View.VISIBLE : View.GONE);

    }


    /**
     * This is an inner class, not a static one, so it can call the holder's changeWidth.
     */
    public class CarouselPageTransformer implements ViewPager2.PageTransformer {
        public int screenWidth;
        public float sidePadding;
        public float itemSpacing = DensityUtils.dpToPx(5.0F);//item项之间的间距
        public float itemWidth;//item的宽度
        public Context context;

        public CarouselPageTransformer(Context context) {
            this.context = context;
            screenWidth = DensityUtils.getScreenWidth(context);
            sidePadding = context.getResources().getDimension(R.dimen.list_item_margin);
            // The width left after both side paddings and two spacings is split into four units.
            // The selected page takes two units and each following page takes one. For example,
            // with a 1080 px screen, 30 px padding and 15 px spacing: (1080 − 60 − 30) / 4 =
            // 247.5.
            itemWidth = (screenWidth - 2 * sidePadding - 2 * itemSpacing) / 4;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            View rlContainer = page.findViewById(R.id.rl_container);
            View flContainer = page.findViewById(R.id.fl_container);
            View ivMore = page.findViewById(R.id.iv_more);
            ivMore.setVisibility(View.GONE);
            // 需要的偏移量
            float offset;
            // Pages more than one step left or two steps right are moved a full screen width away,
            // so they are off screen.
            if (position < -1 || position > 2) { // 远离当前页.
                offset = screenWidth;
            } else if (position >= -1 && position <= 0) {
                offset = sidePadding + 0.0F;
                changeWidth(true, rlContainer, flContainer, (int) itemWidth * 2);
                flContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_window_select));
                ivMore.setVisibility(View.VISIBLE);
            } else if (position > 0 && position <= 1) {
                // The second slot starts after the double-width slot plus one spacing. With the
                // example numbers that is 30 + 495 + 15 = 540.
                offset = sidePadding + 2 * itemWidth + itemSpacing;
                flContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_window_unselect));
                changeWidth(false, rlContainer, flContainer, (int) itemWidth);
            } else if (position > 1) {
                // The third slot starts one unit and one spacing further on: 540 + 247.5 + 15 =
                // 802.5.
                offset = sidePadding + 2 * itemWidth + itemSpacing + itemWidth + itemSpacing;
                flContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_window_unselect));
                changeWidth(false, rlContainer, flContainer, (int) itemWidth);
            } else {
                offset = screenWidth;
                changeWidth(false, rlContainer, flContainer, (int) itemWidth);
            }
            page.setPivotX(0);
            // The page's own left edge is subtracted, so the page lands at the absolute offset
            // whatever x the RecyclerView gave it.
            page.setTranslationX(offset - page.getLeft());
        }
    }

    /**
     * flContainer gets the new width at once. rlContainer either animates from its current width
     * to the new one over 200 ms, or jumps straight to it when isAnimator is false.
     */
    private void changeWidth(boolean isAnimator, View rlContainer, View flContainer, int width) {
        int beforeWidth = rlContainer.getWidth();
        ViewGroup.LayoutParams rlParams = flContainer.getLayoutParams();
        rlParams.width = width;
        flContainer.setLayoutParams(rlParams);
        if (isAnimator) {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(beforeWidth, width).setDuration(200);
            valueAnimator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams layoutParams = rlContainer.getLayoutParams();
                layoutParams.width = (int) animation.getAnimatedValue();
                rlContainer.setLayoutParams(layoutParams);
            });
            valueAnimator.start();
        } else {
            ViewGroup.LayoutParams layoutParams = rlContainer.getLayoutParams();
            layoutParams.width = width;
            rlContainer.setLayoutParams(layoutParams);
        }
    }
}
