/*
 * Binds an image indicator layout: a FrameLayout root and one required RCImageView child. The root
 * is exposed a second time as flContainer. inflate creates the tree and bind checks for the child
 * before returning the binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutImageIndicatorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView and getRoot. bind obtains it by casting the root, because the child
     * lookup never matches the root's own id.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RCImageView ivImage;

    private LayoutImageIndicatorBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull RCImageView ivImage) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // after inflation.
        View root = inflater.inflate(R.layout.layout_image_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImageIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast runs before id is assigned, so a non-FrameLayout root fails with
            // ClassCastException at once. The break below can only happen after id is set, which
            // keeps the later getResourceName call well defined.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            return new LayoutImageIndicatorBinding((FrameLayout) rootView, flContainer, ivImage);
        }
        // Only the iv_image lookup can lead here. The message therefore always names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
