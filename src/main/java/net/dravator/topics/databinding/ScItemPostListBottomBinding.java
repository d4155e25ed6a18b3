/*
 * Wraps the bottom row of a post list item, a ConstraintLayout holding three TextViews and an
 * ScTopicListView, so callers reach each child through a final field instead of repeated lookups.
 * Both inflate overloads end in bind, which looks up each child once in a fixed order and either
 * builds the holder or throws, naming the first absent ID. No other state is kept, and the fields
 * never change after construction.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.ScTopicListView;

public final class ScItemPostListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scComment;

  @NonNull
  public final TextView scPraise;

  @NonNull
  public final TextView scShare;

  @NonNull
  public final ScTopicListView scViewTopicList;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ScItemPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scComment, @NonNull TextView scPraise, @NonNull TextView scShare,
      @NonNull ScTopicListView scViewTopicList) {
    this.rootView = rootView;
    this.scComment = scComment;
    this.scPraise = scPraise;
    this.scShare = scShare;
    this.scViewTopicList = scViewTopicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the root; attaching
    // happens once below, only on request. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sc_item_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListBottomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.sc_comment;
      TextView scComment = ViewBindings.findChildViewById(rootView, id);
      if (scComment == null) {
        break missingId;
      }

      id = R.id.sc_praise;
      TextView scPraise = ViewBindings.findChildViewById(rootView, id);
      if (scPraise == null) {
        break missingId;
      }

      id = R.id.sc_share;
      TextView scShare = ViewBindings.findChildViewById(rootView, id);
      if (scShare == null) {
        break missingId;
      }

      id = R.id.sc_view_topic_list;
      ScTopicListView scViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (scViewTopicList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      return new ScItemPostListBottomBinding((ConstraintLayout) rootView, scComment, scPraise,
          scShare, scViewTopicList);
    }
    // id still holds the ID whose lookup returned null. For example, if sc_comment and sc_praise
    // are found but sc_share is not, id is R.id.sc_share and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
