/*
 * Binds a FrameLayout root with two required FrameLayout descendants, content_container and
 * launch_container. inflate builds the tree and calls bind, which checks the two ids in that order
 * and throws if either is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityBaseLaunchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout launchContainer;
    /**
     * Same object as rootView and getRoot(), exposed as a public field.
     */
    @NonNull
    public final FrameLayout root;

    private ActivityBaseLaunchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer,
            @NonNull FrameLayout launchContainer, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.launchContainer = launchContainer;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseLaunchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // still returning the root. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_base_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseLaunchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.launch_container;
            FrameLayout launchContainer = ViewBindings.findChildViewById(rootView, id);
            if (launchContainer == null) {
                break missingId;
            }

            // Taken by casting rather than by an id lookup, so it needs no null check and can
            // never lead to the missing-id path.
            FrameLayout root = (FrameLayout) rootView;

            return new ActivityBaseLaunchBinding((FrameLayout) rootView, contentContainer, launchContainer, root);
        }
        // id is whichever of the two lookups failed; when only launch_container is missing, the
        // message ends in id/launch_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
