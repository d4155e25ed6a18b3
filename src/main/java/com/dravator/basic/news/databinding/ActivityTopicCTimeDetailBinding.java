package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

/**
 * Holds the root of activity_topic_c_time_detail and six required child views, each guaranteed
 * non-null once bind returns.
 */
public final class ActivityTopicCTimeDetailBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;

    @NonNull2
    public final AppBarLayout appbarLayout;

    @NonNull2
    public final CommonCarouselView banner;

    @NonNull2
    public final EmptyLayout emptyView;

    @NonNull2
    public final EndTextView endTvDesc;

    @NonNull2
    public final FrameLayout flFragment;

    @NonNull2
    public final ImageView ivTop;

    private ActivityTopicCTimeDetailBinding(@NonNull2 FrameLayout rootView,
            @NonNull2 AppBarLayout appbarLayout, @NonNull2 CommonCarouselView banner,
            @NonNull2 EmptyLayout emptyView, @NonNull2 EndTextView endTvDesc,
            @NonNull2 FrameLayout flFragment, @NonNull2 ImageView ivTop) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.emptyView = emptyView;
        this.endTvDesc = endTvDesc;
        this.flFragment = flFragment;
        this.ivTop = ivTop;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityTopicCTimeDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityTopicCTimeDetailBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout params; attaching happens
        // in the next step when requested.
        View root = inflater.inflate(R.layout.activity_topic_c_time_detail, parent, false);
        // A true flag with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the FrameLayout root of activity_topic_c_time_detail, otherwise the cast at
     * the return fails.
     */
    @NonNull2
    public static ActivityTopicCTimeDetailBinding bind(@NonNull2 View rootView) {
        int id;
        // Lookups run in field order and stop at the first missing view; id then holds that view's
        // id for the error message.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            CommonCarouselView banner = (CommonCarouselView) ViewFinder.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewFinder.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.end_tv_desc;
            EndTextView endTvDesc = (EndTextView) ViewFinder.findChildViewById(rootView, id);
            if (endTvDesc == null) {
                break missingId;
            }

            id = R.id.fl_fragment;
            FrameLayout flFragment = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            return new ActivityTopicCTimeDetailBinding((FrameLayout) rootView, appbarLayout, banner,
                emptyView, endTvDesc, flFragment, ivTop);
        }
        // Only reached after a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
