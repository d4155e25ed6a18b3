/*
 * Binds the layout_change_location layout, a ConstraintLayout with three text views: cancel,
 * change and location. bind looks them up in the order tv_cancel, tv_change, tv_location and stops
 * at the first one missing. A layout lacking several of them therefore reports only the earliest
 * in that order. On success the binding keeps the root and the three views in final fields.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class LayoutChangeLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvLocation;

    private LayoutChangeLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvChange, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvChange = tvChange;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no layout params from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_change_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChangeLocationBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the failure path can report it. For example, if
        // both tv_change and tv_location are absent, the block exits at tv_change and only that
        // name appears in the message.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded; a root that is not a
            // ConstraintLayout throws a ClassCastException here.
            return new LayoutChangeLocationBinding((ConstraintLayout) rootView, tvCancel, tvChange,
                    tvLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
