package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNullParam;

import net.dravator.topics.R;

/**
 * Binds the horizontal topic-style news item; every listed child is required, and binding fails if
 * any one is absent.
 */
public final class TopicNewsItemTopicStyleHorizontalBinding implements ViewBinding {

  @NonNullParam
  private final LinearLayout rootView;

  @NonNullParam
  public final ImageView ivBg;

  @NonNullParam
  public final ImageView ivLogo;

  @NonNullParam
  public final LinearLayout llContainer;

  @NonNullParam
  public final LinearLayout llHeader;

  @NonNullParam
  public final TextView recommendMore;

  @NonNullParam
  public final RecyclerView recyclerView;

  @NonNullParam
  public final RelativeLayout rlContainer;

  @NonNullParam
  public final LinearLayout rlItemRoot;

  @NonNullParam
  public final TextView tvTitle;

  @NonNullParam
  public final View viewLine;

  private TopicNewsItemTopicStyleHorizontalBinding(@NonNullParam LinearLayout rootView,
      @NonNullParam ImageView ivBg, @NonNullParam ImageView ivLogo,
      @NonNullParam LinearLayout llContainer, @NonNullParam LinearLayout llHeader,
      @NonNullParam TextView recommendMore, @NonNullParam RecyclerView recyclerView,
      @NonNullParam RelativeLayout rlContainer, @NonNullParam LinearLayout rlItemRoot,
      @NonNullParam TextView tvTitle, @NonNullParam View viewLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNullParam
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullParam
  public static TopicNewsItemTopicStyleHorizontalBinding inflate(
      @NonNullParam LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullParam
  public static TopicNewsItemTopicStyleHorizontalBinding inflate(
      @NonNullParam LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve layout params; attachment is done separately below, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.topic_news_item_topic_style_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNullParam
  public static TopicNewsItemTopicStyleHorizontalBinding bind(@NonNullParam View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so on a miss the id still names the view that was not
    // found.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewFinder.find(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewFinder.find(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewFinder.find(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewFinder.find(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewFinder.find(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.find(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewFinder.find(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // rlItemRoot is the root itself, not a child lookup, so it can never be missing; a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewFinder.find(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new TopicNewsItemTopicStyleHorizontalBinding((LinearLayout) rootView, ivBg, ivLogo,
          llContainer, llHeader, recommendMore, recyclerView, rlContainer, rlItemRoot, tvTitle,
          viewLine);
    }
    // Turns the numeric id into its resource name so the error names the missing view, for example
    // "package:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
