/*
 * Wraps layout_banner_government_service, exposing its ConstraintLayout container, three
 * RCImageView children and three TextView children as typed fields. inflate builds the view tree
 * and delegates to bind, which checks six ids in a fixed order. It then either returns a fully
 * populated instance or throws, naming the first id it could not find. clContainer and the private
 * root refer to the same view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutBannerGovernmentServiceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final RCImageView ivImgLeft;

    @NonNull
    public final RCImageView ivImgRightBottom;

    @NonNull
    public final RCImageView ivImgRightTop;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRightBottom;

    @NonNull
    public final TextView tvRightTop;

    private LayoutBannerGovernmentServiceBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout clContainer,
                                                 @NonNull RCImageView ivImgLeft,
                                                 @NonNull RCImageView ivImgRightBottom,
                                                 @NonNull RCImageView ivImgRightTop,
                                                 @NonNull TextView tvLeft,
                                                 @NonNull TextView tvRightBottom,
                                                 @NonNull TextView tvRightTop) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivImgLeft = ivImgLeft;
        this.ivImgRightBottom = ivImgRightBottom;
        this.ivImgRightTop = ivImgRightTop;
        this.tvLeft = tvLeft;
        this.tvRightBottom = tvRightBottom;
        this.tvRightTop = tvRightTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerGovernmentServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Giving the inflater the parent while not attaching lets it derive layout params from
        // that parent; attachToParent true then needs a non-null parent so that addView can attach
        // the root.
        View root = inflater.inflate(R.layout.layout_banner_government_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerGovernmentServiceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // clContainer is the root itself cast, not a child lookup, so it needs no id check and
            // both fields point at one ConstraintLayout. A root of another type throws
            // ClassCastException here, before any child is checked.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            // The checks run iv_img_left, iv_img_right_bottom, iv_img_right_top, then tv_left,
            // tv_right_bottom, tv_right_top; when several views are missing, only the first in
            // this order is reported.
            id = R.id.iv_img_left;
            // The target type comes from the variable's declared type, so a view with this id that
            // is not an RCImageView fails with ClassCastException rather than the missing-view
            // error.
            RCImageView ivImgLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivImgLeft == null) {
                break missingId;
            }

            id = R.id.iv_img_right_bottom;
            RCImageView ivImgRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivImgRightBottom == null) {
                break missingId;
            }

            id = R.id.iv_img_right_top;
            RCImageView ivImgRightTop = ViewBindings.findChildViewById(rootView, id);
            if (ivImgRightTop == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right_bottom;
            TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBottom == null) {
                break missingId;
            }

            id = R.id.tv_right_top;
            TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTop == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded, so every public field is non-null as
            // its annotation states.
            return new LayoutBannerGovernmentServiceBinding((ConstraintLayout) rootView, clContainer,
                    ivImgLeft, ivImgRightBottom, ivImgRightTop, tvLeft, tvRightBottom, tvRightTop);
        }
        // For example, if iv_img_right_top alone is absent, id still holds its value and the
        // message ends in ":id/iv_img_right_top".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
