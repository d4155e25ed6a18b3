/*
 * Binds the layout_header_district layout, a LinearLayout root with an ImageView ic_weather and a
 * TextView tv_select. Both inflate overloads pass through bind. bind looks up ic_weather then
 * tv_select and throws naming the first one absent, so a returned binding has both views set.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class LayoutHeaderDistrictBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icWeather;

    @NonNull
    public final TextView tvSelect;

    private LayoutHeaderDistrictBinding(@NonNull LinearLayout rootView, @NonNull ImageView icWeather,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.icWeather = icWeather;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the caller must attach getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderDistrictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching at inflation keeps the return value the layout root, while the parent, if
        // any, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.layout_header_district, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderDistrictBinding bind(@NonNull View rootView) {
        int id;
        // If both views are absent, only ic_weather is reported, since the block exits at the
        // first failed lookup.
        missingId: {
            id = R.id.ic_weather;
            ImageView icWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icWeather == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here, after both
            // lookups succeeded.
            return new LayoutHeaderDistrictBinding((LinearLayout) rootView, icWeather, tvSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
