/*
 * Binds the item_live_preview layout, a ConstraintLayout root holding two TextViews, to final
 * fields. Both inflate overloads pass the inflated root to bind. bind finds each TextView by ID
 * and throws if either is absent, so the binding never holds a null child.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLivePreviewBinding implements ViewBinding {
    /**
     * Private; returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvTime;

    private ItemLivePreviewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView tvLiveTitle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvLiveTitle = tvLiveTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root carries no container-derived layout params.
     */
    @NonNull
    public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; attaching, if asked for, is done by the addView call below.
        View root = inflater.inflate(R.layout.item_live_preview, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLivePreviewBinding bind(@NonNull View rootView) {
        // Look up each required child in turn; the first missing one is reported by its ID.
        int id;
        // If tv_live_title is missing, id still holds R.id.tv_live_title at the break and tv_time
        // is never looked up.
        missingId:
        {
            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a ConstraintLayout.
            return new ItemLivePreviewBinding((ConstraintLayout) rootView, tvLiveTitle, tvTime);
        }
        // Uses the resource name rather than the numeric ID in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
