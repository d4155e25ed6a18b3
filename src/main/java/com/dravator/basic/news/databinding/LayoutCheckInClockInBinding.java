/*
 * Binds the layout_check_in_clock_in layout to final fields: a RelativeLayout root holding two
 * image views, a LinearLayout and three text views. The inflate overloads create the view
 * hierarchy without attaching, optionally add it to a parent, and hand the root to bind. bind
 * checks the six children in the order they are declared as fields. It throws on the first that is
 * missing, so a returned binding never holds a null view.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.news.R;

public final class LayoutCheckInClockInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTopHead;

    @NonNull
    public final LinearLayout llSignIn;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGoCheckIn;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and only bind calls it after each argument has been found, so the non-null
     * annotations on the fields hold.
     */
    private LayoutCheckInClockInBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivTopHead, @NonNull LinearLayout llSignIn, @NonNull TextView tvContent,
            @NonNull TextView tvGoCheckIn, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTopHead = ivTopHead;
        this.llSignIn = llSignIn;
        this.tvContent = tvContent;
        this.tvGoCheckIn = tvGoCheckIn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckInClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater must not attach here. With attachment it would return the parent, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_check_in_clock_in, parent, false);
        // Requires a non-null parent; addView on a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCheckInClockInBinding bind(@NonNull View rootView) {
        // Updated before each of the six lookups. For example, if ll_sign_in is missing, ivClose
        // and ivTopHead are found and id holds R.id.ll_sign_in. The exception names that resource,
        // and the three text views are never looked up.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This id is ivTopHead exactly as written, unlike the snake_case ids around it, so the
            // layout must use that same name.
            id = R.id.ivTopHead;
            ImageView ivTopHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopHead == null) {
                break missingId;
            }

            id = R.id.ll_sign_in;
            LinearLayout llSignIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSignIn == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_go_check_in;
            TextView tvGoCheckIn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoCheckIn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws a ClassCastException if the root has another type.
            return new LayoutCheckInClockInBinding((RelativeLayout) rootView, ivClose, ivTopHead,
                    llSignIn, tvContent, tvGoCheckIn, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
