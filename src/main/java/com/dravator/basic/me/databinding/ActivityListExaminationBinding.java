package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the views of R.layout.activity_list_examination. Every field is set by bind(), so none is
 * null on a constructed instance.
 */
public final class ActivityListExaminationBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ConstraintLayout clHead;

  @NonNull2
  public final FrameLayout flContent;

  @NonNull2
  public final ImageView ivBack;

  @NonNull2
  public final TextView tvTitle;

  private ActivityListExaminationBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ConstraintLayout clHead, @NonNull2 FrameLayout flContent, @NonNull2 ImageView ivBack,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityListExaminationBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityListExaminationBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching is deferred to addView, and parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityListExaminationBinding bind(@NonNull2 View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the first absent
    // view.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewFinder.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewFinder.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityListExaminationBinding((LinearLayout) rootView, clHead, flContent, ivBack,
          tvTitle);
    }
    // Reports the missing view by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
