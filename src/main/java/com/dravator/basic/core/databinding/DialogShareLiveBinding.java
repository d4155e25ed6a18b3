/*
 * Binds the dialog_share_live layout, whose root LinearLayout is exposed twice: through getRoot
 * and as llLiveShare. Only tv_start is searched for, so bind needs a single check instead of a
 * labeled block.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class DialogShareLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveShare;

  @NonNull
  public final TextView tvStart;

  private DialogShareLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveShare, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llLiveShare = llLiveShare;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_share_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLiveBinding bind(@NonNull View rootView) {
    // llLiveShare is the root view itself, not a child found by id, so no null check is needed;
    // the cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llLiveShare = (LinearLayout) rootView;

    int id = R.id.tv_start;
    TextView tvStart = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_start is reported at once by its resource name, so no id has to be carried to a
    // shared error path.
    if (tvStart == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llLiveShare are passed as the same object, so getRoot() and llLiveShare refer
    // to one view.
    return new DialogShareLiveBinding((LinearLayout) rootView, llLiveShare, tvStart);
  }
}
