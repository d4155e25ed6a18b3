package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * A channel tab: the tab strip's title made of any content, which also tells a listener of each
 * tap on it before its content handles the tap (a tap on the tab already selected offers a
 * shortcut to the channel).
 */
public class ChannelTitleView extends CommonPagerTitleView {

    public interface OnInterceptClickListener {
        void onInterceptClick();
    }

    private OnInterceptClickListener onInterceptClickListener;
    private float downX;
    private float downY;

    public ChannelTitleView(Context context) {
        super(context);
    }

    public void setOnInterceptClickListener(OnInterceptClickListener listener) {
        this.onInterceptClickListener = listener;
    }

    /**
     * Adds a view to the tab's content.
     */
    public void addContentView(View view, FrameLayout.LayoutParams layoutParams) {
        addView(view, layoutParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (onInterceptClickListener != null
                        && Math.abs(ev.getX() - downX) < slop && Math.abs(ev.getY() - downY) < slop) {
                    onInterceptClickListener.onInterceptClick();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
