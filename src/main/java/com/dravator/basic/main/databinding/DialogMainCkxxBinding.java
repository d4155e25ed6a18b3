package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.main.R;

/**
 * Holds the views of dialog_main_ckxx, including two ConstraintLayout Group helpers. All eleven
 * fields are non-null once bind returns.
 */
public final class DialogMainCkxxBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView groupCkIvMainHeader;

  @NonNull2
  public final RelativeLayout groupCkRlMainHeader;

  @NonNull2
  public final Group groupFirst;

  @NonNull2
  public final ImageView groupIvKnow;

  @NonNull2
  public final ImageView groupIvLine;

  @NonNull2
  public final ImageView groupIvLine2;

  @NonNull2
  public final ImageView groupIvNewspaper;

  @NonNull2
  public final ImageView groupIvNext;

  @NonNull2
  public final Group groupSecond;

  @NonNull2
  public final TextView groupTvIgnore;

  private DialogMainCkxxBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView groupCkIvMainHeader, @NonNull2 RelativeLayout groupCkRlMainHeader,
      @NonNull2 Group groupFirst, @NonNull2 ImageView groupIvKnow, @NonNull2 ImageView groupIvLine,
      @NonNull2 ImageView groupIvLine2, @NonNull2 ImageView groupIvNewspaper,
      @NonNull2 ImageView groupIvNext, @NonNull2 Group groupSecond,
      @NonNull2 TextView groupTvIgnore) {
    this.rootView = rootView;
    this.groupCkIvMainHeader = groupCkIvMainHeader;
    this.groupCkRlMainHeader = groupCkRlMainHeader;
    this.groupFirst = groupFirst;
    this.groupIvKnow = groupIvKnow;
    this.groupIvLine = groupIvLine;
    this.groupIvLine2 = groupIvLine2;
    this.groupIvNewspaper = groupIvNewspaper;
    this.groupIvNext = groupIvNext;
    this.groupSecond = groupSecond;
    this.groupTvIgnore = groupTvIgnore;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DialogMainCkxxBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DialogMainCkxxBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the ConstraintLayout root and never the parent.
    View root = inflater.inflate(R.layout.dialog_main_ckxx, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DialogMainCkxxBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.group_ck_iv_main_header;
      ImageView groupCkIvMainHeader = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupCkIvMainHeader == null) {
        break missingId;
      }

      id = R.id.group_ck_rl_main_header;
      RelativeLayout groupCkRlMainHeader = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (groupCkRlMainHeader == null) {
        break missingId;
      }

      // Group is found by ID like any other view. If it is missing from the layout, bind throws
      // here.
      id = R.id.group_first;
      Group groupFirst = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_know;
      ImageView groupIvKnow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupIvKnow == null) {
        break missingId;
      }

      id = R.id.group_iv_line;
      ImageView groupIvLine = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupIvLine == null) {
        break missingId;
      }

      id = R.id.group_iv_line2;
      ImageView groupIvLine2 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupIvLine2 == null) {
        break missingId;
      }

      id = R.id.group_iv_newspaper;
      ImageView groupIvNewspaper = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupIvNewspaper == null) {
        break missingId;
      }

      id = R.id.group_iv_next;
      ImageView groupIvNext = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (groupIvNext == null) {
        break missingId;
      }

      // The second Group is required as well. Both groups must stay in the layout, or every bind
      // fails.
      id = R.id.group_second;
      Group groupSecond = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_ignore;
      TextView groupTvIgnore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (groupTvIgnore == null) {
        break missingId;
      }

      return new DialogMainCkxxBinding((ConstraintLayout) rootView, groupCkIvMainHeader,
          groupCkRlMainHeader, groupFirst, groupIvKnow, groupIvLine, groupIvLine2,
          groupIvNewspaper, groupIvNext, groupSecond, groupTvIgnore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
