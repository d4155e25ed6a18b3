/*
 * Binds the views of the item_xa_new_paper_banner layout to typed fields. Both inflate overloads
 * end in bind. bind resolves the four child ids in a fixed order and either returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemXaNewPaperBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivImg;

    @NonNull
    public final View lineBg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    private ItemXaNewPaperBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImg,
            @NonNull View lineBg, @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.lineBg = lineBg;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXaNewPaperBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXaNewPaperBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than the
        // parent. The parent only supplies layout params, and attachment happens in the addView
        // below.
        View root = inflater.inflate(R.layout.item_xa_new_paper_banner, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXaNewPaperBannerBinding bind(@NonNull View rootView) {
        // When the block is exited, id still holds the id of the failed lookup, so the message
        // names the first missing view. For example, with tv_content absent, iv_img and line_bg
        // resolve, id stays R.id.tv_content, and that resource is reported.
        int id;
        missingId: {
            id = R.id.iv_img;
            RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.line_bg;
            View lineBg = ViewBindings.findChildViewById(rootView, id);
            if (lineBg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException, not the
            // missing-view error.
            return new ItemXaNewPaperBannerBinding((ConstraintLayout) rootView, ivImg, lineBg, tvContent,
                    tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
