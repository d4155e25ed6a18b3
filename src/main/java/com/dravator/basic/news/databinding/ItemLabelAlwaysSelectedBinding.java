/*
 * Binds the item_label_always_selected layout, a FrameLayout root with a LinearLayout ll_item and
 * a TextView tv_name. inflate builds the root and passes it to bind, which finds the two children
 * by id, in that order, and returns a binding holding them with the root. Any child that is not
 * found stops bind with a NullPointerException naming it.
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

public final class ItemLabelAlwaysSelectedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvName;

    private ItemLabelAlwaysSelectedBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llItem, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelAlwaysSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelAlwaysSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_label_always_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelAlwaysSelectedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_item;
            // findChildViewById searches the views under the root for the id and returns null when
            // none matches, which is what the check below relies on.
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemLabelAlwaysSelectedBinding((FrameLayout) rootView, llItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
