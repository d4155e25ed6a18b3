package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Canvas;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * A clip title (its text turns to the clip colour as the indicator passes) that can be drawn
 * bold: the text is drawn a second time half a pixel over.
 */
public class BoldClipPagerTitleView extends ClipPagerTitleView {

    private boolean enableBold;

    public BoldClipPagerTitleView(Context context) {
        super(context);
    }

    public void setEnableBold(boolean enableBold) {
        this.enableBold = enableBold;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (enableBold) {
            canvas.save();
            canvas.translate(0.5f * getResources().getDisplayMetrics().density, 0f);
            super.onDraw(canvas);
            canvas.restore();
        }
    }
}
