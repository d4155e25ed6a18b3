/*
 * Binds the dialog_wakeup layout, a ConstraintLayout root holding a card, an image and a list, to
 * final fields. Both inflate overloads end in bind, which looks the three children up by ID and
 * throws naming the first that is missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class DialogWakeupBinding implements ViewBinding {
  /** 根布局 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 标题卡片视图 */
  @NonNull
  public final MaterialCardView cvTitle;

  /** 关闭按钮 */
  @NonNull
  public final ImageView ivClose;

  /** 内容列表 */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private DialogWakeupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWakeupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWakeupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The parent,
    // when given, only shapes its layout params and is attached to below, which needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wakeup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWakeupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are camelCase names (cvTitle, ivClose and recyclerView), so the layout must use
      // exactly those forms or the lookup returns null.
      id = R.id.cvTitle;
      MaterialCardView cvTitle = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new DialogWakeupBinding((ConstraintLayout) rootView, cvTitle, ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
