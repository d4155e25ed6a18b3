/*
 * Pairs each Activity with a ParallaxBackLayout and pushes itself onto a static stack shared by
 * all helpers. The layout uses this stack to find the previous activity's helper and draw its
 * content beneath a swipe. attachToActivity moves the activity's decor content into the layout.
 * Entries, and the activities they reference, stay on the stack until removeFromStack is called.
 */
package com.dravator.xinhuasdk.base.parallaxbacklayout;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import java.util.Stack;

public class ParallaxBackHelper {
    public ParallaxBackLayout parallaxBackLayout;
    public Activity activity;
    /**
     * Static, so it holds strong references to every helper's activity across the whole process.
     */
    public static final Stack<ParallaxBackHelper> activityStack = new Stack<>();

    public ParallaxBackHelper(Activity activity) {
        this.activity = activity;
        this.parallaxBackLayout = new ParallaxBackLayout(
                this.activity);
        activityStack.push(this);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Called by the next activity's layout to paint this activity's content onto that layout's
     * canvas.
     */
    public void drawContent(Canvas canvas) {
        getParallaxBackLayout().getContentView().draw(canvas);
    }

    public View findViewById(int id) {
        if (parallaxBackLayout != null) {
            return parallaxBackLayout.findViewById(id);
        }
        return null;
    }

    public ParallaxBackLayout getParallaxBackLayout() {
        return parallaxBackLayout;
    }

    public ParallaxBackLayout.SideslipCloseListener getCallGestureSideslipCloseOf() {
        if (null != parallaxBackLayout)
            return parallaxBackLayout.getCallGestureSideslipClose();
        return null;
    }

    public ParallaxBackHelper getPreviousHelper() {
        if (activityStack.size() >= 2) {
            // Stack.search gives a 1-based distance from the top, or -1 when absent. For [A, B, C]
            // with C on top, search(C) is 1, so preIndex is 3-1-1=1, which is B. For A, preIndex
            // is -1, and for an absent helper it equals size; both give null.
            int myIndex = activityStack.search(this);
            int preIndex = activityStack.size() - myIndex - 1;
            if (preIndex >= 0 && preIndex < activityStack.size()) {
                return activityStack.elementAt(preIndex);
            }
        }
        return null;
    }

    public boolean hasPreviousHelper() {
        // Counts only the stack size, not this helper's position, so getPreviousHelper can still
        // return null when this is true.
        return activityStack.size() >= 2;
    }

    public void removeFromStack() {
        activityStack.remove(this);
    }

    public void attachToActivity() {
        parallaxBackLayout.attachToActivity(this);
    }

    public void slideToClose() {
        getParallaxBackLayout().slideToClose();
    }

    public void setEnableGesture2(boolean enableGesture) {
        getParallaxBackLayout().setEnableGesture(enableGesture);
    }

    public void setCallGestureSideslipClose(ParallaxBackLayout.SideslipCloseListener callGestureSideslipClose) {
        // Null listeners are ignored, so this cannot clear a listener that was already set.
        if (null != callGestureSideslipClose && null != parallaxBackLayout) {
            parallaxBackLayout.setCallGestureSideslipClose(callGestureSideslipClose);
        }
    }

}
