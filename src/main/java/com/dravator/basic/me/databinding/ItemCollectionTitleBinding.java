/*
 * Binds the item_collection_title layout, a ConstraintLayout root holding image views, linear
 * layouts, a text view and a MagicIndicator. Both inflate overloads delegate to bind, which finds
 * seven children by ID in order and throws on the first one absent. The root is exposed twice,
 * through getRoot and as serviceTop, so both always refer to the same object. Every field is final
 * and set once in the private constructor, so a holder never changes which views it points to.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemCollectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ImageView leftBackIv;

  @NonNull
  public final LinearLayout llChildEdit;

  @NonNull
  public final MagicIndicator magicTitle;

  @NonNull
  public final ImageView rightComment;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout serviceTop;

  private ItemCollectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editIv, @NonNull LinearLayout editLl, @NonNull TextView editTv,
      @NonNull ImageView leftBackIv, @NonNull LinearLayout llChildEdit,
      @NonNull MagicIndicator magicTitle, @NonNull ImageView rightComment,
      @NonNull ConstraintLayout serviceTop) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root. An attached inflate would return
    // the parent instead, and bind would then cast that parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_collection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionTitleBinding bind(@NonNull View rootView) {
    // A labeled block carries the failure path: each failed lookup breaks out with id set to the
    // missing view, and the only normal exit is the return inside.
    int id;
    missingId: {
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

      id = R.id.edit_tv;
      TextView editTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.left_back_iv;
      ImageView leftBackIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftBackIv == null) {
        break missingId;
      }

      id = R.id.ll_child_edit;
      LinearLayout llChildEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildEdit == null) {
        break missingId;
      }

      id = R.id.magic_title;
      MagicIndicator magicTitle = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicTitle == null) {
        break missingId;
      }

      id = R.id.right_comment;
      ImageView rightComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightComment == null) {
        break missingId;
      }

      // serviceTop needs no lookup because it is the root. The cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      ConstraintLayout serviceTop = (ConstraintLayout) rootView;

      return new ItemCollectionTitleBinding((ConstraintLayout) rootView, editIv, editLl, editTv,
          leftBackIv, llChildEdit, magicTitle, rightComment, serviceTop);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, the name
    // ends in id/magic_title when only the indicator is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
