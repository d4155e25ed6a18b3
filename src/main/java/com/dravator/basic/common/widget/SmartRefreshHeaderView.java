/*
 * Pull-to-refresh header that reuses the classic header's views but swaps the progress image for a
 * frame animation and hides the last-update line. The animation starts when the pull reaches the
 * threshold or refreshing begins, and stops on finish. The title text follows each refresh state.
 * The thresholdReached flag tracks crossings of the full pull distance between onMoving calls.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorRes;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.R;

public class SmartRefreshHeaderView extends ClassicsHeader implements RefreshHeader {

    /**
     * Static, so it is shared by every instance. It is applied only in setupViews, so changing it
     * affects only headers built afterwards, and 0 means no tint.
     */
    public static int defaultProgressColor = 0;
    public AnimationDrawable refreshAnimation;

    public SmartRefreshHeaderView(Context context) {
        this(context, null);
    }

    public SmartRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run after super, which creates mProgressView, mTitleText and mLastUpdateText.
        setupViews(context);

    }

    public void setupViews(Context context) {

        mProgressView.setImageResource(R.drawable.anim_refresh);
        // Requires anim_refresh to be a frame-animation drawable, or this cast throws.
        refreshAnimation = (AnimationDrawable) mProgressView.getDrawable();
        if (defaultProgressColor != 0) {
            Drawable drawable = mProgressView.getDrawable();
            DrawableCompat.setTint(drawable, defaultProgressColor);
        }
        mTitleText.setTextColor(ContextCompat.getColor(context, R.color.color_66));
        // The last-update line is hidden so that only the animated image and the status text show.
        mEnableLastTime = false;
        mLastUpdateText.setVisibility(GONE);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Does not call super, so this switch replaces the inherited title handling. States not
        // listed here leave the title and animation as they were.
        switch (newState) {
            case PullDownToRefresh: {
                if (!refreshAnimation.isRunning()) {
                    refreshAnimation.start();
                }
                mTitleText.setText(R.string.listview_header_hint_normal);

                break;
            }
            case Refreshing: {
                if (!refreshAnimation.isRunning()) {
                    refreshAnimation.start();
                }
                mTitleText.setText(R.string.refreshing);

                break;
            }
            case ReleaseToRefresh: {
                if (!refreshAnimation.isRunning()) {
                    refreshAnimation.start();
                }
                mTitleText.setText(R.string.listview_header_hint_release);
                break;
            }

            case RefreshFinish: {
                if (refreshAnimation.isRunning()) {
                    refreshAnimation.stop();
                }
                mTitleText.setText(R.string.refresh_done);
                break;
            }
            case ReleaseToTwoLevel:
            {
                // Uses the inherited secondary-floor text for the two-level release state.
                mTitleText.setText(mTextSecondary);
                break;
            }
        }
    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (!refreshAnimation.isRunning()) {
            refreshAnimation.start();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Null-checked here, although the other callbacks use refreshAnimation directly.
        if (refreshAnimation != null) {
            if (refreshAnimation.isRunning()) {
                refreshAnimation.stop();
            }
        }
        // Resets the flag so the next pull starts fresh.
        thresholdReached = false;
        // Returns 0, so the layout adds no extra delay before collapsing the header.
        return 0;
    }

    public boolean thresholdReached = false;
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
        // Clears the flag when the drag falls back below the full header distance, so the next
        // crossing runs again.
        if (percent < 1 && thresholdReached) {
            thresholdReached = false;
        }
        // Fires once per crossing. For example, percent 0.8 does nothing, 1.0 starts the animation
        // and sets the flag, and a later 1.2 is skipped until percent drops below 1.
        if (percent >= 1 && !thresholdReached) {
            if (!refreshAnimation.isRunning()) {
                refreshAnimation.start();
            }
            thresholdReached = true;
        }
    }


    public void setProgressColor(@ColorRes int progressColor) {
        // The value goes straight to setTint as a color int.
        Drawable drawable = mProgressView.getDrawable();
        if (drawable != null) {
            DrawableCompat.setTint(drawable, progressColor);
        }
    }


    /**
     * 设置下拉中，松开刷新文本颜色
     *
     * @param textColor
     */
    public void setStatusTextColor(@ColorRes int textColor) {
        mTitleText.setTextColor(textColor);
    }
}
