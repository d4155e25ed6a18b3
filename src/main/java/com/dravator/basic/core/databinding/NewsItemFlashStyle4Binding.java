/*
 * Holds typed references to the views of the news_item_flash_style4 layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks up
 * the four required children by ID and stores them together with the root. Callers then read the
 * public fields and getRoot instead of searching the tree themselves, and every field is set once
 * in the private constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemFlashStyle4Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewFlipper homepageNoticeVf;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivNewsPic;
    @NonNull
    public final LinearLayout llContainer;
    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     * ViewBindings.findChildViewById searches only below the root, so it could not return the root
     * itself.
     */
    @NonNull
    public final FrameLayout rlItemRoot;

    private NewsItemFlashStyle4Binding(@NonNull FrameLayout rootView, @NonNull ViewFlipper homepageNoticeVf
            , @NonNull ImageView ivMore, @NonNull ImageView ivNewsPic, @NonNull LinearLayout llContainer
            , @NonNull FrameLayout rlItemRoot) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivMore = ivMore;
        this.ivNewsPic = ivNewsPic;
        this.llContainer = llContainer;
        this.rlItemRoot = rlItemRoot;
    }

    @NonNull
    public static NewsItemFlashStyle4Binding bind(@NonNull View view) {
        // id always holds the ID currently being looked up. When a lookup returns null, the
        // exception below names that first missing view, and later IDs are never checked.
        int id = R.id.homepage_notice_vf;
        ViewFlipper vf = ViewBindings.findChildViewById(view, id);
        if (vf != null) {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(view, id);
            if (ivMore != null) {
                id = R.id.iv_news_pic;
                ImageView covit = ViewBindings.findChildViewById(view, id);
                if (covit != null) {
                    id = R.id.ll_container;
                    LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
                    if (llContainer != null) {
                        // The cast runs only after all four children are found. A root that is not
                        // a FrameLayout therefore throws ClassCastException, not the missing-view
                        // error.
                        FrameLayout frameLayout = (FrameLayout) view;
                        return new NewsItemFlashStyle4Binding((FrameLayout) view, vf, ivMore, covit
                                , llContainer, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewsItemFlashStyle4Binding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so the root itself comes back for bind.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.news_item_flash_style4, parent, false);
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
