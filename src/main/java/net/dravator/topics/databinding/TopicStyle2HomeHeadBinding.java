/*
 * Binds the header layout of a home page style, whose root is a LinearLayout, to typed fields for
 * its sections, lists and texts. inflate builds the view tree and defers to bind. bind resolves
 * the child ids one by one and fails fast on the first missing one, reporting it by resource name.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import net.dravator.topics.R;

public final class TopicStyle2HomeHeadBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHotTopic;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set to the root itself in bind rather than found by id, so it always refers to the same view
   * as rootView.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPlate;

  @NonNull
  public final TextView tvMoreTopic;

  @NonNull
  public final TextView tvTitle;

  private TopicStyle2HomeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHotTopic,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rlPlate, @NonNull TextView tvMoreTopic,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.llHotTopic = llHotTopic;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
    this.rlPlate = rlPlate;
    this.tvMoreTopic = tvMoreTopic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params; when attachToParent is true
    // the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_style_2_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicStyle2HomeHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each null lookup breaks out of this block with id still set to the view that was not found;
    // only a complete set reaches the constructor call.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_hot_topic;
      LinearLayout llHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (llHotTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not part of the missing-id chain: a root that is not a LinearLayout fails with
      // ClassCastException here.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_plate;
      RecyclerView rlPlate = ViewBindings.findChildViewById(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicStyle2HomeHeadBinding((LinearLayout) rootView, llHeader, llHotTopic,
          recyclerView, rlItemRoot, rlPlate, tvMoreTopic, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
