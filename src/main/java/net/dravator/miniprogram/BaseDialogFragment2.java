/*
 * Gives subclasses a template for card dialogs. onCreate applies the optional theme and passes the
 * arguments to readArguments. onCreateView inflates getLayoutId() onto a rounded card in
 * getBackgroundColor(). onViewCreated calls bindDialogViews, and onDismiss forwards the dismissal
 * to onDismissCallback.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

/**
 * The SDK's centred dialogs: readArguments, then getLayoutId() inflated into rootView on a
 * rounded getBackgroundColor() card, then bindDialogViews; onDismissCallback hears the dismissal.
 */
public abstract class BaseDialogFragment2 extends DialogFragment {
    public View rootView;
    public DialogInterface.OnDismissListener onDismissCallback;

    public abstract int getLayoutId();

    public abstract int getDialogTheme();

    /**
     * This is a colour resource id, resolved through ContextCompat, not a colour value.
     */
    public abstract int getBackgroundColor();

    public abstract void readArguments(Bundle arguments);

    public abstract void bindDialogViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps DialogFragment's default style, title included.
        if (getDialogTheme() != 0) {
            setStyle(STYLE_NO_TITLE, getDialogTheme());
        }
        // No view exists yet, so readArguments can only store values for bindDialogViews.
        // getArguments() is null when no arguments were set.
        readArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        GradientDrawable background = new GradientDrawable();
        // The corner radius is 10 dp, converted to pixels for this context.
        background.setCornerRadius(ActivityUtils.dp2px(inflater.getContext(), 10f));
        background.setColor(ContextCompat.getColor(inflater.getContext(), getBackgroundColor()));
        rootView.setBackground(background);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindDialogViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Clearing the window's default background keeps the card's rounded corners visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback is optional and set from outside. It runs after DialogFragment's own
        // dismissal handling.
        if (onDismissCallback != null) {
            onDismissCallback.onDismiss(dialog);
        }
    }
}
