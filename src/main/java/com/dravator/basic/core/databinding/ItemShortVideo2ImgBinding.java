/*
 * Binds the item_short_video2_img layout, rooted in a CardView, to typed fields for a rounded
 * image, a RelativeLayout, the root card and five texts. inflate produces the root, and bind fills
 * the fields in order, taking the card itself for root and looking the rest up by ID. The first ID
 * with no view ends bind with a NullPointerException naming it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemShortVideo2ImgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * Same object as rootView and getRoot(); it is taken from the root, not looked up, so it can
   * never be the missing view.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final TextView tvVisit;

  private ItemShortVideo2ImgBinding(@NonNull CardView rootView,
      @NonNull RCImageView ivPic, @NonNull RelativeLayout rlPic, @NonNull CardView root,
      @NonNull TextView tvContent, @NonNull TextView tvDuration,
      @NonNull TextView tvPraise, @NonNull TextView tvSourceName, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlPic = rlPic;
    this.root = root;
    this.tvContent = tvContent;
    this.tvDuration = tvDuration;
    this.tvPraise = tvPraise;
    this.tvSourceName = tvSourceName;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent gives only layout params; a true attachToParent adds
    // the view next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video2_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideo2ImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView fails with
      // ClassCastException only after iv_pic and rl_pic are found; if either is missing, the
      // NullPointerException comes first.
      CardView root = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      return new ItemShortVideo2ImgBinding((CardView) rootView, ivPic, rlPic, root, tvContent,
          tvDuration, tvPraise, tvSourceName, tvVisit);
    }
    // id holds the ID of the lookup that broke out, for example R.id.tv_praise when the image,
    // layout, content and duration views exist but the praise text does not; getResourceName turns
    // it into package:id/tv_praise form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
