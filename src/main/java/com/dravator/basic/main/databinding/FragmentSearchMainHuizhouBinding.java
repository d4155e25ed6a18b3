package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

/**
 * Holds the tab indicator and pager of the fragment_search_main_huizhou layout, found once by
 * bind().
 */
public final class FragmentSearchMainHuizhouBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final MagicIndicator2 magicIndicatorSearch;

  @NonNull2
  public final ViewPager viewPager;

  private FragmentSearchMainHuizhouBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 MagicIndicator2 magicIndicatorSearch, @NonNull2 ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicatorSearch = magicIndicatorSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentSearchMainHuizhouBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentSearchMainHuizhouBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so the value passed to bind() is the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_search_main_huizhou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentSearchMainHuizhouBinding bind(@NonNull2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The first child not found leaves this block with id set to that child's resource.
    missingId: {
      id = R.id.magic_indicator_search;
      MagicIndicator2 magicIndicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root fails the cast here.
      return new FragmentSearchMainHuizhouBinding((LinearLayout) rootView, magicIndicatorSearch,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast keeps both public fields non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
