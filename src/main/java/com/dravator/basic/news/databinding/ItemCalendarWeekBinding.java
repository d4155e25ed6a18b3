/*
 * Provides typed references to the five required views of the item_calendar_week layout: a
 * LinearLayout, a MaterialCardView and three text views, under a LinearLayout root. Both inflate
 * overloads delegate to bind. bind searches the tree in a fixed order and constructs the binding
 * only when every lookup succeeds. Otherwise it reports the first absent id through an exception.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.news.R;

public final class ItemCalendarWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from the root, even though both share the same type.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final MaterialCardView mcvDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvWeek;

  private ItemCalendarWeekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDay, @NonNull MaterialCardView mcvDay,
      @NonNull TextView tvDay, @NonNull TextView tvLunar, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.mcvDay = mcvDay;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the branch below decides, which keeps the root from being
    // added twice.
    View root = inflater.inflate(R.layout.item_calendar_week, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Order is llDay, mcvDay, tvDay, tvLunar, tvWeek. If only tvLunar is absent, the first three
    // lookups pass, id becomes R.id.tvLunar, and the break skips the tvWeek lookup.
    missingId: {
      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.mcvDay;
      MaterialCardView mcvDay = ViewBindings.findChildViewById(rootView, id);
      if (mcvDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Constructed only after all five lookups return non-null. A root that is not a LinearLayout
      // makes the cast throw.
      return new ItemCalendarWeekBinding((LinearLayout) rootView, llDay, mcvDay, tvDay, tvLunar,
          tvWeek);
    }
    // Resolves the stored id to its resource name so the exception identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
