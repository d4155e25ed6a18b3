package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.rft.R;

/**
 * Binding for the fragment_rft_program_vod_list_hor layout, holding each required child view plus
 * the root, which is itself the SmartRefreshLayout.
 */
public final class FragmentRftProgramVodListHorBinding implements ViewBinding {
  @NonNull2
  private final SmartRefreshLayout rootView;

  @NonNull2
  public final View line;

  @NonNull2
  public final View line1;

  @NonNull2
  public final LinearLayout llProgram;

  @NonNull2
  public final RecyclerView programRecyclerview;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  @NonNull2
  public final CustomHorizontalRefreshLayout refreshLayoutWhole;

  @NonNull2
  public final NestedScrollView scrollView;

  @NonNull2
  public final TextView tvMore;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final TextView tvTitleSnippet;

  private FragmentRftProgramVodListHorBinding(@NonNull2 SmartRefreshLayout rootView,
      @NonNull2 View line, @NonNull2 View line1, @NonNull2 LinearLayout llProgram,
      @NonNull2 RecyclerView programRecyclerview, @NonNull2 RecyclerView recyclerView,
      @NonNull2 SmartRefreshLayout refreshLayout,
      @NonNull2 CustomHorizontalRefreshLayout refreshLayoutWhole,
      @NonNull2 NestedScrollView scrollView, @NonNull2 TextView tvMore, @NonNull2 TextView tvTitle,
      @NonNull2 TextView tvTitleSnippet) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.llProgram = llProgram;
    this.programRecyclerview = programRecyclerview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutWhole = refreshLayoutWhole;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleSnippet = tvTitleSnippet;
  }

  @Override
  @NonNull2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params are still applied; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_rft_program_vod_list_hor, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order; the first one not found decides which id the
   * exception names.
   */
  @NonNull2
  public static FragmentRftProgramVodListHorBinding bind(@NonNull2 View rootView) {
    // A lookup that finds nothing leaves the block with the missing id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_program;
      LinearLayout llProgram = ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is not looked up by id: it is the root itself, so rootView must be a
      // SmartRefreshLayout or this cast throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.refreshLayout_whole;
      CustomHorizontalRefreshLayout refreshLayoutWhole = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWhole == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_snippet;
      TextView tvTitleSnippet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnippet == null) {
        break missingId;
      }

      // The root is passed both as rootView and as refreshLayout, so both fields refer to the same
      // view.
      return new FragmentRftProgramVodListHorBinding((SmartRefreshLayout) rootView, line, line1,
          llProgram, programRecyclerview, recyclerView, refreshLayout, refreshLayoutWhole,
          scrollView, tvMore, tvTitle, tvTitleSnippet);
    }
    // Reached only through a break, so id still holds the lookup that failed, and its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
