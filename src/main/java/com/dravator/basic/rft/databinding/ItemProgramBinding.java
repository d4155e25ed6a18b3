package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.rft.R;

public final class ItemProgramBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PImageView ivProgramLogo;

    @NonNull
    public final TextView tvProgramTitle;

    private ItemProgramBinding(@NonNull LinearLayout rootView, @NonNull PImageView ivProgramLogo,
            @NonNull TextView tvProgramTitle) {
        this.rootView = rootView;
        this.ivProgramLogo = ivProgramLogo;
        this.tvProgramTitle = tvProgramTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached and
        // without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProgramBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_program_logo;
            PImageView ivProgramLogo = ViewBindings.findChildViewById(rootView, id);
            // If both children are missing, the throw names iv_program_logo, because the block is
            // left at the first failed lookup and tv_program_title is never searched.
            if (ivProgramLogo == null) {
                break missingId;
            }

            id = R.id.tv_program_title;
            TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgramTitle == null) {
                break missingId;
            }

            return new ItemProgramBinding((LinearLayout) rootView, ivProgramLogo, tvProgramTitle);
        }
        // Runs only after a break. The int id is mapped back to its resource name, so the message
        // reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
