/*
 * Wraps the news_item_flash_style_eeds layout, a FrameLayout root holding a ViewFlipper, an image
 * and a TextView. Each inflate overload inflates that layout and binds its root. bind resolves the
 * children in a fixed order, fails on the first one missing, and otherwise stores them in final
 * fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyleEedsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewFlipper homepageNoticeVf;
    @NonNull
    public final ImageView ivNewsPic;
    /**
     * This is the cast root view, the same object getRoot returns, not a separately looked-up
     * child.
     */
    @NonNull
    public final FrameLayout rlItemRoot;
    @NonNull
    public final TextView tvMore;

    private NewsItemFlashStyleEedsBinding(@NonNull FrameLayout rootView, @NonNull ViewFlipper homepageNoticeVf
            , @NonNull ImageView ivNewsPic, @NonNull FrameLayout rlItemRoot, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivNewsPic = ivNewsPic;
        this.rlItemRoot = rlItemRoot;
        this.tvMore = tvMore;
    }

    @NonNull
    public static NewsItemFlashStyleEedsBinding bind(@NonNull View view) {
        int id = R.id.homepage_notice_vf;
        ViewFlipper vf = ViewBindings.findChildViewById(view, id);
        if (vf != null) {
            id = R.id.iv_news_pic;
            ImageView covit = ViewBindings.findChildViewById(view, id);
            if (covit != null) {
                // The cast happens before tv_more is looked up. A root that is not a FrameLayout
                // throws ClassCastException even if tv_more is also missing.
                FrameLayout frameLayout = (FrameLayout) view;
                id = R.id.tv_more;
                TextView tvMore = ViewBindings.findChildViewById(view, id);
                if (tvMore != null) {
                    return new NewsItemFlashStyleEedsBinding((FrameLayout) view, vf, covit, frameLayout, tvMore);
                }
            }
        }
        // This is reached only when a lookup returned null. id still holds that ID, so with
        // iv_news_pic absent the message names iv_news_pic and tv_more is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsItemFlashStyleEedsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewsItemFlashStyleEedsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params matching it. Attaching is done
        // separately so the method can return a binding for the root, not the parent.
        View root = inflater.inflate(R.layout.news_item_flash_style_eeds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
