package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Same five required views as the Aq binding, bound from a separate layout resource.
 */
public final class LayoutCarouselTopImgPzhBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final MaterialCardView container;

    @NonNull2
    public final ImageView ivImg;

    @NonNull2
    public final ImageView ivPlay;

    @NonNull2
    public final TextView tvTitle;

    @NonNull2
    public final RCRelativeLayout videoPlayerContainer;

    private LayoutCarouselTopImgPzhBinding(@NonNull2 ConstraintLayout rootView,
            @NonNull2 MaterialCardView container, @NonNull2 ImageView ivImg,
            @NonNull2 ImageView ivPlay, @NonNull2 TextView tvTitle,
            @NonNull2 RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.container = container;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.tvTitle = tvTitle;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutCarouselTopImgPzhBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutCarouselTopImgPzhBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Uses layout_carousel_top_img_pzh; parent gives layout params only, with no attachment
        // yet.
        View root = inflater.inflate(R.layout.layout_carousel_top_img_pzh, parent, false);
        // A null parent with attachToParent true throws in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first missing view, checked from container through
     * video_player_container.
     */
    @NonNull2
    public static LayoutCarouselTopImgPzhBinding bind(@NonNull2 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.container;
            MaterialCardView container = ViewFinder.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ivImg;
            // ivImg is a plain ImageView here, so the layout may hold either ImageView or a
            // subclass.
            ImageView ivImg = ViewFinder.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewFinder.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_player_container;
            RCRelativeLayout videoPlayerContainer = ViewFinder.findChildViewById(rootView, id);
            if (videoPlayerContainer == null) {
                break missingId;
            }

            // All views were found; the root must be a ConstraintLayout for the cast.
            return new LayoutCarouselTopImgPzhBinding((ConstraintLayout) rootView, container, ivImg,
                    ivPlay, tvTitle, videoPlayerContainer);
        }
        // id still holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
