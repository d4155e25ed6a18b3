/*
 * Binds the views of the view_loading_layout resource: a RelativeLayout root holding an image, a
 * text group and two text views. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and builds the holder only when every one is found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class ViewLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself, so this field and getRoot() refer to the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout flRoot;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvRefreshTime;

    private ViewLoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flRoot,
            @NonNull ImageView ivImage, @NonNull LinearLayout llText, @NonNull TextView tvRefresh,
            @NonNull TextView tvRefreshTime) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivImage = ivImage;
        this.llText = llText;
        this.tvRefresh = tvRefresh;
        this.tvRefreshTime = tvRefreshTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build layout params for
        // the root from it. Attaching is done by hand afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            RelativeLayout flRoot = (RelativeLayout) rootView;

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_refresh_time;
            TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshTime == null) {
                break missingId;
            }

            return new ViewLoadingLayoutBinding((RelativeLayout) rootView, flRoot, ivImage, llText, tvRefresh,
                    tvRefreshTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
