/*
 * Binds the twelve required child views of the fragment_rft_eerduos layout into one object, with
 * one final field per view. The layout's root view must be a RelativeLayout. Both inflate
 * overloads inflate the layout and pass the new root to bind. bind looks up each id in a fixed
 * order and calls the private constructor only if every lookup found a view; otherwise it throws
 * and names the first id it could not find. bind can also be called directly on a view tree that
 * is already inflated, and the fields never change once they are set.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

public final class FragmentRftEerduosBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the top view through the
   * ViewBinding contract. Its type, RelativeLayout, is why bind casts the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView2 carousel;

  @NonNull
  public final RecyclerView channelRecyclerview;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  @NonNull
  public final RelativeLayout rlFeaturedPrograms;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCurrentProgramName;

  @NonNull
  public final TextView tvFeaturedProgramsMore;

  @NonNull
  public final TextView tvProgramGuides;

  /**
   * Private, so the only way to create an instance is bind, which passes views it has already
   * found. The constructor itself checks nothing.
   */
  private FragmentRftEerduosBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView2 carousel, @NonNull RecyclerView channelRecyclerview,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView programRecyclerview,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlChannelContainer, @NonNull RelativeLayout rlFeaturedPrograms,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCurrentProgramName,
      @NonNull TextView tvFeaturedProgramsMore, @NonNull TextView tvProgramGuides) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.channelRecyclerview = channelRecyclerview;
    this.emptyView = emptyView;
    this.programRecyclerview = programRecyclerview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlFeaturedPrograms = rlFeaturedPrograms;
    this.scrollView = scrollView;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvFeaturedProgramsMore = tvFeaturedProgramsMore;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and nothing is attached. The caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false. The parent is then used only to build the
    // root's layout params, and the inflater returns the new root rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_rft_eerduos, parent, false);
    // Attaching here gives the same tree as letting the inflater attach. Passing true needs a
    // non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftEerduosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If both carousel and empty_view were absent, only carousel
      // would be reported, because the block is left at the first null.
      id = R.id.carousel;
      CarouselView2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.channel_recyclerview;
      RecyclerView channelRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (channelRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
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

      id = R.id.rl_channel_container;
      RelativeLayout rlChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      id = R.id.rl_featured_programs;
      RelativeLayout rlFeaturedPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturedPrograms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_featured_programs_more;
      TextView tvFeaturedProgramsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProgramsMore == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      TextView tvProgramGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type makes it
      // throw ClassCastException here, even though every lookup succeeded.
      return new FragmentRftEerduosBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
          emptyView, programRecyclerview, recyclerView, refreshLayout, rlChannelContainer,
          rlFeaturedPrograms, scrollView, tvCurrentProgramName, tvFeaturedProgramsMore,
          tvProgramGuides);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // channel_recyclerview is the missing view, the message ends in id/channel_recyclerview rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not later at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
