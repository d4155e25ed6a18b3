package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.core.R;

/**
 * Holds the views of layout_list_item_news_bottom_opr_2: four frame layouts paired with four text
 * views.
 */
public final class LayoutListItemNewsBottomOpr2Binding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FrameLayout collectLayout;

  @NonNull2
  public final FrameLayout commentLayout;

  /**
   * Refers to the root view itself, since the root is what carries this id.
   */
  @NonNull2
  public final LinearLayout llOprBar;

  @NonNull2
  public final FrameLayout praiseLayout;

  @NonNull2
  public final FrameLayout shareLayout;

  @NonNull2
  public final TextView tvCollect;

  @NonNull2
  public final TextView tvComment;

  @NonNull2
  public final TextView tvPraise;

  @NonNull2
  public final TextView tvShare;

  private LayoutListItemNewsBottomOpr2Binding(@NonNull2 LinearLayout rootView,
      @NonNull2 FrameLayout collectLayout, @NonNull2 FrameLayout commentLayout,
      @NonNull2 LinearLayout llOprBar, @NonNull2 FrameLayout praiseLayout,
      @NonNull2 FrameLayout shareLayout, @NonNull2 TextView tvCollect,
      @NonNull2 TextView tvComment, @NonNull2 TextView tvPraise, @NonNull2 TextView tvShare) {
    this.rootView = rootView;
    this.collectLayout = collectLayout;
    this.commentLayout = commentLayout;
    this.llOprBar = llOprBar;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params resolve; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static LayoutListItemNewsBottomOpr2Binding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The four layout ids are camelCase while the text view ids are snake_case, so renaming
      // either kind in the layout means updating these ids.
      id = R.id.collectLayout;
      FrameLayout collectLayout = ViewFinder.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      FrameLayout commentLayout = ViewFinder.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // Sits between lookups, so a missing collectLayout or commentLayout is reported before a
      // wrong root type causes a ClassCastException.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = ViewFinder.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewFinder.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewFinder.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewFinder.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewFinder.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewFinder.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOpr2Binding((LinearLayout) rootView, collectLayout,
          commentLayout, llOprBar, praiseLayout, shareLayout, tvCollect, tvComment, tvPraise,
          tvShare);
    }
    // Only the first missing id in lookup order is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
