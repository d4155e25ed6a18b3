/*
 * Keeps drags inside a ViewPager that sits in a scrolling parent by asking the parent not to
 * intercept touches, and hands control back only for a rightward horizontal drag on the first
 * page. ACTION_DOWN records the start point in startX/startY, and each ACTION_MOVE is judged
 * against that point, so a down event must come before the moves.
 */
package com.dravator.xinhuasdk.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FixedViewPager extends ViewPager {




    public float startX,startY;

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                startX=ev.getX();
                startY=ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                // Offsets are measured from the down point, not the last move. For example, down
                // at (100,50) and a move to (160,70) give dx=60 and dy=20, which counts as a
                // rightward horizontal drag.
                float dx=ev.getX()-startX;
                float dy=ev.getY()-startY;
                //是否是左右滑动
                if(Math.abs(dx)>Math.abs(dy)){
                    //如果是第一个页面，并且是从左向右滑动
                    if(getCurrentItem()==0&&dx>0){
                        // This is the only branch that lets the parent intercept: the first page
                        // with dx>0. A leftward drag on the last page keeps the parent blocked,
                        // the same as the middle pages.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    //如果是最后一个页面，并且是从右向左滑动
                    else if(getCurrentItem()==this.getAdapter().getCount()-1&&dx<0){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    //中间的页面
                    else {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    //不是左右滑动，说明是上下滑动
                }else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:

                break;
        }
        // Every event still goes through ViewPager's own dispatch; this override only changes
        // whether the parent may intercept.
        return super.dispatchTouchEvent(ev);



    }

}
