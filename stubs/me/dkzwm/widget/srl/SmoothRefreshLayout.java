// Stand-in for SmoothRefreshLayout (me.dkzwm.widget.srl), published outside the registry: a plain working
// pull layout around one content view; pulling the content past its end shows the footer view, and
// letting go past the footer's size asks the listener to load more; refreshComplete springs it back.
package me.dkzwm.widget.srl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class SmoothRefreshLayout extends ViewGroup {
    /** Touch states handed to the footer: pulled by a finger (2) or moving on its own (1). */
    public static final byte STATUS_RELEASED = 1;
    public static final byte STATUS_TOUCHING = 2;

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    private final Indicator indicator = new Indicator();
    private IRefreshView<IIndicator> footerView;
    private OnRefreshListener listener;
    private boolean disableLoadMore;
    private boolean disableLoadMoreWhenContentNotFull;
    private float downPos;
    private boolean dragging;

    public SmoothRefreshLayout(Context context) {
        super(context);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected boolean isHorizontal() {
        return false;
    }

    public void setFooterView(IRefreshView footer) {
        if (footerView != null) {
            removeView(footerView.getView());
        }
        footerView = footer;
        if (footer != null) {
            addView(footer.getView());
        }
    }

    public IRefreshView getFooterView() {
        return footerView;
    }

    /**
     * Only onLoadingMore is ever called in this stub, because it has no header and no pull to
     * refresh; in the library, a pull on the header calls onRefreshing.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setDisableLoadMore(boolean disable) {
        disableLoadMore = disable;
    }

    public void setDisableLoadMoreWhenContentNotFull(boolean disable) {
        disableLoadMoreWhenContentNotFull = disable;
    }

    /** Ends a load: after the delay in milliseconds the content springs back and the footer resets. */
    public void refreshComplete(long delay) {
        postDelayed(() -> {
            boolean wasRefreshing = indicator.refreshing;
            indicator.refreshing = false;
            move(0, STATUS_RELEASED);
            if (footerView != null) {
                if (wasRefreshing) {
                    footerView.onRefreshComplete(this, true);
                }
                footerView.onReset(this);
            }
        }, delay);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (footerView == null || child != footerView.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        if (footerView != null) {
            View footer = footerView.getView();
            measureChild(footer, isHorizontal() ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : widthMeasureSpec, isHorizontal() ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        int offset = indicator.current;
        int w = r - l;
        int h = b - t;
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = lp.leftMargin - (isHorizontal() ? offset : 0);
            int top = lp.topMargin - (isHorizontal() ? 0 : offset);
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (footerView != null) {
            View footer = footerView.getView();
            if (isHorizontal()) {
                footer.layout(w - offset, 0, w - offset + footer.getMeasuredWidth(), h);
            } else {
                footer.layout(0, h - offset, w, h - offset + footer.getMeasuredHeight());
            }
        }
    }

    /** Children take margins, as the library's own layout params do. */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private boolean canLoadMore() {
        if (disableLoadMore || footerView == null) {
            return false;
        }
        View content = content();
        if (content == null) {
            return false;
        }
        boolean atEnd = isHorizontal() ? !content.canScrollHorizontally(1) : !content.canScrollVertically(1);
        boolean full = isHorizontal() ? content.canScrollHorizontally(-1) || content.canScrollHorizontally(1)
                : content.canScrollVertically(-1) || content.canScrollVertically(1);
        return atEnd && (full || !disableLoadMoreWhenContentNotFull);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float pos = isHorizontal() ? ev.getX() : ev.getY();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPos = pos;
            dragging = false;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downPos - pos > 8 && canLoadMore()) {
            dragging = true;
            if (footerView != null) {
                footerView.onPrepare(this, indicator);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        float pos = isHorizontal() ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                move((int) Math.max(0, (downPos - pos) / 2), STATUS_TOUCHING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (footerView != null) {
                    footerView.onRelease(this, STATUS_RELEASED, indicator);
                }
                if (indicator.current >= indicator.getFooterHeight() && indicator.getFooterHeight() > 0) {
                    indicator.refreshing = true;
                    if (footerView != null) {
                        footerView.onRefreshPrepare(this, indicator);
                        footerView.onRefreshBegin(this);
                    }
                    move(indicator.getFooterHeight(), STATUS_RELEASED);
                    if (listener != null) {
                        listener.onLoadingMore();
                    }
                } else {
                    move(0, STATUS_RELEASED);
                    if (footerView != null) {
                        footerView.onReset(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The offset is set in one step and laid out at once, so in this stub the content and the
     * footer jump to their place, unlike the library, which scrolls them there smoothly.
     */
    private void move(int to, byte status) {
        indicator.last = indicator.current;
        indicator.current = to;
        if (footerView != null) {
            footerView.onMove(this, status, indicator);
        }
        requestLayout();
    }

    private final class Indicator implements IIndicator {
        int current;
        int last;
        boolean refreshing;

        @Override
        public int getFooterHeight() {
            if (footerView == null) {
                return 0;
            }
            View footer = footerView.getView();
            return isHorizontal() ? footer.getMeasuredWidth() : footer.getMeasuredHeight();
        }

        @Override
        public int getCurrentPos() {
            return current;
        }

        @Override
        public int getLastPos() {
            return last;
        }

        @Override
        public boolean isRefreshing() {
            return dragging;
        }
    }
}
