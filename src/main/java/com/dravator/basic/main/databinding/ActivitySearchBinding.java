/*
 * Gives typed, non-null access to thirteen child views of the search layout plus its
 * RelativeLayout root. The children are an EditText, three ImageViews, two TextViews, a
 * RecyclerView, several container layouts and an EmptyLayout. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every child by ID in a fixed order, stops at the
 * first miss and only then constructs the holder. Nothing changes after construction, so the
 * holder stays tied to the one view tree it was built from.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final FrameLayout flBodySearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSerarchHistory;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchType;

  /**
   * Private so that instances come only from bind, which has confirmed that every argument was
   * found.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flBannerContainer, @NonNull FrameLayout flBodySearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHistoryClear, @NonNull ImageView ivSpeech,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlSerarchHistory,
      @NonNull EditText searchkey, @NonNull TextView tvSearch, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBannerContainer = flBannerContainer;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.llTitle = llTitle;
    this.recyclerview = recyclerview;
    this.rlContent = rlContent;
    this.rlSerarchHistory = rlSerarchHistory;
    this.searchkey = searchkey;
    this.tvSearch = tvSearch;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false inflates without layout parameters from any parent and never
    // attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is left to the addView
    // below so that it follows attachToParent, and that call needs a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it stays defined after the labeled block so the
    // error message can name the view that was not found.
    int id;
    // Breaking out of this labeled block skips construction and jumps to the error path; the block
    // can only be left by a break or the return at its end.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the root's descendants and returns null when none has this ID,
      // which is what each null check catches.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_body_search;
      FrameLayout flBodySearch = ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_serarch_history;
      RelativeLayout rlSerarchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSerarchHistory == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_type;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, emptyView, flBannerContainer,
          flBodySearch, ivClear, ivHistoryClear, ivSpeech, llTitle, recyclerview, rlContent,
          rlSerarchHistory, searchkey, tvSearch, tvSearchType);
    }
    // Converts the numeric ID to its resource name and reports it as a NullPointerException. For
    // example, if only the tv_search lookup failed, the message names tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
