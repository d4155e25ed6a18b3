/*
 * Holds the header open to show a one-off tip after a refresh. Recommend mode must be on, the
 * header must be a RecommendRefreshHeaderView, the refresh must have finished and tips must be
 * non-empty. A request to close the spinner then becomes a 35dp hold with the tip shown. One
 * second later the spinner closes over 100ms, and the banner hides 500ms after that.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import cn.eltetor.DensityUtils3;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RecommendSmartRefreshLayout extends SmartRefreshLayout {

    public String tips;
    public boolean recommend = false;

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public RecommendSmartRefreshLayout(Context context) {
        super(context);
    }

    public RecommendSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ValueAnimator animSpinner(int y, int duration, Interpolator interpolator, int delay) {
        int dy = y;
        if (y == 0 && recommend && getRefreshHeader() instanceof RecommendRefreshHeaderView) {
            final RecommendRefreshHeaderView header = (RecommendRefreshHeaderView) getRefreshHeader();
            if (mState == RefreshState.RefreshFinish && !TextUtils.isEmpty(tips)) {
                dy = DensityUtils3.dp(35f);
                header.showTip(tips);
                // Cleared so the tip shows only once per setTips call.
                tips = null;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the superclass directly so this override does not intercept its
                        // own close.
                        RecommendSmartRefreshLayout.super.animSpinner(0, 100, interpolator, delay);
                        header.hideTipDelayed();
                    }
                }, 1000);
            }
        }
        return super.animSpinner(dy, duration, interpolator, delay);
    }
}
