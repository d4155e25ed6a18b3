/*
 * Holds the ten required child views of the fragment_rft_listener_radio layout, whose root must be
 * a RelativeLayout. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves the ids in a fixed sequence and builds the object only when none of them is missing; if
 * one is missing, it raises an exception naming that id. The fields are final, so one binding
 * always refers to the single tree it was made from.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.media.XYRadioPlayer;
import com.dravator.basic.rft.R;

public final class FragmentRftListenerRadioBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its declared type matches the cast that bind applies to the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XYRadioPlayer audioPlayer;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAllChannel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChannelContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * Declared as plain View, so any view class placed under v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, after it has confirmed that every argument is non-null.
   */
  private FragmentRftListenerRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull XYRadioPlayer audioPlayer, @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivAllChannel, @NonNull ImageView ivShare,
      @NonNull LinearLayout llChannelContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlTabs,
      @NonNull View vDivider, @NonNull ViewPager2 viewPager) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent. The root then gets no layout
    // params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's own root, not the
    // parent. The parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_rft_listener_radio, parent, false);
    // Requires parent to be non-null when true, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftListenerRadioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If audio_player were missing alongside later views, only audio_player would
      // appear in the message.
      id = R.id.audio_player;
      XYRadioPlayer audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_all_channel;
      ImageView ivAllChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChannel == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_channel_container;
      LinearLayout llChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChannelContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all ten
      // lookups have passed.
      return new FragmentRftListenerRadioBinding((RelativeLayout) rootView, audioPlayer,
          clContainer, ivAllChannel, ivShare, llChannelContainer, recyclerView, refreshLayout,
          tlTabs, vDivider, viewPager);
    }
    // Converts the id to its full resource name, for example a name ending in id/tl_tabs when the
    // tabs view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first absent view. Views after it in the sequence are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
