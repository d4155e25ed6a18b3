/*
 * Makes a ClipPagerTitleView tab title draw in fake bold while it is selected. At construction it
 * reads the superclass field named "g" by reflection and keeps it as textPaint only if it is a
 * Paint. onSelected and onDeselected then switch fake bold on that paint and invalidate, unless
 * enableBold is false.
 */
package com.dravator.basic.subscribe.widget;

import android.content.Context;
import android.graphics.Paint;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * 顶部tab 支持选中加粗
 */
public class BoldPagerTitleView extends ClipPagerTitleView {

    public Paint textPaint;
    public boolean enableBold = true;

    public BoldPagerTitleView(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        //通过反射获取
        try {
            Field declaredField = ClipPagerTitleView.class.getDeclaredField("g");
            declaredField.setAccessible(true);
            // Reads the field on this instance after super(context) has run; on any exception the
            // stack trace is printed and textPaint is set to null.
            Object object = declaredField.get(this);
            if (object instanceof Paint) {
                textPaint = (Paint) object;
            }
        } catch (Exception e) {
            e.printStackTrace();
            textPaint = null;
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // The base class handles deselection first; invalidate() is needed because changing a
        // Paint does not by itself trigger a redraw.
        if (enableBold) {
            getPaint().setFakeBoldText(false);
            invalidate();
        }

    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (enableBold) {
            getPaint().setFakeBoldText(true);
            invalidate();
        }

    }

    public Paint getPaint() {
        return textPaint;
    }

    public boolean isEnableBold() {
        return enableBold;
    }

    public void setEnableBold(boolean enableBold) {
        this.enableBold = enableBold;
    }
}
