/*
 * Binds the topic_activity_second_topic layout, whose root is a FrameLayout. inflate builds the
 * tree and passes its root to bind, which finds thirteen child views by id and keeps them with the
 * root in final fields; among them are an app bar, a toolbar, a fragment container and four image
 * buttons. Instances come only from bind, after every lookup has succeeded. A missing id ends
 * binding at the first one checked, with a NullPointerException that names it.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicActivitySecondTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton leftBtnNormal;

  /**
   * bind only checks that a view with this id exists; it does not look at what the container
   * holds.
   */
  @NonNull
  public final FragmentContainerView ljFragmentTopic;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final ImageButton rightBtnNormal;

  /**
   * Typed as RCImageView, so the element with id title_bg must be that class or a subclass for
   * bind to assign it.
   */
  @NonNull
  public final RCImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View viewTopCorner;

  /**
   * Called only from bind with all thirteen views found. Several arguments share the types
   * ImageButton and TextView, so their order must match bind's call exactly.
   */
  private TopicActivitySecondTopicBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivPublish, @NonNull ImageButton leftBtn,
      @NonNull ImageButton leftBtnNormal, @NonNull FragmentContainerView ljFragmentTopic,
      @NonNull ImageButton rightBtn, @NonNull ImageButton rightBtnNormal,
      @NonNull RCImageView titleBg, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewTopCorner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivPublish = ivPublish;
    this.leftBtn = leftBtn;
    this.leftBtnNormal = leftBtnNormal;
    this.ljFragmentTopic = ljFragmentTopic;
    this.rightBtn = rightBtn;
    this.rightBtnNormal = rightBtnNormal;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewTopCorner = viewTopCorner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call, so the params fit the parent without attaching;
    // addView does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_activity_second_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivitySecondTopicBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. An
      // element with the right id but another class fails there with ClassCastException instead of
      // reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.lj_fragment_topic;
      FragmentContainerView ljFragmentTopic = ViewBindings.findChildViewById(rootView, id);
      if (ljFragmentTopic == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_normal;
      ImageButton rightBtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnNormal == null) {
        break missingId;
      }

      id = R.id.title_bg;
      RCImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_corner;
      View viewTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCorner == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after every lookup, so a missing child is reported before a
      // wrong root type.
      return new TopicActivitySecondTopicBinding((FrameLayout) rootView, appBar, ivPublish,
          leftBtn, leftBtnNormal, ljFragmentTopic, rightBtn, rightBtnNormal, titleBg, titleTv,
          toolbar, tvTag, tvTitle, viewTopCorner);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
