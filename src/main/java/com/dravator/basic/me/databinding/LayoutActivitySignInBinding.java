package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_activity_sign_in.xml}.
 */
public final class LayoutActivitySignInBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final FrameLayout flMoreSignInActivity;

    @NonNull2
    public final RelativeLayout rlContainer;

    @NonNull2
    public final RecyclerView rvActivitySignIn;

    @NonNull2
    public final TextView tvSignIn;

    @NonNull2
    public final TextView tvSignInSituation;

    @NonNull2
    public final View vDivider;

    private LayoutActivitySignInBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 FrameLayout flMoreSignInActivity, @NonNull2 RelativeLayout rlContainer,
            @NonNull2 RecyclerView rvActivitySignIn, @NonNull2 TextView tvSignIn,
            @NonNull2 TextView tvSignInSituation, @NonNull2 View vDivider) {
        this.rootView = rootView;
        this.flMoreSignInActivity = flMoreSignInActivity;
        this.rlContainer = rlContainer;
        this.rvActivitySignIn = rvActivitySignIn;
        this.tvSignIn = tvSignIn;
        this.tvSignInSituation = tvSignInSituation;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutActivitySignInBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutActivitySignInBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rlContainer needs no lookup, because it is the root itself, so it can never be reported as
     * missing.
     */
    @NonNull2
    public static LayoutActivitySignInBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            // Set before the search, so a failed lookup leaves the right ID for the error message.
            id = R.id.fl_more_sign_in_activity;
            FrameLayout flMoreSignInActivity = ViewFinder.findChildViewById(rootView, id);
            if (flMoreSignInActivity == null) {
                break missingId;
            }

            // The root view itself is the container.
            RelativeLayout rlContainer = (RelativeLayout) rootView;

            id = R.id.rv_activity_sign_in;
            RecyclerView rvActivitySignIn = ViewFinder.findChildViewById(rootView, id);
            if (rvActivitySignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = ViewFinder.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_situation;
            TextView tvSignInSituation = ViewFinder.findChildViewById(rootView, id);
            if (tvSignInSituation == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewFinder.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // rootView and rlContainer are the same object, stored under two names.
            return new LayoutActivitySignInBinding((RelativeLayout) rootView, flMoreSignInActivity, rlContainer, rvActivitySignIn, tvSignIn, tvSignInSituation, vDivider);
        }
        // Names only the first missing child; later ones are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
