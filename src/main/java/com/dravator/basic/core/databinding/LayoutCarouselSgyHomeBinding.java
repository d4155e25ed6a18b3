/*
 * Wraps the layout_carousel_sgy_home layout, whose ConstraintLayout root must contain one rounded
 * image, ivImg. inflate builds the tree and passes it to bind, which resolves that single child
 * and stores it with the root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselSgyHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    private LayoutCarouselSgyHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselSgyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselSgyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent only shapes layout params, and addView below
        // attaches when asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_carousel_sgy_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselSgyHomeBinding bind(@NonNull View rootView) {
        int id = R.id.ivImg;
        RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg == null) {
            // With only one required child there is no labeled block; the id is known, so its
            // resource name goes straight into the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutCarouselSgyHomeBinding((ConstraintLayout) rootView, ivImg);
    }
}
