/*
 * Binds the views of the news_item_hor_video_style_2 layout to typed fields, so callers reach the
 * title, the small cover text, the video player, its container and the two nested bottom sections
 * without repeated lookups. Both inflate overloads create the root view and pass it to bind. bind
 * resolves each required child by ID in a fixed order and wraps the two included sections in their
 * own binding objects. A finished binding never changes, and if any child is absent bind throws
 * rather than returning a partial object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;

public final class NewsItemHorVideoStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewsItemBottomBinding llBottomContainer2;

  @NonNull
  public final LayoutListItemNewsBottomOprBinding llOprBar;

  @NonNull
  public final TextView rlSmallCover;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final XYVideoPlayer videoView;

  /**
   * Private so that instances come only from bind, which has already found every argument it
   * passes in.
   */
  private NewsItemHorVideoStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NewsItemBottomBinding llBottomContainer2,
      @NonNull LayoutListItemNewsBottomOprBinding llOprBar, @NonNull TextView rlSmallCover,
      @NonNull TextView tvNewsTitle, @NonNull ConstraintLayout videoContainer,
      @NonNull XYVideoPlayer videoView) {
    this.rootView = rootView;
    this.llBottomContainer2 = llBottomContainer2;
    this.llOprBar = llOprBar;
    this.rlSmallCover = rlSmallCover;
    this.tvNewsTitle = tvNewsTitle;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemHorVideoStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemHorVideoStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, even when a parent is given: the
    // parent only supplies layout params here. The view is added on the next line only when asked,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_hor_video_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemHorVideoStyle2Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the code after the labelled block can report
    // which lookup failed.
    int id;
    // Each failed lookup breaks out of this block. The block is left normally only through the
    // return at its end.
    missingId: {
      id = R.id.ll_bottom_container2;
      View llBottomContainer2;
      llBottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer2 == null) {
        break missingId;
      }
      // The included bottom section gets its own binding, whose bind checks the views inside that
      // subtree.
      NewsItemBottomBinding binding_llBottomContainer2 = NewsItemBottomBinding.bind(llBottomContainer2);

      id = R.id.ll_opr_bar;
      View llOprBar;
      llOprBar = ViewBindings.findChildViewById(rootView, id);
      if (llOprBar == null) {
        break missingId;
      }
      LayoutListItemNewsBottomOprBinding binding_llOprBar = LayoutListItemNewsBottomOprBinding.bind(llOprBar);

      id = R.id.rl_small_cover;
      TextView rlSmallCover = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallCover == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      XYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException.
      return new NewsItemHorVideoStyle2Binding((ConstraintLayout) rootView, binding_llBottomContainer2,
          binding_llOprBar, rlSmallCover, tvNewsTitle, videoContainer, videoView);
    }
    // Converts the numeric ID to its resource name so the message names the view. Because
    // ll_bottom_container2 is checked first, a layout missing both it and video_view reports only
    // ll_bottom_container2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
