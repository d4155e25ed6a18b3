/*
 * Binds a reporter layout: a LinearLayout root with two ImageViews and three TextViews, all of
 * them required. inflate builds the tree and passes it to bind. bind resolves the five children in
 * field order and returns a binding that holds them as public fields. The first missing child
 * aborts the binding with an exception naming that child's resource.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutHzOneReporterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReport;

    private LayoutHzOneReporterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivImage,
            @NonNull TextView tvDescription, @NonNull TextView tvName,
            @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHzOneReporterBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent. The root's layout_ attributes are ignored
        // until the caller adds getRoot to a container with suitable layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHzOneReporterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent lets the root get layout parameters generated by that parent,
        // while attachment happens separately. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_hz_one_reporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all five ids somewhere below it. A wrong root type
     * fails with ClassCastException only at the final cast, after every lookup.
     */
    @NonNull
    public static LayoutHzOneReporterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Example of the order: iv_avatar and iv_image exist, but tv_description does not. The
            // block then breaks with id equal to R.id.tv_description, tv_name and tv_report are
            // never searched, and the message names tv_description.
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            return new LayoutHzOneReporterBinding((LinearLayout) rootView, ivAvatar, ivImage,
                    tvDescription, tvName, tvReport);
        }
        // Reached only through a break, with id still set to the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
