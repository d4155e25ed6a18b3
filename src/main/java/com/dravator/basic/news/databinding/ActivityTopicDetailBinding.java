/*
 * Binds the LinearLayout root of activity_topic_detail to three children: an empty-state layout, a
 * FrameLayout content container and a nested binding for an included toolbar layout. bind finds
 * the first two as typed views. It resolves title_bar as a plain View and wraps it in
 * ToolbarCommonBinding, so callers reach the toolbar's own children through titleBar.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.news.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flContent;

    /**
     * Holds another binding rather than a view; that binding's root is the view found under
     * R.id.title_bar.
     */
    @NonNull
    public final ToolbarCommonBinding titleBar;

    private ActivityTopicDetailBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyLayout emptyView, @NonNull FrameLayout flContent,
            @NonNull ToolbarCommonBinding titleBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flContent = flContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Looked up as a plain View because this id marks the root of the included layout,
            // which the nested binding then handles.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Any checks on the included layout's own children happen inside
            // ToolbarCommonBinding.bind, after the outer lookups have succeeded.
            ToolbarCommonBinding binding_titleBar = ToolbarCommonBinding.bind(titleBar);

            return new ActivityTopicDetailBinding((LinearLayout) rootView, emptyView, flContent,
                binding_titleBar);
        }
        // Only lookups in this class lead here, so the message names the outer id that was not
        // found, such as id/fl_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
