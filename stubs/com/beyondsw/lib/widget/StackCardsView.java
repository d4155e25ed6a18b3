// Stand-in for StackCardsView (com.beyondsw.lib.widget), published outside the registry: a plain working
// stack of cards from an adapter, the top card swiped away sideways by a drag; listeners hear the drag,
// each dismissal and the stack running empty. Member names are those its callers use.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps at most three adapter cards stacked at the bottom end, rebuilt from positions 0 to 2 on
 * each layout: the card at position i sits i*12 pixels higher and is scaled down by i*0.05, and
 * position 0 is added last, so it is the top child. A press inside the top card, followed by a
 * mostly horizontal move, drags that card sideways and reports each move. On release past a
 * quarter of the view's width, the adapter drops position 0 and the stack is rebuilt. Listeners
 * then hear the direction, and hear a() if no cards remain; a shorter drag snaps the card back.
 */
public class StackCardsView extends FrameLayout {
    public static final int SWIPE_LEFT = 1;
    public static final int SWIPE_RIGHT = 1 << 1;
    private static final int VISIBLE_CARDS = 3;

    /** Hears the stack: a() when it runs empty, b() as the top card is dragged, c() when one is dismissed. */
    public interface h {
        void a();

        void b(View view, float horizontalOffset, int verticalOffset);

        void c(int direction);
    }

    /** Gives the stack its cards. */
    public abstract static class Adapter {
        private final DataSetObservable observable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        /** The top card was swiped away; the adapter drops it. */
        public abstract void remove(int position);

        public void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        void registerDataSetObserver(DataSetObserver observer) {
            observable.registerObserver(observer);
        }

        void unregisterDataSetObserver(DataSetObserver observer) {
            observable.unregisterObserver(observer);
        }
    }

    private final List<h> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }
    };
    private Adapter adapter;
    private int itemWidth = LayoutParams.WRAP_CONTENT;
    private int itemHeight = LayoutParams.WRAP_CONTENT;
    private int marginBottom;
    private int marginRight;
    private float downX;
    private float downY;
    private View dragged;

    public StackCardsView(Context context) {
        super(context);
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setMargin_bottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMargin_right(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        layoutCards();
    }

    /** Adds a listener of the stack. */
    public void f(h listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Puts the cards back in place, as the adapter has them. */
    public void u() {
        layoutCards();
    }

    /** Lets go of the adapter and the listeners, and empties the stack. */
    public void x() {
        setAdapter(null);
        listeners.clear();
        removeAllViews();
    }

    private void layoutCards() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = Math.min(adapter.getCount(), VISIBLE_CARDS);
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            LayoutParams lp = new LayoutParams(itemWidth, itemHeight, Gravity.BOTTOM | Gravity.END);
            lp.bottomMargin = marginBottom + i * 12;
            lp.rightMargin = marginRight;
            card.setScaleX(1f - i * 0.05f);
            card.setScaleY(1f - i * 0.05f);
            addView(card, lp);
        }
    }

    private View topCard() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            View top = topCard();
            dragged = top != null && ev.getX() >= top.getLeft() && ev.getX() <= top.getRight()
                    && ev.getY() >= top.getTop() && ev.getY() <= top.getBottom() ? top : null;
            return false;
        }
        return dragged != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragged == null) {
            return super.onTouchEvent(ev);
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragged.setTranslationX(dx);
                for (h l : new ArrayList<>(listeners)) {
                    l.b(dragged, dx, (int) (ev.getY() - downY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dx) > getWidth() / 4f && adapter != null && adapter.getCount() > 0) {
                    int direction = dx < 0 ? SWIPE_LEFT : SWIPE_RIGHT;
                    adapter.remove(0);
                    layoutCards();
                    for (h l : new ArrayList<>(listeners)) {
                        l.c(direction);
                    }
                    if (adapter != null && adapter.getCount() == 0) {
                        for (h l : new ArrayList<>(listeners)) {
                            l.a();
                        }
                    }
                } else {
                    dragged.setTranslationX(0);
                }
                dragged = null;
                return true;
            default:
                return true;
        }
    }
}
