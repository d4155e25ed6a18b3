package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

/**
 * Holds the views of fragment_main_news; all fields are non-null once bind() returns.
 */
public final class FragmentMainNewsBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView addChannelIv;

  @NonNull2
  public final EmptyLayout emptyView;

  @NonNull2
  public final MagicIndicator2 magicIndicatorSearch;

  @NonNull2
  public final TextView tvFilter;

  @NonNull2
  public final View viewDivider;

  @NonNull2
  public final ViewPager viewPager;

  private FragmentMainNewsBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView addChannelIv, @NonNull2 EmptyLayout emptyView,
      @NonNull2 MagicIndicator2 magicIndicatorSearch, @NonNull2 TextView tvFilter,
      @NonNull2 View viewDivider, @NonNull2 ViewPager viewPager) {
    this.rootView = rootView;
    this.addChannelIv = addChannelIv;
    this.emptyView = emptyView;
    this.magicIndicatorSearch = magicIndicatorSearch;
    this.tvFilter = tvFilter;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentMainNewsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and added by hand; passing true with a null parent
   * throws.
   */
  @NonNull2
  public static FragmentMainNewsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in order and reports the first absent one; the root must be a
   * LinearLayout for the cast in the constructor call.
   */
  @NonNull2
  public static FragmentMainNewsBinding bind(@NonNull2 View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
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

      return new FragmentMainNewsBinding((LinearLayout) rootView, addChannelIv, emptyView,
          magicIndicatorSearch, tvFilter, viewDivider, viewPager);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
