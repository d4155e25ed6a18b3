/*
 * Binds the item_live_on_list layout to typed fields: a ConstraintLayout root holding an
 * RCImageView, a plain ImageView and two TextViews. The inflate overloads inflate the root and
 * pass it to bind. bind finds each child by ID in field order and passes all four to the private
 * constructor. A binding therefore exists only when every child was found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnListBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveOnListBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImage,
                                  @NonNull ImageView ivState, @NonNull TextView tvTime,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivState = ivState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container-derived layout params are set on the root.
     */
    @NonNull
    public static ItemLiveOnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflated unattached. When a parent is given, it is used only to build layout
        // params for the root.
        View root = inflater.inflate(R.layout.item_live_on_list, parent, false);
        // attachToParent true with a null parent would throw at addView, so a parent is required
        // then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnListBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // id tracks the view currently being searched. For example, if iv_image and iv_state are
        // found but tv_time is not, the break leaves id as R.id.tv_time and tv_title is not looked
        // up.
        missingId:
        {
            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // ivState is declared as a plain ImageView, so any ImageView subclass with ID iv_state
            // satisfies this lookup.
            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new ItemLiveOnListBinding((ConstraintLayout) rootView, ivImage, ivState, tvTime,
                tvTitle);
        }
        // Reports the missing view by its resource name rather than its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
