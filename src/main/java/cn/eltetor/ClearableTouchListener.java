package cn.eltetor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Lets a long multi-line text box scroll its own text inside a scrolling page: while a finger is
 * on the box and its text can scroll, the parents may not take the gesture; lifting the finger
 * clears that again.
 */
public class ClearableTouchListener implements View.OnTouchListener {

    private final EditText editText;

    public ClearableTouchListener(EditText editText) {
        this.editText = editText;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean canScroll = editText.canScrollVertically(1) || editText.canScrollVertically(-1);
        if (canScroll) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
