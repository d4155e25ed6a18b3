/*
 * Holds typed references to the views of the activity_city_picker layout: a LinearLayout root plus
 * eleven children, among them a search EditText with a delete ImageButton, current-city and
 * history sections, a NestedScrollView, two RecyclerViews and three TextViews. Callers get an
 * instance through inflate, which inflates the layout and forwards its root to bind, or call bind
 * directly on a view already inflated from this layout. bind looks up each child by id and stops
 * at the first one missing, so an instance that is returned has every field non-null.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton iBtnSearchDelete;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTreeContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcyHistory;

  @NonNull
  public final RecyclerView rcySerachResult;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; the argument order
   * matches the field declarations.
   */
  private ActivityCityPickerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton iBtnSearchDelete, @NonNull LinearLayout llCurrent,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llTreeContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcyHistory,
      @NonNull RecyclerView rcySerachResult, @NonNull TextView tvCityTitle,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iBtnSearchDelete = iBtnSearchDelete;
    this.llCurrent = llCurrent;
    this.llHistory = llHistory;
    this.llTreeContainer = llTreeContainer;
    this.nestedScrollView = nestedScrollView;
    this.rcyHistory = rcyHistory;
    this.rcySerachResult = rcySerachResult;
    this.tvCityTitle = tvCityTitle;
    this.tvCurrentCity = tvCurrentCity;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, in which case the root's layout params from the XML
    // are not applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with two views missing only
      // the earlier one is reported: if both etSearch and tv_history were absent, the message
      // names etSearch.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iBtnSearchDelete;
      ImageButton iBtnSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSearchDelete == null) {
        break missingId;
      }

      id = R.id.ll_current;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_tree_container;
      LinearLayout llTreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTreeContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcy_history;
      RecyclerView rcyHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcyHistory == null) {
        break missingId;
      }

      id = R.id.rcy_serach_result;
      RecyclerView rcySerachResult = ViewBindings.findChildViewById(rootView, id);
      if (rcySerachResult == null) {
        break missingId;
      }

      id = R.id.tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout, even
      // after all eleven children were found.
      return new ActivityCityPickerBinding((LinearLayout) rootView, etSearch, iBtnSearchDelete,
          llCurrent, llHistory, llTreeContainer, nestedScrollView, rcyHistory, rcySerachResult,
          tvCityTitle, tvCurrentCity, tvHistory);
    }
    // Reached only through a break; getResourceName maps the id left in id to its resource name,
    // for example one ending in id/rcy_serach_result when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
