/*
 * Binds a header layout rooted in a ConstraintLayout that shows an ImageView and four TextViews.
 * Both inflate overloads create the tree and forward its root to bind, which can also be called
 * directly with an existing root. bind takes includePersonal from the root itself and then looks
 * up five children by id in order. The binding is built only if all five are found; otherwise
 * NullPointerException names the first missing id. includePersonal and the value returned by
 * getRoot are the same object.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class LayoutPersonalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includePersonal;

  @NonNull
  public final ImageView ivQuestImg;

  @NonNull
  public final TextView qaStatus;

  @NonNull
  public final TextView tvQuestName;

  @NonNull
  public final TextView tvQuestSign;

  @NonNull
  public final TextView tvQuestTime;

  private LayoutPersonalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includePersonal, @NonNull ImageView ivQuestImg,
      @NonNull TextView qaStatus, @NonNull TextView tvQuestName, @NonNull TextView tvQuestSign,
      @NonNull TextView tvQuestTime) {
    this.rootView = rootView;
    this.includePersonal = includePersonal;
    this.ivQuestImg = ivQuestImg;
    this.qaStatus = qaStatus;
    this.tvQuestName = tvQuestName;
    this.tvQuestSign = tvQuestSign;
    this.tvQuestTime = tvQuestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The result must be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent. The root is attached separately, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_personal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, before id is ever assigned. It cannot fail as a lookup, so
      // any thrown message names one of the five ids below. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout includePersonal = (ConstraintLayout) rootView;

      // From here id is set before each lookup. If qa_status is missing, for instance, the break
      // leaves id as R.id.qa_status and tv_quest_name through tv_quest_time are skipped.
      id = R.id.iv_quest_img;
      ImageView ivQuestImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestImg == null) {
        break missingId;
      }

      id = R.id.qa_status;
      TextView qaStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaStatus == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      TextView tvQuestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_quest_sign;
      TextView tvQuestSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestSign == null) {
        break missingId;
      }

      id = R.id.tv_quest_time;
      TextView tvQuestTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTime == null) {
        break missingId;
      }

      // The root is passed as both rootView and includePersonal, so the two fields share one view.
      return new LayoutPersonalHeaderBinding((ConstraintLayout) rootView, includePersonal, ivQuestImg,
          qaStatus, tvQuestName, tvQuestSign, tvQuestTime);
    }
    // Only reached by a break, with id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
