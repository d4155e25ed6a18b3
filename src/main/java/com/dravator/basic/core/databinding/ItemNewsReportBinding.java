package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.core.R;

/**
 * llRoot is the root RelativeLayout itself, not a separate child view.
 */
public final class ItemNewsReportBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView imgIcon;

  @NonNull2
  public final RelativeLayout llRoot;

  @NonNull2
  public final TextView tvName;

  private ItemNewsReportBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView imgIcon,
      @NonNull2 RelativeLayout llRoot, @NonNull2 TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemNewsReportBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemNewsReportBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root; attaching is optional below.
    View root = inflater.inflate(R.layout.item_news_report, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemNewsReportBinding bind(@NonNull2 View rootView) {
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it never triggers the missing-view path and id
      // still holds img_icon's value.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Root and llRoot are the same object, and the root must be a RelativeLayout.
      return new ItemNewsReportBinding((RelativeLayout) rootView, imgIcon, llRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only img_icon or tv_name can be reported, as llRoot is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
