/*
 * View binding for sc_activity_change_bbs, the layout that the change-plate activity loads through
 * getLayoutId2. It exposes the LinearLayout root along with frameLayout, ivBack, title, tvSure and
 * viewBar. inflate creates the root unattached and optionally adds it to a parent. bind then looks
 * up the five children in that order and throws, naming the first absent id.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import net.dravator.topics.R;

public final class ScActivityChangeBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final FrameLayout viewBar;

  private ScActivityChangeBbsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack, @NonNull TextView title,
      @NonNull TextView tvSure, @NonNull FrameLayout viewBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.title = title;
    this.tvSure = tvSure;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityChangeBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityChangeBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater.
    View root = inflater.inflate(R.layout.sc_activity_change_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityChangeBbsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order frameLayout, iv_back, title, tv_sure, view_bar, and checking
    // stops at the first null.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same tv_sure view that the activity looks up by hand and colors by theme.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_bar;
      FrameLayout viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new ScActivityChangeBbsBinding((LinearLayout) rootView, frameLayout, ivBack, title,
          tvSure, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view, not its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
