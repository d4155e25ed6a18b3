/*
 * Binds a record layout whose root is a LinearLayout holding a play ImageView, a RelativeLayout
 * container and a duration TextView. Both inflate overloads send the inflated root to bind, which
 * also accepts a root inflated elsewhere. bind looks up three children by id in order and uses the
 * root itself as llRecordParent. It throws NullPointerException with the first missing id's
 * resource name instead of returning a partly filled binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordPlay;

  @NonNull
  public final LinearLayout llRecordParent;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView tvRecordDuration;

  private LayoutRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecordPlay,
      @NonNull LinearLayout llRecordParent, @NonNull RelativeLayout surfaceContainer,
      @NonNull TextView tvRecordDuration) {
    this.rootView = rootView;
    this.ivRecordPlay = ivRecordPlay;
    this.llRecordParent = llRecordParent;
    this.surfaceContainer = surfaceContainer;
    this.tvRecordDuration = tvRecordDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the layout root. The root is added to
    // parent afterwards if requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching. A null result breaks out with id naming that view;
      // if surface_container is absent, for example, the message names surface_container.
      id = R.id.iv_record_play;
      ImageView ivRecordPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      // llRecordParent is the root, not a looked-up child. The step changes no id and cannot break
      // out, so it never appears in the missing-view message.
      LinearLayout llRecordParent = (LinearLayout) rootView;

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      // rootView and llRecordParent receive the same view, so getRoot and llRecordParent refer to
      // one object.
      return new LayoutRecordBinding((LinearLayout) rootView, ivRecordPlay, llRecordParent,
          surfaceContainer, tvRecordDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
