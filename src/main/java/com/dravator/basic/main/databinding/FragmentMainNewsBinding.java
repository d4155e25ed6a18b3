/*
 * Wraps the view tree of fragment_main_news, whose root is a LinearLayout, and exposes six
 * required children as typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each child in a fixed order and throws at the first one absent, so a returned
 * binding holds only non-null views.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class FragmentMainNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addChannelIv;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final MagicIndicator2 magicIndicatorSearch;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found every child. The constructor does
   * nothing but store the references.
   */
  private FragmentMainNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addChannelIv, @NonNull EmptyLayout emptyView,
      @NonNull MagicIndicator2 magicIndicatorSearch, @NonNull TextView tvFilter,
      @NonNull View viewDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addChannelIv = addChannelIv;
    this.emptyView = emptyView;
    this.magicIndicatorSearch = magicIndicatorSearch;
    this.tvFilter = tvFilter;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; a given parent still provides layout
    // params for the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it still names the child that failed. Only
    // the first absent child in this order is reported.
    missingId: {
      id = R.id.add_channel_iv;
      ImageView addChannelIv = ViewBindings.findChildViewById(rootView, id);
      if (addChannelIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_search;
      // The found view is cast to MagicIndicator2, so a view with this id but another class fails
      // with ClassCastException.
      MagicIndicator2 magicIndicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorSearch == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot(); a root of another type fails here, after all
      // children were found.
      return new FragmentMainNewsBinding((LinearLayout) rootView, addChannelIv, emptyView,
          magicIndicatorSearch, tvFilter, viewDivider, viewPager);
    }
    // For example, if tv_filter is absent, id holds R.id.tv_filter and the message ends with its
    // package:id/tv_filter resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
