/*
 * Gives typed access to the views of layout_carousel_top_img_bottom_title: a LinearLayout root
 * with a rounded image, a title and a video container. inflate builds the tree from the layout and
 * calls bind, which can also wrap a tree obtained elsewhere. bind resolves the three children in
 * order and throws, naming the resource, for the first one it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselTopImgBottomTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RCRelativeLayout videoPlayerContainer;

    private LayoutCarouselTopImgBottomTitleBinding(@NonNull LinearLayout rootView,
            @NonNull RCImageView ivImg, @NonNull TextView tvTitle,
            @NonNull RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselTopImgBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent is used, so the root receives no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselTopImgBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching. Parent only supplies layout
        // params, and the explicit addView that follows needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_carousel_top_img_bottom_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselTopImgBottomTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The id variable holds the last id tried. With ivImg and tvTitle found but
        // video_player_container absent, the break leaves it as R.id.video_player_container for
        // the message below.
        missingId: {
            id = R.id.ivImg;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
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

            // The root is cast to LinearLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new LayoutCarouselTopImgBottomTitleBinding((LinearLayout) rootView, ivImg,
                    tvTitle, videoPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
