/*
 * Wraps layout_jxxw_home_toolbar, exposing its LinearLayout root twice, as llContainer and through
 * getRoot, together with a MaxHeightRecyclerView child. inflate delegates to bind, which needs
 * only the recyclerView id to be present.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.widget.MaxHeightRecyclerView;
import com.dravator.basic.main.R;

public final class LayoutJxxwHomeToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    private LayoutJxxwHomeToolbarBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout llContainer,
                                         @NonNull MaxHeightRecyclerView recyclerView) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJxxwHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only, and attaching is done with addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_jxxw_home_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJxxwHomeToolbarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // llContainer is the root itself, so it needs no id check. A root that is not a
            // LinearLayout fails here with ClassCastException, before the child lookup.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.recyclerView;
            // Typed as MaxHeightRecyclerView, so a plain RecyclerView under this id would throw
            // ClassCastException instead of the missing-view error.
            MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new LayoutJxxwHomeToolbarBinding((LinearLayout) rootView, llContainer,
                    recyclerView);
        }
        // For example, without a recyclerView child the message ends in ":id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
