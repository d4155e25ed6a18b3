package cn.eltetor;

import android.view.MotionEvent;

/**
 * Hears the touches on a web view: a finger down and a finger up. Returning true keeps the touch
 * from the page.
 */
public interface WebTouchListener {

    boolean onTouchDown(MotionEvent event);

    boolean onTouchUp(MotionEvent event);
}
