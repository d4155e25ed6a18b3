/*
 * Exposes the xinhua_activity_fragment_container layout, whose only bound view is its FrameLayout
 * root, through both getRoot() and flContent. inflate builds the layout and calls bind, which just
 * checks the root and casts it.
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

public final class XinhuaActivityFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same FrameLayout as getRoot(); bind takes it from the root instead of searching by id.
     */
    @NonNull
    public final FrameLayout flContent;

    private XinhuaActivityFragmentContainerBinding(@NonNull FrameLayout rootView,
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
    public static XinhuaActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XinhuaActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.xinhua_activity_fragment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XinhuaActivityFragmentContainerBinding bind(@NonNull View rootView) {
        // An explicit check, so that a null view fails with a NullPointerException naming rootView
        // before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout flContent = (FrameLayout) rootView;

        return new XinhuaActivityFragmentContainerBinding((FrameLayout) rootView, flContent);
    }
}
