/*
 * Binds the item_news_child_comment layout, whose root is itself a ShrinkTimerTextView with no
 * children to look up. bind does no ID search. It casts the root and stores it twice, once as the
 * root and once as the content field, so both fields refer to one view. The inflate overloads
 * inflate the layout and pass it to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;

public final class ItemNewsChildCommentBinding implements ViewBinding {
  @NonNull
  private final ShrinkTimerTextView rootView;

  @NonNull
  public final ShrinkTimerTextView tvCommentChildContent;

  private ItemNewsChildCommentBinding(@NonNull ShrinkTimerTextView rootView,
      @NonNull ShrinkTimerTextView tvCommentChildContent) {
    this.rootView = rootView;
    this.tvCommentChildContent = tvCommentChildContent;
  }

  @Override
  @NonNull
  public ShrinkTimerTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added by the addView
    // call below rather than by the inflater.
    View root = inflater.inflate(R.layout.item_news_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsChildCommentBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path, so a null root is the only case reported
    // with this exception. A root that is not a ShrinkTimerTextView throws ClassCastException at
    // the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content view is the root itself, so setting text through this field changes the whole
    // item.
    ShrinkTimerTextView tvCommentChildContent = (ShrinkTimerTextView) rootView;

    return new ItemNewsChildCommentBinding((ShrinkTimerTextView) rootView, tvCommentChildContent);
  }
}
