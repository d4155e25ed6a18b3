package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A centred dialog built from a layout (BaseDialogFragment): the arguments go to initBundle before
 * the views are made, the window is laid out by applyWindowLayout (windowWidth wide, as
 * setWindowWidth sets it, with the background dimmed by getDimAmount()), and findViewById looks in
 * the dialog's own views.
 */
public abstract class BaseDialog extends BaseDialogFragment {

    public Context context;

    /**
     * The dialog's width in pixels; by default 80% of the screen's width.
     */
    public int windowWidth;

    /**
     * Whether the dialog is a panel on the end edge rather than where its subclass places it.
     */
    public boolean showOnRight;

    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle(getArguments());
        setupDialogStyle();
    }

    /**
     * Sets the dialog's style (setStyle) before its dialog is made; by default the fragment's own.
     */
    public void setupDialogStyle() {
    }

    public int getDialogTheme() {
        return 0;
    }

    /**
     * The colour resource of the background drawable; by default getBackgroundColorRes().
     */
    public int getBackgroundColor() {
        return getBackgroundColorRes();
    }

    /**
     * The window's background; null keeps the one BaseDialogFragment sets.
     */
    public GradientDrawable createBackgroundDrawable() {
        return null;
    }

    public float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density + 0.5f;
    }

    /**
     * Reads the dialog's arguments (null when there are none).
     */
    public void initBundle(@Nullable Bundle bundle) {
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public void setWindowWidth() {
        windowWidth = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.8);
    }

    public void applyWindowLayout(@NonNull Window window) {
        setWindowWidth();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = windowWidth > 0 ? windowWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public View findViewById(int id) {
        return findViewCompat(id);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            GradientDrawable background = createBackgroundDrawable();
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
            applyWindowLayout(window);
        }
    }
}
