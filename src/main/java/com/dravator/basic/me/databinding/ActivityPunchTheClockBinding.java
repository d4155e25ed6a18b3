package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.dravator.basic.me.R;

/**
 * Holds the root of the activity_punch_the_clock layout with its tab strip, tip text and
 * ViewPager2 page area.
 */
public final class ActivityPunchTheClockBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TabLayout tabLayout;

  @NonNull2
  public final TextView tvTip;

  @NonNull2
  public final ViewPager2 viewPager;

  private ActivityPunchTheClockBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 TabLayout tabLayout, @NonNull2 TextView tvTip, @NonNull2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityPunchTheClockBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityPunchTheClockBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching is done explicitly; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_punch_the_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityPunchTheClockBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Each lookup stops bind at the first missing view, so only the earliest absent id is
      // reported.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPunchTheClockBinding((LinearLayout) rootView, tabLayout, tvTip, viewPager);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
