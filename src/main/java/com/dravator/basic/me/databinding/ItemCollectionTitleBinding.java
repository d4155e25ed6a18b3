package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.k1f;
import cn.eltetor.l1f;
import cn.eltetor.nm9;
import cn.eltetor.tj9;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of item_collection_title; serviceTop is the root itself, so rootView and
 * serviceTop always refer to the same ConstraintLayout.
 */
public final class ItemCollectionTitleBinding implements k1f {
  @tj9
  private final ConstraintLayout rootView;

  @tj9
  public final ImageView editIv;

  @tj9
  public final LinearLayout editLl;

  @tj9
  public final TextView editTv;

  @tj9
  public final ImageView leftBackIv;

  @tj9
  public final LinearLayout llChildEdit;

  @tj9
  public final MagicIndicator magicTitle;

  @tj9
  public final ImageView rightComment;

  @tj9
  public final ConstraintLayout serviceTop;

  private ItemCollectionTitleBinding(@tj9 ConstraintLayout rootView,
      @tj9 ImageView editIv, @tj9 LinearLayout editLl, @tj9 TextView editTv,
      @tj9 ImageView leftBackIv, @tj9 LinearLayout llChildEdit,
      @tj9 MagicIndicator magicTitle, @tj9 ImageView rightComment,
      @tj9 ConstraintLayout serviceTop) {
    this.rootView = rootView;
    this.editIv = editIv;
    this.editLl = editLl;
    this.editTv = editTv;
    this.leftBackIv = leftBackIv;
    this.llChildEdit = llChildEdit;
    this.magicTitle = magicTitle;
    this.rightComment = rightComment;
    this.serviceTop = serviceTop;
  }

  @Override
  @tj9
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @tj9
  public static ItemCollectionTitleBinding inflate(@tj9 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @tj9
  public static ItemCollectionTitleBinding inflate(@tj9 LayoutInflater inflater,
      @nm9 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below by hand.
    View root = inflater.inflate(R.layout.item_collection_title, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @tj9
  public static ItemCollectionTitleBinding bind(@tj9 View rootView) {
    int id;
    missingId: {
      // Seven required lookups run in order, each writing id first, so the exception names the
      // first one that is absent.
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

      id = R.id.edit_tv;
      TextView editTv = (TextView) l1f.a(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = (ImageView) l1f.a(rootView, id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.ll_child_edit;
      LinearLayout llChildEdit = (LinearLayout) l1f.a(rootView, id);
      if (llChildEdit == null) {
        break missingId;
      }

      id = R.id.magic_title;
      // magic_title must inflate as a MagicIndicator; any other type throws ClassCastException
      // rather than the missing-view error.
      MagicIndicator magicTitle = (MagicIndicator) l1f.a(rootView, id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.right_comment;
      ImageView rightComment = (ImageView) l1f.a(rootView, id);
      if (rightComment == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail and needs no id; a root that is
      // not a ConstraintLayout throws ClassCastException.
      ConstraintLayout serviceTop = (ConstraintLayout) rootView;

      return new ItemCollectionTitleBinding((ConstraintLayout) rootView, editIv, editLl, editTv,
          leftBackIv, llChildEdit, magicTitle, rightComment, serviceTop);
    }
    // Reached only through a break, so id always names a view that was looked up and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
