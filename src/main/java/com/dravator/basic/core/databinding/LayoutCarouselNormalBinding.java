/*
 * Gives typed access to the views of the layout_carousel_normal layout: a RelativeLayout root
 * holding a bottom FrameLayout, a rounded image, a title and a video container. Callers get an
 * instance in one of two ways. inflate builds the view tree and hands it to bind, or bind can be
 * called directly on a tree inflated elsewhere. bind looks up every required child once, so later
 * code reads the public fields instead of repeating id lookups. A layout that lacks any of these
 * children fails inside bind rather than on first use.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselNormalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RCRelativeLayout videoPlayerContainer;

    private LayoutCarouselNormalBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flBottom, @NonNull RCImageView ivImg,
            @NonNull TextView tvTitle, @NonNull RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarouselNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. Parent only supplies layout params, and
        // attaching happens below through addView, so attachToParent=true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_carousel_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselNormalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a break carries that exact id to the
        // exception. For example, with flBottom present and ivImg absent, id ends as R.id.ivImg
        // and the message names that resource.
        missingId: {
            id = R.id.flBottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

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

            // The cast expects the layout's root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new LayoutCarouselNormalBinding((RelativeLayout) rootView, flBottom, ivImg,
                    tvTitle, videoPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
