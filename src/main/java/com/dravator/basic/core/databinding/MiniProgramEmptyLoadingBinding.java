package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.core.R;

/**
 * Binds the loading screen variant that uses a SimpleViewSwitcher as its progress indicator. All
 * three children are required.
 */
public final class MiniProgramEmptyLoadingBinding implements ViewBinding {
  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final ImageView ivLogo;

  @NonNullParam
  public final SimpleViewSwitcher loadingProgress;

  @NonNullParam
  public final TextView tvName;

  private MiniProgramEmptyLoadingBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam ImageView ivLogo, @NonNullParam SimpleViewSwitcher loadingProgress,
      @NonNullParam TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loadingProgress = loadingProgress;
    this.tvName = tvName;
  }

  @NonNullParam
  public static MiniProgramEmptyLoadingBinding bind(@NonNullParam View rootView) {
    int id;
    // Each lookup sets id first, so the exception after the block names the first missing view in
    // this order.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      // The view with this ID must be a SimpleViewSwitcher. Any other class throws
      // ClassCastException rather than reporting a missing ID.
      SimpleViewSwitcher loadingProgress = (SimpleViewSwitcher) ViewFinder.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is reached only when all three children exist.
      return new MiniProgramEmptyLoadingBinding((LinearLayout) rootView, ivLogo, loadingProgress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNullParam
  public static MiniProgramEmptyLoadingBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static MiniProgramEmptyLoadingBinding inflate(@NonNullParam LayoutInflater inflater,
      @NullableParam ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. Otherwise parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.mini_program_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
