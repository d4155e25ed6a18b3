/*
 * Binds the layout_middle_nav layout: a LinearLayout root holding a MagicIndicator and a
 * ViewPager2. inflate builds the tree and passes it to bind. bind looks up the indicator and the
 * pager in that order and throws on the first one missing; if both are found, it builds the
 * binding. The root is stored both as rootView and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  private LayoutMiddleNavBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView below does it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_middle_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, so if both the indicator and the pager are missing, only
    // the indicator is reported, because id is set just before each search.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, cast between the two lookups; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new LayoutMiddleNavBinding((LinearLayout) rootView, indicator, rlItemRoot,
          viewPager2Channel);
    }
    // Example: the indicator is found but the ViewPager2 is not, so the message ends in
    // "id/viewPager2_channel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
