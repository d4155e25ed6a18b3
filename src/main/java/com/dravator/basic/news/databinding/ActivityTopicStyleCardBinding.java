/*
 * Binds the LinearLayout root of activity_topic_style_card and its single required child, a
 * FrameLayout under fl_content. inflate creates the layout and calls bind, which either finds that
 * child or throws an exception naming the id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityTopicStyleCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding exposes; any other views in the layout are reached through
     * getRoot.
     */
    @NonNull
    public final FrameLayout flContent;

    private ActivityTopicStyleCardBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicStyleCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent shapes the layout params, but the view is attached only via addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_topic_style_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicStyleCardBinding bind(@NonNull View rootView) {
        int id;
        // With just one lookup, the only id the error path can ever report is fl_content.
        missingId: {
            id = R.id.fl_content;
            FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails at this cast.
            return new ActivityTopicStyleCardBinding((LinearLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
