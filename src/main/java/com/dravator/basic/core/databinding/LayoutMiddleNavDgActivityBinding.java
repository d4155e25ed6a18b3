/*
 * Gives typed access to the layout_middle_nav_dg_activity tree: an indicator, a RecyclerView and a
 * ViewPager2 under a LinearLayout root. The inflate overloads build the tree and hand it to bind.
 * bind resolves each child in a fixed order and either returns a complete binding or throws naming
 * the missing view. Pairing the indicator with the pager is left to callers.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavDgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorBottom;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvMidChannel;

  @NonNull
  public final ViewPager2 viewPager2ChannelBottom;

  private LayoutMiddleNavDgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorBottom, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvMidChannel, @NonNull ViewPager2 viewPager2ChannelBottom) {
    this.rootView = rootView;
    this.indicatorBottom = indicatorBottom;
    this.rlItemRoot = rlItemRoot;
    this.rvMidChannel = rvMidChannel;
    this.viewPager2ChannelBottom = viewPager2ChannelBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a break names the first missing view; e.g.
    // if indicator_bottom is found but rv_mid_channel is not, the message carries rv_mid_channel
    // and viewPager2_channel_bottom is never searched.
    int id;
    missingId: {
      id = R.id.indicator_bottom;
      MagicIndicator indicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottom == null) {
        break missingId;
      }

      // rlItemRoot is the root cast to LinearLayout rather than a looked-up child, so it and
      // getRoot() return the same object.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_mid_channel;
      RecyclerView rvMidChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvMidChannel == null) {
        break missingId;
      }

      id = R.id.viewPager2_channel_bottom;
      ViewPager2 viewPager2ChannelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2ChannelBottom == null) {
        break missingId;
      }

      return new LayoutMiddleNavDgActivityBinding((LinearLayout) rootView, indicatorBottom,
          rlItemRoot, rvMidChannel, viewPager2ChannelBottom);
    }
    // The numeric ID is turned into its resource name so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavDgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_middle_nav_dg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
