package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;

/**
 * Binding for the flash hot rank layout; all four child views are required and bind fails on the
 * first one missing.
 */
public final class ActivityFlashHotRankBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final FrameLayout flFragmentContainer;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final ImageView ivText;

  @NonNull2
  public final ImageView ivTop;

  private ActivityFlashHotRankBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 FrameLayout flFragmentContainer, @NonNull2 ImageView ivBack,
      @NonNull2 ImageView ivText, @NonNull2 ImageView ivTop) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.ivBack = ivBack;
    this.ivText = ivText;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityFlashHotRankBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityFlashHotRankBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachment follows only if
    // requested.
    View root = inflater.inflate(R.layout.activity_flash_hot_rank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityFlashHotRankBinding bind(@NonNull2 View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    // Lookups stop at the first absent view; the throw after the block is reached only that way.
    missingId: {
      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityFlashHotRankBinding((ConstraintLayout) rootView, flFragmentContainer,
          ivBack, ivText, ivTop);
    }
    // id still holds the failed lookup, so the message names that view; an id with no resource
    // name makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
