/*
 * Binds the dialog_new_account_lottery layout, a LinearLayout root with two ImageViews: a close
 * icon and a cover image. inflate builds the tree and bind resolves iv_close and then iv_cover.
 * bind returns a binding only when both are found and otherwise throws, naming the first missing
 * id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class DialogNewAccountLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id iv_close; click handling for it is not set up here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  private DialogNewAccountLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCover) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAccountLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAccountLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching is a separate addView step, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_new_account_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAccountLotteryBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // If both iv_close and iv_cover are missing, only iv_close is reported, because its check
      // runs first and leaves the block.
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The casts to LinearLayout here and to ImageView above throw ClassCastException if the
      // layout declares other types.
      return new DialogNewAccountLotteryBinding((LinearLayout) rootView, ivClose, ivCover);
    }
    // The message carries the resource name, not the raw int, so the missing view can be traced in
    // the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
