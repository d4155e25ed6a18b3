/*
 * Binds the item_label_selected layout, a FrameLayout root holding ll_item and tv_name. inflate
 * builds the root and sends it to bind, which takes the root itself as baseLayout, then finds the
 * LinearLayout and TextView by id and returns them with the root in one binding. If either child
 * is missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLabelSelectedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same FrameLayout object as the private root, so baseLayout and getRoot refer to one view.
     */
    @NonNull
    public final FrameLayout baseLayout;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    private ItemLabelSelectedBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout baseLayout, @NonNull LinearLayout llItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelSelectedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout fails at
            // once with ClassCastException.
            FrameLayout baseLayout = (FrameLayout) rootView;

            id = R.id.ll_item;
            // If ll_item is absent, the block is left here and tv_name is never searched, so the
            // error names ll_item even when both are missing.
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemLabelSelectedBinding((FrameLayout) rootView, baseLayout, llItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
