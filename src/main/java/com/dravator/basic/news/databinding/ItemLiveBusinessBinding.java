/*
 * Binds the item_live_business layout, a ConstraintLayout root with an RCImageView ivPic and five
 * TextViews. inflate builds the root from the layout, attaches it to the parent when asked, and
 * passes it to bind. bind looks up the six children by id, in the order the fields are declared,
 * and builds the binding only when all six exist. The first absent one ends the search, and its
 * resource name goes into a NullPointerException.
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

public final class ItemLiveBusinessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivPic;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceFake;

    @NonNull
    public final TextView tvShop;

    /**
     * Private, so instances come only from bind, which passes non-null views after every lookup
     * succeeds.
     */
    private ItemLiveBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic,
            @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceFake, @NonNull TextView tvShop) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvBuy = tvBuy;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceFake = tvPriceFake;
        this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBusinessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids use the same camelCase spelling as the fields, so the layout must define
            // R.id.ivPic in that exact form, not a snake_case one.
            id = R.id.ivPic;
            RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // With ivPic, tvBuy, tvName and tvPrice found but tvPriceFake absent, id is
            // R.id.tvPriceFake when the block is left. tvShop is never searched, and the message
            // names tvPriceFake.
            id = R.id.tvPriceFake;
            TextView tvPriceFake = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceFake == null) {
                break missingId;
            }

            id = R.id.tvShop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after all six lookups pass, so a root of
            // another type throws ClassCastException here.
            return new ItemLiveBusinessBinding((ConstraintLayout) rootView, ivPic, tvBuy, tvName,
                    tvPrice, tvPriceFake, tvShop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
