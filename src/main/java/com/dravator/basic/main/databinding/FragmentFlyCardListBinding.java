/*
 * Binds fragment_fly_card_list to typed references. inflate builds the tree and passes its root to
 * bind, which resolves the iv_blur_bg ImageView, the rlEmpty RelativeLayout and the viewPager2
 * ViewPager2 by id and stores them with the root. The lookups run in a fixed order, and the first
 * one that finds nothing ends binding with an exception.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class FragmentFlyCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFlyCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlurBg, @NonNull RelativeLayout rlEmpty,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.rlEmpty = rlEmpty;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only when attachToParent is true, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fly_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlyCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field ivBlurBg maps to the snake_case id iv_blur_bg, while rlEmpty and viewPager2 use
      // ids spelled like their fields. Renaming an id in the layout means changing the matching
      // lookup here.
      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new FragmentFlyCardListBinding((ConstraintLayout) rootView, ivBlurBg, rlEmpty,
          viewPager2);
    }
    // Example: if rlEmpty is absent, iv_blur_bg resolves and id becomes R.id.rlEmpty. The break
    // then skips the constructor, and the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
