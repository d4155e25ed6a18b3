/*
 * Window setup for a dialog built on BaseDialogFragment: a dimmed backdrop, the keyboard shown
 * with panning, and placement by orientation. In landscape the dialog is a full-height panel at
 * the end edge; otherwise it is a full-width panel at the bottom. It supplies the shared
 * bottom-sheet layout and a background with rounded top corners.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public abstract class BaseDialog extends BaseDialogFragment {


    @Override
    public final void applyWindowParams(final Window window) {
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.4F;
        attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        // The inherited landscape flag picks which edge the dialog docks to.
        if (this.landscape) {
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.END;
        } else {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(attributes);
    }

    @Override
    public final GradientDrawable createBackground() {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // Converts 10 dp to pixels with the system display metrics and adds 0.5 to round; at
        // density 3 that is 30.5.
        final float n = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().getDisplayMetrics()) + 0.5f;
        gradientDrawable.setCornerRadii(new float[] { n, n, n, n, 0.0f, 0.0f, 0.0f, 0.0f });
        gradientDrawable.setColor(ContextCompat.getColor(this.context, this.getBackgroundColor()));
        return gradientDrawable;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.mp_layout_dialog_base_bottom;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs ResumeRunnable on the root view's queue 500 ms after every resume, so rootView must
        // already exist by then.
        this.rootView.postDelayed(new ResumeRunnable(this), 500L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(0);
            }
        }
    }
}
