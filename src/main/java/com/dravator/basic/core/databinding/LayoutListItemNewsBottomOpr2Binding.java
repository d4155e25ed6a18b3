/*
 * Binds the layout_list_item_news_bottom_opr_2 layout to typed final fields: a LinearLayout root,
 * four FrameLayout containers, and four TextViews for collect, comment, praise and share. inflate
 * builds the tree and passes its root to bind, which can also bind a root inflated elsewhere. bind
 * looks up the eight children in a fixed order and throws on the first one that is absent, so a
 * binding exists only when all eight were found. The root is held twice, as rootView and as
 * llOprBar.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;

public final class LayoutListItemNewsBottomOpr2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final FrameLayout praiseLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  private LayoutListItemNewsBottomOpr2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout collectLayout, @NonNull FrameLayout commentLayout,
      @NonNull LinearLayout llOprBar, @NonNull FrameLayout praiseLayout,
      @NonNull FrameLayout shareLayout, @NonNull TextView tvCollect,
      @NonNull TextView tvComment, @NonNull TextView tvPraise, @NonNull TextView tvShare) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape the layout params while the attach is done
    // afterwards by addView; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOpr2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids here mix camelCase (collectLayout) and snake_case (tv_collect); each must match its id
      // in the layout exactly, or the lookup returns null and bind throws.
      id = R.id.collectLayout;
      FrameLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      FrameLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // llOprBar is the root itself, cast only after collectLayout and commentLayout are found, so
      // if either is missing its id is reported before any ClassCastException from a root of
      // another type.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOpr2Binding((LinearLayout) rootView, collectLayout,
          commentLayout, llOprBar, praiseLayout, shareLayout, tvCollect, tvComment, tvPraise,
          tvShare);
    }
    // For example, with the four containers and tv_collect found but tv_comment absent, id is
    // R.id.tv_comment here, so the message ends with its resource name and tv_praise and tv_share
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
