/*
 * Extends CarouselView so that each setData call also keeps the pager's adapter, cast to
 * LettersCarouselAdapter, in the public adapter field.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;

import cn.eltetor.CarouselAdapter2;
import cn.eltetor.LettersCarouselAdapter;
import androidx.annotation.Nullable;

import com.dravator.carousel.CarouselView;

import java.util.List;

public class CarouselWindowView<E> extends CarouselView<E> {

    public LettersCarouselAdapter<E> adapter;

    public CarouselWindowView(Context context) {
        super(context);
    }

    public CarouselWindowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(CarouselAdapter2<E> carouselAdapter, List<E> list) {
        super.setData(carouselAdapter, list);
        // Runs after super.setData so the pager already holds the new adapter; the cast throws if
        // the pager holds another adapter type.
        adapter = (LettersCarouselAdapter<E>) viewPager.getAdapter();
    }

}
