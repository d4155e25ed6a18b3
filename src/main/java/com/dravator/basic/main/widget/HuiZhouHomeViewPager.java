package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The channel pager of the Huizhou-style home screens: the home screen's channel pager
 * (CpnViewPager) under the name their layouts use.
 */
public class HuiZhouHomeViewPager extends CpnViewPager {

    public HuiZhouHomeViewPager(Context context) {
        super(context);
    }

    public HuiZhouHomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
