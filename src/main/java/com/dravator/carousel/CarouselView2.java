package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import cn.eltetor.AdapterViewHolder;
import cn.eltetor.BaseCarouselAdapter;
import cn.eltetor.CarouselAdapter2;

/**
 * The carousel the layouts name clView/cvBanner: CarouselView3's pager, taking its pages as an
 * adapter together with the list it shows.
 */
public class CarouselView2 extends CarouselView3 {

    public CarouselView2(@NonNull Context context) {
        super(context);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Hands the list to the adapter and shows its pages. */
    public <T> void setAdapter(@NonNull BaseCarouselAdapter<T> adapter, List<T> data) {
        adapter.setData(data);
        setPages(adapter);
    }

    /** Shows the list on pages of the given layout, each filled by the page description. */
    public <T> void setAdapter(@NonNull CarouselAdapter2<T> pages, List<T> data) {
        setAdapter(new BaseCarouselAdapter<T>(pages.getLayoutId(), data) {
            @Override
            public void convert(@NonNull AdapterViewHolder helper, T item) {
                pages.bindView(helper.itemView, item);
            }
        }, data);
    }
}
