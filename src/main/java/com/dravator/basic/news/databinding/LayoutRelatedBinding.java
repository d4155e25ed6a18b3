package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

/**
 * Binding for the related content block; the root RelativeLayout is also rlRelatedContent.
 */
public final class LayoutRelatedBinding implements ViewBinding {
  @NonNullParam
  private final RelativeLayout rootView;

  @NonNullParam
  public final View divider;

  @NonNullParam
  public final LRecyclerView recyclerviewAbout;

  @NonNullParam
  public final RelativeLayout rlRelatedContent;

  @NonNullParam
  public final TextView tvRelatedContent;

  private LayoutRelatedBinding(@NonNullParam RelativeLayout rootView, @NonNullParam View divider,
      @NonNullParam LRecyclerView recyclerviewAbout, @NonNullParam RelativeLayout rlRelatedContent,
      @NonNullParam TextView tvRelatedContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewAbout = recyclerviewAbout;
    this.rlRelatedContent = rlRelatedContent;
    this.tvRelatedContent = tvRelatedContent;
  }

  @Override
  @NonNullParam
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static LayoutRelatedBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static LayoutRelatedBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent; attaching is left to the flag.
    View root = inflater.inflate(R.layout.layout_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static LayoutRelatedBinding bind(@NonNullParam View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Checked first, so if several children are missing the error names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      // The root itself, cast without lookup, so it never breaks out and id keeps the previous
      // value.
      RelativeLayout rlRelatedContent = (RelativeLayout) rootView;

      id = R.id.tv_related_content;
      TextView tvRelatedContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      return new LayoutRelatedBinding((RelativeLayout) rootView, divider, recyclerviewAbout,
          rlRelatedContent, tvRelatedContent);
    }
    // Reached only by a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
