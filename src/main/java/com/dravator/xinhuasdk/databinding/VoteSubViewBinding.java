/*
 * Wraps the vote_sub_view layout, a FrameLayout containing a name text, a number text and a
 * progress bar, in an object that exposes those three views as final fields. inflate creates the
 * hierarchy and delegates to bind. bind resolves the children by id in declaration order and
 * either returns the holder or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class VoteSubViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView numberTextView;

    @NonNull
    public final ProgressBar progressView;

    private VoteSubViewBinding(@NonNull FrameLayout rootView, @NonNull TextView nameTextView,
            @NonNull TextView numberTextView, @NonNull ProgressBar progressView) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoteSubViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root, not the parent.
        // Attaching afterwards through addView needs a non-null parent.
        View root = inflater.inflate(R.layout.vote_sub_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoteSubViewBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // Leaving this block early is the only way to reach the throw below, because the block
        // otherwise ends in a return.
        missingId: {
            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.number_text_view;
            TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
            if (numberTextView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; otherwise this cast throws ClassCastException even
            // after all three children were found.
            return new VoteSubViewBinding((FrameLayout) rootView, nameTextView, numberTextView, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
