/*
 * Gives typed access to the xinhua_layout_empty_container layout, a single FrameLayout that serves
 * both as the binding root and as llContainer. Callers inflate it through either overload or bind
 * an existing view. No child lookups are involved, so bind fails only on a null view or one that
 * is not a FrameLayout.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;

public final class XinhuaLayoutEmptyContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object that getRoot() returns.
     */
    @NonNull
    public final FrameLayout llContainer;

    private XinhuaLayoutEmptyContainerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XinhuaLayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XinhuaLayoutEmptyContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xinhua_layout_empty_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XinhuaLayoutEmptyContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here, not a missing-view error.
        FrameLayout llContainer = (FrameLayout) rootView;

        return new XinhuaLayoutEmptyContainerBinding((FrameLayout) rootView, llContainer);
    }
}
