/*
 * Binds a reporter item layout with a ConstraintLayout root and four required children: one
 * ImageView and three TextViews. inflate creates the tree and passes it to bind. bind resolves the
 * children by id in field order and returns a binding; any missing child stops it with an
 * exception naming that child. LayoutItemHzReporterBinding checks the same ids and fields, but it
 * inflates a different layout resource.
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

public final class LayoutItemDgReporterBinding implements ViewBinding {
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

    private LayoutItemDgReporterBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutItemDgReporterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes yield no layout parameters. The caller
        // provides them when adding getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemDgReporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root get layout parameters from it without attaching.
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_item_dg_reporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding the four ids below it. The lookups do not match
     * the root itself, and a different root type fails at the final cast.
     */
    @NonNull
    public static LayoutItemDgReporterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup. For example, if tv_logo is missing, the block
            // breaks with id equal to R.id.tv_logo, tv_name and tv_type are skipped, and the
            // message names tv_logo.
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

            return new LayoutItemDgReporterBinding((ConstraintLayout) rootView, ivImage, tvLogo,
                    tvName, tvType);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
