/*
 * Bundles the views of layout activity_selected_read_news_paper into one object with final, typed
 * fields: a close button, a back image, an LRecyclerView list and a title text. Both inflate
 * overloads finish in bind, which either returns a complete binding or throws. bind casts the root
 * to RelativeLayout, so the layout's top element must be that type.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectedReadNewsPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectedReadNewsPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView ivBack, @NonNull LRecyclerView recRead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.recRead = recRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root gets no layout params from a container, so its own width and
    // height attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root take layout params from parent, and
    // attaching stays under the flag; if attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_selected_read_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first absent
    // view. For example, if btn_close and iv_back are found but rec_read is not, the exception
    // names rec_read and tv_title is never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectedReadNewsPaperBinding((RelativeLayout) rootView, btnClose, ivBack,
          recRead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
