/*
 * Wraps one inflated advert video layout, whose root is a ConstraintLayout, and gives typed,
 * non-null references to its container, label and video player. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by ID, treats the root itself as
 * rlItemRoot, and only then calls the private constructor. Because bind throws whenever a required
 * child is absent, no instance of this class can exist with a missing view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.AdvertVideoPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutAdvertVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCRelativeLayout container;

    @NonNull
    public final ConstraintLayout rlItemRoot;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final AdvertVideoPlayer videoView;

    private LayoutAdvertVideoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull RCRelativeLayout container,
                                     @NonNull ConstraintLayout rlItemRoot,
                                     @NonNull TextView tvLabel,
                                     @NonNull AdvertVideoPlayer videoView) {
        this.rootView = rootView;
        this.container = container;
        this.rlItemRoot = rlItemRoot;
        this.tvLabel = tvLabel;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvertVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates with attachToParent false so that the parent only supplies layout params, and
        // attaching is done by addView below. When attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_advert_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static LayoutAdvertVideoBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that was
        // not found. The code after the block reports that ID.
        missingId:
        {
            id = R.id.container;
            RCRelativeLayout container = ViewBindings.findChildViewById(rootView,
                    id);
            if (container == null) {
                break missingId;
            }

            // The root is this view itself, so this is a cast rather than a lookup. A root of
            // another type throws ClassCastException here, and only after container has passed its
            // check.
            ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView,
                    id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.video_view;
            AdvertVideoPlayer videoView = ViewBindings.findChildViewById(rootView,
                    id);
            if (videoView == null) {
                break missingId;
            }

            return new LayoutAdvertVideoBinding((ConstraintLayout) rootView,
                    container,
                    rlItemRoot,
                    tvLabel,
                    videoView);
        }
        // For example, if tv_label is absent, id equals R.id.tv_label, and the message ends with
        // the full resource name of that ID, which includes id/tv_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
