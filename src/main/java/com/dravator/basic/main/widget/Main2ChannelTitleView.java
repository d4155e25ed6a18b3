/*
 * Channel tab title for a MagicIndicator navigator that tracks its own selected flag to switch
 * text color, size or weight, and the tint of an optional left or right icon. Selection callbacks
 * set the flag and let SimplePagerTitleView apply its plain colors. Once a positive progress is
 * stored, onSelected then reapplies the color from applyColorProgress. On the
 * ChannelFlags.isVariant54 branch, selection changes the text size between 16 and 18 sp instead of
 * the weight; otherwise FontManager bolds or unbolds the text when needBold is set. Both icon
 * setters share one drawable field, so only the last icon set is retinted.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ColorEvaluator;
import cn.eltetor.DensityUtils3;
import cn.eltetor.DensityUtils;
import androidx.annotation.DrawableRes;
import cn.eltetor.FontManager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Main2ChannelTitleView extends SimplePagerTitleView {

    public int selectedStartColor;
    public int selectedEndColor;
    public int normalStartColor;
    public int normalEndColor;
    /**
     * Last progress passed to applyColorProgress; while it is 0, onSelected keeps the plain
     * superclass color.
     */
    public float colorProgress;
    public boolean selected = false;
    /**
     * When false, the icon keeps its current tint across selection changes.
     */
    public boolean selectChangeDrawableColor = true;
    public boolean needBold = false;

    public Drawable drawable;
    public final Typeface defaultTypeface;

    public Main2ChannelTitleView(Context context) {
        super(context);
        // Initial size comes from the feature switch; on the isVariant54 branch, each selection
        // change later overrides it with 16 or 18 sp.
        setTextSize(AppFeatureSwitches.getChannelTitleFontSize());
        defaultTypeface = getTypeface();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selected = false;
        super.onDeselected(index, totalCount);
        updateDrawableColor(false);

        // The branches are exclusive: on that variant needBold has no effect and only the text
        // size changes.
        if (ChannelFlags.isVariant54()) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        } else if (needBold) {
            FontManager.getInstance().clearBold(this);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selected = true;
        super.onSelected(index, totalCount);
        // super.onSelected sets the plain selected color, and a stored positive progress replaces
        // it. For example, after applyColorProgress(0.5f) the selected tab shows the color
        // ColorEvaluator gives for 0.5 on the selected pair.
        if (colorProgress > 0) {
            applyColorProgress(colorProgress);
        }
        updateDrawableColor(true);

        if (ChannelFlags.isVariant54()) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        } else if (needBold) {
            FontManager.getInstance().applyBold(this);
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
     * Stores the progress so that later onSelected calls reuse it. It then computes a color from
     * each pair and applies the one that matches the selected flag. onDeselected does not reapply
     * it.
     */
    public void applyColorProgress(float progress) {
        this.colorProgress = progress;
        int normalColor = ColorEvaluator.evaluate(progress, normalStartColor, normalEndColor);
        int selectedColor = ColorEvaluator.evaluate(progress, selectedStartColor, selectedEndColor);
        if (selected) {
            setTextColor(selectedColor);
        } else {
            setTextColor(normalColor);
        }
    }

    /**
     * Falls back to the superclass plain colors and ignores colorProgress.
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
        // Only the field changes; View's own selected state is left as is.
        this.selected = selected;
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }

    /**
     * The field is assigned before the null check, so a null result still clears the reference to
     * the previous icon.
     */
    public void setDrawableLeft(@DrawableRes int resId) {
        drawable = getResources().getDrawable(resId);
        if (drawable == null) return;
        setDrawableLeft(drawable);
    }

    /**
     * Keeps the drawable's minimum size, places it left of the text with 2 dp padding, and tints
     * it with the current normal color.
     */
    public void setDrawableLeft(Drawable drawable) {
        this.drawable = drawable;

        if (drawable == null) return;

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        setCompoundDrawablePadding(DensityUtils.dp2px(2f));
        setCompoundDrawables(drawable, null, null, null);
        drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawableRight(@DrawableRes int resId) {
        drawable = getResources().getDrawable(resId);
        if (drawable == null) return;
        setDrawableRight(drawable);
    }

    /**
     * 按频道标题字号换算图标高度，并保持图标宽高比
     */
    public void setDrawableRight(Drawable drawable) {
        this.drawable = drawable;

        if (drawable == null) return;

        // Icon height follows the title font size in pixels, and width is scaled by the drawable's
        // own aspect ratio. For example, a 40x20 minimum size gives a ratio of 2, so a height of
        // 48 px yields bounds of 96x48.
        float ratio = (float) drawable.getMinimumWidth() / (float) drawable.getMinimumHeight();
        int width = DensityUtils3.sp2px(AppFeatureSwitches.getChannelTitleFontSize());
        drawable.setBounds(0, 0, (int) (width * ratio), width);
        setCompoundDrawablePadding(DensityUtils.dp2px(2f));
        setCompoundDrawables(null, null, drawable, null);
        drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * 更新 drawable 的颜色
     */
    private void updateDrawableColor(boolean selected) {
        if (drawable == null) return;
        // Checked after the null check; the initial tint from the setters still applies when this
        // is false.
        if (!selectChangeDrawableColor) return;
        if (selected) {
            drawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setSelectChangeDrawableColor(boolean selectChangeDrawableColor) {
        this.selectChangeDrawableColor = selectChangeDrawableColor;
    }
}
