/*
 * Binds the three required text views of the layout_feedback_announcement layout and its
 * ConstraintLayout root into final fields. inflate builds the tree and passes its root to bind.
 * bind looks up each id in order and throws a NullPointerException naming the first missing one;
 * otherwise it returns an instance whose fields all hold views.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

/**
 * {@link ViewBinding} for {@code layout_feedback_announcement.xml}.
 */
public final class LayoutFeedbackAnnouncementBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. bind's cast requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAnnouncement;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvTitle;

    private LayoutFeedbackAnnouncementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAnnouncement, @NonNull TextView tvDept,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAnnouncement = tvAnnouncement;
        this.tvDept = tvDept;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFeedbackAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFeedbackAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false, and a given parent only
        // supplies layout params. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_feedback_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFeedbackAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor and leaves id at the failed lookup, such
        // as tv_dept when only tv_announcement was found.
        missingId: {
            id = R.id.tv_announcement;
            TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed.
            return new LayoutFeedbackAnnouncementBinding((ConstraintLayout) rootView, tvAnnouncement, tvDept, tvTitle);
        }
        // Converts the last attempted id into its resource name so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
