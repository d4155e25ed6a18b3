package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import net.dravator.topics.R;

/**
 * Binds the style-2 home header; all seven child views are required and rlItemRoot is the root
 * LinearLayout itself.
 */
public final class TopicStyle2HomeHeadBinding implements ViewBinding {

  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final LinearLayout llHeader;

  @NonNullParam
  public final LinearLayout llHotTopic;

  @NonNullParam
  public final RecyclerView recyclerView;

  @NonNullParam
  public final LinearLayout rlItemRoot;

  @NonNullParam
  public final RecyclerView rlPlate;

  @NonNullParam
  public final TextView tvMoreTopic;

  @NonNullParam
  public final TextView tvTitle;

  private TopicStyle2HomeHeadBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam LinearLayout llHeader, @NonNullParam LinearLayout llHotTopic,
      @NonNullParam RecyclerView recyclerView, @NonNullParam LinearLayout rlItemRoot,
      @NonNullParam RecyclerView rlPlate, @NonNullParam TextView tvMoreTopic,
      @NonNullParam TextView tvTitle) {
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
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static TopicStyle2HomeHeadBinding inflate(@NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static TopicStyle2HomeHeadBinding inflate(@NonNullParam LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the attachToParent step so inflation never adds the view twice; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.topic_style_2_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static TopicStyle2HomeHeadBinding bind(@NonNullParam View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block ends early on the first missing view; falling out of it means id holds
    // that view's id.
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = ViewFinder.find(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_hot_topic;
      LinearLayout llHotTopic = ViewFinder.find(rootView, id);
      if (llHotTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.find(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed because rlItemRoot aliases the root, so the same LinearLayout appears
      // twice in the binding.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_plate;
      RecyclerView rlPlate = ViewFinder.find(rootView, id);
      if (rlPlate == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView tvMoreTopic = ViewFinder.find(rootView, id);
      if (tvMoreTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TopicStyle2HomeHeadBinding((LinearLayout) rootView, llHeader, llHotTopic,
          recyclerView, rlItemRoot, rlPlate, tvMoreTopic, tvTitle);
    }
    // Reached only via a break, so the reported name is always the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
