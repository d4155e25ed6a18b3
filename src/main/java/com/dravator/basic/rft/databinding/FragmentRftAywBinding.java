package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

/**
 * A view binding for {@code R.layout.fragment_rft_ayw}.
 */
public final class FragmentRftAywBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CarouselView2 carousel;

  @NonNull2
  public final RecyclerView channelRecyclerview;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RelativeLayout rlChannelContainer;

  @NonNull2
  public final TextView rlFeaturedPrograms;

  @NonNull2
  public final CustomerScrollView scrollView;

  @NonNull2
  public final TextView tvCurrentProgramName;

  @NonNull2
  public final TextView tvProgramGuides;

  /**
   * The order of the parameters matches the order of the lookups in bind.
   */
  private FragmentRftAywBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CarouselView2 carousel, @NonNull2 RecyclerView channelRecyclerview,
      @NonNull2 EmptyLayout emptyView, @NonNull2 RecyclerView recyclerView,
      @NonNull2 SmartRefreshLayout refreshLayout, @NonNull2 RelativeLayout rlChannelContainer,
      @NonNull2 TextView rlFeaturedPrograms, @NonNull2 CustomerScrollView scrollView,
      @NonNull2 TextView tvCurrentProgramName, @NonNull2 TextView tvProgramGuides) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.channelRecyclerview = channelRecyclerview;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlChannelContainer = rlChannelContainer;
    this.rlFeaturedPrograms = rlFeaturedPrograms;
    this.scrollView = scrollView;
    this.tvCurrentProgramName = tvCurrentProgramName;
    this.tvProgramGuides = tvProgramGuides;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentRftAywBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRftAywBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_rft_ayw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRftAywBinding bind(@NonNull2 View rootView) {
    int id;
    // Ten required children are checked in field order; the first missing one aborts the rest and
    // id names it.
    missingId: {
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
      // rlFeaturedPrograms is looked up as a TextView despite its prefix; the generic lookup is
      // not type-checked, so a different view type fails at this assignment.
      TextView rlFeaturedPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturedPrograms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView and refreshLayout are found independently; only their presence somewhere under
      // the root is checked, not their nesting.
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      TextView tvProgramGuides = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentRftAywBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
          emptyView, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms,
          scrollView, tvCurrentProgramName, tvProgramGuides);
    }
    // getResourceName throws if id has no resource name, which would replace the missing-view
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
