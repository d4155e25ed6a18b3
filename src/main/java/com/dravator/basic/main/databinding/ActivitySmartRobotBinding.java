package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Typed handles for activity_smart_robot: a container, the text input and the voice icon, all
 * required.
 */
public final class ActivitySmartRobotBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FrameLayout flContainer;

  @NonNull2
  public final AppCompatEditText inputEdt;

  @NonNull2
  public final AppCompatImageView voiceIv;

  private ActivitySmartRobotBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 FrameLayout flContainer, @NonNull2 AppCompatEditText inputEdt,
      @NonNull2 AppCompatImageView voiceIv) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.inputEdt = inputEdt;
    this.voiceIv = voiceIv;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySmartRobotBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySmartRobotBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. It joins parent only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_smart_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySmartRobotBinding bind(@NonNull2 View rootView) {
    int id;
    // The first null lookup leaves the block with id still set to that view, and the
    // NullPointerException names it by resource name. Views after it are not checked.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.inputEdt;
      AppCompatEditText inputEdt = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.voiceIv;
      AppCompatImageView voiceIv = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root changes
      // type.
      return new ActivitySmartRobotBinding((LinearLayout) rootView, flContainer, inputEdt,
          voiceIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
