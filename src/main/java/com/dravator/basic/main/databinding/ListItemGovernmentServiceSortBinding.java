/*
 * Binds the list_item_government_service_sort layout: a category icon and name, an expand/collapse
 * image and label, and a nested RecyclerView. inflate creates the tree and hands its root to bind.
 * bind looks up all five children in a fixed order and constructs the binding only once each is
 * found, so every public field is non-null afterwards. Nothing here configures the views. Callers
 * read the fields and set text, images and the nested list themselves.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemGovernmentServiceSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpandOrCollapse;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * The nested list is exposed as found in the layout; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExpandOrCollapse;

  @NonNull
  public final TextView tvServiceCategoryName;

  private ListItemGovernmentServiceSortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpandOrCollapse, @NonNull ImageView ivServiceIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvExpandOrCollapse,
      @NonNull TextView tvServiceCategoryName) {
    this.rootView = rootView;
    this.ivExpandOrCollapse = ivExpandOrCollapse;
    this.ivServiceIcon = ivServiceIcon;
    this.recyclerView = recyclerView;
    this.tvExpandOrCollapse = tvExpandOrCollapse;
    this.tvServiceCategoryName = tvServiceCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. The explicit addView below
    // does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_government_service_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGovernmentServiceSortBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. id is updated before each one, so a break leaves it naming
    // the child that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_expand_or_collapse;
      ImageView ivExpandOrCollapse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.iv_service_icon;
      ImageView ivServiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_expand_or_collapse;
      TextView tvExpandOrCollapse = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandOrCollapse == null) {
        break missingId;
      }

      id = R.id.tv_service_category_name;
      TextView tvServiceCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ListItemGovernmentServiceSortBinding((RelativeLayout) rootView, ivExpandOrCollapse,
          ivServiceIcon, recyclerView, tvExpandOrCollapse, tvServiceCategoryName);
    }
    // This line is reached only through a break. The resource name of the missing id is looked up
    // so the exception message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
