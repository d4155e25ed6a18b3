package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.news.R;

/**
 * Binds the activity_news_detail layout; all twelve views are required, and the first missing one,
 * in lookup order, is the one reported.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final BottomBar bbBottom;

  @NonNull2
  public final LinearLayout contentView;

  @NonNull2
  public final View divider;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final FrameLayout frameLayout;

  @NonNull2
  public final FrameLayout linkFrameLayout;

  @NonNull2
  public final LottieAnimationView lottieView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final IntegralRewardCountDownRing rewardRing;

  @NonNull2
  public final RelativeLayout rlNewsContainer;

  @NonNull2
  public final CustomerScrollView scrollView;

  @NonNull2
  public final View viewDividerBottom;

  private ActivityNewsDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 BottomBar bbBottom, @NonNull2 LinearLayout contentView, @NonNull2 View divider,
      @NonNull2 EmptyLayout emptyView, @NonNull2 FrameLayout frameLayout,
      @NonNull2 FrameLayout linkFrameLayout, @NonNull2 LottieAnimationView lottieView,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 IntegralRewardCountDownRing rewardRing,
      @NonNull2 RelativeLayout rlNewsContainer, @NonNull2 CustomerScrollView scrollView,
      @NonNull2 View viewDividerBottom) {
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.contentView = contentView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.linkFrameLayout = linkFrameLayout;
    this.lottieView = lottieView;
    this.refreshLayout = refreshLayout;
    this.rewardRing = rewardRing;
    this.rlNewsContainer = rlNewsContainer;
    this.scrollView = scrollView;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityNewsDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityNewsDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a null parent with attachToParent true fails on addView
    // below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityNewsDetailBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.find(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.find(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.find(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.find(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.find(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.link_frame_layout;
      FrameLayout linkFrameLayout = ViewBindings.find(rootView, id);
      if (linkFrameLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.find(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = ViewBindings.find(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      // rlNewsContainer is the root itself rather than a child lookup, so it needs no null check
      // and shares the RelativeLayout cast used below.
      RelativeLayout rlNewsContainer = (RelativeLayout) rootView;

      // Lookups continue after the root alias, so id still names the last view searched if this
      // one is missing.
      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.find(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.find(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bbBottom, contentView,
          divider, emptyView, frameLayout, linkFrameLayout, lottieView, refreshLayout, rewardRing,
          rlNewsContainer, scrollView, viewDividerBottom);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, which replaces the
    // intended error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
