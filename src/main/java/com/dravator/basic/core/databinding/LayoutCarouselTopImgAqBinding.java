/*
 * Gives typed access to the views of layout_carousel_top_img_aq. Its ConstraintLayout root holds a
 * MaterialCardView container, a plain ImageView image, a play icon ImageView, a title and a video
 * container. inflate creates the view tree and forwards it to bind; callers with an already
 * inflated tree may call bind directly. bind searches for the five children in a fixed order. It
 * builds the object only when all of them are present; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselTopImgAqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RCRelativeLayout videoPlayerContainer;

    private LayoutCarouselTopImgAqBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView container, @NonNull ImageView ivImg,
            @NonNull ImageView ivPlay, @NonNull TextView tvTitle,
            @NonNull RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.container = container;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.tvTitle = tvTitle;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselTopImgAqBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and no attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselTopImgAqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call. Parent contributes only layout params, and
        // addView below attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_carousel_top_img_aq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselTopImgAqBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Searches run in this order: container, ivImg, iv_play, tvTitle, video_player_container.
        // If container exists but ivImg does not, the break leaves id as R.id.ivImg, and the later
        // children are not searched.
        missingId: {
            id = R.id.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ivImg;
            // Here ivImg is looked up as a plain ImageView, so the layout may use any ImageView
            // type under this id.
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_player_container;
            RCRelativeLayout videoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayerContainer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException follows.
            return new LayoutCarouselTopImgAqBinding((ConstraintLayout) rootView, container, ivImg,
                    ivPlay, tvTitle, videoPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
