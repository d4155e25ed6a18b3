/*
 * Exposes the sc_item_bbs layout as a LinearLayout root with an ImageView and a TextView. bind
 * looks up iv_tick and then tv_name. It returns the holder once both are present and otherwise
 * throws with the name of the first missing ID.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import net.dravator.topics.R;

public final class ScItemBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final: callers read the views directly, and the references cannot be
   * reassigned after bind.
   */
  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvName;

  private ScItemBbsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_item_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemBbsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ScItemBbsBinding((LinearLayout) rootView, ivTick, tvName);
    }
    // Both lookups share this single failure path. The message joins a fixed prefix with the
    // resource name of whichever ID was being searched when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
