/*
 * Gives typed access to a LinearLayout holding an ImageView, a SimpleViewSwitcher and a TextView,
 * all required. bind resolves the three children by ID and either returns a filled holder or
 * throws naming the first absent view. The inflate overloads inflate the layout and pass its root
 * to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.core.R;

public final class MiniProgramEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SimpleViewSwitcher loadingProgress;

  @NonNull
  public final TextView tvName;

  private MiniProgramEmptyLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull SimpleViewSwitcher loadingProgress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loadingProgress = loadingProgress;
    this.tvName = tvName;
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id sits outside the labeled block so that, after a break, it still holds the ID whose lookup
    // returned null. Example: if ivLogo exists but loadingProgress does not, id equals
    // R.id.loadingProgress when the exception is built.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      // A view with this ID that is not a SimpleViewSwitcher throws ClassCastException rather than
      // reaching the null check.
      SimpleViewSwitcher loadingProgress = (SimpleViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new MiniProgramEmptyLoadingBinding((LinearLayout) rootView, ivLogo, loadingProgress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so layout params from the root's XML are not applied until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the inflated root, not the parent. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.mini_program_empty_loading, parent, false);
    // attachToParent set to true with a null parent leads to a NullPointerException from addView.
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
