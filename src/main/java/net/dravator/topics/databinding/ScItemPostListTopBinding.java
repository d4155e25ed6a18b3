/*
 * Binds the header of a post list item: avatar image, name and time texts, an ExpandableTextView
 * for content and a follow text, all under a ConstraintLayout. The image-one, image-multi and
 * video bindings reuse it by passing their sc_top_container view to bind, so its checks also guard
 * those layouts. bind looks up the five children in field order and stops at the first absent one.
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

public final class ScItemPostListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupScIvAvatar;

  @NonNull
  public final TextView groupScTvName;

  @NonNull
  public final TextView groupScTvTime;

  @NonNull
  public final ExpandableTextView scContent;

  @NonNull
  public final TextView scFollow;

  private ScItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupScIvAvatar, @NonNull TextView groupScTvName,
      @NonNull TextView groupScTvTime, @NonNull ExpandableTextView scContent,
      @NonNull TextView scFollow) {
    this.rootView = rootView;
    this.groupScIvAvatar = groupScIvAvatar;
    this.groupScTvName = groupScTvName;
    this.groupScTvTime = groupScTvTime;
    this.scContent = scContent;
    this.scFollow = scFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the following addView does, only when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // When all five views exist, the block runs straight through and returns from inside it; only
    // a break reaches the lines after it.
    missingId: {
      id = R.id.group_sc_iv_avatar;
      RCImageView groupScIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupScIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_name;
      TextView groupScTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvName == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_time;
      TextView groupScTvTime = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvTime == null) {
        break missingId;
      }

      id = R.id.sc_content;
      ExpandableTextView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when called from a parent binding it is that layout's
      // sc_top_container view, so the included header's root must also have this type.
      return new ScItemPostListTopBinding((ConstraintLayout) rootView, groupScIvAvatar,
          groupScTvName, groupScTvTime, scContent, scFollow);
    }
    // Example: with the avatar and name present but group_sc_tv_time absent, the third check
    // breaks, id equals R.id.group_sc_tv_time, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
