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

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

/**
 * Binds R.layout.topic_item_topic; clRoot and getRoot() return the same root view.
 */
public final class TopicItemTopicBinding implements ViewBinding {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ConstraintLayout clRoot;

  @NonNull2
  public final RCImageView ljImage;

  @NonNull2
  public final TextView tvTitle;

  private TopicItemTopicBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ConstraintLayout clRoot, @NonNull2 RCImageView ljImage, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TopicItemTopicBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TopicItemTopicBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_topic, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TopicItemTopicBinding bind(@NonNull2 View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root doubles as clRoot, so it needs no lookup, and a non-ConstraintLayout root throws
      // here before any child check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the same object twice, once as root and once as clRoot.
      return new TopicItemTopicBinding((ConstraintLayout) rootView, clRoot, ljImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
