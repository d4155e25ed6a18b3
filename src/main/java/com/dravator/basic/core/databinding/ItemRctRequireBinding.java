package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Binding for item_rct_require: a FrameLayout root holding the single TextView tvRequire.
 */
public final class ItemRctRequireBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final TextView tvRequire;

  private ItemRctRequireBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView tvRequire) {
    this.rootView = rootView;
    this.tvRequire = tvRequire;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemRctRequireBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemRctRequireBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rct_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only looks up views in an existing tree, so it can also wrap a root inflated elsewhere
   * from item_rct_require.
   */
  @NonNull2
  public static ItemRctRequireBinding bind(@NonNull2 View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tv_require;
      TextView tvRequire = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      return new ItemRctRequireBinding((FrameLayout) rootView, tvRequire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends in the resource name, for example
    // ":id/tv_require".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
