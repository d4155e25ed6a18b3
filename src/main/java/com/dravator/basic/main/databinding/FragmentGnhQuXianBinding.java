/*
 * Binds fragment_gnh_qu_xian to typed references. These cover a ConstraintLayout, an EmptyLayout,
 * an ImageView, a MagicIndicator2, four TextViews, a CpnViewPager and a plain View. inflate
 * creates the tree and calls bind, which looks up ten ids in a fixed order beneath the root. bind
 * builds the binding only when all ten are present; otherwise it throws, naming the first absent
 * id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class FragmentGnhQuXianBinding implements ViewBinding {
  /**
   * clContainer comes from an id lookup beneath this root, so it is a different view from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final MagicIndicator2 magicIndicatorContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherLocation;

  @NonNull
  public final CpnViewPager viewPager;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTopBg;

  private FragmentGnhQuXianBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivWeather, @NonNull MagicIndicator2 magicIndicatorContent,
      @NonNull TextView tvLocation, @NonNull TextView tvSearch, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherLocation, @NonNull CpnViewPager viewPager,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyView = emptyView;
    this.ivWeather = ivWeather;
    this.magicIndicatorContent = magicIndicatorContent;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.tvWeather = tvWeather;
    this.tvWeatherLocation = tvWeatherLocation;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGnhQuXianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGnhQuXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is attached only after inflation, so the returned binding always wraps the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.fragment_gnh_qu_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGnhQuXianBinding bind(@NonNull View rootView) {
    // Ids here are snake_case, such as cl_container and view_top_bg, and become camelCase fields.
    // The order of these blocks decides which absent id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.magic_indicator_content;
      // findChildViewById is generic, so the result is typed by the local variable. A view with
      // this id but another class fails with ClassCastException at this assignment, not with the
      // missing-view exception below.
      MagicIndicator2 magicIndicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CpnViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups. A wrongly typed
      // root is therefore reported only after every id check has passed.
      return new FragmentGnhQuXianBinding((ConstraintLayout) rootView, clContainer, emptyView,
          ivWeather, magicIndicatorContent, tvLocation, tvSearch, tvWeather, tvWeatherLocation,
          viewPager, viewTopBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // tv_search is absent, the message ends with a package:id/tv_search style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
