/*
 * Binds the item_live_new_preview4_recycle_horizontal layout to typed fields: a ConstraintLayout
 * root holding one RCImageView and three TextViews. Both inflate overloads end in bind, which
 * resolves every child by ID once and hands them to the private constructor. Callers then read the
 * fields directly instead of searching the view tree each time. All fields are final, so an
 * instance always refers to the views of a single inflated root.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreview4RecycleHorizontalBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, whose return type is narrowed from View to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNewPreview4RecycleHorizontalBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull RCImageView ivPic, @NonNull TextView tvAppointment,
                                                        @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvAppointment = tvAppointment;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater creates no layout params for the root until it is
     * added to some container.
     */
    @NonNull
    public static ItemLiveNewPreview4RecycleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNewPreview4RecycleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches: a given parent only shapes the root's layout params,
        // and the addView below does the attaching.
        View root = inflater.inflate(R.layout.item_live_new_preview4_recycle_horizontal, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNewPreview4RecycleHorizontalBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that failed. If
        // iv_pic is found but tvAppointment is not, id stays R.id.tvAppointment, and tv_time and
        // tv_title are never searched.
        missingId:
        {
            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvAppointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemLiveNewPreview4RecycleHorizontalBinding((ConstraintLayout) rootView, ivPic,
                tvAppointment, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
