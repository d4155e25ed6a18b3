/*
 * Gives subclasses a template for dialogs, where they supply the layouts, the background and the
 * window placement. onAttach records the context and the orientation. onCreateView inflates the
 * frame, fills its dialog_stub if asked, sets the background and passes the arguments to
 * parseArguments. onViewCreated calls bindViews, and onStart clears the window background before
 * applyWindowParams runs.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * The SDK's sheet dialogs: getLayoutId() is the frame, whose stub takes getLayoutResId(); the
 * window is placed by applyWindowParams and the content gets createBackground().
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Context context;
    public View rootView;
    public boolean landscape;

    public abstract int getLayoutId();

    /**
     * The default of 0 leaves the frame's stub uninflated.
     */
    public int getLayoutResId() {
        return 0;
    }

    public abstract int getBackgroundColor();

    public abstract void applyWindowParams(Window window);

    public abstract GradientDrawable createBackground();

    public void parseArguments(Bundle args) {
    }

    public void bindViews() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // This is read once at attach, so it reflects the orientation at that moment.
        landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ViewStub stub = rootView.findViewById(R.id.dialog_stub);
        // Both checks are needed. A frame without the stub id gives null, and a stub without a
        // layout resource throws when inflated.
        if (stub != null && getLayoutResId() != 0) {
            stub.setLayoutResource(getLayoutResId());
            stub.inflate();
        }
        rootView.setBackground(createBackground());
        // parseArguments runs after the content is inflated, so it can fill views under rootView.
        // getArguments() may be null.
        parseArguments(getArguments());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The transparent window background lets the drawable from createBackground form the
            // visible edge of the dialog.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            applyWindowParams(dialog.getWindow());
        }
    }
}
