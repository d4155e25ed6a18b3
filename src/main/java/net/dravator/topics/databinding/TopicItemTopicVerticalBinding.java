/*
 * Binds the vertical version of a topic item: image, title, an extra text view tv_into and a
 * visit-count text, plus the root exposed as clRoot. inflate creates the layout and passes the
 * root to bind. bind casts the root to get clRoot and then looks up the four children in order,
 * throwing a NullPointerException naming the first that is missing.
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

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemTopicVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root that getRoot returns, exposed under its own field name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RCImageView ljImage;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitCount;

  private TopicItemTopicVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RCImageView ljImage, @NonNull TextView tvInto,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitCount) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ljImage = ljImage;
    this.tvInto = tvInto;
    this.tvTitle = tvTitle;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.topic_item_topic_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicVerticalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Cast instead of looked up, because findChildViewById skips the root view and searches only
      // its descendants.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.lj_image;
      RCImageView ljImage = ViewBindings.findChildViewById(rootView, id);
      if (ljImage == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last lookup; if only this view is absent, the message names tv_visitCount.
      id = R.id.tv_visitCount;
      TextView tvVisitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // clRoot and the root argument are the same view, so getRoot() and clRoot both return it.
      return new TopicItemTopicVerticalBinding((ConstraintLayout) rootView, clRoot, ljImage, tvInto,
          tvTitle, tvVisitCount);
    }
    // The first missing view in the order lj_image, tv_into, tv_title, tv_visitCount decides the
    // ID named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
