/*
 * Wraps the item_mas_rft_tv_news layout, a ConstraintLayout root with an RCImageView and three
 * TextViews. Both inflate overloads build the tree and pass its root to bind. bind looks up the
 * four children by id and hands them, with the root, to the private constructor, so a binding
 * exists only when every child was found.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRftTvNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvLive;

    @NonNull
    public final TextView tvProgramName;

    private ItemMasRftTvNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImage,
            @NonNull TextView tvChannelName, @NonNull TextView tvLive, @NonNull TextView tvProgramName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvChannelName = tvChannelName;
        this.tvLive = tvLive;
        this.tvProgramName = tvProgramName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMasRftTvNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMasRftTvNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because that call would return parent rather than
        // the new root, and bind would then search the wrong view. parent only lends layout params
        // here, and addView below needs it to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mas_rft_tv_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMasRftTvNewsBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            // Lookups stop at the first miss. If tv_live and tv_program_name are both absent, id
            // still holds R.id.tv_live when the block is left, so only tv_live is named in the
            // exception.
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = ViewBindings.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_program_name;
            TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramName == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemMasRftTvNewsBinding((ConstraintLayout) rootView, ivImage, tvChannelName, tvLive,
                    tvProgramName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
