/*
 * Gives typed access to a LinearLayout containing an ImageView, a ProgressBar and two TextViews,
 * all required. bind looks each child up by ID in a fixed order and builds the holder only when
 * all four are found. The inflate overloads create the view tree and hand it to bind, and getRoot
 * returns the same LinearLayout the holder was built from.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class MiniProgramEmptyLoading2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  private MiniProgramEmptyLoading2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ProgressBar progressBar,
      @NonNull TextView tvName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding bind(@NonNull View rootView) {
    // Lookup order is ivLogo, progressBar, tvName, then tv_percent, and this order decides which
    // ID a failure reports. The IDs mix camelCase and snake_case forms. A view renamed in the
    // layout must match the exact R.id used here, or bind throws.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view with this ID that is not a ProgressBar throws ClassCastException instead of the
      // missing-view NullPointerException.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null broke out of the block before
      // the constructor.
      return new MiniProgramEmptyLoading2Binding((LinearLayout) rootView, ivLogo, progressBar, tvName, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout_ attributes yield no LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the LinearLayout root itself, which bind
    // needs. The parent is only used to build layout params.
    View root = inflater.inflate(R.layout.mini_program_empty_loading2, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
