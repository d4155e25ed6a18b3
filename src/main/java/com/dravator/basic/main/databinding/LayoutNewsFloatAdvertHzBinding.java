/*
 * Holds the inflated float-advert layout, whose root is a ConstraintLayout, plus direct references
 * to its three image views. Both inflate overloads end in bind, which looks up each required child
 * by ID. If one is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNewsFloatAdvertHzBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMidNews;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivNews2;

    @NonNull
    public final ImageView ivNewsClose;

    private LayoutNewsFloatAdvertHzBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMidNews, @NonNull ImageView ivNews, @NonNull ImageView ivNews2,
            @NonNull ImageView ivNewsClose) {
        this.rootView = rootView;
        this.clMidNews = clMidNews;
        this.ivNews = ivNews;
        this.ivNews2 = ivNews2;
        this.ivNewsClose = ivNewsClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsFloatAdvertHzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFloatAdvertHzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation. It is added to parent by hand only when
        // attachToParent is true, so a non-null parent is required in that case.
        View root = inflater.inflate(R.layout.layout_news_float_advert_hz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsFloatAdvertHzBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching. A break out of this block therefore
        // leaves id holding the missing view's ID for the error message.
        missingId: {
            // The root itself serves as clMidNews, so that field and getRoot return the same view.
            // The cast fails if the layout's root is not a ConstraintLayout.
            ConstraintLayout clMidNews = (ConstraintLayout) rootView;

            id = R.id.iv_news;
            ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
            if (ivNews == null) {
                break missingId;
            }

            id = R.id.iv_news2;
            ImageView ivNews2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNews2 == null) {
                break missingId;
            }

            id = R.id.iv_news_close;
            ImageView ivNewsClose = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsClose == null) {
                break missingId;
            }

            return new LayoutNewsFloatAdvertHzBinding((ConstraintLayout) rootView, clMidNews, ivNews,
                    ivNews2, ivNewsClose);
        }
        // getResourceName turns the int ID into its full name, in the form package:id/iv_news2, so
        // the message tells which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
