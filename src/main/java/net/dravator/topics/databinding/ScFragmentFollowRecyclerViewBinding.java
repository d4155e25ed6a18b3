package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravator.topics.R;

/**
 * Binding for sc_fragment_follow_recycler_view. The root is a SmartRefreshLayout, and
 * refreshLayout is that same root object.
 */
public final class ScFragmentFollowRecyclerViewBinding implements ViewBinding {
  @NonNull2
  private final SmartRefreshLayout rootView;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final SmartRefreshLayout refreshLayout;

  private ScFragmentFollowRecyclerViewBinding(@NonNull2 SmartRefreshLayout rootView,
      @NonNull2 RecyclerView recyclerView, @NonNull2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull2
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ScFragmentFollowRecyclerViewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ScFragmentFollowRecyclerViewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached via addView if requested.
    View root = inflater.inflate(R.layout.sc_fragment_follow_recycler_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ScFragmentFollowRecyclerViewBinding bind(@NonNull2 View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup and cannot be missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ScFragmentFollowRecyclerViewBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Only reachable when recyclerView is absent, so id is always that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
