/*
 * View binding for bottom_delete: a LinearLayout root that is also exposed as shareBtn, plus
 * deleteIcon, deleteName and shareCancel. inflate creates the view unattached, optionally adds it
 * to the parent and hands it to bind. bind resolves the children in order and reports the first
 * one that is missing.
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

public final class BottomDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteName;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView shareCancel;

  private BottomDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteName, @NonNull LinearLayout shareBtn,
      @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteName = deleteName;
    this.shareBtn = shareBtn;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind runs on the new root; the parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.bottom_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeleteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the missing view; for example, a missing
    // delete_name leaves id at R.id.delete_name.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_name;
      TextView deleteName = ViewBindings.findChildViewById(rootView, id);
      if (deleteName == null) {
        break missingId;
      }

      // No lookup here: shareBtn is the root view itself, so it cannot be missing and is the same
      // object as rootView.
      LinearLayout shareBtn = (LinearLayout) rootView;

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      return new BottomDeleteBinding((LinearLayout) rootView, deleteIcon, deleteName, shareBtn,
          shareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
