package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.h;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Color-transition title that can bold the selected item.
 */
public class MainChannelTitleView extends ColorTransitionPagerTitleView {

    public boolean needBold = false;

    public final Typeface defaultTypeface;

    public MainChannelTitleView(Context context) {
        super(context);
        setTextSize(18f);
        defaultTypeface = getTypeface();
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.a(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void b(int index, int totalCount) {
        super.b(index, totalCount);
        if (needBold) {
            // On these branches the typeface is swapped through post; elsewhere the paint's fake
            // bold is toggled instead.
            if (h.x()
                    || h.B()
                    || h.n()
            ) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(defaultTypeface);
                    }
                });
            } else {
                getPaint().setFakeBoldText(false);
            }
        }
    }

    @Override
    public void c(int index, int totalCount) {
        super.c(index, totalCount);
        if (needBold) {
            if (h.x()
                    || h.B()
                    || h.n()
            ) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Builds the bold style from the current typeface; deselection restores
                        // the one captured at construction.
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });
            } else {
                getPaint().setFakeBoldText(true);
            }
        }

    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.d(index, totalCount, leavePercent, leftToRight);
    }


    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }
}
