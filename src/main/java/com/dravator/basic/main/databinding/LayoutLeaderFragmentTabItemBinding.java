/*
 * Wraps layout_leader_fragment_tab_item, a ConstraintLayout root with one TextView exposed as
 * titleView. The inflate overloads create the tree and call bind, which returns an instance only
 * when the title_view child is found and throws otherwise.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class LayoutLeaderFragmentTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    private LayoutLeaderFragmentTabItemBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeaderFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeaderFragmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching is left to addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_leader_fragment_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLeaderFragmentTabItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // There is a single required child, so success returns at once and a failure goes
            // straight to the throw below.
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException even with title_view present.
            return new LayoutLeaderFragmentTabItemBinding((ConstraintLayout) rootView, titleView);
        }
        // For example, a missing title_view gives a message ending in ":id/title_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
