/*
 * Binds the R.layout.activity_live_preview layout, whose root is itself the FrameLayout exposed as
 * fragmentContainer. inflate inflates the layout and optionally attaches it to a parent, then bind
 * wraps the root without any ID lookup.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.news.R;

public final class ActivityLivePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, not to a child, because bind stores the root in both
     * fields.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityLivePreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLivePreviewBinding bind(@NonNull View rootView) {
        // Explicit check because there is no ID lookup to fail on a null root; without it the
        // casts below would pass null into the constructor.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the container; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new ActivityLivePreviewBinding((FrameLayout) rootView, fragmentContainer);
    }
}
