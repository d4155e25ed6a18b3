/*
 * View binding for an empty-state layout whose root is a LinearLayout holding an image and a text
 * view. bind finds both children by id and throws a NullPointerException naming the first missing
 * one. The inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, and then pass it to bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutEmptyEerduosiNoDataBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmptyNoData;

    @NonNull
    public final TextView tvEmptyNoData;

    private LayoutEmptyEerduosiNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyNoData,
                                             @NonNull TextView tvEmptyNoData) {
        this.rootView = rootView;
        this.ivEmptyNoData = ivEmptyNoData;
        this.tvEmptyNoData = tvEmptyNoData;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEmptyEerduosiNoDataBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so the exception below names the first view
        // that was not found.
        int id = R.id.ivEmptyNoData;
        ImageView ivEmptyNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivEmptyNoData != null) {
            id = R.id.tvEmptyNoData;
            TextView tvEmptyNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyNoData != null) {
                // The cast assumes the bound root is a LinearLayout; any other root type throws
                // ClassCastException.
                return new LayoutEmptyEerduosiNoDataBinding((LinearLayout) rootView,
                        ivEmptyNoData, tvEmptyNoData);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutEmptyEerduosiNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout_ attributes on the XML root are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyEerduosiNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's own root, not
        // the parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_empty_eerduosi_no_data, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
