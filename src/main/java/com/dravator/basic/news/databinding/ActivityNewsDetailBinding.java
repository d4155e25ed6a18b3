/*
 * Binds the activity_news_detail layout, whose root is a RelativeLayout, to twelve typed public
 * fields. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * fetches eleven descendants by id in a fixed order and reuses the root itself for the twelfth.
 * Callers either get an instance with every field set or a NullPointerException naming the first
 * id that was not found; nothing in the views is read or changed beyond these lookups.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.IntegralRewardCountDownRing;
import com.dravator.basic.news.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * The same object as rlNewsContainer; getRoot returns it already typed as RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout linkFrameLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final IntegralRewardCountDownRing rewardRing;

  /**
   * Not a separate child: bind assigns the root itself here, so any change made through this field
   * also changes the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlNewsContainer;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final View viewDividerBottom;

  /**
   * Private, so the only way to get an instance is bind, and bind calls this only after every
   * lookup has returned a view.
   */
  private ActivityNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar bbBottom, @NonNull LinearLayout contentView, @NonNull View divider,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout linkFrameLayout, @NonNull LottieAnimationView lottieView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull IntegralRewardCountDownRing rewardRing,
      @NonNull RelativeLayout rlNewsContainer, @NonNull CustomerScrollView scrollView,
      @NonNull View viewDividerBottom) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the root, so the root's own
   * layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root rather than the parent, which
    // bind needs; attaching, when asked, is done on the next lines and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The order of checks decides the message: if bb_bottom and scrollView are both absent,
    // bb_bottom is checked first and is the one named.
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.link_frame_layout;
      FrameLayout linkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkFrameLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_ring;
      IntegralRewardCountDownRing rewardRing = ViewBindings.findChildViewById(rootView, id);
      if (rewardRing == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById searches below the root, not the root itself. A
      // root that is not a RelativeLayout throws ClassCastException here, but only after the nine
      // earlier lookups have passed.
      RelativeLayout rlNewsContainer = (RelativeLayout) rootView;

      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      return new ActivityNewsDetailBinding((RelativeLayout) rootView, bbBottom, contentView,
          divider, emptyView, frameLayout, linkFrameLayout, lottieView, refreshLayout, rewardRing,
          rlNewsContainer, scrollView, viewDividerBottom);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // int into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
