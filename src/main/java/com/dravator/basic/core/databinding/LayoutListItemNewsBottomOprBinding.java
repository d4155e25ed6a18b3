/*
 * Binds the views of the layout_list_item_news_bottom_opr layout, a LinearLayout bar holding
 * comment and praise TextViews and a share ImageView. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so every instance has all four references set.
 * The root is stored twice: as rootView for getRoot and as llOprBar, the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final ImageView tvShare;

  private LayoutListItemNewsBottomOprBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOprBar, @NonNull TextView tvComment, @NonNull TextView tvPraise,
      @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.llOprBar = llOprBar;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attach is always false here;
    // attaching, when asked, is done by the separate addView step below.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a jump target: each lookup stores its id before searching, so a
    // break leaves id naming the first missing view in the order listed below.
    missingId: {
      // The root view itself carries the llOprBar id, so it is cast rather than searched for;
      // findChildViewById only looks below rootView.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOprBinding((LinearLayout) rootView, llOprBar, tvComment,
          tvPraise, tvShare);
    }
    // Example: tv_comment is found but tv_praise is not, so id still holds R.id.tv_praise and the
    // message ends in "id/tv_praise".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
