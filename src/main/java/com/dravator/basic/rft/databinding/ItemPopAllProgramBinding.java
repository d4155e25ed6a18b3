package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.rft.R;

public final class ItemPopAllProgramBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LRecyclerView rvAllProgram;

    @NonNull
    public final View topLine;

    private ItemPopAllProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llTop, @NonNull LRecyclerView rvAllProgram, @NonNull View topLine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llTop = llTop;
        this.rvAllProgram = rvAllProgram;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopAllProgramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept away from the inflater, because inflating with attach set to true
        // returns parent, not the new root. The root is added afterwards instead, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_pop_all_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopAllProgramBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rv_all_program;
            // As with every lookup here, a null result jumps straight to the throw with id still
            // set to R.id.rv_all_program.
            LRecyclerView rvAllProgram = ViewBindings.findChildViewById(rootView, id);
            if (rvAllProgram == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new ItemPopAllProgramBinding((RelativeLayout) rootView, ivClose, llTop, rvAllProgram, topLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
