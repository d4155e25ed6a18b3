package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gx.city.CanBeNull;
import cn.gx.city.NeverNull;
import cn.gx.city.ViewBindingContract;
import cn.gx.city.ViewBindingLookup;

import com.dravator.basic.news.R;

/**
 * Binding for layout_news_first; clMidNews is the root itself rather than a child view.
 */
public final class LayoutNewsFirstBinding implements ViewBindingContract {

    @NeverNull
    private final ConstraintLayout rootView;

    @NeverNull
    public final ConstraintLayout clMidNews;

    @NeverNull
    public final ImageView ivNews;

    @NeverNull
    public final ImageView ivNewsClose;

    private LayoutNewsFirstBinding(@NeverNull ConstraintLayout rootView, @NeverNull ConstraintLayout clMidNews,
                                   @NeverNull ImageView ivNews, @NeverNull ImageView ivNewsClose) {
        this.rootView = rootView;
        this.clMidNews = clMidNews;
        this.ivNews = ivNews;
        this.ivNewsClose = ivNewsClose;
    }

    @NeverNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NeverNull
    public static LayoutNewsFirstBinding bind(@NeverNull View rootView) {
        // The root doubles as clMidNews, so both fields refer to the same ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id tracks the current lookup so the error message names the missing view.
        int id = R.id.iv_news;
        ImageView ivNews = (ImageView) ViewBindingLookup.findChildViewById(rootView, id);
        if (ivNews != null) {
            id = R.id.iv_news_close;
            ImageView ivNewsClose = (ImageView) ViewBindingLookup.findChildViewById(rootView, id);
            if (ivNewsClose != null) {
                return new LayoutNewsFirstBinding((ConstraintLayout) rootView,
                        root, ivNews, ivNewsClose);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    @NeverNull
    public static LayoutNewsFirstBinding inflate(@NeverNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static LayoutNewsFirstBinding inflate(@NeverNull LayoutInflater inflater,
                                                 @CanBeNull ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the optional addView below handles attachment.
        View root = inflater.inflate(R.layout.layout_news_first, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }
}
