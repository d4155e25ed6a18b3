/*
 * Binds the FrameLayout root of layout_bottom_title_num_indicator and three children by id into
 * final fields: a TextView and two plain Views. bind looks up each child in a fixed order inside a
 * labeled block. It either builds the binding or reports the first id it could not find. Both
 * inflate overloads end in bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutBottomTitleNumIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  private LayoutBottomTitleNumIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull TextView tvNum, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a break leaves the block the message names
    // that view. For example, with tvNum present and viewBg absent, the exception names the viewBg
    // resource and viewBg2 is never searched.
    int id;
    missingId: {
      // flContent is the root itself cast, not a child lookup, so flContent and getRoot() return
      // the same FrameLayout.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      return new LayoutBottomTitleNumIndicatorBinding((FrameLayout) rootView, flContent, tvNum,
          viewBg, viewBg2);
    }
    // getResourceName yields the full "package:type/entry" form, so the message identifies the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTitleNumIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with parent used only for layout params. The root is then
    // added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_title_num_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
