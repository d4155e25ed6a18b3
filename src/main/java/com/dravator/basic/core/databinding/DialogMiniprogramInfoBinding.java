package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;

/**
 * Binds dialog_miniprogram_info. The root must be a ConstraintLayout, or the cast in bind fails.
 */
public final class DialogMiniprogramInfoBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final MaterialCardView cvKown;

  @NonNullParam
  public final TextView tvInfo;

  @NonNullParam
  public final TextView tvTag;

  private DialogMiniprogramInfoBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam MaterialCardView cvKown, @NonNullParam TextView tvInfo,
      @NonNullParam TextView tvTag) {
    this.rootView = rootView;
    this.cvKown = cvKown;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static DialogMiniprogramInfoBinding inflate(@NonNullParam LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root, so its own layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static DialogMiniprogramInfoBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the value passed to bind is the layout's root, never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_miniprogram_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static DialogMiniprogramInfoBinding bind(@NonNullParam View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first missing id wins. A layout lacking both tvInfo and tvTag reports only tvInfo.
    missingId: {
      id = R.id.cvKown;
      MaterialCardView cvKown = ViewFinder.findChildViewById(rootView, id);
      if (cvKown == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewFinder.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewFinder.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new DialogMiniprogramInfoBinding((ConstraintLayout) rootView, cvKown, tvInfo, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
