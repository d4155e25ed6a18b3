package com.dravator.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class Carousel2ScrollLayoutManger extends LinearLayoutManager {

    public final int scrollDuration;

    public Carousel2ScrollLayoutManger(Context context, LinearLayoutManager manager, int scrollDuration) {
        // Reverse layout is always false; only the value from manager.R2() is carried over.
        super(context, manager.R2(), false);
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void k2(RecyclerView recyclerView, RecyclerView.b0 state, final int position) {
        // x() ignores the distance and returns the same scrollDuration, so every jump takes the
        // same time however far it goes.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int x(int distance) {
                return Carousel2ScrollLayoutManger.this.scrollDuration;
            }
        };
        linearSmoothScroller.q(position);
        l2(linearSmoothScroller);
    }
}
