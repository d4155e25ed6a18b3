/*
 * Wraps the layout_carousel_special_focus layout: a FrameLayout root that must contain one rounded
 * image with id iv_image. inflate produces the tree and hands it to bind, which checks for that
 * child and pairs it with the root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselSpecialFocusBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    private LayoutCarouselSpecialFocusBinding(@NonNull FrameLayout rootView,
            @NonNull RCImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselSpecialFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached, with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselSpecialFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; the inflater never attaches, and the addView
        // below does so instead, requiring a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.layout_carousel_special_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselSpecialFocusBinding bind(@NonNull View rootView) {
        int id = R.id.iv_image;
        RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            // The single required id is already in hand, so it is turned into its resource name
            // and reported directly.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new LayoutCarouselSpecialFocusBinding((FrameLayout) rootView, ivImage);
    }
}
