package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNullParam;
import cn.eltetor.NullableParam;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds the mini-program navigation bar under a ConstraintLayout root. Nine required children are
 * grouped into left and right containers plus a title.
 */
public final class MiniProgramNavBarBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final ImageView leftBack;

  @NonNullParam
  public final LinearLayout leftContainer;

  @NonNullParam
  public final ImageView leftHome;

  @NonNullParam
  public final View leftLine;

  @NonNullParam
  public final ImageView rightClose;

  @NonNullParam
  public final LinearLayout rightContainer;

  @NonNullParam
  public final View rightLine;

  @NonNullParam
  public final ImageView rightMore;

  @NonNullParam
  public final TextView titleText;

  private MiniProgramNavBarBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam ImageView leftBack, @NonNullParam LinearLayout leftContainer,
      @NonNullParam ImageView leftHome, @NonNullParam View leftLine,
      @NonNullParam ImageView rightClose, @NonNullParam LinearLayout rightContainer,
      @NonNullParam View rightLine, @NonNullParam ImageView rightMore,
      @NonNullParam TextView titleText) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.leftContainer = leftContainer;
    this.leftHome = leftHome;
    this.leftLine = leftLine;
    this.rightClose = rightClose;
    this.rightContainer = rightContainer;
    this.rightLine = rightLine;
    this.rightMore = rightMore;
    this.titleText = titleText;
  }

  @NonNullParam
  public static MiniProgramNavBarBinding bind(@NonNullParam View rootView) {
    int id;
    // Lookups follow field order, and id is updated before each check. The thrown message
    // therefore names the first missing view, e.g. leftHome when leftBack and leftContainer exist.
    missingId: {
      id = R.id.leftBack;
      ImageView leftBack = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHome;
      ImageView leftHome = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (leftHome == null) {
        break missingId;
      }

      id = R.id.leftLine;
      // The divider is held as a plain View with no cast, so any view class under this ID
      // satisfies the binding. Only its absence fails.
      View leftLine = ViewFinder.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightClose;
      ImageView rightClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rightClose == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightLine;
      // Same as leftLine: no type is required, only presence.
      View rightLine = ViewFinder.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightMore;
      ImageView rightMore = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rightMore == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups succeed. A wrong root
      // type surfaces as ClassCastException, not as a missing ID.
      return new MiniProgramNavBarBinding((ConstraintLayout) rootView, leftBack, leftContainer, leftHome, leftLine, rightClose, rightContainer, rightLine, rightMore, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNullParam
  public static MiniProgramNavBarBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static MiniProgramNavBarBinding inflate(@NonNullParam LayoutInflater inflater,
      @NullableParam ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true it must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.mini_program_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
