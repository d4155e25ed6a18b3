package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.keyboard.CustomKeyboardView;

/**
 * Holds typed references to the children of the keyboard_key_board_popu layout, including two
 * CustomKeyboardView instances, all checked to be present when bound.
 */
public final class KeyboardKeyBoardPopuBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so any widget type may carry this id in the layout without failing a
   * cast.
   */
  @NonNull2
  public final View keyboardBackHide;

  @NonNull2
  public final TextView keyboardFinish;

  @NonNull2
  public final RelativeLayout keyboardHeader;

  @NonNull2
  public final TextView keyboardTitle;

  @NonNull2
  public final CustomKeyboardView keyboardView;

  @NonNull2
  public final CustomKeyboardView keyboardView2;

  private KeyboardKeyBoardPopuBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 View keyboardBackHide, @NonNull2 TextView keyboardFinish,
      @NonNull2 RelativeLayout keyboardHeader, @NonNull2 TextView keyboardTitle,
      @NonNull2 CustomKeyboardView keyboardView, @NonNull2 CustomKeyboardView keyboardView2) {
    this.rootView = rootView;
    this.keyboardBackHide = keyboardBackHide;
    this.keyboardFinish = keyboardFinish;
    this.keyboardHeader = keyboardHeader;
    this.keyboardTitle = keyboardTitle;
    this.keyboardView = keyboardView;
    this.keyboardView2 = keyboardView2;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static KeyboardKeyBoardPopuBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static KeyboardKeyBoardPopuBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the binding root is always the layout's own
    // RelativeLayout; an attach request is done below with addView.
    View root = inflater.inflate(R.layout.keyboard_key_board_popu, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static KeyboardKeyBoardPopuBinding bind(@NonNull2 View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The last id assigned before a break is the one reported below.
    missingId: {
      id = R.id.keyboard_back_hide;
      View keyboardBackHide = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBackHide == null) {
        break missingId;
      }

      id = R.id.keyboard_finish;
      TextView keyboardFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardFinish == null) {
        break missingId;
      }

      id = R.id.keyboard_header;
      RelativeLayout keyboardHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeader == null) {
        break missingId;
      }

      id = R.id.keyboard_title;
      TextView keyboardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView keyboardView = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.keyboard_view_2;
      CustomKeyboardView keyboardView2 = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView2 == null) {
        break missingId;
      }

      return new KeyboardKeyBoardPopuBinding((RelativeLayout) rootView, keyboardBackHide,
          keyboardFinish, keyboardHeader, keyboardTitle, keyboardView, keyboardView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
