/*
 * Serves as a loading placeholder for a mini program. It supplies the layout to inflate, then
 * fills the new view with the app's name and icon from the bean and puts a freshly built animated
 * indicator into the switcher.
 */
package com.dravator.basic.core.widget.web.miniprogram;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import net.dravator.miniprogram.beans.MPAppBean;

public class MiniProgramLoadingView extends Callback {

    /**
     * Read in onViewCreated, so it must be non-null by the time the view is created.
     */
    public MPAppBean appBean;

    public MiniProgramLoadingView(MPAppBean appBean) {
        this.appBean = appBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mini_program_empty_loading;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        SimpleViewSwitcher progressView = view.findViewById(R.id.loadingProgress);
        // Clearing the switcher first keeps exactly one indicator in it, even if the layout
        // already held a child.
        progressView.removeAllViews();
        // Any id other than -1 takes the AVLoadingIndicatorView branch of createIndicator, so 23
        // yields an animated indicator.
        View progressBar = createIndicator(context, 23);
        progressView.addView(progressBar);


        ((TextView) view.findViewById(R.id.tvName)).setText(appBean.getAppName());
        ImageView ivLogo = view.findViewById(R.id.ivLogo);
        Glide.with(ivLogo).load(appBean.getIcon()).into(ivLogo);
    }

    /**
     * The sentinel -1 falls back to the platform's default spinner. Any other id inflates the
     * indicator layout, then applies the id and a fixed color.
     */
    private View createIndicator(Context context, int indicatorId) {
        if (indicatorId == -1) {
            return new ProgressBar(context, null, android.R.attr.progressBarStyle);
        }
        // The cast requires that layout's root to be an AVLoadingIndicatorView. Inflating with a
        // null parent drops the root's layout params, so the switcher's addView supplies them.
        AVLoadingIndicatorView progressView = (AVLoadingIndicatorView) LayoutInflater.from(context).inflate(R.layout.common_layout_indicator_view, null);
        progressView.setIndicatorId(indicatorId);
        progressView.setIndicatorColor(Color.parseColor("#888888"));
        return progressView;
    }
}
