package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout_middle_nav_mas; rootView and rlItemRoot are the same LinearLayout instance.
 */
public final class LayoutMiddleNavMasBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final MagicIndicator indicator;

  @NonNull2
  public final LinearLayout rlItemRoot;

  @NonNull2
  public final ViewPager2 viewPager2;

  private LayoutMiddleNavMasBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 MagicIndicator indicator, @NonNull2 LinearLayout rlItemRoot,
      @NonNull2 ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutMiddleNavMasBinding bind(@NonNull2 View rootView) {
    int id;
    // A labeled block lets every failed lookup jump straight to one shared error path.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewFinder.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rlItemRoot is the root cast, checked before the pager lookup, so a wrong root type fails
      // before viewPager2 is searched.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewFinder.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new LayoutMiddleNavMasBinding((LinearLayout) rootView, indicator, rlItemRoot,
          viewPager2);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull2
  public static LayoutMiddleNavMasBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutMiddleNavMasBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by addView rather than by inflate, keeping one code path for
    // both cases.
    View root = inflater.inflate(R.layout.layout_middle_nav_mas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
