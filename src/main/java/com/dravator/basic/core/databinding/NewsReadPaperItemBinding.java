/*
 * Ties the news_read_paper_item layout to typed fields. inflate builds the tree and defers to
 * bind, which checks the two required children, iv_read_pic and tv_name, before building the
 * holder. The root LinearLayout is returned by getRoot and is also kept as readRoot, so both refer
 * to one view. If a child is missing, bind throws a NullPointerException carrying the resource
 * name of the first id not found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.PImageView;

public final class NewsReadPaperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PImageView ivReadPic;

  @NonNull
  public final LinearLayout readRoot;

  @NonNull
  public final TextView tvName;

  private NewsReadPaperItemBinding(@NonNull LinearLayout rootView,
      @NonNull PImageView ivReadPic, @NonNull LinearLayout readRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivReadPic = ivReadPic;
    this.readRoot = readRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsReadPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets matching layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_read_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsReadPaperItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_read_pic;
      PImageView ivReadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so readRoot comes from a cast. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout readRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new NewsReadPaperItemBinding((LinearLayout) rootView, ivReadPic, readRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
