/*
 * Holds typed references to the views of the fragment_rft layout. A RelativeLayout root holds two
 * EmptyLayouts, two RecyclerViews, a LinearLayout footer, a SmartRefreshLayout, a
 * CustomerScrollView and four TextViews. The inflate overloads create the tree and call bind. bind
 * checks each child in a fixed order and throws NullPointerException naming the first missing ID,
 * so a returned binding always has every field set. rlContainer is not looked up but taken from
 * the root itself, so rlContainer and getRoot return the same object.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

/**
 * A view binding for {@code R.layout.fragment_rft}.
 */
public final class FragmentRftBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final RecyclerView liveRecyclerview;

  @NonNull
  public final LinearLayout llVodFootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView, because bind casts the root rather than searching for a child
   * with this ID.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CustomerScrollView scrollView;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvVodName;

  @NonNull
  public final EmptyLayout vodEmptyView;

  @NonNull
  public final TextView vodMore;

  @NonNull
  public final RecyclerView vodRecyclerview;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentRftBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull RecyclerView liveRecyclerview, @NonNull LinearLayout llVodFootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContainer,
      @NonNull CustomerScrollView scrollView, @NonNull TextView tvItemName,
      @NonNull TextView tvVodName, @NonNull EmptyLayout vodEmptyView,
      @NonNull TextView vodMore, @NonNull RecyclerView vodRecyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.liveRecyclerview = liveRecyclerview;
    this.llVodFootView = llVodFootView;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.scrollView = scrollView;
    this.tvItemName = tvItemName;
    this.tvVodName = tvVodName;
    this.vodEmptyView = vodEmptyView;
    this.vodMore = vodMore;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes produce no layout params at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root rather than parent, while parent, if given,
    // still drives layout params. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_rft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the lookup that returned null.
    // If several views are missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.live_recyclerview;
      RecyclerView liveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_vod_foot_view;
      LinearLayout llVodFootView = ViewBindings.findChildViewById(rootView, id);
      if (llVodFootView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only descendants of the root, so the root itself
      // is taken by cast. id still holds R.id.refreshLayout here, so a non-RelativeLayout root
      // throws ClassCastException, not the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.scrollView;
      CustomerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_vod_name;
      TextView tvVodName = ViewBindings.findChildViewById(rootView, id);
      if (tvVodName == null) {
        break missingId;
      }

      // A second EmptyLayout under its own ID. It is separate from emptyView, and both must be
      // present for bind to succeed.
      id = R.id.vod_empty_view;
      EmptyLayout vodEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vodEmptyView == null) {
        break missingId;
      }

      id = R.id.vod_more;
      TextView vodMore = ViewBindings.findChildViewById(rootView, id);
      if (vodMore == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      RecyclerView vodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      // rootView and rlContainer are passed the same object. The remaining arguments are the ten
      // non-null lookups in field order.
      return new FragmentRftBinding((RelativeLayout) rootView, emptyView, liveRecyclerview,
          llVodFootView, refreshLayout, rlContainer, scrollView, tvItemName, tvVodName,
          vodEmptyView, vodMore, vodRecyclerview);
    }
    // For example, if every lookup through vod_empty_view succeeds but vod_more returns null, id
    // equals R.id.vod_more and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
