package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of layout item_mas_rft_tv_news; bind requires all four child views, so an
 * instance never carries a null field.
 */
public final class ItemMasRftTvNewsBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final RCImageView ivImage;

    @NonNull2
    public final TextView tvChannelName;

    @NonNull2
    public final TextView tvLive;

    @NonNull2
    public final TextView tvProgramName;

    private ItemMasRftTvNewsBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 RCImageView ivImage,
            @NonNull2 TextView tvChannelName, @NonNull2 TextView tvLive, @NonNull2 TextView tvProgramName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvChannelName = tvChannelName;
        this.tvLive = tvLive;
        this.tvProgramName = tvProgramName;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemMasRftTvNewsBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemMasRftTvNewsBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToParent false lets the parent supply layout params
        // while the view stays detached until the explicit addView below.
        View root = inflater.inflate(R.layout.item_mas_rft_tv_news, parent, false);
        // A true flag with a null parent fails on addView; the one-argument inflate always passes
        // false, so it never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemMasRftTvNewsBinding bind(@NonNull2 View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // The first lookup that returns null breaks out with id still holding that view's id, so
        // the exception names the first missing view in this order.
        missingId: {
            id = R.id.iv_image;
            RCImageView ivImage = ViewFinder.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewFinder.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_live;
            TextView tvLive = ViewFinder.findChildViewById(rootView, id);
            if (tvLive == null) {
                break missingId;
            }

            id = R.id.tv_program_name;
            TextView tvProgramName = ViewFinder.findChildViewById(rootView, id);
            if (tvProgramName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root throws
            // ClassCastException here, not the missing-view exception.
            return new ItemMasRftTvNewsBinding((ConstraintLayout) rootView, ivImage, tvChannelName, tvLive,
                    tvProgramName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
