/*
 * Binds the item_live_on_live layout, the widest here, to seven final fields under a
 * ConstraintLayout root. These cover a LinearLayout, an RCImageView, two ImageViews, a
 * MaterialCardView and two TextViews. Both inflate overloads end in bind, which looks the children
 * up by ID one after another. bind builds the binding only when all seven are present and
 * otherwise throws naming the first gap.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveOnLiveBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as LinearLayout, so the view with ID cvLiveContainer must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout cvLiveContainer;

    @NonNull
    public final RCImageView ivImage;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final ImageView ivTvLiving;

    @NonNull
    public final MaterialCardView mcvCover;

    @NonNull
    public final TextView tvLiving;

    @NonNull
    public final TextView tvTitle;

    private ItemLiveOnLiveBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull LinearLayout cvLiveContainer, @NonNull RCImageView ivImage,
                                  @NonNull ImageView ivState, @NonNull ImageView ivTvLiving,
                                  @NonNull MaterialCardView mcvCover, @NonNull TextView tvLiving,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cvLiveContainer = cvLiveContainer;
        this.ivImage = ivImage;
        this.ivState = ivState;
        this.ivTvLiving = ivTvLiving;
        this.mcvCover = mcvCover;
        this.tvLiving = tvLiving;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing no parent leaves the root without container-derived layout params.
     */
    @NonNull
    public static ItemLiveOnLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveOnLiveBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind always receives the inflated root. A given parent only
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_live_on_live, parent, false);
        // This path needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveOnLiveBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // id is reassigned before each of the seven lookups. If only mcv_cover were missing, the
        // break would come at the fifth check with id equal to R.id.mcv_cover, and tv_living and
        // tv_title would never be searched.
        missingId:
        {
            // findChildViewById returns its generic type unchecked. If a view with this ID exists
            // but is not a LinearLayout, the assignment throws ClassCastException rather than
            // taking the missing-view path.
            id = R.id.cvLiveContainer;
            LinearLayout cvLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvLiveContainer == null) {
                break missingId;
            }

            id = R.id.iv_image;
            RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.iv_tv_living;
            ImageView ivTvLiving = ViewBindings.findChildViewById(rootView, id);
            if (ivTvLiving == null) {
                break missingId;
            }

            // mcvCover is a MaterialCardView from the Material Components library, so the layout's
            // mcv_cover view must be of that type.
            id = R.id.mcv_cover;
            MaterialCardView mcvCover = ViewBindings.findChildViewById(rootView, id);
            if (mcvCover == null) {
                break missingId;
            }

            id = R.id.tv_living;
            TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
            if (tvLiving == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemLiveOnLiveBinding((ConstraintLayout) rootView, cvLiveContainer, ivImage,
                ivState, ivTvLiving, mcvCover, tvLiving, tvTitle);
        }
        // Converts the numeric id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
