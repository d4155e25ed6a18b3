/*
 * Holds direct references to the sixteen views of the fragment_short_video_fullscreen layout,
 * together with its FrameLayout root, so callers reach them as fields instead of repeating id
 * lookups. Either inflate overload builds the tree from the layout resource and hands the root to
 * bind; bind can also be called on a tree inflated elsewhere. bind resolves each id in turn and
 * constructs the holder only once every view is found. Otherwise it throws with the name of the
 * first absent id. Every field is final and set once in the private constructor.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.main.R;

public final class FragmentShortVideoFullscreenBinding implements ViewBinding {
    /**
     * Root of the tree. It is private and exposed only through getRoot, which narrows the
     * ViewBinding return type to FrameLayout.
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
    public final ImageView ivNavigation;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final ImageView ivSkipDouble;

    @NonNull
    public final LinearLayout llChildChannelNavigation;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView recyclerViewChildChannel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final IntegralRewardCountDownRing rewardRing;

    @NonNull
    public final TextView tvNavigation;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed only as View, so any view class under this id is accepted without a cast failure.
     */
    @NonNull
    public final View viewTopMask;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, which is
     * what makes the NonNull annotations hold.
     */
    private FragmentShortVideoFullscreenBinding(@NonNull FrameLayout rootView,
            @NonNull EmptyLayout emptyView, @NonNull FrameLayout flLogo,
            @NonNull FrameLayout flTop, @NonNull ImageView icBack, @NonNull ImageView ivNavigation,
            @NonNull ImageView ivShare, @NonNull ImageView ivSkipDouble,
            @NonNull LinearLayout llChildChannelNavigation, @NonNull MotionLayout motionLayout,
            @NonNull RecyclerView recyclerViewChildChannel, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull IntegralRewardCountDownRing rewardRing, @NonNull TextView tvNavigation,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager, @NonNull View viewTopMask) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.flLogo = flLogo;
        this.flTop = flTop;
        this.icBack = icBack;
        this.ivNavigation = ivNavigation;
        this.ivShare = ivShare;
        this.ivSkipDouble = ivSkipDouble;
        this.llChildChannelNavigation = llChildChannelNavigation;
        this.motionLayout = motionLayout;
        this.recyclerViewChildChannel = recyclerViewChildChannel;
        this.refreshLayout = refreshLayout;
        this.rewardRing = rewardRing;
        this.tvNavigation = tvNavigation;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
        this.viewTopMask = viewTopMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and cannot be attached, so
        // false is the only usable flag here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. A given parent only shapes the root's layout params, and the
        // addView below performs the attachment when requested.
        View root = inflater.inflate(R.layout.fragment_short_video_fullscreen, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, so
        // callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortVideoFullscreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the error path, with id still holding the id that failed.
        missingId: {
            id = R.id.empty_view;
            // The generic lookup is cast to the declared type on assignment, so a view of an
            // incompatible class under this id throws ClassCastException instead of being reported
            // as missing.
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

            id = R.id.ivNavigation;
            ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigation == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_skip_double;
            ImageView ivSkipDouble = ViewBindings.findChildViewById(rootView, id);
            if (ivSkipDouble == null) {
                break missingId;
            }

            id = R.id.ll_child_channel_navigation;
            LinearLayout llChildChannelNavigation = ViewBindings.findChildViewById(rootView, id);
            if (llChildChannelNavigation == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_child_channel;
            RecyclerView recyclerViewChildChannel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewChildChannel == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Lookups run in field-name order and stop at the first failure. If both reward_ring
            // and view_pager were absent, the message would name reward_ring alone.
            id = R.id.reward_ring;
            IntegralRewardCountDownRing rewardRing = ViewBindings.findChildViewById(rootView, id);
            if (rewardRing == null) {
                break missingId;
            }

            id = R.id.tvNavigation;
            TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigation == null) {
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

            id = R.id.view_top_mask;
            View viewTopMask = ViewBindings.findChildViewById(rootView, id);
            if (viewTopMask == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The cast requires the layout's root
            // to be a FrameLayout.
            return new FragmentShortVideoFullscreenBinding((FrameLayout) rootView, emptyView, flLogo,
                    flTop, icBack, ivNavigation, ivShare, ivSkipDouble, llChildChannelNavigation,
                    motionLayout, recyclerViewChildChannel, refreshLayout, rewardRing, tvNavigation,
                    tvTitle, viewPager, viewTopMask);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message identifies the view by name rather than by a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
