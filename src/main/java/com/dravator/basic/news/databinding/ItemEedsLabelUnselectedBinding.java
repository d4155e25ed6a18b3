/*
 * Holds the views of the item_eeds_label_unselected layout. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up the one child by id and returns a binding
 * whose fields point at the root and that child. The root serves twice, as getRoot and as
 * longChannelRoot, so both name the same FrameLayout.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.text.AdjustTextView;

public final class ItemEedsLabelUnselectedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout longChannelRoot;

    @NonNull
    public final AdjustTextView tvName;

    private ItemEedsLabelUnselectedBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout longChannelRoot, @NonNull AdjustTextView tvName) {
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
    public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEedsLabelUnselectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root, while a non-null parent still
        // supplies its layout params. The attach happens below instead, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_eeds_label_unselected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEedsLabelUnselectedBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view it was
        // seeking, so the exception below names the first missing child.
        missingId: {
            FrameLayout longChannelRoot = (FrameLayout) rootView;

            id = R.id.tv_name;
            AdjustTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemEedsLabelUnselectedBinding((FrameLayout) rootView, longChannelRoot,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
