package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * Holds typed references to the views of the recycler_item_letters_detail layout; content is the
 * root itself.
 */
public final class RecyclerItemLettersDetailBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout content;

  @NonNull2
  public final RCImageView ivImg;

  @NonNull2
  public final ImageView ivPlay;

  @NonNull2
  public final TextView tvIntro;

  @NonNull2
  public final TextView tvRead;

  @NonNull2
  public final TextView tvTitle;

  private RecyclerItemLettersDetailBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout content, @NonNull2 RCImageView ivImg, @NonNull2 ImageView ivPlay,
      @NonNull2 TextView tvIntro, @NonNull2 TextView tvRead, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvIntro = tvIntro;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static RecyclerItemLettersDetailBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RecyclerItemLettersDetailBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the item's own view; attaching, if requested,
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_letters_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RecyclerItemLettersDetailBinding bind(@NonNull2 View rootView) {
    int id;
    // Breaking out of this block skips construction and reports the ID left in id.
    missingId: {
      // content is taken from the root before any lookup, so it needs no ID and cannot trigger the
      // missing-view error; a non-ConstraintLayout root throws ClassCastException instead.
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
    // Reached only after a failed lookup, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
