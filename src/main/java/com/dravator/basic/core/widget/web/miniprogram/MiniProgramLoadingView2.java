/*
 * Shows mini program loading progress in a self-contained LinearLayout. The constructor stores the
 * bean and then immediately inflates the layout into itself. It fills the name and icon, tints the
 * progress bar with the app theme color, and caches the bar and percent label. Callers then push
 * values through setProgress, which updates both the bar and the label.
 */
package com.dravator.basic.core.widget.web.miniprogram;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.bumptech.glide.Glide;
import net.dravator.miniprogram.beans.MPAppBean;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.Locale;

public class MiniProgramLoadingView2 extends LinearLayout {

    public ProgressBar progressBar;
    public TextView percentText;
    public MPAppBean appBean;

    public MiniProgramLoadingView2(Context context, MPAppBean appBean) {
        super(context);
        // The bean must be assigned before initView runs, because initView reads it.
        this.appBean = appBean;
        initView(context);
    }


    /**
     * Mutates the bar's drawable so the recolor does not leak into other bars sharing its constant
     * state. It recolors only a LayerDrawable whose progress layer, after unwrapping one Scale and
     * then one Inset wrapper, is a GradientDrawable. Every other shape is left unchanged. Any
     * exception is logged and swallowed, including the one from a null progress drawable.
     */
    public static void setProgressColor(ProgressBar progressBar, @ColorInt int color) {
        try {
            // 获取 ProgressBar 的主 Drawable
            Drawable drawable = progressBar.getProgressDrawable().mutate();

            if (drawable instanceof LayerDrawable) {
                // 如果是图层 Drawable，通常包含背景和进度条
                LayerDrawable layerDrawable = (LayerDrawable) drawable;

                // 找到进度条层
                Drawable progressDrawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);

                if (progressDrawable instanceof ScaleDrawable) {
                    progressDrawable = ((ScaleDrawable) progressDrawable).getDrawable();
                }

                // The unwrapping order matters: a Scale wrapping an Inset is reached, but an Inset
                // wrapping a Scale stops here without a GradientDrawable.
                if (progressDrawable instanceof InsetDrawable) {
                    progressDrawable = ((InsetDrawable) progressDrawable).getDrawable();
                }

                if (progressDrawable instanceof GradientDrawable) {
                    // 修改进度条颜色
                    GradientDrawable gradientDrawable = (GradientDrawable) progressDrawable;
                    // The mutated drawable is set back on the bar so that it draws the recolored
                    // copy.
                    gradientDrawable.setColor(color);

                    // 设置修改后的 drawable
                    progressBar.setProgressDrawable(drawable);
                }
            }
        } catch (Exception e) {
            Log.e("ProgressBarColor", "Error setting color", e);
        }
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout.
     * That is why the plain findViewById calls below can find them.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.mini_program_empty_loading2, this, true);
        ((TextView) findViewById(R.id.tvName)).setText(appBean.getAppName());
        ImageView ivLogo = findViewById(R.id.ivLogo);
        Glide.with(ivLogo).load(appBean.getIcon()).into(ivLogo);
        progressBar = findViewById(R.id.progressBar);
        setProgressColor(progressBar, AppThemeInstance.getInstance().getThemeColorResource());
        // percentText is assigned together with progressBar here, and setProgress relies on both
        // being set.
        percentText = findViewById(R.id.tv_percent);
    }

    /**
     * The double is truncated toward zero, so 45.9 sets the bar to 45 and the label to "45%".
     * Locale.US keeps ASCII digits, and %% prints a literal percent sign. ProgressBar clamps the
     * bar itself to its range.
     */
    public void setProgress(double progress) {
        if (progressBar != null) {
            progressBar.setProgress((int) progress);
            percentText.setText(String.format(Locale.US, "%d%%", (int) progress));
        }
    }


}
