package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

/**
 * Binding for the recommendation delete dialog; the root ConstraintLayout is also exposed as
 * rootMain.
 */
public final class LayoutRecommentDeleteDialogBinding implements ViewBinding {
  @NonNullParam
  private final ConstraintLayout rootView;

  @NonNullParam
  public final RCRelativeLayout flMainContainer;

  @NonNullParam
  public final ImageView ivBottomArrow;

  @NonNullParam
  public final ImageView ivSuggest;

  @NonNullParam
  public final ImageView ivTopArrow;

  @NonNullParam
  public final LinearLayout llSuggest;

  @NonNullParam
  public final ConstraintLayout rootMain;

  @NonNullParam
  public final RecyclerView tagview;

  @NonNullParam
  public final TextView tvSuggest;

  private LayoutRecommentDeleteDialogBinding(@NonNullParam ConstraintLayout rootView,
      @NonNullParam RCRelativeLayout flMainContainer, @NonNullParam ImageView ivBottomArrow,
      @NonNullParam ImageView ivSuggest, @NonNullParam ImageView ivTopArrow,
      @NonNullParam LinearLayout llSuggest, @NonNullParam ConstraintLayout rootMain,
      @NonNullParam RecyclerView tagview, @NonNullParam TextView tvSuggest) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.ivBottomArrow = ivBottomArrow;
    this.ivSuggest = ivSuggest;
    this.ivTopArrow = ivTopArrow;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNullParam
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_recomment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static LayoutRecommentDeleteDialogBinding bind(@NonNullParam View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Children are checked in field order, so the first missing one in this sequence is the one
    // reported.
    missingId: {
      // The field is typed RCRelativeLayout, so the layout element must be that class or a
      // subclass or the cast throws.
      id = R.id.flMainContainer;
      RCRelativeLayout flMainContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBottomArrow;
      ImageView ivBottomArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivSuggest;
      ImageView ivSuggest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.ivTopArrow;
      ImageView ivTopArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // Placed in field order but taken from the root, so it needs no lookup or null check and
      // never sets id.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      RecyclerView tagview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      return new LayoutRecommentDeleteDialogBinding((ConstraintLayout) rootView, flMainContainer,
          ivBottomArrow, ivSuggest, ivTopArrow, llSuggest, rootMain, tagview, tvSuggest);
    }
    // Only reached by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
