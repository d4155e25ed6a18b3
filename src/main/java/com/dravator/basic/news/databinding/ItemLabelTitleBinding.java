/*
 * Binds the item_label_title layout, a RelativeLayout root with three TextViews: tv_action,
 * tv_note and tv_title. inflate builds the root from that layout and passes it to bind, which
 * finds the three by id in that order and returns a binding holding all of them. The fields are
 * final, so one binding refers to the same views for its whole life.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLabelTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvTitle;

    private ItemLabelTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvNote, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attachment is left to the step below
        // and happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_label_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so when the block is left at a null, that view's id
        // is ready for the message. If tv_note is missing, the error names tv_note and tv_title is
        // never searched.
        missingId: {
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemLabelTitleBinding((RelativeLayout) rootView, tvAction, tvNote, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
