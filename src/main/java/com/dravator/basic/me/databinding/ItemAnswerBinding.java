/*
 * Binds the five child views of the item_answer layout to final fields. inflate builds the tree
 * from that layout and hands the root to bind. bind finds each child by id in a fixed order and
 * constructs the binding only when all five are present; otherwise it throws with the resource
 * name of the first missing id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.me.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView readStateIv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final XYRecordPlayer rpvTitle;

  @NonNull
  public final TextView titleTv;

  private ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView readStateIv, @NonNull RelativeLayout rlTitle,
      @NonNull XYRecordPlayer rpvTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.readStateIv = readStateIv;
    this.rlTitle = rlTitle;
    this.rpvTitle = rpvTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterward, so the returned root is the
    // layout's own root even when it is attached. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still holds the id that was not found.
    // date_tv is checked first and title_tv last, which decides which id is named when several are
    // absent.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.readState_iv;
      ImageView readStateIv = ViewBindings.findChildViewById(rootView, id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rpv_title;
      XYRecordPlayer rpvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rpvTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so binding a view that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new ItemAnswerBinding((LinearLayout) rootView, dateTv, readStateIv, rlTitle, rpvTitle,
          titleTv);
    }
    // Converts the recorded id into a readable name such as package:id/rl_title for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
