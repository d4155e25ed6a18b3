package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds layout_follow_button; llRoot and the private root are the same LinearLayout.
 */
public final class LayoutFollowButtonBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final ImageView ivFollow;

    @NonNull2
    public final LinearLayout llRoot;

    @NonNull2
    public final TextView tvFollow;

    private LayoutFollowButtonBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView ivFollow,
            @NonNull2 LinearLayout llRoot, @NonNull2 TextView tvFollow) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.llRoot = llRoot;
        this.tvFollow = tvFollow;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutFollowButtonBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutFollowButtonBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; adding happens below when attachToParent is true,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_follow_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutFollowButtonBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            id = R.id.iv_follow;
            ImageView ivFollow = ViewFinder.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, so it cannot be missing; id still holds
            // iv_follow here but is reassigned before the next check.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_follow;
            TextView tvFollow = ViewFinder.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            return new LayoutFollowButtonBinding((LinearLayout) rootView, ivFollow, llRoot,
                    tvFollow);
        }
        // id is the last one assigned before the failing check, either iv_follow or tv_follow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
