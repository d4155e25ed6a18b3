/*
 * Binds the flash-news layout to typed view references. Both inflate overloads end in bind, so
 * every instance passes the same checks. bind finds the ViewFlipper and the ImageView by id and
 * stops at the first one that is absent, then returns a binding whose root is a FrameLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFlashNewsJyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewFlipper homepageNoticeVf;

    @NonNull
    public final ImageView ivNewsPic;

    /**
     * Same object as rootView and getRoot. bind gets it by casting the root, because the child
     * lookup searches only below the root and would never match the root's own id.
     */
    @NonNull
    public final FrameLayout llContainer;

    private LayoutFlashNewsJyBinding(@NonNull FrameLayout rootView,
            @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivNewsPic,
            @NonNull FrameLayout llContainer) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivNewsPic = ivNewsPic;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFlashNewsJyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFlashNewsJyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the root pick up layout parameters
        // from that parent. When attachToParent is true, parent must be non-null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_flash_news_jy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFlashNewsJyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and break at the first miss, which leaves id holding that
        // view's id for the error after the block.
        missingId: {
            id = R.id.homepage_notice_vf;
            ViewFlipper homepageNoticeVf = ViewBindings.findChildViewById(rootView, id);
            if (homepageNoticeVf == null) {
                break missingId;
            }

            id = R.id.iv_news_pic;
            ImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            FrameLayout llContainer = (FrameLayout) rootView;

            // Both casts assume the layout root is a FrameLayout. Any other root type throws
            // ClassCastException here, after both lookups have succeeded.
            return new LayoutFlashNewsJyBinding((FrameLayout) rootView, homepageNoticeVf,
                    ivNewsPic, llContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
