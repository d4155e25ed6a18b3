package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.R;

/**
 * Binds layout_hz_one_reporter; all five child views are required.
 */
public final class LayoutHzOneReporterBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final ImageView ivAvatar;

    @NonNull2
    public final ImageView ivImage;

    @NonNull2
    public final TextView tvDescription;

    @NonNull2
    public final TextView tvName;

    @NonNull2
    public final TextView tvReport;

    private LayoutHzOneReporterBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 ImageView ivAvatar, @NonNull2 ImageView ivImage,
            @NonNull2 TextView tvDescription, @NonNull2 TextView tvName,
            @NonNull2 TextView tvReport) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutHzOneReporterBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutHzOneReporterBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the root is added below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_hz_one_reporter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutHzOneReporterBinding bind(@NonNull2 View rootView) {
        int id;
        // Children are checked in declaration order, and id is set before each, so only the first
        // absent view is reported.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewFinder.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewFinder.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewFinder.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewFinder.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewFinder.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            // Each view is known non-null here; the root is cast to LinearLayout and fails for any
            // other root type.
            return new LayoutHzOneReporterBinding((LinearLayout) rootView, ivAvatar, ivImage,
                    tvDescription, tvName, tvReport);
        }
        // Runs only after a break, naming the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
