package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dravator.basic.rft.R;

/**
 * Binding for the fragment_rft_listener_radio_mas layout; same shape as the radio binding but with
 * a FrameLayout player slot instead of a radio player view.
 */
public final class FragmentRftListenerRadioMasBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ConstraintLayout clContainer;

  @NonNull2
  public final FrameLayout flPlayer;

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

  private FragmentRftListenerRadioMasBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ConstraintLayout clContainer, @NonNull2 FrameLayout flPlayer,
      @NonNull2 ImageView ivAllChannel, @NonNull2 ImageView ivShare,
      @NonNull2 LinearLayout llChannelContainer, @NonNull2 RecyclerView recyclerView,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 TabLayout tlTabs,
      @NonNull2 View vDivider, @NonNull2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flPlayer = flPlayer;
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
  public static FragmentRftListenerRadioMasBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRftListenerRadioMasBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio_mas, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRftListenerRadioMasBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Order of these checks decides which missing id the error reports when more than one is
    // absent.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewFinder.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.fl_player;
      FrameLayout flPlayer = ViewFinder.findChildViewById(rootView, id);
      if (flPlayer == null) {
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
      View vDivider = ViewFinder.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup succeeded, so all fields are non-null; a root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new FragmentRftListenerRadioMasBinding((RelativeLayout) rootView, clContainer, flPlayer,
          ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout, tlTabs, vDivider,
          viewPager);
    }
    // id names the first view not found, so the message points at that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
