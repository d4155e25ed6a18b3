package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Holds the views of the news_item_flash_style_eeds layout; binding fails unless all three
 * children are found.
 */
public final class NewsItemFlashStyleEedsBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final ViewFlipper homepageNoticeVf;
    @NonNull2
    public final ImageView ivNewsPic;
    @NonNull2
    public final FrameLayout rlItemRoot;
    @NonNull2
    public final TextView tvMore;

    private NewsItemFlashStyleEedsBinding(@NonNull2 FrameLayout rootView, @NonNull2 ViewFlipper homepageNoticeVf
            , @NonNull2 ImageView ivNewsPic, @NonNull2 FrameLayout rlItemRoot, @NonNull2 TextView tvMore) {
        this.rootView = rootView;
        this.homepageNoticeVf = homepageNoticeVf;
        this.ivNewsPic = ivNewsPic;
        // Same object as rootView, because bind passes the cast root for both.
        this.rlItemRoot = rlItemRoot;
        this.tvMore = tvMore;
    }

    @NonNull2
    public static NewsItemFlashStyleEedsBinding bind(@NonNull2 View view) {
        // Lookups run in a fixed order and the first absent view stops binding, naming that view's
        // id in the error.
        int id = R.id.homepage_notice_vf;
        ViewFlipper vf = ViewFinder.findChildViewById(view, id);
        if (vf != null) {
            id = R.id.iv_news_pic;
            ImageView covit = ViewFinder.findChildViewById(view, id);
            if (covit != null) {
                // Cast happens before tv_more is checked, so a root that is not a FrameLayout
                // fails here even if tv_more is missing.
                FrameLayout frameLayout = (FrameLayout) view;
                id = R.id.tv_more;
                TextView tvMore = ViewFinder.findChildViewById(view, id);
                if (tvMore != null) {
                    return new NewsItemFlashStyleEedsBinding((FrameLayout) view, vf, covit, frameLayout, tvMore);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull2
    public static NewsItemFlashStyleEedsBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull2
    public static NewsItemFlashStyleEedsBinding inflate(@NonNull2 LayoutInflater inflater
            , @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; a requested attach is done
        // afterwards by addView.
        View root = inflater.inflate(R.layout.news_item_flash_style_eeds, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
