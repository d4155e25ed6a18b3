package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Binds R.layout.layout_activity_countdown; rlCountDown is the root itself, not a child.
 */
public final class LayoutActivityCountdownBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView ivCountdownBg;

  @NonNull2
  public final ConstraintLayout rlCountDown;

  @NonNull2
  public final RecyclerView rvContent;

  @NonNull2
  public final TextView tvCountdown;

  @NonNull2
  public final TextView tvDay;

  private LayoutActivityCountdownBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView ivCountdownBg, @NonNull2 ConstraintLayout rlCountDown,
      @NonNull2 RecyclerView rvContent, @NonNull2 TextView tvCountdown,
      @NonNull2 TextView tvDay) {
    this.rootView = rootView;
    this.ivCountdownBg = ivCountdownBg;
    // The same object as rootView.
    this.rlCountDown = rlCountDown;
    this.rvContent = rvContent;
    this.tvCountdown = tvCountdown;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutActivityCountdownBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutActivityCountdownBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws NullPointerException after inflating.
    View root = inflater.inflate(R.layout.layout_activity_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutActivityCountdownBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.iv_countdown_bg;
      RCImageView ivCountdownBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownBg == null) {
        break missingId;
      }

      // The root stands in for rlCountDown directly, with no lookup and no null check, because the
      // root carries that id.
      ConstraintLayout rlCountDown = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new LayoutActivityCountdownBinding((ConstraintLayout) rootView, ivCountdownBg,
          rlCountDown, rvContent, tvCountdown, tvDay);
    }
    // Reached only after a break, with "id" naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
