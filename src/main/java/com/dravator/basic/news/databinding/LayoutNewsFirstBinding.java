/*
 * View binding for a layout with a ConstraintLayout root holding a news image and a close image.
 * bind finds both images by id and throws a NullPointerException naming the first missing one. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and then bind
 * it.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutNewsFirstBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMidNews;

    @NonNull
    public final ImageView ivNews;

    @NonNull
    public final ImageView ivNewsClose;

    private LayoutNewsFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMidNews,
                                   @NonNull ImageView ivNews, @NonNull ImageView ivNewsClose) {
        this.rootView = rootView;
        this.clMidNews = clMidNews;
        this.ivNews = ivNews;
        this.ivNewsClose = ivNewsClose;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNewsFirstBinding bind(@NonNull View rootView) {
        // clMidNews is not looked up by id; this cast root fills that field, and a
        // non-ConstraintLayout root throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = R.id.iv_news;
        ImageView ivNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivNews != null) {
            // id is updated before each lookup, so the exception names whichever image was missing
            // first.
            id = R.id.iv_news_close;
            ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsClose != null) {
                // The root view is passed twice: once as the root and once as clMidNews.
                return new LayoutNewsFirstBinding((ConstraintLayout) rootView,
                        root, ivNews, ivNewsClose);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutNewsFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means layout_ attributes on the XML root are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root, which bind requires; it
        // is then added to the parent by hand.
        View root = inflater.inflate(R.layout.layout_news_first, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(root);
        }
        return bind(root);
    }
}
