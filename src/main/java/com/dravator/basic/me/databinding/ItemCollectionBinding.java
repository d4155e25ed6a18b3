package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;

/**
 * Holds five views of item_collection; every one is required, and bind fails on the first absent
 * id.
 */
public final class ItemCollectionBinding implements k1f {
  @tj9
  private final RelativeLayout rootView;

  @tj9
  public final TextView contentTv;

  @tj9
  public final TextView dateTv;

  @tj9
  public final ImageView editIv;

  @tj9
  public final LinearLayout editLl;

  @tj9
  public final TextView tvTag;

  private ItemCollectionBinding(@tj9 RelativeLayout rootView, @tj9 TextView contentTv,
      @tj9 TextView dateTv, @tj9 ImageView editIv, @tj9 LinearLayout editLl,
      @tj9 TextView tvTag) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.editIv = editIv;
    this.editLl = editLl;
    this.tvTag = tvTag;
  }

  @Override
  @tj9
  public RelativeLayout getRoot() {
    return rootView;
  }

  @tj9
  public static ItemCollectionBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemCollectionBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout params come from parent without an implicit attach.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemCollectionBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // The lookups run in field order, and each assigns id first so a failure reports the view
      // that was missing; reordering is safe only if that pairing stays.
      id = R.id.content_tv;
      TextView contentTv = (TextView) l1f.a(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) l1f.a(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = (ImageView) l1f.a(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = (LinearLayout) l1f.a(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) l1f.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Built only once all five lookups succeeded, so no field of this binding is ever null.
      return new ItemCollectionBinding((RelativeLayout) rootView, contentTv, dateTv, editIv, editLl,
          tvTag);
    }
    // id is the last value assigned before the break, for example edit_ll when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
