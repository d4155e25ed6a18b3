package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_dialog_binding_street.xml}.
 */
public final class LayoutDialogBindingStreetBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final TextView tvCancel;

    @NonNull2
    public final TextView tvDept;

    @NonNull2
    public final TextView tvStreet;

    @NonNull2
    public final TextView tvTitle;

    @NonNull2
    public final View vCenter;

    @NonNull2
    public final View vDivider;

    /**
     * Built only by bind(), after all six children have been found.
     */
    private LayoutDialogBindingStreetBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 TextView tvCancel, @NonNull2 TextView tvDept, @NonNull2 TextView tvStreet,
            @NonNull2 TextView tvTitle, @NonNull2 View vCenter, @NonNull2 View vDivider) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDept = tvDept;
        this.tvStreet = tvStreet;
        this.tvTitle = tvTitle;
        this.vCenter = vCenter;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutDialogBindingStreetBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutDialogBindingStreetBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the view is added to the parent below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_binding_street, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * vCenter and vDivider are plain Views, so any widget type with those IDs passes the lookup.
     */
    @NonNull2
    public static LayoutDialogBindingStreetBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so the error after the block names the one that
            // failed.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewFinder.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = ViewFinder.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_street;
            TextView tvStreet = ViewFinder.findChildViewById(rootView, id);
            if (tvStreet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_center;
            View vCenter = ViewFinder.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewFinder.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new LayoutDialogBindingStreetBinding((RelativeLayout) rootView, tvCancel, tvDept, tvStreet, tvTitle, vCenter, vDivider);
        }
        // Reached only when a child was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
