/*
 * Binds a header layout made of a FrameLayout root with one required RecyclerView. inflate creates
 * the view tree, and bind confirms the RecyclerView is present before it returns the binding.
 * Nothing here sets an adapter or a layout manager on recyclerView; callers do that.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutHeaderLeaderTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private LayoutHeaderLeaderTopicBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no layout parameters. The caller sets
        // them when adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderLeaderTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_header_leader_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderLeaderTopicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup covers every child subtree but not the root itself. The RecyclerView may
            // be nested anywhere below the FrameLayout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout. Any other root type raises
            // ClassCastException here.
            return new LayoutHeaderLeaderTopicBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
