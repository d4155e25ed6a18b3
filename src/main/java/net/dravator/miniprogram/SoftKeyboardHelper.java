/*
 * Adjusts an activity's content for the soft keyboard by changing the content view's bottom
 * padding, and hides the keyboard on request. installKeyboardListener records the starting inset
 * and registers a global-layout listener that calls updatePadding on every layout pass. A gap
 * counts as a keyboard only when the distance between the view's bottom and the visible display
 * frame is larger than the status bar and navigation bar heights together. The static
 * navigationBarInset keeps the last small gap so it can be subtracted from the keyboard height,
 * and every window using this helper shares it.
 */
package net.dravator.miniprogram;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public abstract class SoftKeyboardHelper {

    public static int navigationBarInset;

    public static final void installKeyboardListener(Window window) {
        int inputMode = window.getAttributes().softInputMode;
        // Clears bit 0x10 of the soft input mode and keeps all other bits, before this helper
        // starts managing the padding.
        window.setSoftInputMode(inputMode & 0xFFFFFFEF);
        FrameLayout contentLayout = (FrameLayout) window.findViewById(android.R.id.content);
        // Only the first child of android.R.id.content is padded; if there is none, nothing is
        // installed.
        View contentView = contentLayout.getChildAt(0);
        if (contentView == null) {
            return;
        }

        int initialPadding = contentView.getPaddingBottom();
        View decorView = window.findViewById(android.R.id.content);
        // A one-element array, so the listener lambda can update the last seen inset between
        // calls.
        int[] prevInsets = {0};
        if (decorView != null) {
            Rect visibleFrame = new Rect();
            decorView.getWindowVisibleDisplayFrame(visibleFrame);
            int inset = Math.abs(decorView.getBottom() - visibleFrame.bottom);
            int statusBarHeight = ActivityUtils.getStatusBarHeight();
            // Example: with a 72 px status bar and a 126 px navigation bar the threshold is 198,
            // so a 900 px gap is recorded as an open keyboard while a 126 px gap leaves 0.
            if (inset > statusBarHeight + ((Number)AppContextHolder.navigationBarHeight.getValue()).intValue()) {
                prevInsets[0] = inset;
            }
        }

        ViewTreeObserver observer = contentLayout.getViewTreeObserver();
        // paddingCondition accepts every inset, so this listener tracks the inset and adjusts the
        // bottom padding for the keyboard.
        observer.addOnGlobalLayoutListener(() -> updatePadding(window, prevInsets, height -> Boolean.TRUE, contentView, initialPadding));
    }

    public static final void updatePadding(Window window, int[] prevInsets,
                                           Function1 paddingCondition,
                                           View contentView, int initialPadding) {
        View decorView = window.findViewById(android.R.id.content);
        int insetHeight = 0;
        if (decorView != null) {
            Rect visibleFrame = new Rect();
            decorView.getWindowVisibleDisplayFrame(visibleFrame);
            int inset = Math.abs(decorView.getBottom() - visibleFrame.bottom);
            int statusBarHeight = ActivityUtils.getStatusBarHeight();
            insetHeight = inset > statusBarHeight + ((Number)AppContextHolder.navigationBarHeight.getValue()).intValue() ? inset : 0;
        }

        // Nothing changes unless the inset differs from the last one. The stored value is updated
        // even when paddingCondition rejects the inset.
        if (prevInsets[0] != insetHeight) {
            if (paddingCondition != null && (Boolean)paddingCondition.invoke(insetHeight)) {
                int left = contentView.getPaddingLeft();
                int top = contentView.getPaddingTop();
                int right = contentView.getPaddingRight();
                View decor = window.getDecorView();
                Rect visibleDecor = new Rect();
                decor.getWindowVisibleDisplayFrame(visibleDecor);
                // The gap is measured again here, on the decor view instead of the content view.
                int keyboardHeight = Math.abs(decor.getBottom() - visibleDecor.bottom);
                int bottomPadding;
                // Example: with the keyboard closed, a 126 px gap is stored as navigationBarInset
                // and the extra padding is 0. When the keyboard opens with a 900 px gap, the
                // padding becomes 900 - 126 = 774 plus the original bottom padding.
                if (keyboardHeight <= ActivityUtils.getStatusBarHeight() + ((Number)AppContextHolder.navigationBarHeight.getValue()).intValue()) {
                    navigationBarInset = keyboardHeight;
                    bottomPadding = 0;
                } else {
                    bottomPadding = keyboardHeight - navigationBarInset;
                }

                contentView.setPadding(left, top, right, initialPadding + bottomPadding);
            }

            prevInsets[0] = insetHeight;
        }

    }

    /**
     * Hides the keyboard using the focused view's window token. If nothing has focus, a zero-sized
     * EditText tagged "keyboardTagView" is added to the decor view once, reused on later calls,
     * and focused to supply a token. A null activity or window does nothing.
     */
    public static final void hideKeyboard(FragmentActivity activity) {
        if (activity != null) {
            Window windowObj = activity.getWindow();
            if (windowObj != null) {
                View focusView = windowObj.getCurrentFocus();
                if (focusView == null) {
                    View decor = windowObj.getDecorView();
                    View dummyFocus = decor.findViewWithTag("keyboardTagView");
                    if (dummyFocus == null) {
                        View editText = new EditText(windowObj.getContext());
                        editText.setTag("keyboardTagView");
                        dummyFocus = editText;
                        ((ViewGroup) decor).addView(editText, 0, 0);
                    }

                    dummyFocus.requestFocus();
                    focusView = dummyFocus;
                }

                // "input_method" is the name Context.INPUT_METHOD_SERVICE stands for.
                InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }

        }
    }
}
