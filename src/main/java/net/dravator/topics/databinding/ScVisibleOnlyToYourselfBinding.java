/*
 * Maps the sc_visible_only_to_yourself layout to typed fields: a TextView scListGone and an
 * ImageView scLock under a ConstraintLayout root. inflate creates the tree, and bind looks up both
 * children by ID and builds the holder only when each one is found.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;

public final class ScVisibleOnlyToYourselfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scListGone;

  @NonNull
  public final ImageView scLock;

  private ScVisibleOnlyToYourselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scListGone, @NonNull ImageView scLock) {
    this.rootView = rootView;
    this.scListGone = scListGone;
    this.scLock = scLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by addView, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.sc_visible_only_to_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScVisibleOnlyToYourselfBinding bind(@NonNull View rootView) {
    int id;
    // sc_list_gone is looked up before sc_lock; when both are absent, only sc_list_gone appears in
    // the error.
    missingId: {
      id = R.id.sc_list_gone;
      TextView scListGone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scListGone == null) {
        break missingId;
      }

      id = R.id.sc_lock;
      ImageView scLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scLock == null) {
        break missingId;
      }

      return new ScVisibleOnlyToYourselfBinding((ConstraintLayout) rootView, scListGone, scLock);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // itself throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
