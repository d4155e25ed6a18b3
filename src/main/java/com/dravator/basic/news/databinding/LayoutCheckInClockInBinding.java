package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ViewBinding;
import cn.eltetor.ViewBindings;
import cn.eltetor.Nullable2;
import cn.eltetor.NonNull2;

import com.dravator.basic.news.R;

/**
 * Binds layout_check_in_clock_in: two images, the sign-in container and three text views under a
 * RelativeLayout root. Every one is required, so a binding is never created with any field
 * missing.
 */
public final class LayoutCheckInClockInBinding implements ViewBinding {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView ivClose;

    @NonNull2
    public final ImageView ivTopHead;

    @NonNull2
    public final LinearLayout llSignIn;

    @NonNull2
    public final TextView tvContent;

    @NonNull2
    public final TextView tvGoCheckIn;

    @NonNull2
    public final TextView tvTitle;

    private LayoutCheckInClockInBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivClose,
            @NonNull2 ImageView ivTopHead, @NonNull2 LinearLayout llSignIn, @NonNull2 TextView tvContent,
            @NonNull2 TextView tvGoCheckIn, @NonNull2 TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTopHead = ivTopHead;
        this.llSignIn = llSignIn;
        this.tvContent = tvContent;
        this.tvGoCheckIn = tvGoCheckIn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static LayoutCheckInClockInBinding inflate(@NonNull2 LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the root detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static LayoutCheckInClockInBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params. The root is added to it by addView
        // only if asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_check_in_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static LayoutCheckInClockInBinding bind(@NonNull2 View rootView) {
        int id;
        // The six lookups run in field order, starting from iv_close. The break carries the id of
        // the first view not found, so if several are missing, only the earliest in this order
        // appears in the error.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This id is camel case, unlike its neighbours. The lookup uses it exactly as declared
            // in R.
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

            // A non-RelativeLayout root makes this cast throw ClassCastException after all
            // children were found.
            return new LayoutCheckInClockInBinding((RelativeLayout) rootView, ivClose, ivTopHead,
                    llSignIn, tvContent, tvGoCheckIn, tvTitle);
        }
        // The id left by the last assignment before the break is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
