package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.main.R;

/**
 * Holds the views of layout_leader_fragment_tab_item. The root is a ConstraintLayout and
 * title_view is required.
 */
public final class LayoutLeaderFragmentTabItemBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final TextView titleView;

    private LayoutLeaderFragmentTabItemBinding(@NonNull2 ConstraintLayout rootView,
                                               @NonNull2 TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutLeaderFragmentTabItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutLeaderFragmentTabItemBinding inflate(@NonNull2 LayoutInflater inflater,
                                                             @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching; addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.layout_leader_fragment_tab_item, parent, false);
        // The parent may be null only if attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutLeaderFragmentTabItemBinding bind(@NonNull2 View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The ConstraintLayout cast fails with ClassCastException for any other root type.
            return new LayoutLeaderFragmentTabItemBinding((ConstraintLayout) rootView, titleView);
        }
        // With a single lookup, the reported id can only be title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
