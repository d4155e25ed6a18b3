/*
 * Binds the dialog_miniprogram_info layout, whose root is a ConstraintLayout, exposing a
 * MaterialCardView and two TextViews as final fields. Inflation and binding are split so a view
 * tree built elsewhere can also be bound through bind. Lookups run in a fixed order and the first
 * missing id stops binding with an exception.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;

public final class DialogMiniprogramInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvKown;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  private DialogMiniprogramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvKown, @NonNull TextView tvInfo,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cvKown = cvKown;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static DialogMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching happens separately so bind gets the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_miniprogram_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniprogramInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If cvKown and tvInfo are found but tvTag is not, id holds R.id.tvTag when control reaches
    // the error path.
    missingId: {
      id = R.id.cvKown;
      MaterialCardView cvKown = ViewBindings.findChildViewById(rootView, id);
      if (cvKown == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new DialogMiniprogramInfoBinding((ConstraintLayout) rootView, cvKown, tvInfo, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field, so every field can be
    // used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
