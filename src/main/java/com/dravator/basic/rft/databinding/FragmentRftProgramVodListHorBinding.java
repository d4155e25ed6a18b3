/*
 * Holds typed references to the views of the fragment_rft_program_vod_list_hor layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the view tree and hand it to bind, and a
 * caller holding an already inflated tree can call bind directly. bind looks up ten child views in
 * a fixed order, takes the refresh layout from the root itself, and creates an instance only when
 * every lookup succeeds. Otherwise it throws, naming the first missing id. All references are
 * final, so an instance stays tied to one view tree.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.rft.R;

public final class FragmentRftProgramVodListHorBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned from the cast root in bind, so this is the same object that getRoot returns, and a
   * change made through either reference affects one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayoutWhole;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSnippet;

  /**
   * Private, so an instance can only come from bind, which passes it views it has already checked
   * are non-null.
   */
  private FragmentRftProgramVodListHorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llProgram,
      @NonNull RecyclerView programRecyclerview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomHorizontalRefreshLayout refreshLayoutWhole,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSnippet) {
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
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for that parent's type, while
    // false leaves the attaching to the addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rft_program_vod_list_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding bind(@NonNull View rootView) {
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

      // The refresh layout is the root view itself, not a child, and findChildViewById searches
      // only below the root. So it is taken by casting, and a root of any other type throws
      // ClassCastException.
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

      // The root is cast again for the rootView field, so rootView and refreshLayout refer to one
      // object.
      return new FragmentRftProgramVodListHorBinding((SmartRefreshLayout) rootView, line, line1,
          llProgram, programRecyclerview, recyclerView, refreshLayout, refreshLayoutWhole,
          scrollView, tvMore, tvTitle, tvTitleSnippet);
    }
    // Example: if line and line1 are found but ll_program is not, id still holds R.id.ll_program
    // when the block is left. The message then ends with that id's full resource name, in
    // package:id/ll_program form. The lookups after the first miss never run, so only one id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
