package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of layout item_on_demand; every field is set only after bind finds all four
 * views.
 */
public final class ItemOnDemandBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final RCImageView ivImg;

    @NonNull2
    public final TextView tvPeriod;

    @NonNull2
    public final TextView tvTime;

    @NonNull2
    public final TextView tvTitle;

    private ItemOnDemandBinding(@NonNull2 RelativeLayout rootView, @NonNull2 RCImageView ivImg,
            @NonNull2 TextView tvPeriod, @NonNull2 TextView tvTime, @NonNull2 TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvPeriod = tvPeriod;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemOnDemandBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemOnDemandBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate keeps the parent's layout params without attaching; attaching
        // happens only through the flag below.
        View root = inflater.inflate(R.layout.item_on_demand, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemOnDemandBinding bind(@NonNull2 View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // On the first null lookup control leaves the block with id set to that view, and the code
        // after it turns id into a resource name for the exception.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = ViewFinder.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_period;
            TextView tvPeriod = ViewFinder.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewFinder.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemOnDemandBinding((RelativeLayout) rootView, ivImg, tvPeriod, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
