package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds the views of layout item_program_snippet_image_left; it uses the same ids as
 * ItemProgramSnippetBinding, so both layouts must keep all five.
 */
public final class ItemProgramSnippetImageLeftBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final RCImageView ivImg;

    @NonNull2
    public final ImageView ivPlay;

    @NonNull2
    public final TextView tvPeriod;

    @NonNull2
    public final TextView tvTime;

    @NonNull2
    public final TextView tvTitle;

    private ItemProgramSnippetImageLeftBinding(@NonNull2 RelativeLayout rootView, @NonNull2 RCImageView ivImg,
            @NonNull2 ImageView ivPlay, @NonNull2 TextView tvPeriod, @NonNull2 TextView tvTime,
            @NonNull2 TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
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
    public static ItemProgramSnippetImageLeftBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemProgramSnippetImageLeftBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the view stays detached until the flag asks for
        // addView.
        View root = inflater.inflate(R.layout.item_program_snippet_image_left, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemProgramSnippetImageLeftBinding bind(@NonNull2 View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // The first missing view in lookup order ends the block, and its id alone is reported;
        // ivPlay must keep its camel-case id in this layout as well.
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = ViewFinder.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewFinder.findChildViewById(rootView, id);
            if (ivPlay == null) {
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

            // The cast requires a RelativeLayout root; changing the root type in the layout breaks
            // this line with ClassCastException.
            return new ItemProgramSnippetImageLeftBinding((RelativeLayout) rootView, ivImg, ivPlay, tvPeriod, tvTime,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
