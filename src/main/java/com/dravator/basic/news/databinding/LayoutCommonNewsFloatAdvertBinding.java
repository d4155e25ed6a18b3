/*
 * Binds the layout_common_news_float_advert layout, whose root is a DragConstraintLayout exposed
 * twice: as getRoot() and as clMidNews. Only two children are looked up, cv_pop and iv_news_close.
 * bind throws naming the first of them that is missing; otherwise it builds the binding.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.dravator.basic.core.widget.DragConstraintLayout;
import com.dravator.basic.news.R;
import com.dravator.carousel.CarouselView3;

public final class LayoutCommonNewsFloatAdvertBinding implements ViewBinding {
    @NonNull
    private final DragConstraintLayout rootView;

    @NonNull
    public final DragConstraintLayout clMidNews;

    @NonNull
    public final CarouselView3 cvPop;

    @NonNull
    public final ImageView ivNewsClose;

    private LayoutCommonNewsFloatAdvertBinding(@NonNull DragConstraintLayout rootView,
            @NonNull DragConstraintLayout clMidNews, @NonNull CarouselView3 cvPop,
            @NonNull ImageView ivNewsClose) {
        this.rootView = rootView;
        this.clMidNews = clMidNews;
        this.cvPop = cvPop;
        this.ivNewsClose = ivNewsClose;
    }

    @Override
    @NonNull
    public DragConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonNewsFloatAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonNewsFloatAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below so that the root passed to bind is the
        // DragConstraintLayout, not the parent.
        View root = inflater.inflate(R.layout.layout_common_news_float_advert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonNewsFloatAdvertBinding bind(@NonNull View rootView) {
        // The root view itself is the clMidNews layout
        DragConstraintLayout clMidNews = (DragConstraintLayout) rootView;

        // The cast above runs before any lookup. A root of another type therefore fails with a
        // ClassCastException before a missing child can be reported.
        int id;
        missingId: {
            id = R.id.cv_pop;
            CarouselView3 cvPop = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
            if (cvPop == null) {
                break missingId;
            }

            // If cv_pop was found but iv_news_close is absent, id now holds R.id.iv_news_close and
            // that name goes into the message.
            id = R.id.iv_news_close;
            ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewsClose == null) {
                break missingId;
            }

            // rootView and clMidNews reference the same view, so anything set through clMidNews
            // also applies to getRoot().
            return new LayoutCommonNewsFloatAdvertBinding((DragConstraintLayout) rootView, clMidNews, cvPop,
                    ivNewsClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
