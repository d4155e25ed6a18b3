package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Binds activity_base_launch; root and rootView are the same FrameLayout, exposed twice because
 * the layout's top element carries the id root.
 */
public final class ActivityBaseLaunchBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final FrameLayout contentContainer;
    @NonNull2
    public final FrameLayout launchContainer;
    @NonNull2
    public final FrameLayout root;

    private ActivityBaseLaunchBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout contentContainer,
            @NonNull2 FrameLayout launchContainer, @NonNull2 FrameLayout root) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.launchContainer = launchContainer;
        this.root = root;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityBaseLaunchBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityBaseLaunchBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so layout params still come from parent; attaching is driven by the
        // flag below.
        View root = inflater.inflate(R.layout.activity_base_launch, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityBaseLaunchBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = ViewFinder.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.launch_container;
            FrameLayout launchContainer = ViewFinder.findChildViewById(rootView, id);
            if (launchContainer == null) {
                break missingId;
            }

            // The root field needs no lookup because it is the inflated top view itself; only the
            // two containers can be missing.
            FrameLayout root = (FrameLayout) rootView;

            return new ActivityBaseLaunchBinding((FrameLayout) rootView, contentContainer, launchContainer, root);
        }
        // Reached only after a break, so id names whichever container was absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
