/*
 * Holds typed references to the views of the fragment_rft_ayw layout. Its RelativeLayout root
 * contains a CarouselView2, two RecyclerViews, an EmptyLayout, a SmartRefreshLayout, a
 * CustomerScrollView, a RelativeLayout container and three TextViews. Both inflate overloads
 * produce the view tree and hand its root to bind. bind runs ten child lookups in a fixed order
 * and builds the binding only when all succeed. Otherwise it throws NullPointerException with the
 * resource name of the first ID that was not found, so a layout missing any of these views cannot
 * produce a partly filled binding.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

/**
 * A view binding for {@code R.layout.fragment_rft_ayw}.
 */
public final class FragmentRftAywBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. It is cast from the view given to bind, so a
   * non-RelativeLayout root fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselView2 carousel;

  /**
   * Looked up by channel_recyclerview, a separate ID from the recyclerView field below. The two
   * are distinct views.
   */
  @NonNull
  public final RecyclerView channelRecyclerview;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlChannelContainer;

  @NonNull
  public final TextView rlFeaturedPrograms;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvCurrentProgramName;

  @NonNull
  public final TextView tvProgramGuides;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned non-null.
   */
  private FragmentRftAywBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselView2 carousel, @NonNull RecyclerView channelRecyclerview,
      @NonNull EmptyLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlChannelContainer,
      @NonNull TextView rlFeaturedPrograms, @NonNull CustomerScrollView scrollView,
      @NonNull TextView tvCurrentProgramName, @NonNull TextView tvProgramGuides) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftAywBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftAywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of parent.
    // Attaching is done below with addView, which throws NullPointerException when attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_rft_ayw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftAywBinding bind(@NonNull View rootView) {
    int id;
    // Each step first sets id and then looks it up. A null result breaks out with id naming the
    // view that failed. Order matters only for the error message, because when several views are
    // missing, the earliest in this sequence is reported.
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
      TextView rlFeaturedPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rlFeaturedPrograms == null) {
        break missingId;
      }

      // Looked up as a CustomerScrollView. findChildViewById's result is assigned to that type, so
      // a view with this ID of an incompatible type would fail with ClassCastException here.
      id = R.id.scrollView;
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

      // Reached only after all ten lookups succeed, so every public field is non-null.
      return new FragmentRftAywBinding((RelativeLayout) rootView, carousel, channelRecyclerview,
          emptyView, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms,
          scrollView, tvCurrentProgramName, tvProgramGuides);
    }
    // For example, if carousel through rl_channel_container are present but rl_featured_programs
    // is absent, id equals R.id.rl_featured_programs and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
