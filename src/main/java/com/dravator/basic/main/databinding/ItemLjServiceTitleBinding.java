/*
 * Inflates or wraps the item_lj_service_title layout and keeps typed references to its FrameLayout
 * root, a RelativeLayout and a TextView. The two inflate overloads both end in bind, which
 * resolves the required children once in a fixed order and throws on the first one absent. After
 * construction the fields never change, so every read returns the same view instances that sit in
 * the hierarchy.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class ItemLjServiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final TextView tvServiceTitle;

  private ItemLjServiceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout flBg, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLjServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLjServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the FrameLayout root itself; returning
    // parent would make the cast in bind fail.
    View root = inflater.inflate(R.layout.item_lj_service_title, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLjServiceTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.fl_bg;
      RelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemLjServiceTitleBinding((FrameLayout) rootView, flBg, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both fl_bg and tv_service_title are missing, only fl_bg is named, because it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
