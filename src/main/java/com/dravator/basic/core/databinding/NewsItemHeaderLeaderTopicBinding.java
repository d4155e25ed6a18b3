/*
 * Binds the news_item_header_leader_topic layout, a LinearLayout root with one required
 * RCImageView found by the ID ivCover. inflate builds the tree and hands the root to bind, which
 * fails unless that image exists below the root.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemHeaderLeaderTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RCImageView ivCover;

    private NewsItemHeaderLeaderTopicBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @NonNull
    public static NewsItemHeaderLeaderTopicBinding bind(@NonNull View view) {
        // Only one view is required, so a single null check replaces the nested lookups used for
        // multi-view layouts.
        int id = R.id.ivCover;
        RCImageView ivCover = ViewBindings.findChildViewById(view, id);
        if (ivCover == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast only after the image is found. A non-LinearLayout root throws
        // ClassCastException.
        return new NewsItemHeaderLeaderTopicBinding((LinearLayout) view, ivCover);
    }

    @NonNull
    public static NewsItemHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewsItemHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.news_item_header_leader_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
