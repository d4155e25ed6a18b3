package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.eltetor.NonNullParam;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.xinhuasdk.R;

/**
 * Holds the views of vote_sub_view. The three children are required and the root must be a
 * FrameLayout.
 */
public final class VoteSubViewBinding implements ViewBinding {
    @NonNullParam
    private final FrameLayout rootView;

    @NonNullParam
    public final TextView nameTextView;

    @NonNullParam
    public final TextView numberTextView;

    @NonNullParam
    public final ProgressBar progressView;

    private VoteSubViewBinding(@NonNullParam FrameLayout rootView, @NonNullParam TextView nameTextView,
            @NonNullParam TextView numberTextView, @NonNullParam ProgressBar progressView) {
        this.rootView = rootView;
        this.nameTextView = nameTextView;
        this.numberTextView = numberTextView;
        this.progressView = progressView;
    }

    @Override
    @NonNullParam
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNullParam
    public static VoteSubViewBinding inflate(@NonNullParam LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNullParam
    public static VoteSubViewBinding inflate(@NonNullParam LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so this method decides when it gets added.
        // Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.vote_sub_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNullParam
    public static VoteSubViewBinding bind(@NonNullParam View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        missingId: {
            // id is updated before every lookup so the error path below can name whichever view
            // was absent.
            id = R.id.name_text_view;
            TextView nameTextView = ViewFinder.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.number_text_view;
            TextView numberTextView = ViewFinder.findChildViewById(rootView, id);
            if (numberTextView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressBar progressView = ViewFinder.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The FrameLayout cast happens last, after all three children were found.
            return new VoteSubViewBinding((FrameLayout) rootView, nameTextView, numberTextView, progressView);
        }
        // Only runs after a break out of missingId, since the success path returns inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
