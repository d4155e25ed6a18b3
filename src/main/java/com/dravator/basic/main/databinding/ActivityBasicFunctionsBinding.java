/*
 * Binds a LinearLayout root holding four required descendants: a FrameLayout, an ImageView, a
 * LinearLayout and a TextView. inflate builds the tree and delegates to bind, which checks
 * frame_layout, iv_exit, ll_exit and tv_exit in that order and throws at the first one missing. A
 * returned binding has no null fields.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityBasicFunctionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivExit;
    @NonNull
    public final LinearLayout llExit;
    @NonNull
    public final TextView tvExit;

    /**
     * Only bind calls this, after every lookup succeeded.
     */
    private ActivityBasicFunctionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivExit, @NonNull LinearLayout llExit, @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivExit = ivExit;
        this.llExit = llExit;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBasicFunctionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root. A caller passing
        // attachToParent true must also pass a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_basic_functions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBasicFunctionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.iv_exit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ll_exit;
            // ll_exit is found among the descendants, so it is a different view from the
            // LinearLayout root returned by getRoot.
            LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
            if (llExit == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            return new ActivityBasicFunctionsBinding((LinearLayout) rootView, frameLayout, ivExit, llExit, tvExit);
        }
        // id still holds the failing lookup: with iv_exit and tv_exit both absent, iv_exit is
        // reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
