/*
 * Wraps the view tree inflated from the fragment_child_channel layout and gives typed references
 * to its children, so callers use fields instead of repeated lookups. Either inflate method builds
 * the tree and passes its root to bind, or a caller that already has an inflated root calls bind
 * directly. bind resolves every child id in a fixed order and builds the object only when all are
 * found. Otherwise it throws, so a returned instance never holds a null field.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentChildChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RelativeLayout flMagicIndicatorContainer;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final LinearLayout llChildChannelNavigation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerViewChildChannel;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final ScrollableViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private FragmentChildChannelBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull RelativeLayout flMagicIndicatorContainer, @NonNull ImageView ivNavigation,
      @NonNull LinearLayout llChildChannelNavigation, @NonNull LinearLayout llContent,
      @NonNull MagicIndicator magicIndicator, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView recyclerViewChildChannel, @NonNull TextView tvNavigation,
      @NonNull ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flMagicIndicatorContainer = flMagicIndicatorContainer;
    this.ivNavigation = ivNavigation;
    this.llChildChannelNavigation = llChildChannelNavigation;
    this.llContent = llContent;
    this.magicIndicator = magicIndicator;
    this.motionLayout = motionLayout;
    this.recyclerViewChildChannel = recyclerViewChildChannel;
    this.tvNavigation = tvNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout size attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Inflating with
    // true would return the parent rather than the new root, so the root is attached by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_child_channel, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking. That skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_magic_indicator_container;
      RelativeLayout flMagicIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMagicIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ll_child_channel_navigation;
      LinearLayout llChildChannelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llChildChannelNavigation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a FrameLayout.
      return new FragmentChildChannelBinding((FrameLayout) rootView, emptyView,
          flMagicIndicatorContainer, ivNavigation, llChildChannelNavigation, llContent,
          magicIndicator, motionLayout, recyclerViewChildChannel, tvNavigation, viewPager);
    }
    // For example, if empty_view is found but fl_magic_indicator_container is not, id holds
    // R.id.fl_magic_indicator_container at the break, so the message names that entry. When
    // several views are missing, only the first in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
