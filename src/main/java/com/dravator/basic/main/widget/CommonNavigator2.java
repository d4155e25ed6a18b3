/*
 * Applies tabSpacing as the left margin of each title except the first, just before every measure.
 * A change through setTabSpacing, which requests a layout, or titles added later therefore take
 * effect on the next pass, and super.onMeasure then counts the margins.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A tab strip navigator that keeps a space (tabSpacing, in pixels) between its titles.
 */
public class CommonNavigator2 extends CommonNavigator {

    private int tabSpacing;

    public CommonNavigator2(Context context) {
        super(context);
    }

    public int getTabSpacing() {
        return tabSpacing;
    }

    public void setTabSpacing(int tabSpacing) {
        this.tabSpacing = tabSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LinearLayout titles = getTitleContainer();
        if (titles != null) {
            // Starting at 1 puts space only between titles: three titles with spacing 20 get
            // margins 0, 20 and 20.
            for (int i = 1; i < titles.getChildCount(); i++) {
                View title = titles.getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();
                // Layout params are reset only when the margin differs, so measuring does not keep
                // requesting new layouts.
                if (lp != null && lp.leftMargin != tabSpacing) {
                    lp.leftMargin = tabSpacing;
                    title.setLayoutParams(lp);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
