package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.rft.R;

/**
 * Binding for the fragment_rft_listener_radio layout; the root must be a RelativeLayout, otherwise
 * the cast in bind throws.
 */
public final class FragmentRftListenerRadioBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final XYRadioPlayer audioPlayer;

  @NonNull2
  public final ConstraintLayout clContainer;

  @NonNull2
  public final ImageView ivAllChannel;

  @NonNull2
  public final ImageView ivShare;

  @NonNull2
  public final LinearLayout llChannelContainer;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final TabLayout tlTabs;

  @NonNull2
  public final View vDivider;

  @NonNull2
  public final ViewPager2 viewPager;

  private FragmentRftListenerRadioBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 XYRadioPlayer audioPlayer, @NonNull2 ConstraintLayout clContainer,
      @NonNull2 ImageView ivAllChannel, @NonNull2 ImageView ivShare,
      @NonNull2 LinearLayout llChannelContainer, @NonNull2 RecyclerView recyclerView,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 TabLayout tlTabs,
      @NonNull2 View vDivider, @NonNull2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.clContainer = clContainer;
    this.ivAllChannel = ivAllChannel;
    this.ivShare = ivShare;
    this.llChannelContainer = llChannelContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlTabs = tlTabs;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentRftListenerRadioBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRftListenerRadioBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so parent supplies layout params without the inflater adding the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRftListenerRadioBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Checked in field order; the first view not found ends the block and is the one named in the
    // error.
    missingId: {
      id = R.id.audio_player;
      XYRadioPlayer audioPlayer = ViewFinder.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewFinder.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_all_channel;
      ImageView ivAllChannel = ViewFinder.findChildViewById(rootView, id);
      if (ivAllChannel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewFinder.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_channel_container;
      LinearLayout llChannelContainer = ViewFinder.findChildViewById(rootView, id);
      if (llChannelContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewFinder.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as a plain View, so any view class under this id satisfies the lookup.
      View vDivider = ViewFinder.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten views exist here, so the new binding holds no null field.
      return new FragmentRftListenerRadioBinding((RelativeLayout) rootView, audioPlayer,
          clContainer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout,
          tlTabs, vDivider, viewPager);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
