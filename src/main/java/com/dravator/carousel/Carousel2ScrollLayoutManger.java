package com.dravator.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class Carousel2ScrollLayoutManger extends LinearLayoutManager {

    public final int scrollDuration;

    public Carousel2ScrollLayoutManger(Context context, LinearLayoutManager manager, int scrollDuration) {
        // Reverse layout is always false; only the value from manager.getOrientation() is carried over.
        super(context, manager.getOrientation(), false);
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // calculateTimeForScrolling() ignores the distance and returns the same scrollDuration, so every jump takes the
        // same time however far it goes.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateTimeForScrolling(int distance) {
                return Carousel2ScrollLayoutManger.this.scrollDuration;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
