package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Holds the views of area_selector_item. The root LinearLayout is the container itself.
 */
public final class AreaSelectorItemBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout llContainer;

  @NonNull2
  public final TextView tvArea;

  private AreaSelectorItemBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout llContainer, @NonNull2 TextView tvArea) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static AreaSelectorItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static AreaSelectorItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.area_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static AreaSelectorItemBinding bind(@NonNull2 View rootView) {
    // llContainer and rootView are the same object, so changes through either field affect the
    // same view.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      return new AreaSelectorItemBinding((LinearLayout) rootView, llContainer, tvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
