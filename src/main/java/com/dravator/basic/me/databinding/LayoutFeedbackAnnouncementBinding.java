package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_feedback_announcement.xml}.
 */
public final class LayoutFeedbackAnnouncementBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;

    @NonNull2
    public final TextView tvAnnouncement;

    @NonNull2
    public final TextView tvDept;

    @NonNull2
    public final TextView tvTitle;

    /**
     * Built only by bind(), once all three text views have been found.
     */
    private LayoutFeedbackAnnouncementBinding(@NonNull2 ConstraintLayout rootView,
            @NonNull2 TextView tvAnnouncement, @NonNull2 TextView tvDept,
            @NonNull2 TextView tvTitle) {
        this.rootView = rootView;
        this.tvAnnouncement = tvAnnouncement;
        this.tvDept = tvDept;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutFeedbackAnnouncementBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutFeedbackAnnouncementBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The view is added only on request, so it never ends up with two parents.
        View root = inflater.inflate(R.layout.layout_feedback_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order; the first one missing ends the search and is the only one
     * reported.
     */
    @NonNull2
    public static LayoutFeedbackAnnouncementBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            id = R.id.tv_announcement;
            TextView tvAnnouncement = ViewFinder.findChildViewById(rootView, id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = ViewFinder.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new LayoutFeedbackAnnouncementBinding((ConstraintLayout) rootView, tvAnnouncement, tvDept, tvTitle);
        }
        // id still holds the ID that was not found when the block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
