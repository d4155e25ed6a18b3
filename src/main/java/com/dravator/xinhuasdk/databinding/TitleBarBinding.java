/*
 * Binds a title bar of two ImgBtnWithTxt buttons and a title text under a RelativeLayout root.
 * inflate builds R.layout.title_bar and defers to bind. bind treats the root itself as
 * titleBarContainer, then looks up the left button, the right button and the text in that order.
 * It throws on the first one that is absent, so callers get either a fully filled holder or an
 * exception.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.titlebar.ImgBtnWithTxt;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBarContainer;

  /**
   * The view under R.id.title_left_btn must be an ImgBtnWithTxt, or the cast in bind fails; the
   * same holds for the right button.
   */
  @NonNull
  public final ImgBtnWithTxt titleLeftBtn;

  @NonNull
  public final ImgBtnWithTxt titleRightBtn;

  @NonNull
  public final TextView titleText;

  private TitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleBarContainer, @NonNull ImgBtnWithTxt titleLeftBtn,
      @NonNull ImgBtnWithTxt titleRightBtn, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleBarContainer = titleBarContainer;
    this.titleLeftBtn = titleLeftBtn;
    this.titleRightBtn = titleRightBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching it here would make inflate return the
    // parent instead of the title bar root.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is taken before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException ahead of the missing-view checks.
      RelativeLayout titleBarContainer = (RelativeLayout) rootView;

      // This order decides which id an error names: with both buttons missing, the message names
      // title_left_btn.
      id = R.id.title_left_btn;
      ImgBtnWithTxt titleLeftBtn = (ImgBtnWithTxt) ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_right_btn;
      ImgBtnWithTxt titleRightBtn = (ImgBtnWithTxt) ViewBindings.findChildViewById(rootView, id);
      if (titleRightBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, titleBarContainer, titleLeftBtn,
          titleRightBtn, titleText);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
