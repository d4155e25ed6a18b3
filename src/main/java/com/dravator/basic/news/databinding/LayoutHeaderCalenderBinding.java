/*
 * Binds the layout_header_calender layout, a LinearLayout root holding two image views, a
 * RecyclerView and a month TextView. Four children are looked up by id in the order iv_all,
 * iv_calendar, rv_date, tv_month. llCalendarContainer takes no lookup and refers to the root, so
 * it can never be the missing view. Any missing child makes bind throw with that child's resource
 * name; otherwise all fields are set.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class LayoutHeaderCalenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivCalendar;

    @NonNull
    public final LinearLayout llCalendarContainer;

    @NonNull
    public final RecyclerView rvDate;

    @NonNull
    public final TextView tvMonth;

    /**
     * llCalendarContainer and rootView receive the same object from bind.
     */
    private LayoutHeaderCalenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
            @NonNull ImageView ivCalendar, @NonNull LinearLayout llCalendarContainer,
            @NonNull RecyclerView rvDate, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.ivAll = ivAll;
        this.ivCalendar = ivCalendar;
        this.llCalendarContainer = llCalendarContainer;
        this.rvDate = rvDate;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than the parent, which the LinearLayout
        // casts in bind rely on.
        View root = inflater.inflate(R.layout.layout_header_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderCalenderBinding bind(@NonNull View rootView) {
        // Since the container needs no lookup, id only ever holds one of the four child ids when
        // the block is exited. With rv_date missing, for example, it is R.id.rv_date.
        int id;
        missingId: {
            id = R.id.iv_all;
            ImageView ivAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAll == null) {
                break missingId;
            }

            id = R.id.iv_calendar;
            ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            // The root view itself is the calendar container
            LinearLayout llCalendarContainer = (LinearLayout) rootView;

            // rvDate is only found here, not set up; no adapter or layout manager is assigned in
            // this class.
            id = R.id.rv_date;
            RecyclerView rvDate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDate == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // Both this cast and the one for llCalendarContainer fail with a ClassCastException if
            // the root is not a LinearLayout. The earlier one runs after the iv_all and
            // iv_calendar lookups, so a missing id among those is reported first.
            return new LayoutHeaderCalenderBinding((LinearLayout) rootView, ivAll, ivCalendar,
                    llCalendarContainer, rvDate, tvMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
