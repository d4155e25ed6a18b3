/*
 * Binds the item_live_common_left layout, whose RelativeLayout root holds one required ImageView.
 * inflate builds the layout detached, optionally adds it to the parent, and passes it to bind.
 * bind checks for the image view and otherwise throws naming its id. The rlLeftWrapper field and
 * getRoot return the same root view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class ItemLiveCommonLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLeftWrapper;

  @NonNull
  public final ImageView vPoint;

  private ItemLiveCommonLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftWrapper, @NonNull ImageView vPoint) {
    this.rootView = rootView;
    this.rlLeftWrapper = rlLeftWrapper;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so attachment happens only through the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_common_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of the wrong type fails with ClassCastException even
    // when vPoint is present.
    RelativeLayout rlLeftWrapper = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.vPoint;
      ImageView vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      return new ItemLiveCommonLeftBinding((RelativeLayout) rootView, rlLeftWrapper, vPoint);
    }
    // With only one lookup, id here is always vPoint's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
