/*
 * Binds the header part of a post item: avatar image, name, title, expandable content text and a
 * topic list view, each found once. Besides its own inflate methods, its bind is called by the
 * multi-image, one-image and video post bindings on their lj_top_container view. When a header
 * child is missing, the NullPointerException raised here passes up through those outer bind calls.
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

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

/**
 * The fields hold views found inside whatever root was passed to bind; that root may be the top of
 * this layout or a container inside a larger post item.
 */
public final class TopicItemPostListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupLjIvAvatar;

  @NonNull
  public final TextView groupLjTvName;

  @NonNull
  public final TextView groupLjTvTitle;

  /**
   * Typed as ExpandableTextView, so a view with this ID but of another class fails the assignment
   * in bind with a ClassCastException instead of returning null.
   */
  @NonNull
  public final ExpandableTextView ljContent;

  @NonNull
  public final PostTopicListView ljTag;

  private TopicItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupLjIvAvatar, @NonNull TextView groupLjTvName,
      @NonNull TextView groupLjTvTitle, @NonNull ExpandableTextView ljContent,
      @NonNull PostTopicListView ljTag) {
    this.rootView = rootView;
    this.groupLjIvAvatar = groupLjIvAvatar;
    this.groupLjTvName = groupLjTvName;
    this.groupLjTvTitle = groupLjTvTitle;
    this.ljContent = ljContent;
    this.ljTag = ljTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so that the inflated root itself is bound.
    View root = inflater.inflate(R.layout.topic_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The five views are checked in the order avatar, name, title, content, tag; id always holds
    // the ID being looked up, so a break reports exactly that view.
    missingId: {
      id = R.id.group_lj_iv_avatar;
      // findChildViewById searches only the descendants of rootView, so the header root itself is
      // never matched here.
      RCImageView groupLjIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupLjIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_name;
      TextView groupLjTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvName == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_title;
      TextView groupLjTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvTitle == null) {
        break missingId;
      }

      id = R.id.lj_content;
      ExpandableTextView ljContent = ViewBindings.findChildViewById(rootView, id);
      if (ljContent == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      // The root cast means the root view or included container must be a ConstraintLayout.
      return new TopicItemPostListTopBinding((ConstraintLayout) rootView, groupLjIvAvatar,
          groupLjTvName, groupLjTvTitle, ljContent, ljTag);
    }
    // When this binding is built from an outer layout's container, rootView is that container,
    // whose resources still resolve the ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
