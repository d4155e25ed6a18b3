package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.news.R;

/**
 * Binds layout_header_district: a weather image and a selection text under a LinearLayout root.
 */
public final class LayoutHeaderDistrictBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final ImageView icWeather;

    @NonNull2
    public final TextView tvSelect;

    private LayoutHeaderDistrictBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView icWeather,
            @NonNull2 TextView tvSelect) {
        this.rootView = rootView;
        this.icWeather = icWeather;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutHeaderDistrictBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutHeaderDistrictBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView only when requested. A true flag with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.layout_header_district, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutHeaderDistrictBinding bind(@NonNull2 View rootView) {
        int id;
        // ic_weather is checked first. If both views are missing, only ic_weather is reported.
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

            // If the root is not a LinearLayout, the cast throws ClassCastException even though
            // both children exist.
            return new LayoutHeaderDistrictBinding((LinearLayout) rootView, icWeather, tvSelect);
        }
        // id still holds the resource of the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
