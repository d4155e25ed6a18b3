/*
 * Binds the activity_my_prize layout by inflating it or taking an already inflated root, then
 * finding a background ImageView, an included toolbar and an RCRelativeLayout container by id and
 * keeping them as final fields. Both inflate methods end in bind, so a root that lacks any of the
 * three views fails there with a NullPointerException naming the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ActivityMyPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ToolbarCommonBinding commonToolbar;

  @NonNull
  public final RCRelativeLayout fragmentContainer;

  private ActivityMyPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ToolbarCommonBinding commonToolbar,
      @NonNull RCRelativeLayout fragmentContainer) {
    this.rootView = rootView;
    this.background = background;
    this.commonToolbar = commonToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. A call with attachToParent true and a null parent therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_my_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding before the next lookup, so every field
      // is set when the constructor runs.
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.fragment_container;
      RCRelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout throws ClassCastException even when
      // all three ids are found.
      return new ActivityMyPrizeBinding((ConstraintLayout) rootView, background,
          binding_commonToolbar, fragmentContainer);
    }
    // getResourceName gives the full package:type/entry name of the id that failed; if only
    // fragment_container is absent, the message ends in id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
