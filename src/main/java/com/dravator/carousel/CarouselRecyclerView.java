package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;

import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

/**
 * Only forwards its constructors to ScrollableRecyclerView.
 */
public final class CarouselRecyclerView extends ScrollableRecyclerView {

    public CarouselRecyclerView(@NonNull2 Context context) {
        super(context);
    }

    public CarouselRecyclerView(@NonNull2 Context context, @Nullable2 AttributeSet attrs) {
        super(context, attrs);
    }
}
