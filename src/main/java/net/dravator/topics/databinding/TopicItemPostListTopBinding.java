package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

/**
 * Binds R.layout.topic_item_post_list_top, the header reused as a nested binding by the image and
 * video item layouts.
 */
public final class TopicItemPostListTopBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final RCImageView groupLjIvAvatar;

  @NonNull2
  public final TextView groupLjTvName;

  @NonNull2
  public final TextView groupLjTvTitle;

  @NonNull2
  public final ExpandableTextView ljContent;

  @NonNull2
  public final PostTopicListView ljTag;

  private TopicItemPostListTopBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 RCImageView groupLjIvAvatar, @NonNull2 TextView groupLjTvName,
      @NonNull2 TextView groupLjTvTitle, @NonNull2 ExpandableTextView ljContent,
      @NonNull2 PostTopicListView ljTag) {
    this.rootView = rootView;
    this.groupLjIvAvatar = groupLjIvAvatar;
    this.groupLjTvName = groupLjTvName;
    this.groupLjTvTitle = groupLjTvTitle;
    this.ljContent = ljContent;
    this.ljTag = ljTag;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemPostListTopBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemPostListTopBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_post_list_top, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemPostListTopBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Five lookups in field order; the first null one stops the rest and its id goes into the
    // message.
    missingId: {
      id = R.id.group_lj_iv_avatar;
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
      // The generic lookup casts to ExpandableTextView, so a different view type under this id
      // throws ClassCastException.
      ExpandableTextView ljContent = ViewBindings.findChildViewById(rootView, id);
      if (ljContent == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new TopicItemPostListTopBinding((ConstraintLayout) rootView, groupLjIvAvatar,
          groupLjTvName, groupLjTvTitle, ljContent, ljTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
