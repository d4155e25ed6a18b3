/*
 * Binds the news_item_two_photo layout, whose RelativeLayout root holds two picture containers,
 * each with an RCImageView, a photo group, a live-state icon, a title, an appointment label and a
 * voice view. inflate hands the root to bind. bind resolves nine children by id in a fixed order,
 * takes the root itself as rlItemRoot, and only then calls the constructor. The first missing id
 * ends the lookups and becomes the exception message, so a returned binding has every field set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTwoPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ConstraintLayout ivNewsLayout1;

  @NonNull
  public final ConstraintLayout ivNewsLayout2;

  @NonNull
  public final RCImageView ivNewsPic1;

  @NonNull
  public final RCImageView ivNewsPic2;

  @NonNull
  public final LinearLayout newsSummaryPhotoIvGroup;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvTwoAppointment;

  @NonNull
  public final View viewVoice;

  private NewsItemTwoPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveState, @NonNull ConstraintLayout ivNewsLayout1,
      @NonNull ConstraintLayout ivNewsLayout2, @NonNull RCImageView ivNewsPic1,
      @NonNull RCImageView ivNewsPic2, @NonNull LinearLayout newsSummaryPhotoIvGroup,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle,
      @NonNull TextView tvTwoAppointment, @NonNull View viewVoice) {
    this.rootView = rootView;
    this.ivLiveState = ivLiveState;
    this.ivNewsLayout1 = ivNewsLayout1;
    this.ivNewsLayout2 = ivNewsLayout2;
    this.ivNewsPic1 = ivNewsPic1;
    this.ivNewsPic2 = ivNewsPic2;
    this.newsSummaryPhotoIvGroup = newsSummaryPhotoIvGroup;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTwoAppointment = tvTwoAppointment;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTwoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_two_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTwoPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the error path reports the first absent child in this
    // order. For example, if iv_news_pic1 and tv_two_appointment are both missing, only
    // iv_news_pic1 is named, and none of the lookups after it run.
    missingId: {
      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      id = R.id.iv_news_layout1;
      ConstraintLayout ivNewsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_news_layout2;
      ConstraintLayout ivNewsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic1;
      // The layout must declare iv_news_pic1 as an RCImageView. The generic lookup result is cast
      // on assignment, so another view class throws ClassCastException instead of taking the
      // missing-id path.
      RCImageView ivNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic1 == null) {
        break missingId;
      }

      id = R.id.iv_news_pic2;
      RCImageView ivNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic2 == null) {
        break missingId;
      }

      id = R.id.news_summary_photo_iv_group;
      LinearLayout newsSummaryPhotoIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (newsSummaryPhotoIvGroup == null) {
        break missingId;
      }

      // This cast runs before the tv_news_title lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException before the remaining three children are checked, even
      // if one of them is missing.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_two_appointment;
      TextView tvTwoAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoAppointment == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and rlItemRoot is the same object
      // as the root passed first, so getRoot and rlItemRoot return one view.
      return new NewsItemTwoPhotoBinding((RelativeLayout) rootView, ivLiveState, ivNewsLayout1, ivNewsLayout2, ivNewsPic1, ivNewsPic2, newsSummaryPhotoIvGroup, rlItemRoot, tvNewsTitle, tvTwoAppointment, viewVoice);
    }
    // id still holds the failing lookup's id here, and getResourceName converts it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
