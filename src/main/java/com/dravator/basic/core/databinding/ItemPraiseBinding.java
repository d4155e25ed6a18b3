package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.eltetor.ViewBinding;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for item_praise. Its root is a single ImageView, with no children to look up.
 */
public final class ItemPraiseBinding implements ViewBinding {
  @NonNull2
  private final ImageView rootView;

  private ItemPraiseBinding(@NonNull2 ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemPraiseBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemPraiseBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemPraiseBinding bind(@NonNull2 View rootView) {
    // Checked explicitly because there is no lookup that could fail. A non-ImageView root throws
    // ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPraiseBinding((ImageView) rootView);
  }
}
