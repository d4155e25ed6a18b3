/*
 * Binds the news_item_combination_style_vertical layout, a LinearLayout root that holds a
 * RecyclerView. bind needs only the RecyclerView to be found. The root itself also serves as the
 * rlItemRoot field, so rlItemRoot and getRoot return the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemCombinationStyleVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rlItemRoot;

    private NewsItemCombinationStyleVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlItemRoot) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rlItemRoot = rlItemRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCombinationStyleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCombinationStyleVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_item_combination_style_vertical, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCombinationStyleVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so the root is cast and reused
            // directly instead of looked up, and no missing-ID check applies to it.
            LinearLayout rlItemRoot = (LinearLayout) rootView;

            return new NewsItemCombinationStyleVerticalBinding((LinearLayout) rootView, recyclerView, rlItemRoot);
        }
        // Only R.id.recyclerView can be missing at this point, so it is the only name this message
        // can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
