/*
 * Base for bottom-sheet dialogs whose body comes from a subclass layout. onCreateView inflates a
 * shared frame and gives it rounded top corners in the subclass colour. It then inflates the
 * subclass layout into the frame's ViewStub and calls onSheetArguments with the fragment
 * arguments, then onContentReady, in that order. The view is cached in contentView and reused when
 * the view is created again. onStart stretches the sheet to the screen height and opens it fully
 * expanded.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    /**
     * Set in onStart; stays null when getScreenHeight returns 0 or the sheet frame is not found.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public View contentView;
    public Context context;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Set to true by InflateStubListener once the stub has inflated, so onCreateView does not
     * inflate it twice.
     */
    public boolean stubInflated;

    public abstract int getBackgroundColorRes();

    /**
     * Overridable; returning 0 leaves the sheet at its default height and state.
     */
    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public abstract int getStubLayoutRes();

    public void onContentReady() {
    }

    /**
     * Runs after the stub layout exists and before onContentReady; the bundle is null when no
     * arguments were set.
     */
    public void onSheetArguments(Bundle bundle) {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.getAttributes().windowAnimations = R.style.MP_Animation_Base_Bottom_Sheet;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.MP_Theme_Base_Bottom_Sheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A cached view is reused. If it is still attached to an earlier container it is detached
        // first, because adding a view that already has a parent throws.
        View view = this.contentView;
        if (view == null) {
            this.contentView = layoutInflater.inflate(R.layout.mp_layout_dialog_base_bottom, viewGroup, false);
            GradientDrawable gradientDrawable = new GradientDrawable();
            float dp2px = ActivityUtils.dp2px(this.context, 10.0F);
            // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the top corners get the 10 dp rounding.
            gradientDrawable.setCornerRadii(new float[]{dp2px, dp2px, dp2px, dp2px, 0.0f, 0.0f, 0.0f, 0.0f});
            gradientDrawable.setColor(ContextCompat.getColor(this.context, getBackgroundColorRes()));
            this.contentView.setBackground(gradientDrawable);
            ViewStub viewStub = (ViewStub) this.contentView.findViewById(R.id.dialog_stub);
            viewStub.setOnInflateListener(new InflateStubListener(this));
            viewStub.setLayoutResource(getStubLayoutRes());
            // ViewStub.inflate throws once the stub has left its parent, which this flag guards
            // against.
            if (!this.stubInflated) {
                viewStub.inflate();
            }
            onSheetArguments(getArguments());
            onContentReady();
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setOnShowListener(null);
            }
        } else if (view.getParent() != null) {
            ((ViewGroup) this.contentView.getParent()).removeView(this.contentView);
        }
        return this.contentView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            // The subclass listener runs after the fragment's own dismiss handling.
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onStart() {
        FrameLayout frameLayout;
        super.onStart();
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
        if (bottomSheetDialog != null) {
            Window window = bottomSheetDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.dimAmount = 0.4f;
                window.setAttributes(attributes);
            }
            int screenHeight = getScreenHeight();
            // Setting both the frame height and the peek height to the screen height makes the
            // sheet open full height, with no half-collapsed state.
            if (screenHeight != 0) {
                AppCompatDelegate delegate = bottomSheetDialog.getDelegate();
                if (!(delegate == null || (frameLayout = (FrameLayout) delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)) == null)) {
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
                    layoutParams.height = screenHeight;
                    frameLayout.setLayoutParams(layoutParams);
                    this.bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
                    this.bottomSheetBehavior.setPeekHeight(screenHeight);
                    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Showing after the host saved its state would commit a fragment transaction too late and
        // throw, so the call is dropped instead.
        if (!isStateSaved()) {
            super.show(fragmentManager, tag);
        }
    }
}
