/*
 * Binds the bottom image-choice dialog layout: a RelativeLayout root with a cancel button, three
 * line buttons and two divider views. bind looks up all six in field-name order and fails fast
 * with a NullPointerException naming the first one it cannot find; inflate just creates the view
 * tree and delegates to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class BottomChooseImageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button lineOne;

  @NonNull
  public final Button lineThree;

  @NonNull
  public final Button lineTwo;

  @NonNull
  public final View vDivider;

  private BottomChooseImageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull View divider, @NonNull Button lineOne,
      @NonNull Button lineThree, @NonNull Button lineTwo, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout params from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_choose_image_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseImageDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the error after the block reports exactly the
    // view that failed.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line_one;
      Button lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      // Lookups follow field names alphabetically, so line_three is checked before line_two; if
      // both are missing, line_three is the one reported.
      id = R.id.line_three;
      Button lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      Button lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Constructor arguments follow the same alphabetical order as the lookups.
      return new BottomChooseImageDialogLayoutBinding((RelativeLayout) rootView, btnCancel, divider,
          lineOne, lineThree, lineTwo, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
