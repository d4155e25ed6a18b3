package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Holds the single image view of the item_guide_adapter layout, whose root is a RelativeLayout.
 */
public final class ItemGuideAdapterBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final ImageView image;

  private ItemGuideAdapterBinding(@NonNullParam RelativeLayout rootView, @NonNullParam ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static ItemGuideAdapterBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static ItemGuideAdapterBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static ItemGuideAdapterBinding bind(@NonNullParam View rootView) {
    int id;
    // Only one view is required, so a missing image is the sole way to reach the throw below.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findView(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new ItemGuideAdapterBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
