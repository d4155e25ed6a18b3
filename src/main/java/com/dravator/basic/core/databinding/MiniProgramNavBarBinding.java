/*
 * Gives typed access to a bar laid out in a ConstraintLayout. It holds two LinearLayout groups,
 * four ImageViews, two untyped Views and a title TextView, all nine required. bind checks each ID
 * in declaration order and aborts at the first one it cannot find. The inflate overloads inflate
 * the layout without letting the inflater attach it, then route the root through bind. The
 * finished holder keeps final references, so callers read views from it instead of searching
 * again.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class MiniProgramNavBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView leftHome;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView rightClose;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ImageView rightMore;

  @NonNull
  public final TextView titleText;

  private MiniProgramNavBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftBack, @NonNull LinearLayout leftContainer,
      @NonNull ImageView leftHome, @NonNull View leftLine,
      @NonNull ImageView rightClose, @NonNull LinearLayout rightContainer,
      @NonNull View rightLine, @NonNull ImageView rightMore,
      @NonNull TextView titleText) {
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

  @NonNull
  public static MiniProgramNavBarBinding bind(@NonNull View rootView) {
    // id is assigned before each of the nine lookups and survives the labeled break, so the
    // exception below names exactly the first ID that failed. Example: if leftBack, leftContainer
    // and leftHome are found but leftLine is not, id holds R.id.leftLine. The lookups of
    // rightClose through titleText never run.
    int id;
    missingId: {
      id = R.id.leftBack;
      ImageView leftBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      // The cast throws ClassCastException if the view with this ID is some other ViewGroup type.
      // The null check only covers absence.
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHome;
      ImageView leftHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftHome == null) {
        break missingId;
      }

      id = R.id.leftLine;
      // leftLine is kept as a plain View with no cast, so a view of any type carrying this ID is
      // accepted, and only its absence fails.
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightClose;
      ImageView rightClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightClose == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.rightLine;
      // Like leftLine, this is uncast, so only a missing view can reject it.
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightMore;
      ImageView rightMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightMore == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is reached only after all nine lookups return non-null. Argument order must match the
      // constructor's parameter list, since several parameters share a type. Swapping two
      // ImageViews would still compile but wire the wrong views. The root cast throws if the
      // layout's root is not a ConstraintLayout.
      return new MiniProgramNavBarBinding((ConstraintLayout) rootView, leftBack, leftContainer, leftHome, leftLine, rightClose, rightContainer, rightLine, rightMore, titleText);
    }
    // getResourceName renders the failing int ID as "package:type/entry", so the message shows
    // which of the nine views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MiniProgramNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ConstraintLayout root that bind casts.
    // With true it would return the parent.
    View root = inflater.inflate(R.layout.mini_program_nav_bar, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
