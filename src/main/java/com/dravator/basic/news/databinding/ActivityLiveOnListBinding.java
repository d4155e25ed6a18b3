/*
 * Binds the R.layout.activity_live_on_list layout, a LinearLayout root holding one FrameLayout
 * found by ID. inflate inflates the layout, optionally adds it to a parent, and hands the root to
 * bind; bind finds the frame and builds the binding, or throws a NullPointerException naming the
 * missing ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityLiveOnListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.fragmentContainer among rootView's descendants; never null once the binding
     * exists.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityLiveOnListBinding(@NonNull LinearLayout rootView,
                                       @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveOnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveOnListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; a non-null parent is used only for layout params, and
        // parent must be non-null when attachToParent is true because of the addView below.
        View root = inflater.inflate(R.layout.activity_live_on_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveOnListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before the lookup so that the throw below reports this ID when the frame is
            // missing.
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after the frame is found; a root of
            // another type throws ClassCastException.
            return new ActivityLiveOnListBinding((LinearLayout) rootView, fragmentContainer);
        }
        // Reached only through the break above, with id still set to R.id.fragmentContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
