/*
 * Maps the layout_activity_sign_in layout onto typed fields for a RelativeLayout root and five
 * looked-up children. inflate builds the tree and calls bind. bind resolves the ids in order,
 * throws on the first missing one, and otherwise returns an instance whose fields all hold views.
 * rlContainer is not searched for the way the other fields are: it is the root itself, so getRoot
 * and rlContainer return one view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_activity_sign_in.xml}.
 */
public final class LayoutActivitySignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flMoreSignInActivity;

    /**
     * Holds the same RelativeLayout object as rootView, not a separate child, so changes made
     * through one show through the other.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    /**
     * Taken from the layout as is. This class sets no adapter or layout manager on it, so callers
     * must configure it before it shows items.
     */
    @NonNull
    public final RecyclerView rvActivitySignIn;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvSignInSituation;

    /**
     * Typed as a plain View, so any view class at v_divider passes the lookup.
     */
    @NonNull
    public final View vDivider;

    private LayoutActivitySignInBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flMoreSignInActivity, @NonNull RelativeLayout rlContainer,
            @NonNull RecyclerView rvActivitySignIn, @NonNull TextView tvSignIn,
            @NonNull TextView tvSignInSituation, @NonNull View vDivider) {
        this.rootView = rootView;
        this.flMoreSignInActivity = flMoreSignInActivity;
        this.rlContainer = rlContainer;
        this.rvActivitySignIn = rvActivitySignIn;
        this.tvSignIn = tvSignIn;
        this.tvSignInSituation = tvSignInSituation;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, which bind expects. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivitySignInBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search so it names the view to report. A miss breaks out
        // here, so no constructor runs with a null field.
        missingId: {
            id = R.id.fl_more_sign_in_activity;
            FrameLayout flMoreSignInActivity = ViewBindings.findChildViewById(rootView, id);
            if (flMoreSignInActivity == null) {
                break missingId;
            }

            // The root view itself is the container.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv_activity_sign_in;
            RecyclerView rvActivitySignIn = ViewBindings.findChildViewById(rootView, id);
            if (rvActivitySignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_situation;
            TextView tvSignInSituation = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInSituation == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The same view is passed twice: once cast as the root and once as rlContainer.
            return new LayoutActivitySignInBinding((RelativeLayout) rootView, flMoreSignInActivity, rlContainer, rvActivitySignIn, tvSignIn, tvSignInSituation, vDivider);
        }
        // Resolves the last attempted id to its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
