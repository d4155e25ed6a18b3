/*
 * Extends the refresh header with a one-pixel line centred vertically that splits the layout: the
 * progress view moves above it and the centre block below it. A 35dp tip banner in the theme
 * colour sits hidden at the bottom. showTip reveals the banner and widens it from 160dp to the
 * screen width over 250ms, and hideTipDelayed hides it half a second later. setupViews must run
 * before either tip method, since it creates tipText.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.DensityUtils3;
import cn.eltetor.RefreshTipView;
import com.blankj.utilcode.util.ScreenUtils;

import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class RecommendRefreshHeaderView extends SmartRefreshHeaderView implements RefreshTipView {

    public TextView tipText;
    /**
     * Created on the first showTip call and reused by every later one.
     */
    public ValueAnimator widthAnimator;

    public RecommendRefreshHeaderView(Context context) {
        super(context);
    }

    public RecommendRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupViews(Context context) {
        super.setupViews(context);
        View line = new View(context);
        // The id lets the progress view and the centre block anchor to this line.
        line.setId(R.id.line);
        RelativeLayout.LayoutParams lineLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineLp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(line, lineLp);
        // The cast assumes the superclass placed mProgressView with RelativeLayout params; other
        // params would throw here.
        RelativeLayout.LayoutParams gLp = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        gLp.addRule(RelativeLayout.ABOVE, R.id.line);
        mProgressView.setLayoutParams(gLp);
        // Relies on the superclass having added a view with this id; findViewById returns null
        // otherwise and the next line fails.
        View srlClassicsCenter = findViewById(R.id.srl_classics_center);
        RelativeLayout.LayoutParams scLp = (RelativeLayout.LayoutParams) srlClassicsCenter.getLayoutParams();
        scLp.removeRule(RelativeLayout.BELOW);
        scLp.addRule(RelativeLayout.BELOW, R.id.line);
        srlClassicsCenter.setLayoutParams(scLp);
        tipText = new TextView(context);
        tipText.setBackgroundColor(AppThemeInstance.getInstance().getThemeColorResource());
        tipText.setTextColor(Color.WHITE);
        tipText.setGravity(Gravity.CENTER);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tipText.setSingleLine();
        tipText.setVisibility(GONE);
        // The same 35dp that RecommendSmartRefreshLayout holds the spinner open by, so the banner
        // fills that space.
        int height = DensityUtils3.dp(35f);
        RelativeLayout.LayoutParams tipLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        tipLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tipLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(tipText, tipLp);
    }

    public void hideTipDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                tipText.setVisibility(GONE);
            }
        }, 500);
    }

    public void showTip(String tip) {
        tipText.setVisibility(VISIBLE);
        tipText.setText(tip);
        final ViewGroup.LayoutParams params = tipText.getLayoutParams();
        // Width resets on every call, so a repeated tip animates again from 160dp rather than
        // staying full width.
        final int startValue = (int) DeviceUtils.dip2px(getContext(), 160);
        params.width = startValue;
        tipText.setLayoutParams(params);
        if (widthAnimator == null) {
            // Screen width is read once, when the animator is built, and reused afterwards.
            final int endValue = ScreenUtils.getScreenWidth();
            widthAnimator = ValueAnimator.ofInt(startValue, endValue);
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    params.width = (int) widthAnimator.getAnimatedValue();
                    tipText.setLayoutParams(params);
                }
            });
            widthAnimator.setDuration(250);
            widthAnimator.setInterpolator(new DecelerateInterpolator());
        }
        widthAnimator.start();
    }
}
