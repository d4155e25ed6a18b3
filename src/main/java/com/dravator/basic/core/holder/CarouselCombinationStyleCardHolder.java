/*
 * Binds a combination card that splits a list of photo carousel entries between a carousel and two
 * fixed images on the right, and each tap opens the chosen entry through RouteNavigator. The last
 * two entries go to the right-hand images and all earlier ones become carousel pages, with a new
 * CarouselCornerAdapter built on every bind. A missing card bean leaves the row untouched, and an
 * empty list hides cl_container.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.CarouselCornerAdapter;
import cn.eltetor.ImageLoader4;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.carousel.CarouselView3;

import java.util.Collections;
import java.util.List;

public class CarouselCombinationStyleCardHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {
    public CarouselCombinationStyleCardHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        StyleCardBean cardBean = item.getStyleCardBean();
        // Returns without touching cl_container, so the container keeps the visibility left by its
        // previous binding.
        if (cardBean == null) {
            return;
        }
        List<PhotoCarouselCardBean> photoCarouselCardBeans = cardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null || photoCarouselCardBeans.isEmpty()) {
            holder.getView(R.id.cl_container).setVisibility(View.GONE);
            return;
        }
        holder.getView(R.id.cl_container).setVisibility(View.VISIBLE);
        int size = photoCarouselCardBeans.size();
        final Context context = holder.getContext();
        // Example: with five entries the right top image gets index 3, the right bottom index 4
        // and the carousel indices 0 to 2; with one or two entries both images and the single
        // carousel page use new empty beans instead of list entries.
        PhotoCarouselCardBean photoCarouselCardBeanRightTop = size >= 3 ? photoCarouselCardBeans.get(size - 2) : new PhotoCarouselCardBean();
        PhotoCarouselCardBean photoCarouselCardBeanRightBottom = size >= 3 ? photoCarouselCardBeans.get(size - 1) : new PhotoCarouselCardBean();
        ImageView ivRightTop = holder.getImageView(R.id.iv_right_top);
        ImageView ivRightBottom = holder.getImageView(R.id.iv_right_bottom);
        ivRightTop.setOnClickListener(v -> {
            RouteNavigator.openPhotoCarouselCard(context, photoCarouselCardBeanRightTop);
        });
        ivRightBottom.setOnClickListener(v -> {
            RouteNavigator.openPhotoCarouselCard(context, photoCarouselCardBeanRightBottom);
        });
        // subList is a view over the card's list rather than a copy, so the carousel pages follow
        // that list.
        List<PhotoCarouselCardBean> dataList = size >= 3 ? photoCarouselCardBeans.subList(0, size - 2) : Collections.singletonList(new PhotoCarouselCardBean());
        ImageLoader4.load(context, ivRightTop, 0.2f, photoCarouselCardBeanRightTop.getCoverImg_s(), R.drawable.vc_default_image_empty);
        ImageLoader4.load(context, ivRightBottom, 0.2f, photoCarouselCardBeanRightBottom.getCoverImg_s(), R.drawable.vc_default_image_empty);
        CarouselView3 carouselView3 = holder.itemView.findViewById(R.id.carousel);
        carouselView3.stopAutoPlay();
        CarouselCornerAdapter<PhotoCarouselCardBean> adapter = new CarouselCornerAdapter<>(dataList);
        adapter.setOnItemClickListener((photoCarouselCardBean, itemPosition) -> {
            // Looks the bean up by position in the adapter instead of using the callback's bean
            // argument.
            RouteNavigator.openPhotoCarouselCard(context, adapter.getItem(itemPosition));
        });
        carouselView3.setPages(adapter);
        // Indicators and looping are enabled only for more than one page; for example, four
        // entries leave two carousel pages and turn both on.
        carouselView3.setIndicatorsVisibility(dataList.size() > 1 ? View.VISIBLE : View.GONE);
        carouselView3.setInfinite(dataList.size() > 1);
    }
}
