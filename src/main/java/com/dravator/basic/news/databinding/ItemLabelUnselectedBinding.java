/*
 * Binds the item_label_unselected layout, a FrameLayout root and one TextView tv_name. inflate
 * builds the root and hands it to bind, which records the root both as the binding root and as
 * longChannelRoot, looks up tv_name, and throws if it is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLabelUnselectedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout that getRoot returns; no separate view is looked up for it.
     */
    @NonNull
    public final FrameLayout longChannelRoot;

    @NonNull
    public final TextView tvName;

    private ItemLabelUnselectedBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout longChannelRoot, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.longChannelRoot = longChannelRoot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given and attachToParent is false, the root gets the parent's layout
        // params but is not added, leaving the caller to place it.
        View root = inflater.inflate(R.layout.item_label_unselected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelUnselectedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FrameLayout longChannelRoot = (FrameLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            // Only tv_name can be missing here, so on failure id is always R.id.tv_name.
            if (tvName == null) {
                break missingId;
            }

            return new ItemLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
