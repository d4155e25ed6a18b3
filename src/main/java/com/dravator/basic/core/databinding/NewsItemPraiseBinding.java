package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binding for news_item_praise; rlPraise is the root RelativeLayout, the other four views are
 * required children.
 */
public final class NewsItemPraiseBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivPraise;

  @NonNull2
  public final LinearLayout llPraise;

  @NonNull2
  public final RelativeLayout rlPraise;

  @NonNull2
  public final TextView tvPraiseNum;

  @NonNull2
  public final View vLine;

  private NewsItemPraiseBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivPraise,
      @NonNull2 LinearLayout llPraise, @NonNull2 RelativeLayout rlPraise,
      @NonNull2 TextView tvPraiseNum, @NonNull2 View vLine) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.rlPraise = rlPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static NewsItemPraiseBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewsItemPraiseBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the flag decides whether it is then added to parent.
    View root = inflater.inflate(R.layout.news_item_praise, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewsItemPraiseBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing view stops the rest; id then holds that
    // view's id for the message.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // rlPraise needs no lookup because it is the root itself; placing it between the lookups
      // does not change which id is reported.
      RelativeLayout rlPraise = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View, so any view type under this id is accepted.
      View vLine = ViewFinder.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new NewsItemPraiseBinding((RelativeLayout) rootView, ivPraise, llPraise, rlPraise, tvPraiseNum, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
