/*
 * Gives typed access to the layout_title_bar_whether_qinlai layout, whose root is a LinearLayout
 * holding an ImageView and a TextView. Inflation passes through bind, which finds both children by
 * id. Bind returns a holder with final fields, or throws with the missing id's resource name.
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

import com.dravator.basic.core.R;

public final class LayoutTitleBarWhetherQinlaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWhetherIcon;

  @NonNull
  public final TextView tvWhetherTemp;

  private LayoutTitleBarWhetherQinlaiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWhetherIcon, @NonNull TextView tvWhetherTemp) {
    this.rootView = rootView;
    this.ivWhetherIcon = ivWhetherIcon;
    this.tvWhetherTemp = tvWhetherTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the method returns this layout's root,
    // while the parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_title_bar_whether_qinlai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding bind(@NonNull View rootView) {
    int id;
    // ivWhetherIcon is checked first, so if both children are missing only its id appears in the
    // message.
    missingId: {
      id = R.id.iv_whether_icon;
      ImageView ivWhetherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhetherIcon == null) {
        break missingId;
      }

      id = R.id.tv_whether_temp;
      TextView tvWhetherTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherTemp == null) {
        break missingId;
      }

      // Cast to LinearLayout to match getRoot's return type; a root of another type fails with
      // ClassCastException.
      return new LayoutTitleBarWhetherQinlaiBinding((LinearLayout) rootView, ivWhetherIcon,
          tvWhetherTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
