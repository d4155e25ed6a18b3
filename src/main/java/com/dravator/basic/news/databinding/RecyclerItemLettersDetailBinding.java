/*
 * Provides typed access to the recycler_item_letters_detail layout: a ConstraintLayout root with
 * an RCImageView, a play ImageView and intro, read and title TextViews. inflate creates the view
 * tree and bind resolves it. bind requires all five children, checks them in field order and
 * throws on the first one missing. The content field is the root itself, so content and getRoot
 * refer to the same view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RecyclerItemLettersDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, so changes made through it apply to the whole item view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemLettersDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull RCImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull TextView tvIntro, @NonNull TextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvIntro = tvIntro;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLettersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLettersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout params. The view comes back detached unless
    // attachToParent adds it below.
    View root = inflater.inflate(R.layout.recycler_item_letters_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLettersDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path, with id
    // set to the failed lookup.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemLettersDetailBinding((ConstraintLayout) rootView, content, ivImg,
          ivPlay, tvIntro, tvRead, tvTitle);
    }
    // For example, a layout that lacks tv_read but has tv_intro breaks at the tv_read check, so id
    // is R.id.tv_read and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
