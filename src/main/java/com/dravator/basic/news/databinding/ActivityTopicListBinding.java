/*
 * Binds the RelativeLayout root of activity_topic_list to an empty-state layout and an
 * LRecyclerView from the jdsjlzx recyclerview library. Either inflate overload inflates the layout
 * and passes the root to bind. bind resolves empty_view first and recyclerview second, and returns
 * a binding only if both exist.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityTopicListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    /**
     * Never null once a binding exists, since bind refuses to build one without it.
     */
    @NonNull
    public final LRecyclerView recyclerview;

    private ActivityTopicListBinding(@NonNull RelativeLayout rootView,
            @NonNull EmptyLayout emptyView, @NonNull LRecyclerView recyclerview) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is attached by addView below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, so if both children are missing, the exception reports
        // empty_view, the first one tried.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; both children were already checked for null
            // above.
            return new ActivityTopicListBinding((RelativeLayout) rootView, emptyView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
