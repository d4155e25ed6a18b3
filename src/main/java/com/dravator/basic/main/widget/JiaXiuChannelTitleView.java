/*
 * Channel tab title for a MagicIndicator navigator that keeps its own selected flag and uses it to
 * switch text color, font weight and the tint of an optional right-side icon. The navigator calls
 * onSelected and onDeselected. Each records the flag, lets SimplePagerTitleView apply its plain
 * color, retints the icon, and changes the weight when needBold is set. blendColors and
 * updateTextColor read the same flag, so they must run after a selection change to pick the right
 * palette. Weight is changed either by a posted typeface swap or by fake bold on the paint,
 * depending on the RomUtils check.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import cn.eltetor.ColorEvaluator;
import cn.eltetor.DensityUtils;
import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.RomUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JiaXiuChannelTitleView extends SimplePagerTitleView {

    /**
     * Start and end of the color ranges that blendColors works from; the selected pair is used
     * while selected is true, and the normal pair otherwise.
     */
    public int selectedStartColor;
    public int selectedEndColor;
    public int normalStartColor;
    public int normalEndColor;
    /**
     * Own selection flag, set before the superclass callbacks run; isSelected and setSelected read
     * and write only this field.
     */
    public boolean selected = false;
    /**
     * When false, selection changes leave the font weight alone.
     */
    public boolean needBold = false;

    public Drawable drawable;
    /**
     * Typeface captured after setTextSize in the constructor; on the typeface-swap branch,
     * deselect restores it.
     */
    public final Typeface defaultTypeface;

    public JiaXiuChannelTitleView(Context context) {
        super(context);
        setTextSize(18f);
        defaultTypeface = getTypeface();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Cleared before super runs so that anything reading isSelected during the callback
        // already sees the new state.
        selected = false;
        super.onDeselected(index, totalCount);
        updateDrawableColor(false);
        if (needBold) {
            if (RomUtils.isXiaomi()) {
                // The typeface swap is posted and runs after the current message; the other branch
                // only flips fake bold on the paint and keeps the typeface.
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
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.onSelected(index, totalCount);
        updateDrawableColor(true);
        if (needBold) {
            if (RomUtils.isXiaomi()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Bold is derived from the current typeface, which is why the deselect
                        // branch restores defaultTypeface rather than asking for NORMAL.
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });
            } else {
                getPaint().setFakeBoldText(true);
            }
        }

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }


    public int getSelectedStartColor() {
        return selectedStartColor;
    }

    public void setSelectedStartColor(int selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
    }

    public int getSelectedEndColor() {
        return selectedEndColor;
    }

    public void setSelectedEndColor(int selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
    }

    public int getNormalStartColor() {
        return normalStartColor;
    }

    public void setNormalStartColor(int normalStartColor) {
        this.normalStartColor = normalStartColor;
    }

    public int getNormalEndColor() {
        return normalEndColor;
    }

    public void setNormalEndColor(int normalEndColor) {
        this.normalEndColor = normalEndColor;
    }

    /**
     * Computes a color from each pair with ColorEvaluator at percent, but applies only the one
     * that matches the selected flag.
     */
    public void blendColors(float percent) {
        int normalColor = ColorEvaluator.evaluate(percent, normalStartColor, normalEndColor);
        int selectedColor = ColorEvaluator.evaluate(percent, selectedStartColor, selectedEndColor);
        if (selected) {
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
    }

    /**
     * Uses the superclass selected color mSelectedColor or normal color mNormalColor, not the blended start and end
     * colors.
     */
    public void updateTextColor() {
        if (selected) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }

    /**
     * Unlike the selection callbacks, this applies whether or not needBold is set. On the posted
     * branch, false asks for Typeface.NORMAL from the current typeface instead of restoring
     * defaultTypeface.
     */
    public void setBold(boolean bold) {
        if (RomUtils.isXiaomi()) {
            post(new Runnable() {
                @Override
                public void run() {
                    setTypeface(getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
                }
            });
        } else {
            getPaint().setFakeBoldText(bold);
        }
    }

    /**
     * Places the icon at its minimum size to the right of the text with 2 dp padding, and tints it
     * with the current normal color, so set that color first. A null result leaves the field null,
     * which turns later updateDrawableColor calls into no-ops.
     */
    public void setDrawableRight(@DrawableRes int resId) {
        drawable = getResources().getDrawable(resId);
        if (drawable == null) return;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawablePadding(DensityUtils.dp2px(2f));
        setCompoundDrawables(null, null, drawable, null);
        drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * 更新 drawable 的颜色
     */
    public final void updateDrawableColor(boolean selected) {
        // With no icon there is nothing to tint.
        if (drawable == null) return;
        if (selected) {
            drawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
        }
    }
}
