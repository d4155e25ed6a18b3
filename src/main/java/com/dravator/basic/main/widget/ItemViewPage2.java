package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The pager slot of layout_middle_nav_viewpager; its binding only looks it up.
 */
public class ItemViewPage2 extends FrameLayout {

    public ItemViewPage2(Context context) {
        super(context);
    }

    public ItemViewPage2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
