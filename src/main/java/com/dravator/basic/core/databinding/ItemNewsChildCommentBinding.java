package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;

/**
 * Binding where the layout root is itself the ShrinkTimerTextView, so rootView and
 * tvCommentChildContent are the same object.
 */
public final class ItemNewsChildCommentBinding implements ViewBinding {
  @NonNull2
  private final ShrinkTimerTextView rootView;

  @NonNull2
  public final ShrinkTimerTextView tvCommentChildContent;

  private ItemNewsChildCommentBinding(@NonNull2 ShrinkTimerTextView rootView,
      @NonNull2 ShrinkTimerTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull2
  public ShrinkTimerTextView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemNewsChildCommentBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemNewsChildCommentBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView runs only when attachToParent is true, and then needs a parent.
    View root = inflater.inflate(R.layout.item_news_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemNewsChildCommentBinding bind(@NonNull2 View rootView) {
    // No child lookup exists here, so a null root is the only failure checked, with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the content view, so the layout must have a ShrinkTimerTextView as its
    // top element.
    ShrinkTimerTextView tvCommentChildContent = (ShrinkTimerTextView) rootView;

    return new ItemNewsChildCommentBinding((ShrinkTimerTextView) rootView, tvCommentChildContent);
  }
}
