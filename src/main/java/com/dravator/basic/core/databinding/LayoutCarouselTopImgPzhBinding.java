/*
 * Gives typed access to the views of layout_carousel_top_img_pzh. Its ConstraintLayout root holds
 * a MaterialCardView container, a plain ImageView image, a play icon, a title and a video
 * container. inflate creates the tree and passes it to bind, and bind alone can wrap a tree
 * inflated by other code. bind looks for the five children in a fixed order and constructs the
 * object only if all are present. Otherwise it throws with the resource name of the first id it
 * could not resolve.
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

public final class LayoutCarouselTopImgPzhBinding implements ViewBinding {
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

    private LayoutCarouselTopImgPzhBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutCarouselTopImgPzhBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when the caller will place the root itself; no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselTopImgPzhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Parent affects only layout params, and the following
        // addView performs the attach, which fails without a non-null parent.
        View root = inflater.inflate(R.layout.layout_carousel_top_img_pzh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselTopImgPzhBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Order is container, ivImg, iv_play, tvTitle, video_player_container. A tree missing
        // iv_play and tvTitle stops at iv_play, so id ends as R.id.iv_play and tvTitle is never
        // checked.
        missingId: {
            id = R.id.container;
            MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ivImg;
            // ivImg is typed as a plain ImageView in this binding, so any ImageView under that id
            // satisfies the lookup.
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

            // The cast needs a ConstraintLayout root; any other root type raises
            // ClassCastException after all lookups succeed.
            return new LayoutCarouselTopImgPzhBinding((ConstraintLayout) rootView, container, ivImg,
                    ivPlay, tvTitle, videoPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
