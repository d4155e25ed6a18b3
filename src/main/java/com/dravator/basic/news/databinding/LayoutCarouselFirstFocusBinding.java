/*
 * Gives typed access to the layout_carousel_first_focus layout, whose RelativeLayout root contains
 * one RCImageView, iv_img. Inflation through either overload goes through bind, so every instance
 * holds a non-null image view. A root lacking iv_img makes bind throw a NullPointerException whose
 * message carries the resource name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselFirstFocusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    private LayoutCarouselFirstFocusBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselFirstFocusBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselFirstFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflater's return value the layout root, which bind needs
        // to cast to RelativeLayout.
        View root = inflater.inflate(R.layout.layout_carousel_first_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselFirstFocusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The root must really be a RelativeLayout; any other type ends in a
            // ClassCastException.
            return new LayoutCarouselFirstFocusBinding((RelativeLayout) rootView, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
