package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTextView;

/**
 * Same shape as the timer variant but with ShrinkTextView; rootView and tvCommentChildContent are
 * one object.
 */
public final class ItemNewsChildCommentCollBinding implements ViewBinding {
  @NonNull2
  private final ShrinkTextView rootView;

  @NonNull2
  public final ShrinkTextView tvCommentChildContent;

  private ItemNewsChildCommentCollBinding(@NonNull2 ShrinkTextView rootView,
      @NonNull2 ShrinkTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull2
  public ShrinkTextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemNewsChildCommentCollBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemNewsChildCommentCollBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Detached inflate; attachToParent with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.item_news_child_comment_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemNewsChildCommentCollBinding bind(@NonNull2 View rootView) {
    // Only a null root is rejected here; there are no child ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a ShrinkTextView or this cast throws.
    ShrinkTextView tvCommentChildContent = (ShrinkTextView) rootView;

    return new ItemNewsChildCommentCollBinding((ShrinkTextView) rootView, tvCommentChildContent);
  }
}
