/*
 * Gives typed access to the ten named views of the fragment_short_video_list layout and to its
 * FrameLayout root. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and hands the root to bind. bind looks up every id in a fixed order and builds the
 * holder only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Unlike the fullscreen holder, it carries ivClose and has no navigation,
 * child-channel, skip or motion views.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.main.R;

public final class FragmentShortVideoListBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a FrameLayout, the type the layout's root is cast to
     * in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FrameLayout flLogo;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final IntegralRewardCountDownRing rewardRing;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Called only from bind, once all ten lookups have produced non-null views.
     */
    private FragmentShortVideoListBinding(@NonNull FrameLayout rootView,
            @NonNull EmptyLayout emptyView, @NonNull FrameLayout flLogo,
            @NonNull FrameLayout flTop, @NonNull ImageView icBack, @NonNull ImageView ivClose,
            @NonNull ImageView ivShare, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull IntegralRewardCountDownRing rewardRing, @NonNull TextView tvTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flLogo = flLogo;
        this.flTop = flTop;
        this.icBack = icBack;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.refreshLayout = refreshLayout;
        this.rewardRing = rewardRing;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is detached and has no layout params taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given: the parent only provides layout
        // params, and attaching is left to the check below.
        View root = inflater.inflate(R.layout.fragment_short_video_list, parent, false);
        // A true flag with a null parent fails in addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortVideoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each null lookup breaks out of this labeled block, leaving id set to the id that just
        // failed, for the error path after it.
        missingId: {
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fl_logo;
            FrameLayout flLogo = ViewBindings.findChildViewById(rootView, id);
            if (flLogo == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // The lookup's result is cast to ImageView on assignment; a different view class under
            // this id throws ClassCastException instead of the missing-view error.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.reward_ring;
            IntegralRewardCountDownRing rewardRing = ViewBindings.findChildViewById(rootView, id);
            if (rewardRing == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; a layout root that is not a FrameLayout
            // fails this cast.
            return new FragmentShortVideoListBinding((FrameLayout) rootView, emptyView, flLogo,
                    flTop, icBack, ivClose, ivShare, refreshLayout, rewardRing, tvTitle, viewPager);
        }
        // Only the first missing id in lookup order is reported. With both iv_close and tv_title
        // absent, the message names iv_close, because the lookup stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
