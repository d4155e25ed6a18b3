/*
 * Binds the activity_rft_radio_vod_detail layout: a RelativeLayout root with back and share
 * images, a title-bar LinearLayout, a material TabLayout and a ViewPager2. Both inflate overloads
 * create the layout and delegate to bind, which resolves the five children in declaration order
 * and throws on the first absent one. Nothing in this holder links tlTabs to viewPager.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.rft.R;

public final class ActivityRftRadioVodDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * Typed as ViewPager2, unlike the ViewPager fields of the other detail bindings in this package,
   * so adapter and page-change code written for one does not carry over to the other.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRftRadioVodDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull LinearLayout llTitleBar,
      @NonNull TabLayout tlTabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llTitleBar = llTitleBar;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRftRadioVodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRftRadioVodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rft_radio_vod_detail, parent, false);
    // parent must be non-null when attachToParent is true. The root is added after inflation so
    // that bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRftRadioVodDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      // view_pager is looked up as a ViewPager by other bindings in this package. Here the cast is
      // to ViewPager2, so this layout's view under that id must be a ViewPager2.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRftRadioVodDetailBinding((RelativeLayout) rootView, ivBack, ivShare,
          llTitleBar, tlTabs, viewPager);
    }
    // Only reached through a break. The message carries the resource name of the first failed
    // lookup, for example one ending in id/tl_tabs when only the tabs are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
