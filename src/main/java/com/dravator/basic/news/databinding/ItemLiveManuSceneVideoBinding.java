/*
 * Binds the item_live_manu_scene_video layout: a RelativeLayout root with two ImageViews and two
 * text views. inflate creates the view detached, attaches it only on request, and then calls bind,
 * so both ways of getting a binding share the same checks. bind finds the four children in a fixed
 * order. It throws a NullPointerException naming the first absent one.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class ItemLiveManuSceneVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCellNewsListPic1;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLiveState;

  private ItemLiveManuSceneVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCellNewsListPic1, @NonNull ImageView ivLiveState,
      @NonNull RelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvLiveState) {
    this.rootView = rootView;
    this.ivCellNewsListPic1 = ivCellNewsListPic1;
    this.ivLiveState = ivLiveState;
    this.root = root;
    this.tvContent = tvContent;
    this.tvLiveState = tvLiveState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.item_live_manu_scene_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveManuSceneVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing child; e.g. if only
    // tv_live_state is absent, the message names tv_live_state.
    missingId: {
      id = R.id.iv_cell_news_list_pic1;
      ImageView ivCellNewsListPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCellNewsListPic1 == null) {
        break missingId;
      }

      id = R.id.iv_live_state;
      ImageView ivLiveState = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveState == null) {
        break missingId;
      }

      // The cast follows the two image lookups, so a missing image is reported ahead of a wrong
      // root type, which throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_live_state;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as the public root field, both the
      // same object.
      return new ItemLiveManuSceneVideoBinding((RelativeLayout) rootView, ivCellNewsListPic1,
          ivLiveState, root, tvContent, tvLiveState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
