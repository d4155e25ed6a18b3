/*
 * Holds typed references to the seven child views of the vote_pk_view layout, whose root is a
 * ConstraintLayout. There is a positive side and a negative side, each with an image, a name text
 * and a progress bar, plus a central image. Both inflate overloads create the view hierarchy and
 * pass it to bind, and bind can also be called on a hierarchy inflated elsewhere. The holder keeps
 * no state beyond these final references and is built only once every required view has been
 * found.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;

public final class VotePkViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNegative;

    @NonNull
    public final ImageView ivPk;

    @NonNull
    public final ImageView ivPositive;

    @NonNull
    public final ProgressBar pkNegativeProgressBar;

    @NonNull
    public final ProgressBar pkPositiveProgressBar;

    @NonNull
    public final TextView tvNegativeName;

    @NonNull
    public final TextView tvPositiveName;

    private VotePkViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNegative,
            @NonNull ImageView ivPk, @NonNull ImageView ivPositive,
            @NonNull ProgressBar pkNegativeProgressBar, @NonNull ProgressBar pkPositiveProgressBar,
            @NonNull TextView tvNegativeName, @NonNull TextView tvPositiveName) {
        this.rootView = rootView;
        this.ivNegative = ivNegative;
        this.ivPk = ivPk;
        this.ivPositive = ivPositive;
        this.pkNegativeProgressBar = pkNegativeProgressBar;
        this.pkPositiveProgressBar = pkPositiveProgressBar;
        this.tvNegativeName = tvNegativeName;
        this.tvPositiveName = tvPositiveName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VotePkViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. When attaching is wanted the root is added explicitly, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.vote_pk_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VotePkViewBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // Each lookup below stores its id before searching, and a null result jumps past the
        // constructor call to the error code. For example, a layout lacking both progress bars
        // reports pk_negative_progress_bar, because that one is checked first.
        missingId: {
            id = R.id.iv_negative;
            ImageView ivNegative = ViewBindings.findChildViewById(rootView, id);
            if (ivNegative == null) {
                break missingId;
            }

            id = R.id.iv_pk;
            ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
            if (ivPk == null) {
                break missingId;
            }

            id = R.id.iv_positive;
            ImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
            if (ivPositive == null) {
                break missingId;
            }

            id = R.id.pk_negative_progress_bar;
            ProgressBar pkNegativeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pkNegativeProgressBar == null) {
                break missingId;
            }

            id = R.id.pk_positive_progress_bar;
            ProgressBar pkPositiveProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (pkPositiveProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_negative_name;
            TextView tvNegativeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativeName == null) {
                break missingId;
            }

            id = R.id.tv_positive_name;
            TextView tvPositiveName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositiveName == null) {
                break missingId;
            }

            // The root is cast without a lookup because findChildViewById searches only below the
            // given view. A root that is not a ConstraintLayout fails here with
            // ClassCastException.
            return new VotePkViewBinding((ConstraintLayout) rootView, ivNegative, ivPk, ivPositive,
                    pkNegativeProgressBar, pkPositiveProgressBar, tvNegativeName, tvPositiveName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
