package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gx.city.CanBeNull;
import cn.gx.city.NeverNull;
import cn.gx.city.ViewBindingContract;
import cn.gx.city.ViewBindingLookup;

import com.dravator.basic.news.R;

/**
 * Binding for layout_empty_eerduosi_no_data; the root is assumed to be a LinearLayout.
 */
public final class LayoutEmptyEerduosiNoDataBinding implements ViewBindingContract {

    @NeverNull
    private final LinearLayout rootView;

    @NeverNull
    public final ImageView ivEmptyNoData;

    @NeverNull
    public final TextView tvEmptyNoData;

    private LayoutEmptyEerduosiNoDataBinding(@NeverNull LinearLayout rootView, @NeverNull ImageView ivEmptyNoData,
                                             @NeverNull TextView tvEmptyNoData) {
        this.rootView = rootView;
        this.ivEmptyNoData = ivEmptyNoData;
        this.tvEmptyNoData = tvEmptyNoData;
    }

    @NeverNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NeverNull
    public static LayoutEmptyEerduosiNoDataBinding bind(@NeverNull View rootView) {
        // id is reassigned before each lookup so the exception names the first view that was
        // missing.
        int id = R.id.ivEmptyNoData;
        ImageView ivEmptyNoData = (ImageView) ViewBindingLookup.findChildViewById(rootView, id);
        if (ivEmptyNoData != null) {
            id = R.id.tvEmptyNoData;
            TextView tvEmptyNoData = (TextView) ViewBindingLookup.findChildViewById(rootView, id);
            if (tvEmptyNoData != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new LayoutEmptyEerduosiNoDataBinding((LinearLayout) rootView,
                        ivEmptyNoData, tvEmptyNoData);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NeverNull
    public static LayoutEmptyEerduosiNoDataBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static LayoutEmptyEerduosiNoDataBinding inflate(@NeverNull LayoutInflater inflater,
                                                           @CanBeNull ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attaching is done by hand below so bind() sees the bare root.
        View root = inflater.inflate(R.layout.layout_empty_eerduosi_no_data, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, despite being nullable
            // otherwise.
            parent.addView(root);
        }
        return bind(root);
    }
}
