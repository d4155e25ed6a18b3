/*
 * Binds the item_live_new_preview_recycle_vertical layout to typed fields. Here the root is a
 * FrameLayout, and it holds a Guideline, two RCImageViews and two TextViews. The inflate overloads
 * create the view and pass it to bind, which finds each child by ID in a fixed order. bind only
 * builds the binding once all five children are found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveNewPreviewRecycleVerticalBinding implements ViewBinding {
    /**
     * Private and read only through getRoot. The field keeps its FrameLayout type so callers need
     * no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A Guideline is a View like the others, so the layout must still contain one with ID gl_view
     * or bind fails.
     */
    @NonNull
    public final Guideline glView;

    @NonNull
    public final RCImageView ivBackground;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNewPreviewRecycleVerticalBinding(@NonNull FrameLayout rootView,
                                                     @NonNull Guideline glView,
                                                     @NonNull RCImageView ivBackground,
                                                     @NonNull RCImageView ivPic,
                                                     @NonNull TextView tvTime,
                                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.glView = glView;
        this.ivBackground = ivBackground;
        this.ivPic = ivPic;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The root therefore starts with no
     * container-derived layout params.
     */
    @NonNull
    public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; when a parent is given it only supplies layout params,
        // and attaching happens by addView afterwards.
        View root = inflater.inflate(R.layout.item_live_new_preview_recycle_vertical, parent, false);
        // With attachToParent true and parent null, addView would throw, so callers must pass a
        // parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleVerticalBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup overwrites id before testing the result, so the value after a break
        // identifies the missing view. With gl_view and iv_background found but iv_pic missing, id
        // holds R.id.iv_pic and the two TextViews are skipped.
        missingId:
        {
            id = R.id.gl_view;
            Guideline glView = ViewBindings.findChildViewById(rootView, id);
            if (glView == null) {
                break missingId;
            }

            id = R.id.iv_background;
            RCImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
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

            // The cast requires the bound root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new ItemLiveNewPreviewRecycleVerticalBinding((FrameLayout) rootView, glView,
                ivBackground, ivPic, tvTime, tvTitle);
        }
        // The failure is reported as a NullPointerException carrying the resource name, not as a
        // null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
