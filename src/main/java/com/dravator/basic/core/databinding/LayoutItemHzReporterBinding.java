/*
 * Binds a reporter item layout with a ConstraintLayout root and four required children: one
 * ImageView and three TextViews. inflate builds the tree from the layout_item_hz_reporter resource
 * and hands it to bind. bind resolves the children in field order and fails on the first missing
 * one. It matches LayoutItemDgReporterBinding field for field; only the inflated layout differs.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutItemHzReporterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLogo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    private LayoutItemHzReporterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImage, @NonNull TextView tvLogo, @NonNull TextView tvName,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvLogo = tvLogo;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemHzReporterBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root's layout_ attributes are
        // ignored. The caller supplies layout parameters when adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemHzReporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        // Passing parent to inflate without attaching still gives the root layout parameters from
        // that parent.
        View root = inflater.inflate(R.layout.layout_item_hz_reporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all four ids below it. Another root type
     * throws ClassCastException only after every lookup has succeeded.
     */
    @NonNull
    public static LayoutItemHzReporterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups stop at the first miss. For example, if iv_image and tv_logo exist but
            // tv_name does not, id is R.id.tv_name, tv_type is never searched, and the message
            // names tv_name.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_logo;
            TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvLogo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new LayoutItemHzReporterBinding((ConstraintLayout) rootView, ivImage, tvLogo,
                    tvName, tvType);
        }
        // Control arrives here only through a break, with id holding the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
