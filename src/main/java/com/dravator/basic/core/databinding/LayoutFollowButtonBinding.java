/*
 * Binds the follow-button layout, a LinearLayout root that holds an ImageView and a TextView.
 * inflate creates the tree and bind resolves the two children by id. The returned binding also
 * exposes the root a second time as llRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFollowButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFollow;

    /**
     * Same object as rootView and getRoot. bind obtains it by casting, since the child lookup
     * never matches the root's own id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvFollow;

    private LayoutFollowButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
            @NonNull LinearLayout llRoot, @NonNull TextView tvFollow) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.llRoot = llRoot;
        this.tvFollow = tvFollow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, as addView is called on it.
        // Passing parent to inflate without attaching still gives the root layout parameters from
        // that parent.
        View root = inflater.inflate(R.layout.layout_follow_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFollowButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            // The cast sits between the two lookups. If the root is not a LinearLayout, it throws
            // ClassCastException after iv_follow is found and before tv_follow is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            return new LayoutFollowButtonBinding((LinearLayout) rootView, ivFollow, llRoot,
                    tvFollow);
        }
        // Only the first missing id is reported. For example, if iv_follow is absent, tv_follow is
        // never searched and the message names iv_follow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
