/*
 * Wraps the layout_dialog_sliding_verify layout, whose root is a FrameLayout. bind does no id
 * lookup: flContent is the root itself, so both fields and getRoot return one view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_dialog_sliding_verify.xml}.
 */
public final class LayoutDialogSlidingVerifyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, so views added to it go straight into the root.
     */
    @NonNull
    public final FrameLayout flContent;

    private LayoutDialogSlidingVerifyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogSlidingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogSlidingVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false. Attaching happens next and needs
        // a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.layout_dialog_sliding_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogSlidingVerifyBinding bind(@NonNull View rootView) {
        // This check makes a null argument fail with a NullPointerException whose message is
        // rootView, before the casts below are reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the content container.
        FrameLayout flContent = (FrameLayout) rootView;
        // The cast throws ClassCastException if the given view is not a FrameLayout.
        return new LayoutDialogSlidingVerifyBinding((FrameLayout) rootView, flContent);
    }
}
