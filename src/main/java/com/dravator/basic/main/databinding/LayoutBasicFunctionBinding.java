/*
 * Wraps layout_basic_function, a LinearLayout root holding a MaterialButton and three TextViews,
 * and exposes them as typed public fields. Both inflate overloads lead to bind, which must find
 * all four children by id before constructing an instance. If any is missing, it throws with the
 * name of the first missing id.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.dravator.basic.main.R;

public final class LayoutBasicFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances only come from bind, where every argument has already been checked for
     * null.
     */
    private LayoutBasicFunctionBinding(@NonNull LinearLayout rootView,
                                       @NonNull MaterialButton btnOk, @NonNull TextView tvCancel,
                                       @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasicFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBasicFunctionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so the inflater can create matching layout params; the view
        // is added by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_basic_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBasicFunctionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run btn_ok, tv_cancel, tv_content, tv_title; this order decides which id the
            // error names when more than one is absent.
            id = R.id.btn_ok;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting assumes the layout root is a LinearLayout; otherwise ClassCastException
            // replaces the missing-view error.
            return new LayoutBasicFunctionBinding((LinearLayout) rootView, btnOk, tvCancel, tvContent,
                    tvTitle);
        }
        // For example, a layout lacking only tv_content leaves id at R.id.tv_content, giving a
        // message ending in ":id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
