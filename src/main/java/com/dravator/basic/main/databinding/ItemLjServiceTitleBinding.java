package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;

/**
 * Binds the views of item_lj_service_title, whose root is a FrameLayout; every child field is
 * non-null once constructed.
 */
public final class ItemLjServiceTitleBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final RelativeLayout flBg;

  @NonNull2
  public final TextView tvServiceTitle;

  private ItemLjServiceTitleBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 RelativeLayout flBg, @NonNull2 TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLjServiceTitleBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLjServiceTitleBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so addView below is the only attach, and only when asked.
    View root = inflater.inflate(R.layout.item_lj_service_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLjServiceTitleBinding bind(@NonNull2 View rootView) {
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

      return new ItemLjServiceTitleBinding((FrameLayout) rootView, flBg, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
