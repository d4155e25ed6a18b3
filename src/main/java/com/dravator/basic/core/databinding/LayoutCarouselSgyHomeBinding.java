package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for a layout whose only required child is ivImg, under a ConstraintLayout root.
 */
public final class LayoutCarouselSgyHomeBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final RCImageView ivImg;

    private LayoutCarouselSgyHomeBinding(@NonNull2 ConstraintLayout rootView,
            @NonNull2 RCImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutCarouselSgyHomeBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutCarouselSgyHomeBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; attachment, if asked for, happens just below.
        View root = inflater.inflate(R.layout.layout_carousel_sgy_home, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutCarouselSgyHomeBinding bind(@NonNull2 View rootView) {
        // With a single required view, no labeled block is needed; a missing ivImg throws at once.
        int id = R.id.ivImg;
        RCImageView ivImg = ViewFinder.findChildViewById(rootView, id);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout or this cast throws.
        return new LayoutCarouselSgyHomeBinding((ConstraintLayout) rootView, ivImg);
    }
}
