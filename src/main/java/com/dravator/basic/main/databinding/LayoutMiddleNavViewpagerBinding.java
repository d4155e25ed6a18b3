/*
 * Wraps an inflated layout_middle_nav_viewpager tree in typed references to its MagicIndicator,
 * its ItemViewPage2 and its LinearLayout root. Callers can inflate, which creates the tree,
 * optionally attaches it, then binds it. They can also bind a tree that already exists. Both paths
 * end in bind, which looks up each child in a fixed order and throws on the first one that is
 * absent, so a finished binding never holds a null view.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.ItemViewPage2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutMiddleNavViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ItemViewPage2 itemViewpage2;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  private LayoutMiddleNavViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ItemViewPage2 itemViewpage2,
      @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.itemViewpage2 = itemViewpage2;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view, not the parent;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_middle_nav_viewpager, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run indicator first, then item_viewpage2. If both are missing, the message names
    // indicator, because the block exits at the first null.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_viewpage2;
      ItemViewPage2 itemViewpage2 = ViewBindings.findChildViewById(rootView, id);
      if (itemViewpage2 == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new LayoutMiddleNavViewpagerBinding((LinearLayout) rootView, indicator, itemViewpage2,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
