/*
 * Gives typed access to the views of layout_carousel_shsj_home. Its ConstraintLayout root holds a
 * FrameLayout container, a rounded image, a video play button image, a title and a video
 * container. inflate turns the layout into a view tree and hands it to bind; bind can also be used
 * alone on an existing tree. bind resolves all five children in a fixed order before building the
 * object. The first child it cannot find ends binding with a NullPointerException that names that
 * child's resource id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselShsjHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final ImageView ivVideoPlayBtn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RCRelativeLayout videoPlayerContainer;

    private LayoutCarouselShsjHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull RCImageView ivImg,
            @NonNull ImageView ivVideoPlayBtn, @NonNull TextView tvTitle,
            @NonNull RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivImg = ivImg;
        this.ivVideoPlayBtn = ivVideoPlayBtn;
        this.tvTitle = tvTitle;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselShsjHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselShsjHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching. The parent only supplies layout params, and
        // the later addView attaches on request, so attachToParent=true with a null parent cannot
        // proceed.
        View root = inflater.inflate(R.layout.layout_carousel_shsj_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselShsjHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The five lookups run in order: fl_container, ivImg, iv_video_play_btn, tvTitle,
        // video_player_container. Since id is set before each search, a layout that has
        // fl_container and ivImg but lacks iv_video_play_btn breaks out with id equal to
        // R.id.iv_video_play_btn.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.ivImg;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_video_play_btn;
            ImageView ivVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlayBtn == null) {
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

            // Reached only when every lookup returned a view. The cast then requires the root to
            // be a ConstraintLayout, or it throws ClassCastException.
            return new LayoutCarouselShsjHomeBinding((ConstraintLayout) rootView, flContainer,
                    ivImg, ivVideoPlayBtn, tvTitle, videoPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
