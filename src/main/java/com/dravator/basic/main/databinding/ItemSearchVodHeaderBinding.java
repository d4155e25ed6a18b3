/*
 * Binds the item_search_vod_header layout: a LinearLayout root that is also exposed as flRoot,
 * plus a plain View named line, a RecyclerView and two TextViews. inflate builds the tree and
 * forwards its root to bind. bind checks line, program_recyclerview, tv_more and tv_title in that
 * order and throws on the first one it cannot find. rootView and flRoot always refer to the same
 * object.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemSearchVodHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flRoot is not looked up by id; bind takes it from the root itself, so it equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchVodHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flRoot, @NonNull View line,
      @NonNull RecyclerView programRecyclerview, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.programRecyclerview = programRecyclerview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams here; attaching to it is handled in the next step.
    View root = inflater.inflate(R.layout.item_search_vod_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVodHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing id is checked.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Suppose line is found but program_recyclerview is not. id then still holds
      // R.id.program_recyclerview when the block is left, and that is the name reported.
      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the root and once as flRoot.
      return new ItemSearchVodHeaderBinding((LinearLayout) rootView, flRoot, line,
          programRecyclerview, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is signalled as a NullPointerException, so a caller that catches only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
