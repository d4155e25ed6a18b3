/*
 * Wraps layout_home_titlebar_custom_eerduosi, a LinearLayout root with two ImageViews and a plain
 * View, and exposes them as typed fields. The inflate overloads build the tree and call bind,
 * which checks the three ids in a fixed order. It either constructs the binding or throws, naming
 * the first missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class LayoutHomeTitlebarCustomEerduosiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEerduosiRight1;

    @NonNull
    public final ImageView ivEerduosiRight2;

    /**
     * Typed as a plain View, so a view of any class under v_eerduosi_right_divider satisfies the
     * lookup.
     */
    @NonNull
    public final View vEerduosiRightDivider;

    private LayoutHomeTitlebarCustomEerduosiBinding(@NonNull LinearLayout rootView,
                                                    @NonNull ImageView ivEerduosiRight1,
                                                    @NonNull ImageView ivEerduosiRight2,
                                                    @NonNull View vEerduosiRightDivider) {
        this.rootView = rootView;
        this.ivEerduosiRight1 = ivEerduosiRight1;
        this.ivEerduosiRight2 = ivEerduosiRight2;
        this.vEerduosiRightDivider = vEerduosiRightDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeTitlebarCustomEerduosiBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // The parent is used for layout params only; attaching is done by addView afterwards,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_home_titlebar_custom_eerduosi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeTitlebarCustomEerduosiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order is iv_eerduosi_right_1, iv_eerduosi_right_2, v_eerduosi_right_divider;
            // only the first missing one appears in the error.
            id = R.id.iv_eerduosi_right_1;
            ImageView ivEerduosiRight1 = ViewBindings.findChildViewById(rootView, id);
            if (ivEerduosiRight1 == null) {
                break missingId;
            }

            id = R.id.iv_eerduosi_right_2;
            ImageView ivEerduosiRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivEerduosiRight2 == null) {
                break missingId;
            }

            id = R.id.v_eerduosi_right_divider;
            View vEerduosiRightDivider = ViewBindings.findChildViewById(rootView, id);
            if (vEerduosiRightDivider == null) {
                break missingId;
            }

            // Because of the root cast, a layout whose top element is not a LinearLayout throws
            // ClassCastException even when all three children exist.
            return new LayoutHomeTitlebarCustomEerduosiBinding((LinearLayout) rootView,
                    ivEerduosiRight1, ivEerduosiRight2, vEerduosiRightDivider);
        }
        // For example, with both images present but no divider, id holds
        // R.id.v_eerduosi_right_divider and the message ends in ":id/v_eerduosi_right_divider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
