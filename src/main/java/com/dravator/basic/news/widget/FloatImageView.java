/*
 * Image view that the user can drag up and down inside a RelativeLayout parent, clamped between
 * the top and the screen height minus the status bar. onMeasure records the view's size and that
 * range, and onTouchEvent uses them on each move event to shift the view by rewriting its layout
 * params through layoutView. On release, the total movement since the press decides whether
 * isClick reports a tap.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.eltetor.Logger2;

/**
 * 描述：可拖动悬浮图片控件，父控件必须为RelativeLayout
 */
public class FloatImageView extends AppCompatImageView {
    /**
     * Measured size, refreshed in onMeasure; height is used to clamp the dragged view.
     */
    public int width;
    public int height;
    /**
     * 控件可活动的坐标范围
     */
    public int screenWidth;
    public int screenHeight;
    // 是否是点击
    public boolean isClick = false;

    public OnFloatClickListener listener;
    public Context context;
    /**
     * 上一次触摸点坐标
     */
    public float downX;
    /**
     * Updated on every move, so each step applies only the movement since the previous event.
     */
    public float downY;

    // 手指按下坐标
    public float pressX;
    /**
     * Unlike downX and downY, these keep the press point for the whole gesture, so the tap test on
     * release measures total travel.
     */
    public float pressY;


    public FloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    /**
     * 获取屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * 单击事件
     *
     * @return true 是单击，false不是单击
     */
    public boolean isClick() {
        return isClick;
    }

    /**
     * 按给定的上下左右坐标对控件进行布局
     */
    public final void layoutView(View view, int l, int t, int r, int b) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(r - l, b - t);
        // View.NO_ID is −1, the same value as RelativeLayout.TRUE, so both parent-edge rules are
        // switched on and the view is pinned by its top and bottom margins.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, View.NO_ID);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, View.NO_ID);
        // The bottom margin is the parent's height minus b; for example, a parent of 1800 and b of
        // 400 give 1400.
        layoutParams.setMargins(l, t, 0, ((View) view.getParent()).getHeight() - b);
        view.setLayoutParams(layoutParams);
    }

    // 获取底部导航栏高度
    public int getNavigationBarHeight() {
        // Only checks that the platform defines a resource with this name, not its value;
        // otherwise the method returns 0.
        if (getResources().getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    //获取通知栏高度
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android");

        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 测量后记录控件尺寸和可活动范围
     **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The screen size comes from the default display, so the drag range is based on the
        // screen, not on the parent's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        screenWidth = getScreenWidth(context);
        screenHeight = getScreenHeight(context) - getStatusBarHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so the base view still handles pressed state and click dispatch for the
        // same event.
        super.onTouchEvent(event);
        if (isEnabled()) {
            int left, top, right, bottom;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isClick = false;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    pressX = event.getRawX();
                    pressY = event.getRawY();
                    // Raises the view above its siblings before it starts moving.
                    bringToFront();
                    break;

                case MotionEvent.ACTION_MOVE:
                    String info = "-X-" + (int) (event.getRawX() - downX) + "-Y-" + (int) (event.getRawY() - downY);
                    Logger2.log(info);
                    left = getLeft();
                    right = getRight();
                    top = getTop() + (int) (event.getRawY() - downY);
                    bottom = getBottom() + (int) (event.getRawY() - downY);
                    // For example, top 100 and height 100 with a 150 px upward drag give top −50,
                    // which is clamped to 0 with bottom 100; a bottom of 1850 against screenHeight
                    // 1800 becomes 1800 with top 1700.
                    if (top < 0) {
                        top = 0;
                        bottom = height;
                    } else if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = screenHeight - height;
                    }
                    // 只在竖直方向移动控件
                    layoutView(this, left, top, right, bottom);
                    downX = event.getRawX();
                    downY = event.getRawY();

                    break;

                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    break;
                case MotionEvent.ACTION_UP:
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    int dx = (int) (upX - pressX);
                    int dy = (int) (upY - pressY);
                    // Counts as a tap only when both axes moved under 10px, so a purely vertical
                    // drag is not a tap.
                    if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                        //两个方向移动距离都小于10个像素，则认为是单击事件
                        isClick = true;
                    } else {
                        isClick = false;
                        // A drag must not end in the click that super.onTouchEvent has posted.
                        cancelPendingInputEvents();
                    }
                    break;
            }

        } else {
            // A disabled view returns false so the gesture is not consumed.
            return false;
        }

        // Returning true keeps the view receiving the rest of the gesture.
        return true;

    }

    public interface OnFloatClickListener {
        void onFloatClick();
    }

    /**
     * Overloads the View method with this class's listener type; it only stores the listener.
     */
    public void setOnClickListener(OnFloatClickListener listener) {
        this.listener = listener;
    }
}
