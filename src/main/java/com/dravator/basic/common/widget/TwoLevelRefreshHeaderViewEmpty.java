/*
 * Invisible refresh header that meets the RefreshHeader contract with callbacks that do nothing.
 * It lets a refresh layout hold a header without drawing or animating one. It returns itself as
 * the header view, translate spinner style, no horizontal drag and a zero finish delay.
 */
package com.dravator.basic.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Silences lint warnings about the library's restricted-API members used through this interface.
 */
@SuppressLint("RestrictedApi")
public class TwoLevelRefreshHeaderViewEmpty extends LinearLayout implements RefreshHeader {

    public TwoLevelRefreshHeaderViewEmpty(Context context) {
        this(context, null);
    }

    public TwoLevelRefreshHeaderViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean f(int height, float mSpinner, boolean isDragging) {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    /**
     * Returns 0, so the layout waits no extra time before collapsing.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        // The layout itself is the header view, so whatever children it is given are what the
        // refresh layout shows.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style means the header moves with the content instead of staying fixed behind
        // it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
