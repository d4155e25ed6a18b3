package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.NonNull2;
import cn.eltetor.Nullable2;
import cn.eltetor.ViewBinding;
import cn.eltetor.ViewFinder;

import com.dravator.basic.core.widget.PImageView;
import com.dravator.basic.rft.R;

/**
 * Holds the logo and title views of layout item_program; bind requires both.
 */
public final class ItemProgramBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final PImageView ivProgramLogo;

    @NonNull2
    public final TextView tvProgramTitle;

    private ItemProgramBinding(@NonNull2 LinearLayout rootView, @NonNull2 PImageView ivProgramLogo,
            @NonNull2 TextView tvProgramTitle) {
        this.rootView = rootView;
        this.ivProgramLogo = ivProgramLogo;
        this.tvProgramTitle = tvProgramTitle;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemProgramBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemProgramBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToParent false keeps the view detached
        // here.
        View root = inflater.inflate(R.layout.item_program, parent, false);
        // Adding happens only on request, and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemProgramBinding bind(@NonNull2 View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // If the logo is missing the title is never looked up; the exception names only the first
        // missing id.
        missingId: {
            id = R.id.iv_program_logo;
            PImageView ivProgramLogo = ViewFinder.findChildViewById(rootView, id);
            if (ivProgramLogo == null) {
                break missingId;
            }

            id = R.id.tv_program_title;
            TextView tvProgramTitle = ViewFinder.findChildViewById(rootView, id);
            if (tvProgramTitle == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemProgramBinding((LinearLayout) rootView, ivProgramLogo, tvProgramTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
