/*
 * Binds the item_live_new_preview_recycle_horizontal layout, a ConstraintLayout root with two
 * RCImageViews and one TextView, to final fields. Every inflate call funnels into bind. bind
 * either returns a binding with all three children present or throws, so no field is ever null.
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

public final class ItemLiveNewPreviewRecycleHorizontalBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete ConstraintLayout type rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivBackground;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveNewPreviewRecycleHorizontalBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull RCImageView ivBackground, @NonNull RCImageView ivPic,
                                                       @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container at inflation time.
     */
    @NonNull
    public static ItemLiveNewPreviewRecycleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind always receives the inflated root itself. A
        // non-null parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.item_live_new_preview_recycle_horizontal, parent, false);
        // Requires a non-null parent in this case, since parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveNewPreviewRecycleHorizontalBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set. For example, with iv_background present and iv_pic absent, control leaves at the
        // second check and tv_title is not looked up.
        missingId:
        {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ItemLiveNewPreviewRecycleHorizontalBinding((ConstraintLayout) rootView, ivBackground,
                ivPic, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
