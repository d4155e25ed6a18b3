package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

/**
 * Binding for the fragment_rft_eerduos layout; every field holds a view found under the root, and
 * the root must be a RelativeLayout or bind fails with a ClassCastException.
 */
public final class FragmentRftEerduosBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final CarouselView2 carousel;

  @NonNull2
  public final RecyclerView channelRecyclerview;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final RecyclerView programRecyclerview;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final RelativeLayout rlChannelContainer;

  @NonNull2
  public final RelativeLayout rlFeaturedPrograms;

  @NonNull2
  public final NestedScrollView scrollView;

  @NonNull2
  public final TextView tvCurrentProgramName;

  @NonNull2
  public final TextView tvFeaturedProgramsMore;

  @NonNull2
  public final TextView tvProgramGuides;

  private FragmentRftEerduosBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 CarouselView2 carousel, @NonNull2 RecyclerView channelRecyclerview,
      @NonNull2 EmptyLayout emptyView, @NonNull2 RecyclerView programRecyclerview,
      @NonNull2 RecyclerView recyclerView, @NonNull2 SmartRefreshLayout refreshLayout,
      @NonNull2 RelativeLayout rlChannelContainer, @NonNull2 RelativeLayout rlFeaturedPrograms,
      @NonNull2 NestedScrollView scrollView, @NonNull2 TextView tvCurrentProgramName,
      @NonNull2 TextView tvFeaturedProgramsMore, @NonNull2 TextView tvProgramGuides) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentRftEerduosBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Builds a detached root with no parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRftEerduosBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater still takes layout params from parent but
    // does not add the view; adding is done just below, only when asked.
    View root = inflater.inflate(R.layout.fragment_rft_eerduos, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentRftEerduosBinding bind(@NonNull2 View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing, the error names the first one
    // in this order.
    missingId: {
      id = R.id.carousel;
      CarouselView2 carousel = ViewFinder.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.channel_recyclerview;
      RecyclerView channelRecyclerview = ViewFinder.findChildViewById(rootView, id);
      if (channelRecyclerview == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = ViewFinder.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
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

      id = R.id.rl_channel_container;
      RelativeLayout rlChannelContainer = ViewFinder.findChildViewById(rootView, id);
      if (rlChannelContainer == null) {
        break missingId;
      }

      id = R.id.rl_featured_programs;
      RelativeLayout rlFeaturedPrograms = ViewFinder.findChildViewById(rootView, id);
      if (rlFeaturedPrograms == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_current_program_name;
      TextView tvCurrentProgramName = ViewFinder.findChildViewById(rootView, id);
      if (tvCurrentProgramName == null) {
        break missingId;
      }

      id = R.id.tv_featured_programs_more;
      TextView tvFeaturedProgramsMore = ViewFinder.findChildViewById(rootView, id);
      if (tvFeaturedProgramsMore == null) {
        break missingId;
      }

      id = R.id.tv_program_guides;
      TextView tvProgramGuides = ViewFinder.findChildViewById(rootView, id);
      if (tvProgramGuides == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, which is what lets every field be
      // non-null.
      return new FragmentRftEerduosBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
          emptyView, programRecyclerview, recyclerView, refreshLayout, rlChannelContainer,
          rlFeaturedPrograms, scrollView, tvCurrentProgramName, tvFeaturedProgramsMore,
          tvProgramGuides);
    }
    // id still holds the lookup that failed, so the message names that resource; it is never run
    // after a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is a layout mismatch, reported at bind time rather than later as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
