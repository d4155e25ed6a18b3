/*
 * Binds the news_item_custom_ratio layout: a rounded image, a duration row with its text, and a
 * title view that supports spans, all under a ConstraintLayout root. inflate creates the view and
 * passes it to bind. bind resolves the four children in order and either returns a fully populated
 * binding or throws, naming the first child it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemCustomRatioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RCImageView ivNewsPic;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final SpannableTextView tvNewsTitle;

    private NewsItemCustomRatioBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivNewsPic, @NonNull LinearLayout llDuration,
            @NonNull TextView tvDuration, @NonNull SpannableTextView tvNewsTitle) {
        this.rootView = rootView;
        this.ivNewsPic = ivNewsPic;
        this.llDuration = llDuration;
        this.tvDuration = tvDuration;
        this.tvNewsTitle = tvNewsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemCustomRatioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here; attaching happens through addView, and
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.news_item_custom_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsItemCustomRatioBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress; with iv_news_pic and ll_duration found but
        // tv_duration absent, the break leaves id at R.id.tv_duration and the error reports it.
        int id;
        missingId: {
            id = R.id.iv_news_pic;
            RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivNewsPic == null) {
                break missingId;
            }

            id = R.id.ll_duration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_news_title;
            SpannableTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout
            // fails this cast.
            return new NewsItemCustomRatioBinding((ConstraintLayout) rootView, ivNewsPic,
                    llDuration, tvDuration, tvNewsTitle);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
