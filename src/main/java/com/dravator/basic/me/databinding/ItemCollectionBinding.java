/*
 * Wraps the item_collection row: a RelativeLayout root holding three TextViews, an ImageView and a
 * LinearLayout, each exposed as a final field. inflate builds the tree from the layout and passes
 * it to bind. bind looks up every child by ID in a fixed order and returns the holder only when
 * all five are found; otherwise it throws.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView tvTag;

  private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView dateTv, @NonNull ImageView editIv, @NonNull LinearLayout editLl,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.editIv = editIv;
    this.editLl = editLl;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it happens below and only when
    // asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup returns null and the break leaves the
    // block, id names the view that was missing.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemCollectionBinding((RelativeLayout) rootView, contentTv, dateTv, editIv, editLl,
          tvTag);
    }
    // The first missing view wins: if content_tv exists but date_tv does not, id holds
    // R.id.date_tv and the message ends with its resource name, one ending in id/date_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
