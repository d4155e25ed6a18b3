/*
 * Wraps the views of the fragment_service_other_link layout. inflate builds the view tree and
 * passes its root to bind. bind finds the image view and the text view by id and stores them with
 * the root in a holder whose fields are all final. If either view is absent, bind throws a
 * NullPointerException naming the first id it could not find, so a holder exists only when both
 * views are present.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentServiceOtherLinkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTab;

    private FragmentServiceOtherLinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImg, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServiceOtherLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceOtherLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent only supplies layout params for the
        // root, and the attachToParent check below does the actual adding, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_service_other_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServiceOtherLinkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root class
            // throws ClassCastException here.
            return new FragmentServiceOtherLinkBinding((ConstraintLayout) rootView, ivImg, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
