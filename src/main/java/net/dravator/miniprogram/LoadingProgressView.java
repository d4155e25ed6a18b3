/*
 * Placeholder view for a mini program that is loading. It inflates its layout into itself, shows
 * the app's name and icon from an MPAppBean, and tints the progress bar with the SDK theme color.
 * The progressBar and percentText fields are exposed for other code to update; this class sets no
 * progress value itself.
 */
package net.dravator.miniprogram;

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

import coil.Coil;

import coil.request.ImageRequest;

import net.dravator.miniprogram.beans.MPAppBean;

public final class LoadingProgressView extends LinearLayout {
    public final ProgressBar progressBar;
    public final TextView percentText;

    public LoadingProgressView(Context context, MPAppBean appBean) {
        super(context);
        // Attaching to root puts the inflated children directly inside this LinearLayout, so the
        // findViewById calls below work at once.
        LayoutInflater.from(context).inflate(R.layout.mp_layout_empty_loading2, this, true);

        TextView nameView = findViewById(R.id.tvName);
        nameView.setText(appBean.getAppName());

        ImageView imageView = findViewById(R.id.ivLogo);
        ImageRequest request = new ImageRequest.Builder(getContext())
                .data(appBean.getIcon())
                .target(imageView)
                .build();
        // Icon loading is asynchronous; the ImageView fills in later and the constructor does not
        // wait for it.
        Coil.imageLoader(getContext()).enqueue(request);

        progressBar = findViewById(R.id.progressBar);
        // 进度条颜色使用 App 主题色
        int themeColor = CCMPSDK.getAppThemeColor();
        try {
            // 先获取并 mutate progressDrawable，避免修改共享实例
            Drawable base = progressBar.getProgressDrawable().mutate();
            if (base instanceof LayerDrawable) {
                LayerDrawable layers = (LayerDrawable) base;

                // 按 id 取“进度”那一层
                Drawable progressLayer = layers.findDrawableByLayerId(android.R.id.progress);
                // 剥掉可能的包裹层，拿到最内层真实 Drawable
                Drawable inner = progressLayer;
                // Wrappers are peeled in a fixed order, a ScaleDrawable and then an InsetDrawable,
                // so an inset inside a scale is reached but a scale inside an inset is not.
                if (inner instanceof ScaleDrawable) {
                    inner = ((ScaleDrawable) inner).getDrawable();
                }
                if (inner instanceof InsetDrawable) {
                    inner = ((InsetDrawable) inner).getDrawable();
                }

                // Any other drawable type, or a missing progress layer, leaves the bar's drawable
                // and color as the layout defined them.
                if (inner instanceof GradientDrawable) {
                    ((GradientDrawable) inner).setColor(themeColor);
                    // 把 mutate 过并已修改的 drawable 重新设回去
                    progressBar.setProgressDrawable(base);
                }
            }
        } catch (Exception e) {
            // A failure only logs; the view is still built and percentText is still bound.
            Log.e("ProgressBarColor", "Error setting color", e);
        }

        percentText = findViewById(R.id.tv_percent);
    }
}
