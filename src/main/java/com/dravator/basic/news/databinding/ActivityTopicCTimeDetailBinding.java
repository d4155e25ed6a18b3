/*
 * Wraps the FrameLayout root of the activity_topic_c_time_detail layout together with six required
 * child views found by id. The inflate overloads inflate the layout and delegate to bind. bind
 * looks the children up in field order and either builds the binding or throws for the first id
 * that is missing. Field names follow the layout ids, for example banner for R.id.banner and
 * endTvDesc for R.id.end_tv_desc.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;

public final class ActivityTopicCTimeDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CommonCarouselView banner;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final EndTextView endTvDesc;

    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final ImageView ivTop;

    /**
     * Only bind calls this, after it has found each argument, so every final field is non-null.
     */
    private ActivityTopicCTimeDetailBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView banner,
            @NonNull EmptyLayout emptyView, @NonNull EndTextView endTvDesc,
            @NonNull FrameLayout flFragment, @NonNull ImageView ivTop) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.emptyView = emptyView;
        this.endTvDesc = endTvDesc;
        this.flFragment = flFragment;
        this.ivTop = ivTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicCTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicCTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by the addView below, not by the inflater, so a null
        // parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_topic_c_time_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicCTimeDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that the error path can report which child was not
        // found.
        int id;
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            CommonCarouselView banner = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.end_tv_desc;
            EndTextView endTvDesc = (EndTextView) ViewBindings.findChildViewById(rootView, id);
            if (endTvDesc == null) {
                break missingId;
            }

            id = R.id.fl_fragment;
            FrameLayout flFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.iv_top;
            // Typed as a plain ImageView here, unlike the RCImageView used for iv_top in the B
            // detail binding; the cast only needs the layout's view to be an ImageView or a
            // subclass of it.
            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The passed view must be a FrameLayout; after the cast, the root and the checked
            // children are stored as given.
            return new ActivityTopicCTimeDetailBinding((FrameLayout) rootView, appbarLayout, banner,
                emptyView, endTvDesc, flFragment, ivTop);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:id/name form, for example ending in id/end_tv_desc when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
