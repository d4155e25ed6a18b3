/*
 * Binds the item_flash_hot_news layout. bind takes an already inflated LinearLayout root, finds
 * the rank and title TextViews by id, and keeps both with the root in final fields. The two
 * inflate methods only produce that root from the layout and, when asked, add it to a parent.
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

import com.dravator.basic.news.R;

public final class ItemFlashHotNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTitle;

    private ItemFlashHotNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRank,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvRank = tvRank;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashHotNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_flash_hot_news, parent, false);
        // addView runs before bind, so if a child lookup fails, the root has already been added to
        // the parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashHotNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFlashHotNewsBinding((LinearLayout) rootView, tvRank, tvTitle);
        }
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/entry. A missing tv_title therefore yields a message ending in id/tv_title
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
