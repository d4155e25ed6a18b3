package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemOnDemandBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout after all four lookups succeed, so a layout whose root
     * has another class throws ClassCastException before any instance is made.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemOnDemandBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView ivImg,
            @NonNull TextView tvPeriod, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvPeriod = tvPeriod;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root that gets no layout params from a container; the caller
        // adds it to a hierarchy later, if at all.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnDemandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_on_demand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnDemandBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_img;
            // Example: a tree missing only tv_time passes the iv_img and tv_period lookups, then
            // breaks with id equal to R.id.tv_time, and the thrown message names that id.
            RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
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

            return new ItemOnDemandBinding((RelativeLayout) rootView, ivImg, tvPeriod, tvTime, tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id back into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
