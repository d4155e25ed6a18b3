/*
 * Binds the layout_dialog_binding_street layout: a RelativeLayout root holding four text views and
 * two plain views. inflate produces the tree and calls bind. bind finds each of the six ids in a
 * set order. If one is absent it throws a NullPointerException naming it; otherwise it returns an
 * instance with every field filled.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_dialog_binding_street.xml}.
 */
public final class LayoutDialogBindingStreetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvStreet;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View; this class only requires that something with the v_center id exists.
     */
    @NonNull
    public final View vCenter;

    @NonNull
    public final View vDivider;

    /**
     * Private, so an instance exists only after bind has found all six views.
     */
    private LayoutDialogBindingStreetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvDept, @NonNull TextView tvStreet,
            @NonNull TextView tvTitle, @NonNull View vCenter, @NonNull View vDivider) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDept = tvDept;
        this.tvStreet = tvStreet;
        this.tvTitle = tvTitle;
        this.vCenter = vCenter;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller decides where the root goes.
     */
    @NonNull
    public static LayoutDialogBindingStreetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogBindingStreetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false, and a given parent only supplies
        // layout params. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_dialog_binding_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogBindingStreetBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its lookup, so a break leaves id at the first view not found.
        // If tv_street is missing, for example, tv_title, v_center and v_divider are never
        // searched.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Casting requires the root to be a RelativeLayout, or a ClassCastException is thrown.
            return new LayoutDialogBindingStreetBinding((RelativeLayout) rootView, tvCancel, tvDept, tvStreet, tvTitle, vCenter, vDivider);
        }
        // Maps the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
