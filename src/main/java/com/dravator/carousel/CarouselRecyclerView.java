/*
 * Adds no behavior of its own: a final ScrollableRecyclerView subclass whose code and XML
 * constructors pass straight to the superclass.
 */
package com.dravator.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class CarouselRecyclerView extends ScrollableRecyclerView {

    public CarouselRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CarouselRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
