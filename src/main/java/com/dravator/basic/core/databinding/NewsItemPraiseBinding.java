/*
 * Binds the news_item_praise layout, a RelativeLayout root holding an ImageView, a LinearLayout, a
 * TextView and a plain View, to typed fields. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up the four children in a fixed order, stops at the first one not
 * found and throws a NullPointerException naming that ID. rlPraise is the root itself, so it is
 * never looked up.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Typed only as View, so bind skips the cast it applies to the other children.
   */
  @NonNull
  public final View vLine;

  private NewsItemPraiseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llPraise, @NonNull RelativeLayout rlPraise,
      @NonNull TextView tvPraiseNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.rlPraise = rlPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPraiseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id already
    // set to the view being looked up.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // Taken from the root, so this step cannot fail on a missing ID, only on a root that is not
      // a RelativeLayout.
      RelativeLayout rlPraise = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this point, so every argument passed to the
      // constructor is non-null, as its annotations require.
      return new NewsItemPraiseBinding((RelativeLayout) rootView, ivPraise, llPraise, rlPraise, tvPraiseNum, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
