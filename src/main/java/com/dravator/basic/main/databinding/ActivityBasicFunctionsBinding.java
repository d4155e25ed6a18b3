package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Binds activity_basic_functions under a LinearLayout root; all four children are required and
 * looked up in declaration order.
 */
public final class ActivityBasicFunctionsBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;
    @NonNull2
    public final FrameLayout frameLayout;
    @NonNull2
    public final ImageView ivExit;
    @NonNull2
    public final LinearLayout llExit;
    @NonNull2
    public final TextView tvExit;

    private ActivityBasicFunctionsBinding(@NonNull2 LinearLayout rootView, @NonNull2 FrameLayout frameLayout,
            @NonNull2 ImageView ivExit, @NonNull2 LinearLayout llExit, @NonNull2 TextView tvExit) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivExit = ivExit;
        this.llExit = llExit;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityBasicFunctionsBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityBasicFunctionsBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so the add below happens only under the caller's
        // flag, with parent still supplying layout params.
        View root = inflater.inflate(R.layout.activity_basic_functions, parent, false);
        if (attachToParent) {
            // parent cannot be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityBasicFunctionsBinding bind(@NonNull2 View rootView) {
        int id;
        // On a miss, id keeps the value assigned just before the failing lookup and is used for
        // the error text.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewFinder.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = ViewFinder.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ll_exit;
            LinearLayout llExit = ViewFinder.findChildViewById(rootView, id);
            if (llExit == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewFinder.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            // Casting assumes the layout root is a LinearLayout; otherwise ClassCastException
            // instead of the missing-id error.
            return new ActivityBasicFunctionsBinding((LinearLayout) rootView, frameLayout, ivExit, llExit, tvExit);
        }
        // Resolves the failed id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
