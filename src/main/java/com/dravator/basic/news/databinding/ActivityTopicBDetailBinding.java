/*
 * Wraps the root FrameLayout of the activity_topic_b_detail layout and holds typed references to
 * its eleven required child views, so callers reach each widget through a field instead of
 * repeated lookups. Both inflate overloads inflate the layout and end in bind, and bind can also
 * be called directly on a view that is already inflated. bind resolves each child by id in a fixed
 * order and builds the object only once every one is found. The first id that fails stops the
 * whole bind with an exception naming that id, and the final fields never change afterwards.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.EndTextView;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityTopicBDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so that the ViewBinding contract returns the
     * concrete FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CommonCarouselView carouselViewThemeDetail;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final RCImageView ivTop;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final Toolbar tlFix;

    @NonNull
    public final EndTextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vTitleBarBg;

    /**
     * Private so that instances come only from bind, which has already checked that every
     * reference is non-null.
     */
    private ActivityTopicBDetailBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull CommonCarouselView carouselViewThemeDetail,
            @NonNull EmptyLayout emptyView, @NonNull FrameLayout flFragment,
            @NonNull RCImageView ivTop, @NonNull TitleBar titleBar, @NonNull Toolbar tlFix,
            @NonNull EndTextView tvContent, @NonNull TextView tvTitle, @NonNull View vDivider,
            @NonNull View vTitleBarBg) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.carouselViewThemeDetail = carouselViewThemeDetail;
        this.emptyView = emptyView;
        this.flFragment = flFragment;
        this.ivTop = ivTop;
        this.titleBar = titleBar;
        this.tlFix = tlFix;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.vTitleBarBg = vTitleBarBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same view bind received; the binding does not re-inflate it.
        return rootView;
    }

    @NonNull
    public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicBDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; a parent, if given, only
        // supplies layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_topic_b_detail, parent, false);
        // A true attachToParent requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicBDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so that after a break it names the child that
        // was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below; reaching
        // its return means all eleven children were found.
        missingId: {
            id = R.id.appbar_layout;
            // findChildViewById searches below rootView, not rootView itself, and the cast expects
            // the layout to declare this id on an AppBarLayout; a view of another type would throw
            // ClassCastException.
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.carousel_view_theme_detail;
            CommonCarouselView carouselViewThemeDetail = (CommonCarouselView) ViewBindings.findChildViewById(rootView, id);
            if (carouselViewThemeDetail == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_fragment;
            FrameLayout flFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFragment == null) {
                break missingId;
            }

            id = R.id.iv_top;
            RCImageView ivTop = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tl_fix;
            Toolbar tlFix = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (tlFix == null) {
                break missingId;
            }

            id = R.id.tv_content;
            EndTextView tvContent = (EndTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            // No cast is needed because the field is typed as plain View, so any view type with
            // this id is accepted.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_title_bar_bg;
            View vTitleBarBg = ViewBindings.findChildViewById(rootView, id);
            if (vTitleBarBg == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; a view from a layout with another root type fails at
            // this cast even if all ids match.
            return new ActivityTopicBDetailBinding((FrameLayout) rootView, appbarLayout,
                carouselViewThemeDetail, emptyView, flFragment, ivTop, titleBar, tlFix, tvContent,
                tvTitle, vDivider, vTitleBarBg);
        }
        // Example: if only v_divider is absent, the ten earlier lookups pass, id still holds
        // R.id.v_divider, and the message ends with the name in package:id/v_divider form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
