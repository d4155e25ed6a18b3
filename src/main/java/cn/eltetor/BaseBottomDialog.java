/*
 * Configures a dialog fragment to sit either along the bottom edge at full width or, when
 * showOnRight is set, along the end edge at full height. setupDialogStyle picks the theme and
 * stores the matching animation in animationStyle. onResume applies that animation to the window
 * 500 ms later, and onStop resets it to 0. The background is a fill of the getBackgroundColor
 * color with rounded top corners.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.common.R;

public abstract class BaseBottomDialog extends BaseDialog {
    /**
     * Animation style resource chosen in setupDialogStyle and read by the delayed runnable in
     * onResume.
     */
    public int animationStyle;

    @Override
    public int getDialogTheme() {
        return R.style.Theme_Dialog_BaseBottom;
    }

    @Override
    public GradientDrawable createBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        float r = dpToPx(10f);
        // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners are rounded by r.
        drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        drawable.setColor(ContextCompat.getColor(context, getBackgroundColor()));
        return drawable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_base_bottom;
    }

    @Override
    public void applyWindowLayout(@NonNull Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();

        // Right mode sizes to its content horizontally and fills the height, docked to the end
        // side; otherwise it fills the width and sizes to its content vertically at the bottom.
        if (showOnRight) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.END;
        } else {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
        }

        window.setAttributes(params);
    }

    @Override
    public void setupDialogStyle() {
        setStyle(DialogFragment.STYLE_NO_TITLE, showOnRight ? getRightDialogTheme() : getDialogTheme());
        // Kept in step with the theme above, so right mode gets the right-side animation and
        // bottom mode the bottom one.
        animationStyle = showOnRight ? R.style.Animation_Dialog_BaseRight : R.style.Animation_Dialog_BaseBottom;
    }

    public int getRightDialogTheme() {
        return R.style.Theme_Dialog_BaseBottom_Right;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Window animation is applied after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable fires 500 ms after resume, by which time the dialog or its window
                // may be gone, hence both null checks.
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setWindowAnimations(animationStyle);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onStop() {
        super.onStop();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A resource id of 0 sets no window animation.
                window.setWindowAnimations(0);
            }
        }
    }
}
