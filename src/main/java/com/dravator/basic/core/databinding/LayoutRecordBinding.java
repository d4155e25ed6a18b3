package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Holds the views of layout_record; llRecordParent is the root itself.
 */
public final class LayoutRecordBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivRecordPlay;

  @NonNull2
  public final LinearLayout llRecordParent;

  @NonNull2
  public final RelativeLayout surfaceContainer;

  @NonNull2
  public final TextView tvRecordDuration;

  private LayoutRecordBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView ivRecordPlay,
      @NonNull2 LinearLayout llRecordParent, @NonNull2 RelativeLayout surfaceContainer,
      @NonNull2 TextView tvRecordDuration) {
    this.rootView = rootView;
    this.ivRecordPlay = ivRecordPlay;
    this.llRecordParent = llRecordParent;
    this.surfaceContainer = surfaceContainer;
    this.tvRecordDuration = tvRecordDuration;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutRecordBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutRecordBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag so the view is never added twice.
    View root = inflater.inflate(R.layout.layout_record, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutRecordBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups stop at the first missing view; id then names it for the exception.
    missingId: {
      id = R.id.iv_record_play;
      ImageView ivRecordPlay = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      // The root is used directly, so this field is the same object as getRoot() and needs no null
      // check.
      LinearLayout llRecordParent = (LinearLayout) rootView;

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at the casts, not the
      // missing-view message.
      return new LayoutRecordBinding((LinearLayout) rootView, ivRecordPlay, llRecordParent,
          surfaceContainer, tvRecordDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
