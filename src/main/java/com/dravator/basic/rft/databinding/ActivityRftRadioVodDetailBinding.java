package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.rft.R;

/**
 * Holds the views of activity_rft_radio_vod_detail. It uses ViewPager2 and TabLayout, unlike the
 * other detail bindings, which use ViewPager and MagicIndicator.
 */
public final class ActivityRftRadioVodDetailBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivShare;

  @NonNull2
  public final LinearLayout llTitleBar;

  @NonNull2
  public final TabLayout tlTabs;

  @NonNull2
  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind(), after all five views are found.
   */
  private ActivityRftRadioVodDetailBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivBack, @NonNull2 ImageView ivShare, @NonNull2 LinearLayout llTitleBar,
      @NonNull2 TabLayout tlTabs, @NonNull2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llTitleBar = llTitleBar;
    this.tlTabs = tlTabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityRftRadioVodDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation with attach false, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull2
  public static ActivityRftRadioVodDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rft_radio_vod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which missing id the exception reports. For example, if both
   * iv_share and tl_tabs are missing, only iv_share is named.
   */
  @NonNull2
  public static ActivityRftRadioVodDetailBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      // The view_pager id is shared in name with other layouts, but here it has to be a
      // ViewPager2; a plain ViewPager would fail the cast.
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type only shows up once every child has been
      // found.
      return new ActivityRftRadioVodDetailBinding((RelativeLayout) rootView, ivBack, ivShare,
          llTitleBar, tlTabs, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
