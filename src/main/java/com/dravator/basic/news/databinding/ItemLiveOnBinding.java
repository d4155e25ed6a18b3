/*
 * Binds the item_live_on layout, a ConstraintLayout root holding an RCImageView and a TextView, to
 * two final fields. Both inflate overloads route through bind, which resolves the children by ID
 * and throws if either is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnBinding implements ViewBinding {
    /**
     * Exposed only via getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvLiveTitle;

    private ItemLiveOnBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
                              @NonNull TextView tvLiveTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvLiveTitle = tvLiveTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root has no layout params until it is added to a container.
     */
    @NonNull
    public static ItemLiveOnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false here. Attaching, when requested, is done separately by
        // addView.
        View root = inflater.inflate(R.layout.item_live_on, parent, false);
        // parent has to be non-null here, since addView is invoked on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // If iv_img is missing, id is still R.id.iv_img at the break and tv_live_title is never
        // searched.
        missingId:
        {
            id = R.id.iv_img;
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            return new ItemLiveOnBinding((ConstraintLayout) rootView, ivImg, tvLiveTitle);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
