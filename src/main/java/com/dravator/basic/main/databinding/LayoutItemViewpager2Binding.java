/*
 * Wraps layout_item_viewpager2, a LinearLayout root holding one ViewPager2 exposed as
 * viewPager2Channel. inflate produces the tree and bind looks up the single required child,
 * returning an instance or throwing if the child is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.main.R;

public final class LayoutItemViewpager2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager2Channel;

    private LayoutItemViewpager2Binding(@NonNull LinearLayout rootView,
                                        @NonNull ViewPager2 viewPager2Channel) {
        this.rootView = rootView;
        this.viewPager2Channel = viewPager2Channel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching; attachToParent true then adds the
        // root itself, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_item_viewpager2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemViewpager2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // With only one required view, the labeled block has a single exit: success returns,
            // and failure falls through to the throw.
            id = R.id.viewPager2_channel;
            ViewPager2 viewPager2Channel = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2Channel == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LayoutItemViewpager2Binding((LinearLayout) rootView, viewPager2Channel);
        }
        // For example, a root without viewPager2_channel yields a message ending in
        // ":id/viewPager2_channel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
