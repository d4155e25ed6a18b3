/*
 * Binds layout activity_smart_robot, a LinearLayout root with a FrameLayout container, an
 * AppCompatEditText input and an AppCompatImageView icon. Both inflate overloads hand the inflated
 * root to bind. bind resolves the three children in order and builds the binding only if all
 * exist. Otherwise it throws with the first missing ID's resource name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivitySmartRobotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as AppCompatEditText, so callers can read the entered text directly without casting.
   */
  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final AppCompatImageView voiceIv;

  private ActivitySmartRobotBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull AppCompatEditText inputEdt,
      @NonNull AppCompatImageView voiceIv) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.inputEdt = inputEdt;
    this.voiceIv = voiceIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartRobotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartRobotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater itself never attaches.
    // This avoids the root being added twice.
    View root = inflater.inflate(R.layout.activity_smart_robot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartRobotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each search, it always names the view currently being checked
      // when control breaks out.
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.inputEdt;
      AppCompatEditText inputEdt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.voiceIv;
      AppCompatImageView voiceIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivitySmartRobotBinding((LinearLayout) rootView, flContainer, inputEdt,
          voiceIv);
    }
    // If voiceIv alone is missing, this produces a message like package:id/voiceIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
