/*
 * Binds the item_change_media_me layout, whose ConstraintLayout root holds a RecyclerView with ID
 * rv_change_media. The inflate overloads build the view tree and hand it to bind, which finds the
 * list and wraps it together with the root. bind also accepts a view inflated somewhere else.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeMediaMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChangeMedia;

  private ItemChangeMediaMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeMedia) {
    this.rootView = rootView;
    this.rvChangeMedia = rvChangeMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the row, not the parent. When
    // attachToParent is true the row is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_media_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_change_media;
      RecyclerView rvChangeMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMedia == null) {
        break missingId;
      }

      return new ItemChangeMediaMeBinding((ConstraintLayout) rootView, rvChangeMedia);
    }
    // Reached only through the break, so id still holds R.id.rv_change_media and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
