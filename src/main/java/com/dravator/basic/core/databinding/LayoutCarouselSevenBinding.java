/*
 * Gives typed access to the views of layout_carousel_seven: a RelativeLayout root with a rounded
 * image, a title TextView and a video container. inflate creates the view tree from the layout and
 * passes it to bind. bind can also wrap a tree that was inflated by other code. Children are
 * looked up in a fixed order, and the first one missing stops binding with an exception naming its
 * resource id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutCarouselSevenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RCRelativeLayout videoPlayerContainer;

    private LayoutCarouselSevenBinding(@NonNull RelativeLayout rootView,
            @NonNull RCImageView ivImg, @NonNull TextView tvTitle,
            @NonNull RCRelativeLayout videoPlayerContainer) {
        this.rootView = rootView;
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
    public static LayoutCarouselSevenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarouselSevenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Parent is used only to build layout
        // params, and the explicit addView below does the attaching, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_carousel_seven, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarouselSevenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported. If both tvTitle and video_player_container
        // are missing, the break at tvTitle leaves id as R.id.tvTitle, and only that one is named.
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

            // A root that is not a RelativeLayout makes this cast throw ClassCastException even
            // after every child was found.
            return new LayoutCarouselSevenBinding((RelativeLayout) rootView, ivImg, tvTitle,
                    videoPlayerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
