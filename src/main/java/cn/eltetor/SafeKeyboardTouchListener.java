package cn.eltetor;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

/**
 * Opens the app's safe keyboard instead of the system's when a field is touched: the field takes
 * focus, its cursor goes to the end, and the keyboard opens for it a moment later.
 */
public class SafeKeyboardTouchListener implements View.OnTouchListener {

    private final SafeKeyboard keyboard;
    private final int delayMillis;

    /**
     * @param delayMillis how long after the touch the keyboard opens, so the field has taken focus
     */
    public SafeKeyboardTouchListener(SafeKeyboard keyboard, int delayMillis) {
        this.keyboard = keyboard;
        this.delayMillis = delayMillis;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.requestFocus();
            editText.setSelection(editText.getText().length());
            view.postDelayed(() -> keyboard.show(editText), delayMillis);
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN;
    }
}
