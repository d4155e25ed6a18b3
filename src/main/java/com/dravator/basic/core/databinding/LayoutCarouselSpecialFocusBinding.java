package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binding for a layout under a FrameLayout root whose one required child has the id iv_image, not
 * ivImg.
 */
public final class LayoutCarouselSpecialFocusBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final RCImageView ivImage;

    private LayoutCarouselSpecialFocusBinding(@NonNull2 FrameLayout rootView,
            @NonNull2 RCImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutCarouselSpecialFocusBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutCarouselSpecialFocusBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the caller chooses when it enters the hierarchy.
        View root = inflater.inflate(R.layout.layout_carousel_special_focus, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutCarouselSpecialFocusBinding bind(@NonNull2 View rootView) {
        // A layout using ivImg instead of iv_image fails this lookup and throws.
        int id = R.id.iv_image;
        RCImageView ivImage = ViewFinder.findChildViewById(rootView, id);
        if (ivImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new LayoutCarouselSpecialFocusBinding((FrameLayout) rootView, ivImage);
    }
}
