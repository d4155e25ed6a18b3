package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

/**
 * Binding for layout_dialog_common whose root is a LinearLayout; every field is set once in the
 * constructor and none can be null after bind returns.
 */
public final class LayoutDialogCommonBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FJEditTextCount etInput;

  @NonNull2
  public final LinearLayout llBtnContainer;

  @NonNull2
  public final LinearLayout llContainer;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final View vLineHorizontal;

  @NonNull2
  public final View vLineVertical;

  private LayoutDialogCommonBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 FJEditTextCount etInput, @NonNull2 LinearLayout llBtnContainer,
      @NonNull2 LinearLayout llContainer, @NonNull2 TextView tvCancel, @NonNull2 TextView tvConfirm,
      @NonNull2 TextView tvContent, @NonNull2 TextView tvTitle, @NonNull2 View vLineHorizontal,
      @NonNull2 View vLineVertical) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llBtnContainer = llBtnContainer;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLineHorizontal = vLineHorizontal;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutDialogCommonBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutDialogCommonBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so parent supplies layout
    // params even when the view is not attached.
    View root = inflater.inflate(R.layout.layout_dialog_common, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutDialogCommonBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.et_input;
      FJEditTextCount etInput = (FJEditTextCount) ViewFinder.findChildView(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_btn_container;
      LinearLayout llBtnContainer = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      // The root itself serves as llContainer, so the root must be a LinearLayout or the cast
      // throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_horizontal;
      View vLineHorizontal = ViewFinder.findChildView(rootView, id);
      if (vLineHorizontal == null) {
        break missingId;
      }

      id = R.id.v_line_vertical;
      View vLineVertical = ViewFinder.findChildView(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      return new LayoutDialogCommonBinding((LinearLayout) rootView, etInput, llBtnContainer,
          llContainer, tvCancel, tvConfirm, tvContent, tvTitle, vLineHorizontal, vLineVertical);
    }
    // id still holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
