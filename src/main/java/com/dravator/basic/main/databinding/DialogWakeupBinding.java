package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

/**
 * Holds the views of dialog_wakeup. All fields are non-null once bind returns.
 */
public final class DialogWakeupBinding implements ViewBinding {
  /** 根布局 */
  @NonNull2
  private final ConstraintLayout rootView;

  /** 标题卡片视图 */
  @NonNull2
  public final MaterialCardView cvTitle;

  /** 关闭按钮 */
  @NonNull2
  public final ImageView ivClose;

  /** 内容列表 */
  @NonNull2
  public final RecyclerView recyclerView;

  private DialogWakeupBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 MaterialCardView cvTitle, @NonNull2 ImageView ivClose,
      @NonNull2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DialogWakeupBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DialogWakeupBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Manual attaching below keeps the returned root the layout itself.
    View root = inflater.inflate(R.layout.dialog_wakeup, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DialogWakeupBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.cvTitle;
      MaterialCardView cvTitle = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogWakeupBinding((ConstraintLayout) rootView, cvTitle, ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
