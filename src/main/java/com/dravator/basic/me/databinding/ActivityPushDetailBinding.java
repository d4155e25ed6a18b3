package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * Holds the root of the activity_push_detail layout with its back button, confirm text and three
 * detail texts.
 */
public final class ActivityPushDetailBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageButton ibBack;

  @NonNull2
  public final TextView tvConfirm;

  @NonNull2
  public final TextView tvDetail;

  @NonNull2
  public final TextView tvTime;

  @NonNull2
  public final TextView tvTitle;

  private ActivityPushDetailBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageButton ibBack,
      @NonNull2 TextView tvConfirm, @NonNull2 TextView tvDetail, @NonNull2 TextView tvTime,
      @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityPushDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityPushDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attaching stays explicit; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_push_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityPushDetailBinding bind(@NonNull2 View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Views are checked in field order and the first missing one ends bind, so later ones go
      // unchecked.
      id = R.id.ib_back;
      // ib_back must be an ImageButton in the layout; another view type fails the cast rather than
      // being reported missing.
      ImageButton ibBack = ViewFinder.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewFinder.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityPushDetailBinding((LinearLayout) rootView, ibBack, tvConfirm, tvDetail,
          tvTime, tvTitle);
    }
    // Reached only by a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
