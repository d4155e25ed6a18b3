package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

public final class SrlClassicsHeaderCommentBinding implements ViewBinding {
  @NonNull2
  private final View rootView;

  @NonNull2
  public final ImageView srlClassicsArrow;

  @NonNull2
  public final LinearLayout srlClassicsCenter;

  @NonNull2
  public final ImageView srlClassicsProgress;

  @NonNull2
  public final TextView srlClassicsTitle;

  @NonNull2
  public final TextView srlClassicsUpdate;

  private SrlClassicsHeaderCommentBinding(@NonNull2 View rootView,
      @NonNull2 ImageView srlClassicsArrow, @NonNull2 LinearLayout srlClassicsCenter,
      @NonNull2 ImageView srlClassicsProgress, @NonNull2 TextView srlClassicsTitle,
      @NonNull2 TextView srlClassicsUpdate) {
    this.rootView = rootView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.srlClassicsUpdate = srlClassicsUpdate;
  }

  @Override
  @NonNull2
  public View getRoot() {
    return rootView;
  }

  @NonNull2
  public static SrlClassicsHeaderCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @NonNull2 ViewGroup parent) {
    // The layout is inflated straight into the parent, so a parent is required; the check fails
    // fast with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to the parent, so the parent itself becomes the binding root and its
    // children are searched.
    inflater.inflate(R.layout.srl_classics_header_comment, parent);
    // Because the parent is the root, a child of the same ID elsewhere in the parent can be bound
    // instead of the inflated one.
    return bind(parent);
  }

  @NonNull2
  public static SrlClassicsHeaderCommentBinding bind(@NonNull2 View rootView) {
    // Holds the ID being looked up, so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.srl_classics_update;
      TextView srlClassicsUpdate = ViewFinder.findChildViewById(rootView, id);
      if (srlClassicsUpdate == null) {
        break missingId;
      }

      // The root stays a plain View; no cast is made, so any parent type is accepted.
      return new SrlClassicsHeaderCommentBinding(rootView, srlClassicsArrow, srlClassicsCenter,
          srlClassicsProgress, srlClassicsTitle, srlClassicsUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
